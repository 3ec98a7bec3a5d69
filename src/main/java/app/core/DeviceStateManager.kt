package app.core

import android.content.Context
import com.velranix.app.core.network.NetworkConnectivityObserver

/** The device-state binding of the graph (81): holds the sources that describe the device's data and power state. */
class DeviceStateManager(
    val context: Context,
    val dataSaverPreferences: DataSaverPreferences,
    val dataUsageTracker: DataUsageTracker,
    val networkConnectivityObserver: NetworkConnectivityObserver,
    val clock: Clock2,
) {
    /** The data plan in force: no budget and roaming allowed until the data-plan settings set one. */
    val plan = kotlinx.coroutines.flow.MutableStateFlow(DataSaverPlan())

    /** The policy's quality cap; BitrateController tightens it, null means none. */
    val cap = kotlinx.coroutines.flow.MutableStateFlow<QualityCap?>(null)

    fun resetCap() {
        cap.value = null
    }

    /** Plan and usage now. */
    fun getState(): DataSaverSnapshot =
        DataSaverSnapshot(plan.value, usageNow(networkConnectivityObserver.snapshot.value.networkClass))

    /** Plan and usage, again each time the plan, the counted usage or the network changes. */
    val states: kotlinx.coroutines.flow.Flow<DataSaverSnapshot> =
        kotlinx.coroutines.flow.combine(plan, dataUsageTracker.usage, networkConnectivityObserver.snapshot) { current, _, network ->
            DataSaverSnapshot(current, usageNow(network.networkClass))
        }

    /** Usage from the tracker: time counted, the rate over the last 10 s, bytes in the period and in the session. */
    private fun usageNow(network: NetworkType): DataSaverUsage {
        val totals = dataUsageTracker.usage.value
        val counters = dataUsageTracker.counters
        val now = clock.now()
        val recentBytes = synchronized(counters) {
            counters.samples.filter { now - it.first <= RATE_WINDOW_MS }.sumOf { it.second }
        }
        return DataSaverUsage(
            networkClass = network,
            available = (now - totals.periodStartMillis).coerceAtLeast(0L),
            cacheBytes = recentBytes * 1000.0 / RATE_WINDOW_MS,
            downBps = totals.totalBytes,
            hits = counters.downBytes.get(),
        )
    }

    private companion object {
        const val RATE_WINDOW_MS = 10_000L
    }
}
