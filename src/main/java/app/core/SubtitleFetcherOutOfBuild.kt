// SubtitleFetcher's kind 3, left out of the build: a copy of Compose foundation's MutatorMutex.mutate (MutationGuard, Mutator,
// MutationPriority). Moved unchanged from SubtitleFetcher.
package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

    // kind 3: claims the guard for the current job, runs the block under its lock and
    // releases the claim and the lock afterwards, also on failure.
    suspend fun runInScope(
        scope: CoroutineScope,
        priority: MutationPriority,
        guard: MutationGuard,
        block: suspend (Any?) -> Any?,
        receiver: Any?,
    ): Any? {
        // This throws if the scope has no Job.
        val job = scope.coroutineContext[Job]!!
        val mutator = Mutator(priority, job)
        // The claim is made before waiting on the lock.
        MutationGuard.claim(guard, mutator)
        val mutex = guard.mutex
        mutex.lock()
        try {
            try {
                return block(receiver)
            } finally {
                val current = guard.current
                // Clear the claim only if it is still ours.
                while (!current.compareAndSet(mutator, null) && current.get() === mutator) {
                }
            }
        } finally {
            mutex.unlock(null)
        }
    }
