package app.core

import android.content.Context
import com.velranix.app.core.network.NetworkConnectivityObserver

/**
 * The data saver's device-side state (graph binding 81): its settings, the usage counted so far,
 * the network and the clock the bitrate policy reads.
 */
class DeviceStateManager(
    val context: Context,
    val preferences: DataSaverPreferences,
    val usage: DataUsageTracker,
    val networkObserver: NetworkConnectivityObserver,
    val clock: Clock2,
)
