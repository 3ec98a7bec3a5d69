/*
 * Walks a hash trie depth-first, with one NodeIterator per level in paths; currentIndex is the
 * level whose iterator points at a data entry. moveToNext goes down into child nodes through
 * nextIndexFrom and climbs back up when a level runs out, and hasNextFlag becomes false once the
 * root is exhausted.
 */
package app.core

abstract class TrieNodeIterator(node: MapNode, val paths: Array<NodeIterator>) : Iterator<Any?> {
    var hasNextFlag = true
    var currentIndex = 0

    init {
        // The data region covers two slots per bit in dataMap; child nodes are stored after it in
        // the buffer.
        paths[0].reset(node.buffer, Integer.bitCount(node.dataMap) * 2, 0)
        currentIndex = 0
        moveToNext()
    }

    fun moveToNext() {
        var pathIndex = currentIndex
        val path = paths
        // This is the fast path: the current level still has data entries left.
        if (path[pathIndex].index < path[pathIndex].dataSize) return
        while (-1 < pathIndex) {
            var nextIndex = nextIndexFrom(pathIndex)
            if (nextIndex == -1) {
                val index = path[pathIndex].index
                if (index < path[pathIndex].buffer.size) {
                    path[pathIndex].index = index + 1
                    nextIndex = nextIndexFrom(pathIndex)
                }
            }
            if (nextIndex != -1) {
                currentIndex = nextIndex
                return
            }
            if (pathIndex > 0) {
                // After a child runs out, the parent's index moves past that child node.
                val index = path[pathIndex - 1].index
                path[pathIndex - 1].index = index + 1
            }
            path[pathIndex].reset(MapNode.EMPTY.buffer, 0, 0)
            pathIndex--
        }
        hasNextFlag = false
    }

    fun nextIndexFrom(pathIndex: Int): Int {
        val path = paths
        if (path[pathIndex].index < path[pathIndex].dataSize) return pathIndex
        val index = path[pathIndex].index
        if (index < path[pathIndex].buffer.size) {
            val node = path[pathIndex].buffer[index] as MapNode
            // The deepest level holds collision nodes whose whole buffer is data
            if (pathIndex == 6) {
                val next = path[pathIndex + 1]
                val buffer = node.buffer
                next.reset(buffer, buffer.size, 0)
            } else {
                // Each descent resets the child level to the node's data region before the search
                // recurses.
                path[pathIndex + 1].reset(node.buffer, Integer.bitCount(node.dataMap) * 2, 0)
            }
            return nextIndexFrom(pathIndex + 1)
        }
        return -1
    }

    final override fun hasNext(): Boolean {
        return hasNextFlag
    }

    override fun next(): Any? {
        if (!hasNextFlag) throw NoSuchElementException()
        val element = paths[currentIndex].next()
        moveToNext()
        return element
    }
}
