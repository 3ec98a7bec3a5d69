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
)
