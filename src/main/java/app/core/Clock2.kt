package app.core

/** The wall clock the data-saver classes read (graph binding 74), so tests can move time. */
interface Clock2 {
    /** Milliseconds since the epoch. */
    fun now(): Long
}

/** The system clock. */
object DefaultClock : Clock2 {
    override fun now(): Long = System.currentTimeMillis()
}
