/*
 * Holds coroutine context elements as an immutable chain in which each node keeps one element plus
 * the context to its left. Lookups, equality and size walk leftwards until they reach a node that
 * is not a CombinedContext. minusKey rebuilds only the part of the chain it has to change. fold
 * visits the leftmost element first.
 */
package app.core

import java.io.Serializable

class CombinedContext(
    private val element: CoroutineElement,
    private val left: CoroutineContext,
) : CoroutineContext, Serializable {

    // minusKey: if the element matches the key -> return left; else remove from left then rebuild
    override fun minusKey(key: ContextKey<*>): CoroutineContext {
        val current = element
        // When this node's element matches the key, the whole node is dropped and the left side is
        // returned unchanged.
        current[key]?.let { return left }
        val newLeft = left.minusKey(key)
        return when {
            // The same instance back means the key was absent, so this node is reused without
            // allocating.
            newLeft === left -> this
            // When removing the key empties the left side, the node collapses to its lone element.
            newLeft === EmptyCoroutineContext -> current
            else -> CombinedContext(current, newLeft)
        }
    }

    override operator fun <E : CoroutineElement> get(key: ContextKey<E>): E? {
        var cur = this
        while (true) {
            cur.element[key]?.let { return it }
            val next = cur.left
            // The leftmost tail is not a CombinedContext, so its own get ends the walk.
            if (next !is CombinedContext) return next[key]
            cur = next
        }
    }

    override fun <R> fold(initial: R, operation: Function2<R, CoroutineElement, R>) = operation(left.fold(initial, operation), element)
    override fun plus(context: CoroutineContext): CoroutineContext = if (context === EmptyCoroutineContext) this else context.fold<CoroutineContext>(this, SwitchFunction(3, 0.toByte()))
    override fun toString() = "[" + fold("", SwitchFunction(2, 0.toByte())) + "]"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CombinedContext || other.chainSize() != chainSize()) return false
        // Same size, so the contexts are equal when every element of this chain is found in the other.
        var cur = this
        while (true) {
            if (other[cur.element.key] != cur.element) return false
            val next = cur.left
            if (next !is CombinedContext) {
                // A tail that is not a CombinedContext is treated as a single element.
                next as CoroutineElement
                return other[next.key] == next
            }
            cur = next
        }
    }

    // Number of elements in the chain.
    private fun chainSize(): Int {
        var cur = this
        // Starts at 2 because a node holds its element and at least one on the left; a node whose
        // left is itself a node with a plain tail counts 3.
        var size = 2
        while (true) {
            cur = cur.left as? CombinedContext ?: return size
            size++
        }
    }

    /**
     * Combines the hashes of the whole chain recursively through left.hashCode().
     */
    override fun hashCode() = left.hashCode() + element.hashCode()
}
