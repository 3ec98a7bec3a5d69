package app.core

/**
 * Emits an event for [input] to the host's flow; [caseId] selects which event is sent.
 */
class StateCollectorLambda(private val caseId: Int, private val host: StateHost, private val input: TimeMarkValue) {
    suspend fun invoke() {
        // Cases 0 and 1 send the same event. Nothing is emitted while host.state is null.
        when (caseId) {
            0,
            1 -> host.state?.emit(CollectInput(input))
            2 -> host.state?.emit(input)
            else -> host.state?.emit(CollectStage(input))
        }
    }
}
