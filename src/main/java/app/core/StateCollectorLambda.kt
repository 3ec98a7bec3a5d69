package app.core

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Emits an event for [input] to the host's flow; [caseId] selects which event is sent.
 */
class StateCollectorLambda(private val host: PlaybackTracker, private val input: TimeMarkValue, completion: Continuation<*>?, private val caseId: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Cases 0 and 1 send the same event. Nothing is emitted while host.state is null.
        when (caseId) {
            0,
            1 -> host.state?.emit(CollectInput(input))
            2 -> host.state?.emit(input)
            else -> host.state?.emit(CollectStage(input))
        }
    }
}
