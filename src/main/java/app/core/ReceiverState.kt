// The receiver console's state (ReceiverConsoleKt): its status colour switches on the declaration order.
package app.core

enum class ReceiverState(
    /** The state as the console card shows it. */
    @JvmField val label: String,
) {
    /** The receiver is off. */
    OFFLINE("OFFLINE"),

    /** The receiver is starting. */
    STARTING("STARTING"),

    /** Running, no stream asked for. */
    STANDBY("STANDBY"),

    /** A stream is being prepared. */
    LINKING("LINKING"),

    /** A stream is on air. */
    ON_AIR("ON AIR"),

    /** The last stream failed. */
    FAULT("FAULT"),
    ;

    companion object {
        /** The receiver's content for a route (ComposeInvokeAction); the navigator, timeout and flags select nothing here. */
        @JvmStatic
        @androidx.compose.runtime.Composable
        fun ReceiverContent(route: String, @Suppress("UNUSED_PARAMETER") navigator: ByteSource2,
                @Suppress("UNUSED_PARAMETER") timeoutMillis: Long, @Suppress("UNUSED_PARAMETER") flags: Int) =
            ReceiverContentView.show(route)
    }
}
