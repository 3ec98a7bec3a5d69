/*
 * Caches a derived computation in a snapshot state record: its result, its dependencies with their
 * read levels, and a hash over the records of those dependencies. isValid first compares the
 * stored snapshot id and write count under snapshotLock. If these differ, it recomputes the hash
 * with computeHash and, when the hash matches, stamps the record with the new snapshot.
 * computeHash wraps the dependency walk in onStart and onDone calls to the derived-state
 * listeners.
 */
package app.core

import androidx.collection.ObjectIntMap
import androidx.collection.emptyObjectIntMap

class DerivedResultRecord(id: Long) : StateRecord(id) {
    companion object {
        /**
         * A fresh object, compared by identity, marks a record that has no computed result yet.
         */
        val UNSET = Any()
    }

    var snapshotId: Long = 0L
    var writeCount: Int = 0
    var dependencies: ObjectIntMap<StateObject2> = emptyObjectIntMap()
    var result: Any? = UNSET
    var hash: Int = 0

    /**
     * snapshotId and writeCount are not copied, so a copied record must pass a hash check the
     * first time it is validated.
     */
    override fun assign(value: StateRecord) {
        val other = value as DerivedResultRecord
        dependencies = other.dependencies
        result = other.result
        hash = other.hash
    }

    override fun create(id: Long): StateRecord {
        return DerivedResultRecord(id)
    }

    fun isValid(state: DerivedStateHolder, snapshot: AbstractSnapshot): Boolean {
        val lock = snapshotLock
        val changed = synchronized(lock) {
            if (snapshotId == snapshot.snapshotId && writeCount == snapshot.writeCount) 0 else 1
        }
        // The record is valid only if a result is set and the snapshot is unchanged or the
        // dependency hash still matches.
        val valid = result !== UNSET &&
            (changed == 0 || hash == computeHash(state, snapshot))
        if (valid && changed != 0) {
            synchronized(lock) {
                snapshotId = snapshot.snapshotId
                writeCount = snapshot.writeCount
            }
            return valid
        }
        return valid
    }

    fun computeHash(state: DerivedStateHolder, snapshot: AbstractSnapshot): Int {
        val dependencies: ObjectIntMap<StateObject2> = synchronized(snapshotLock) {
            this.dependencies
        }
        // The value 7 equals the loop seed, so an empty map and a map with no level-1 entries give
        // the same hash.
        if (!dependencies.isNotEmpty()) return 7
        val listeners = derivedStateListeners()
        val content = listeners.content
        val size = listeners.size
        for (index in 0 until size) {
            (content[index] as DerivedStateListener).onStart()
        }

        try {
            var combined = 7
            dependencies.forEach { stateObject, readLevel ->
                if (readLevel == 1) {
                    val record = if (stateObject is DerivedStateHolder) {
                        // A nested derived state is brought up to date through currentRecord
                        // before its record is hashed.
                        val current = readableRecord(stateObject.firstRecord, snapshot) as DerivedResultRecord
                        stateObject.currentRecord(current, snapshot, false, stateObject.calculation)
                    } else {
                        readableRecord(stateObject.firstStateRecord(), snapshot)
                    }
                    // Both the record's identity and its recordId feed the hash, so replacing a
                    // dependency's record changes the result.
                    combined = (combined * 31 + System.identityHashCode(record)) * 31 + record.recordId.hashCode()
                }
            }
            return combined
        } finally {
            val doneContent = listeners.content
            val doneSize = listeners.size
            for (index in 0 until doneSize) {
                (doneContent[index] as DerivedStateListener).onDone()
            }
        }
    }
}
