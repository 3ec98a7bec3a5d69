package app.core

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.util.concurrent.atomic.AtomicInteger

internal class RequestGate(name: String) {
    private val mutex = Mutex()
    private val requestCounter = AtomicInteger(0)
    /**
     * This flow completes without emitting.
     */
    val updates: Flow<Unit> = flow { }

    fun currentCount(): Int? {
        return requestCounter.get()
    }

    suspend fun <T> withLock(action: suspend () -> T): T {
        return mutex.withLock { action() }
    }

    // Runs the action whether or not the lock was free; unlocks only if it was taken here.
    suspend fun <T> tryWithLock(action: suspend (Boolean) -> T): T {
        // tryLock never suspends; the action learns whether it holds the mutex.
        val locked = mutex.tryLock()
        try {
            return action(locked)
        } finally {
            if (locked) {
                mutex.unlock()
            }
        }
    }
}
