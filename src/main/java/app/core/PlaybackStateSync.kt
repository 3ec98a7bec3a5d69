package app.core

/**
 * Any kind other than 0 is handled as kind 1, so the owner's type must match the kind or the cast
 * throws ClassCastException.
 */
internal class PlaybackStateSync(
    private val kind: Int,
    private val owner: Any,
    private val value: Any?,
    private val block: MaskUtil2,
) {
    suspend fun run() {
        when (kind) {
            // kind 0: hands the value to the session, then runs the block against it.
            0 -> {
                val session = owner as PlayerSession
                // The value is committed before the block runs, so the block sees it.
                session.commitSetBuffering(value)
                SeriesCoroutines.run(SessionInputs(session, 1), BlockInvocation(block, session, null, 3))
            }
            // kind 1: marks the value as the target, runs the block, then moves the controller
            // to the value if the controller accepts it.
            else -> {
                val controller = owner as PlayerController
                controller.targetState.setValue(value)
                UiHelpers.runLatest(ControllerInputs(controller, 3), BlockInvocation(block, controller, null, 4))
                // When the controller rejects the value, the target stays set but offset and
                // current state keep their old values.
                if (controller.acceptValue.invoke(value)) {
                    val position = controller.positions().positionOf(value)
                    controller.offset.update(position, controller.speed.current())
                    controller.currentState.setValue(value)
                    controller.settleAt(value)
                }
            }
        }
    }
}
