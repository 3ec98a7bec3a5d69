// The receiver hub card's state (ReceiverHubKt): the card's colour and status label switch on the declaration order.
package app.core

enum class HubState {
    /** Not premium: the receiver is not offered (shown as off). */
    PENDING,

    /** Premium, but the passcode lock is on. */
    LOCKED,

    /** No receiver running and none in standby. */
    OFF,

    /** The receiver is starting (or runs without a device paired yet). */
    STARTING,

    /** A paired receiver waits for a stream. */
    STANDBY,

    /** A paired receiver prepares a stream. */
    LINKING,

    /** A paired receiver plays a stream. */
    ON_AIR,

    /** The paired receiver's stream failed. */
    FAULT,
}
