/*
 * Forwards every DensityMembers conversion unchanged to the wrapped DensityInfo, and adds a
 * one-shot completion signal built on a Mutex. awaitSettled arms the signal by locking the mutex
 * and clearing both flags. complete or cancel then sets its flag and releases the lock.
 * awaitFinished waits for that release and reports whether the run completed. If awaitSettled was
 * never called, awaitFinished does not wait.
 */
package app.core

import kotlinx.coroutines.sync.Mutex

class DelegatingDensity(
    private val delegate: DensityInfo
) : DensityMembers {
    /**
     * The mutex starts unlocked, so awaitFinished returns at once until awaitSettled has locked
     * it.
     */
    private val lock = Mutex(locked = false)
    private var finished = false
    private var stopRequested = false

    override val density: Float
        get() = delegate.density

    override val fontScale: Float
        get() = delegate.fontScale

    override fun toPx(i: Int): Float {
        return delegate.toPx(i)
    }

    override fun toPx(f: Float): Float {
        return delegate.toPx(f)
    }

    override fun roundToPx(f: Float): Int {
        return delegate.roundToPx(f)
    }

    override fun roundToPx(j: Long): Int {
        return delegate.roundToPx(j)
    }

    override fun toDp(f: Float): Float {
        return delegate.toDp(f)
    }

    override fun toSp(f: Float): Long {
        return delegate.toSp(f)
    }

    override fun toTextUnit(f: Float): Long {
        return delegate.toTextUnit(f)
    }

    override fun toDpFromPx(j: Long): Long {
        return delegate.toDpFromPx(j)
    }

    override fun toDpSize(j: Long): Long {
        return delegate.toDpSize(j)
    }

    override fun toPx(j: Long): Float {
        return delegate.toPx(j)
    }

    override fun toDp(j: Long): Float {
        return delegate.toDp(j)
    }

    fun complete() {
        finished = true
        // Mutex.unlock throws when the mutex is not locked, so unlock only runs when it is locked;
        // repeated complete calls are harmless.
        if (lock.isLocked) {
            lock.unlock(null)
        }
    }

    fun cancel() {
        stopRequested = true
        // If complete already ran, cancel only records the flag and leaves the lock alone.
        if (!finished && lock.isLocked) {
            lock.unlock(null)
        }
    }

    /**
     * This suspends while an earlier arming is still locked. It resets the flags so a result from
     * the previous round cannot end the next wait early.
     */
    suspend fun awaitSettled() {
        lock.lock()
        finished = false
        stopRequested = false
    }

    // Suspends until complete() or cancel() releases the lock; true only if completed
    suspend fun awaitFinished(): Boolean {
        // The lock-then-unlock pair only waits for the release; it takes nothing, so other waiters
        // still get through.
        if (!finished && !stopRequested) {
            lock.lock()
            lock.unlock(null)
        }
        return finished
    }
}
