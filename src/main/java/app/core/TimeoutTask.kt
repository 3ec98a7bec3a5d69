package app.core

import androidx.compose.ui.input.pointer.PointerEventTimeoutCancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Suspend block shared by three owners, selected by [kind]:
 * 0 runs the owner's delayer, 1 animates the owner to a packed offset,
 * anything else fails the owner's pending awaiter once the timeout has passed.
 */
internal class TimeoutTask(
    private val kind: Int,
    private val owner: Any,
    private val timeoutMillis: Long
) : suspend (CoroutineScope) -> Unit {

    /**
     * Always selects kind 2, so a gesture owner only ever takes the timeout branch.
     */
    constructor(timeoutMillis: Long, owner: GestureScope) : this(2, owner, timeoutMillis)

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> (owner as DelayOwner).delayer.delayFor(timeoutMillis)
            // For kind 1 the Long carries a packed offset, not a duration; an owner that does not
            // match its kind fails the cast.
            1 -> (owner as OffsetAnimator).animateTo(PackedOffset(timeoutMillis), NavTransitionScope.defaultSpec)
            else -> {
                // The last 8 ms are waited for separately before the awaiter is failed
                delay(timeoutMillis - 8L)
                delay(8L)
                (owner as GestureScope).awaiter?.resumeWith(
                    Result.failure(PointerEventTimeoutCancellationException(timeoutMillis))
                )
            }
        }
    }
}
