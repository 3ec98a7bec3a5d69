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
}
