package app.core

import com.velranix.app.core.network.NetworkConnectivityObserver
import java.util.ArrayDeque
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Counts the streaming bytes the app reads (graph binding 71; BitrateController's UsageTracker):
 * the player's data sources and the local HLS proxy report them by [TrafficType]; [usage]
 * publishes the totals since the last [refresh], [counters] holds the running counters.
 */
class DataUsageTracker(
    private val preferences: DataSaverPreferences,
    private val networkObserver: NetworkConnectivityObserver,
    private val clock: Clock2,
) {
    /** Running counters; writers and resetters lock on this object. */
    class Counters {
        /** Bytes received. */
        @JvmField val downBytes = AtomicLong()
        /** Bytes sent (request bodies). */
        @JvmField val upBytes = AtomicLong()
        /** Transfers recorded. */
        @JvmField val hits = AtomicLong()
        /** Transfers that failed. */
        @JvmField val misses = AtomicLong()
        /** Recent (time ms, bytes) samples, oldest first, at most [MAX_SAMPLES]. */
        @JvmField val samples = ArrayDeque<Pair<Long, Long>>()
    }

    /** Totals published to [usage]. */
    data class Usage(
        val periodStartMillis: Long,
        val manifestBytes: Long,
        val mediaBytes: Long,
        val transfers: Long,
    ) {
        val totalBytes: Long get() = manifestBytes + mediaBytes
    }

    val counters = Counters()
    private val manifestBytes = AtomicLong()
    private val mediaBytes = AtomicLong()
    private val transfers = AtomicLong()
    @Volatile private var periodStartMillis = clock.now()

    private val usageState = MutableStateFlow(snapshot())

    /** The last published totals. */
    val usage: StateFlow<Usage> = usageState.asStateFlow()

    private fun snapshot() = Usage(periodStartMillis, manifestBytes.get(), mediaBytes.get(), transfers.get())

    fun recordBytes(bytes: Int, type: TrafficType) = recordBytes(bytes.toLong(), type)

    fun recordBytes(bytes: Long, type: TrafficType) {
        if (bytes <= 0) return
        when (type) {
            TrafficType.MANIFEST -> manifestBytes.addAndGet(bytes)
            TrafficType.VIDEO -> mediaBytes.addAndGet(bytes)
        }
        transfers.incrementAndGet()
        synchronized(counters) {
            counters.downBytes.addAndGet(bytes)
            counters.hits.incrementAndGet()
            counters.samples.addLast(clock.now() to bytes)
            while (counters.samples.size > MAX_SAMPLES) counters.samples.removeFirst()
        }
        publishStats()
    }

    /** Publishes the current totals to [usage]. */
    fun publishStats() {
        usageState.value = snapshot()
    }

    /** Starts a new counting period from zero. */
    fun refresh() {
        manifestBytes.set(0)
        mediaBytes.set(0)
        transfers.set(0)
        periodStartMillis = clock.now()
        publishStats()
    }

    private companion object {
        const val MAX_SAMPLES = 256
    }
}
