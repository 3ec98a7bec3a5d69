package app.core

/** Offset of the server's clock from the device clock, in seconds (kept from server answers). */
object ServerClock {
    @JvmField
    @Volatile
    var offsetSeconds: Long = 0L
}
