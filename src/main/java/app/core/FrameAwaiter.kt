/*
 * Implements awaitFrame in three modes picked by the constructor that is used. Mode 0 resumes on a
 * Choreographer frame. Mode 1 hands the block to a FrameScheduler together with a SubtitleQueue.
 * Mode 2 waits for an AwaitLatch to open and then delegates to another FrameAwaiter. In each mode
 * the coroutine suspends until its callback resumes it, and cancellation removes whatever was
 * registered.
 */
package app.core

import android.view.Choreographer
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.CoroutineContext

class FrameAwaiter(
    private val kind: Int,
    private val source: Any,
    private val target: Any,
) : CoroutineElement {

    /**
     * Mode 0: the source is the choreographer to wait on, and the target is the dispatcher whose
     * frame batch may be shared.
     */
    constructor(choreographer: Choreographer, target: DispatchersTarget) : this(
        kind = 0,
        source = choreographer,
        target = target,
    )

    /**
     * Mode 1 builds a fresh FrameScheduler for each instance.
     */
    constructor(queue: SubtitleQueue) : this(
        kind = 1,
        source = queue,
        target = FrameScheduler(2),
    )

    /**
     * Mode 2 wraps another awaiter, which can itself be of any mode, behind a new latch.
     */
    constructor(other: FrameAwaiter) : this(
        kind = 2,
        source = other,
        target = AwaitLatch(5, false),
    )

    /**
     * The key is the same for all three modes.
     */
    override val key: CoroutineContext.Key<*>
        get() = KIND_KEY

    override suspend fun awaitFrame(block: Function1<Long, Any?>): Any? {
        when (kind) {
            0 -> {
                val dispatcher = target as DispatchersTarget
                return suspendCancellableCoroutine { cont ->
                    val frame = VsyncFrameCallback(cont, this, block)
                    // Same choreographer: batch the callback with the dispatcher's own frame callback
                    if (dispatcher.choreographer == source) {
                        // The add and the frameScheduled check share one lock, so only the first
                        // pending callback posts the dispatcher's frameCallback and later ones
                        // join that batch.
                        synchronized(dispatcher.lock) {
                            dispatcher.pendingFrameCallbacks.add(frame)
                            if (!dispatcher.frameScheduled) {
                                dispatcher.frameScheduled = true
                                dispatcher.choreographer.postFrameCallback(dispatcher.frameCallback)
                            }
                        }
                        // A cancelled wait is removed from the batch, so its block is not run on
                        // the next frame.
                        cont.invokeOnCancellation {
                            synchronized(dispatcher.lock) {
                                dispatcher.pendingFrameCallbacks.remove(frame)
                            }
                        }
                    } else {
                        (source as Choreographer).postFrameCallback(frame)
                        // A different choreographer cannot share the dispatcher's batch, so the
                        // callback is posted and removed directly.
                        cont.invokeOnCancellation {
                            (source as Choreographer).removeFrameCallback(frame)
                        }
                    }
                }
            }
            1 -> {
                return suspendCancellableCoroutine { cont ->
                    val scheduler = target as FrameScheduler
                    // The canceller carries the continuation and the block so the scheduled job
                    // can resume the caller.
                    val job = ContinuationCanceller().apply {
                        continuation = cont
                        this.block = block
                    }
                    val handle = scheduler.schedule(job, source as SubtitleQueue)
                    cont.invokeOnCancellation {
                        // Cancelling invokes the handle returned by schedule with null.
                        handle.invoke(null)
                    }
                }
            }
            else -> {
                // Wait until the latch is open, then defer to the wrapped awaiter
                val latch = target as AwaitLatch
                // Open state is read under the latch lock; an open latch skips the suspension
                // entirely.
                val isOpen = synchronized(latch.lock) {
                    latch.isOpen
                }
                if (!isOpen) {
                    suspendCancellableCoroutine<Unit> { cont ->
                        synchronized(latch.lock) {
                            // The continuation stays in awaiters until it is resumed from there or
                            // removed on cancellation.
                            latch.awaiters.add(cont)
                        }
                        cont.invokeOnCancellation {
                            synchronized(latch.lock) {
                                latch.awaiters.remove(cont)
                            }
                        }
                    }
                }
                val other = source as FrameAwaiter
                // Delegation happens only after the latch is open, so the wrapped awaiter never
                // starts earlier.
                return other.awaitFrame(block)
            }
        }
    }
}
