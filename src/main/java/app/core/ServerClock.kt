package app.core

/**
 * Offset of the server's clock from the device clock, in seconds: the value ServerTimeInterceptor keeps from the
 * server's Date header (DrawableFactory.serverTimeOffset, the merged holder's name for it), read here by SgnInterceptor.
 */
object ServerClock {
    var offsetSeconds: Long
        get() = DrawableFactory.serverTimeOffset
        set(value) { DrawableFactory.serverTimeOffset = value }
}
