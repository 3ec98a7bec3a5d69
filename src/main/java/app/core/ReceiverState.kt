// The receiver console's state (ReceiverConsoleKt): its status colour switches on the declaration order.
package app.core

enum class ReceiverState {
    /** The receiver is off. */
    OFFLINE,

    /** The receiver is starting. */
    STARTING,

    /** Running, no stream asked for. */
    STANDBY,

    /** A stream is being prepared. */
    LINKING,

    /** A stream is on air. */
    ON_AIR,

    /** The last stream failed. */
    FAULT,
}
