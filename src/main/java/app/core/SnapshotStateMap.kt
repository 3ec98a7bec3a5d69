/*
 * Keeps the map's contents as a persistent map inside state records. Readers resolve the visible
 * record through readableRecord. put, putAll and remove work optimistically: they copy the current
 * map with a builder outside the lock, then commit through writable and tryCommit. If modCount has
 * moved in the meantime, they retry.
 */
package app.core

/**
 * A [MutableMap] whose content is kept in snapshot state records, so that reads and writes
 * go through the snapshot system.
 *
 * @param K The type of the keys in this map.
 * @param V The type of the values in this map.
 */
class SnapshotStateMap<K, V> : StateObject2, MutableMap<K, V> {

    /**
     * Starts as a record stamped with the current snapshot's id and holding an empty map. Outside
     * the global snapshot, a second record with id 1 and an empty map is chained as its next.
     */
    internal var firstStateRecord: StateMapStateRecord<K, V> =
        Snapshot.current.let { snapshot ->
            StateMapStateRecord<K, V>(
                    snapshotId = snapshot.snapshotId,
                    map = persistentHashMapOf(),
                )
                .also { if (snapshot !is GlobalSnapshot) it.next = StateMapStateRecord<K, V>(1, persistentHashMapOf()) }
        }
    /**
     * entries, keys and values each wrap this same map in a SnapshotStateMapView and differ only
     * by the int passed.
     */
    override val entries: MutableSet<MutableMap.MutableEntry<K, V>> = SnapshotStateMapView(this, 0)
    override val keys: MutableSet<K> = SnapshotStateMapView(this, 1)
    override val values: MutableCollection<V> = SnapshotStateMapView(this, 2)

    /**
     * isEmpty, containsKey, containsValue, get and size all read through this getter, so each sees
     * the record visible to the current snapshot.
     */
    internal val readableRecord: StateMapStateRecord<K, V>
        get() = firstStateRecord.readable(this)

    override fun isEmpty(): Boolean = readableRecord.map.isEmpty()

    override fun clear() {
        val stateRecord = firstStateRecord.withCurrent { it }
        val newMap = persistentHashMapOf<K, V>()
        // The identity check skips the write when the record already holds this exact instance.
        // Otherwise the bumped modCount makes any put, putAll or remove that read the old count
        // retry.
        if (newMap !== stateRecord.map) {
            firstStateRecord.writable(this) {
                synchronized(lock) {
                    map = newMap
                    modCount++
                }
            }
        }
    }

    override fun containsKey(key: K): Boolean = readableRecord.map.containsKey(key)

    override fun containsValue(value: V): Boolean = readableRecord.map.containsValue(value)

    override operator fun get(key: K): V? = readableRecord.map.get(key)

    override fun put(key: K, value: V): V? {
        var oldValue: V? = null
        var retry = true
        while (retry) {
            // Map and modCount are read as one pair under the lock, and the builder work then runs
            // without it.
            val (currentMap, currentModCount) =
                synchronized(lock) {
                    val stateRecord = firstStateRecord.withCurrent { it }
                    Pair(stateRecord.map, stateRecord.modCount)
                }
            val persistentMap = currentMap.builder()
            oldValue = persistentMap.put(key, value)
            val newMap = persistentMap.build()
            // An equal map, such as one produced by putting a value already stored, ends the loop
            // with no commit and no modCount bump.
            if (newMap == currentMap) break
            // tryCommit fails if another writer committed since the read, for example when the
            // count was read as 4 but is now 5. The copy is then redone from the fresh map, so
            // oldValue reflects the last attempt.
            retry = !firstStateRecord.writable(this) { tryCommit(this, currentModCount, newMap) }
        }
        return oldValue
    }

    override fun putAll(from: Map<out K, V>) {
        var retry = true
        while (retry) {
            val (currentMap, currentModCount) =
                synchronized(lock) {
                    val stateRecord = firstStateRecord.withCurrent { it }
                    Pair(stateRecord.map, stateRecord.modCount)
                }
            val persistentMap = currentMap.builder()
            persistentMap.putAll(from)
            val newMap = persistentMap.build()
            // An empty from, or entries already present with equal values, leaves the map equal
            // and commits nothing.
            if (newMap == currentMap) break
            retry = !firstStateRecord.writable(this) { tryCommit(this, currentModCount, newMap) }
        }
    }

    override fun remove(key: K): V? {
        var oldValue: V? = null
        var retry = true
        while (retry) {
            val (currentMap, currentModCount) =
                synchronized(lock) {
                    val stateRecord = firstStateRecord.withCurrent { it }
                    Pair(stateRecord.map, stateRecord.modCount)
                }
            val persistentMap = currentMap.builder()
            oldValue = persistentMap.remove(key)
            val newMap = persistentMap.build()
            if (newMap == currentMap) break
            retry = !firstStateRecord.writable(this) { tryCommit(this, currentModCount, newMap) }
        }
        return oldValue
    }

    override val size: Int
        get() = readableRecord.map.size

    override fun getFirstStateRecord(): StateRecord = firstStateRecord

    /**
     * The cast checks only the record class, so the records handed back here must have been
     * created for this map.
     */
    @Suppress("UNCHECKED_CAST")
    override fun setFirstStateRecord(value: StateRecord) {
        firstStateRecord = value as StateMapStateRecord<K, V>
    }

    override fun toString(): String =
        "SnapshotStateMap(value=${firstStateRecord.withCurrent { it }.map})@${hashCode()}"

    /*
     * Sets [newMap] on [wantedStateRecord] and bumps its modCount, but only if the modCount
     * still equals [expectedModCount].
     */
    private fun tryCommit(
        wantedStateRecord: StateMapStateRecord<K, V>,
        expectedModCount: Int,
        newMap: PersistentMap<K, V>
    ): Boolean =
        synchronized(lock) {
            val currentModCount = wantedStateRecord.modCount
            // As an example, expected 3 with current 3 stores newMap, sets modCount to 4 and
            // returns true.
            if (currentModCount == expectedModCount) {
                wantedStateRecord.map = newMap
                wantedStateRecord.modCount = currentModCount + 1
                true
            } else {
                false
            }
        }
}
