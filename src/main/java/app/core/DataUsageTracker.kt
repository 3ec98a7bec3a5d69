package app.core

import com.velranix.app.core.network.NetworkConnectivityObserver
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Counts the streaming bytes the app reads (graph binding 71): the player's data sources and the
 * local HLS proxy report them by [TrafficType]; [usage] publishes the running totals since the last
 * [refresh].
 */
class DataUsageTracker(
    private val preferences: DataSaverPreferences,
    private val networkObserver: NetworkConnectivityObserver,
    private val clock: Clock2,
) {
    /** Totals since [periodStartMillis]. */
    data class Counters(val periodStartMillis: Long, val manifestBytes: Long, val mediaBytes: Long) {
        val totalBytes: Long get() = manifestBytes + mediaBytes
    }

    private val manifestBytes = AtomicLong()
    private val mediaBytes = AtomicLong()
    @Volatile private var periodStartMillis = clock.now()

    private val usageState = MutableStateFlow(counters)

    /** The last published totals. */
    val usage: StateFlow<Counters> = usageState.asStateFlow()

    /** The totals now. */
    val counters: Counters
        get() = Counters(periodStartMillis, manifestBytes.get(), mediaBytes.get())

    fun recordBytes(bytes: Int, type: TrafficType) = recordBytes(bytes.toLong(), type)

    fun recordBytes(bytes: Long, type: TrafficType) {
        if (bytes <= 0) return
        when (type) {
            TrafficType.MANIFEST -> manifestBytes.addAndGet(bytes)
            TrafficType.VIDEO -> mediaBytes.addAndGet(bytes)
        }
        publishStats()
    }

    /** Publishes the current totals to [usage]. */
    fun publishStats() {
        usageState.value = counters
    }

    /** Starts a new counting period from zero. */
    fun refresh() {
        manifestBytes.set(0)
        mediaBytes.set(0)
        periodStartMillis = clock.now()
        publishStats()
    }
}
