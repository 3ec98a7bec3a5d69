package app.core

/** Wall clock of the live event countdowns, in epoch milliseconds. */
object EventClock {
    @JvmStatic
    fun now(): Long = System.currentTimeMillis()

    /** True once [now] is at or past [startTime]; an unknown start never counts as reached. */
    @JvmStatic
    fun reached(startTime: Long?, now: Long): Boolean = startTime != null && now >= startTime
}
