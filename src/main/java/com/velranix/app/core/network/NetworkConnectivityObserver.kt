/*
 * Tracks the device's default network and publishes its state as flows: a full NetworkSnapshot, an
 * online flag, the network class, and a signal when connectivity returns after being lost. Every
 * ConnectivityManager callback recomputes the whole snapshot from the active network instead of
 * using the callback's arguments. Initial values are read synchronously at construction, before
 * the callback is registered.
 */
package com.velranix.app.core.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.os.Build
import android.telephony.TelephonyManager
import app.core.NetworkType
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

class NetworkConnectivityObserver(context: Context) {

    private val connectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    private val telephonyManager =
        context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager

    /**
     * Property initializers run top to bottom, so the managers above must already be set when
     * currentSnapshot() runs here.
     */
    private val _isOnline = MutableStateFlow(isCurrentlyOnline())
    val isOnline = _isOnline.asStateFlow()

    private val _snapshot = MutableStateFlow(currentSnapshot())
    val snapshot = _snapshot.asStateFlow()

    /**
     * replay = 1 hands a later collector the most recent reconnect; with DROP_OLDEST tryEmit never
     * fails, so a burst of reconnects keeps only the latest.
     */
    private val _becameOnline = MutableSharedFlow<Unit>(
        replay = 1,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val becameOnline = _becameOnline.asSharedFlow()

    private var wasOnline: Boolean = _isOnline.value

    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            updateConnectivity()
        }

        override fun onCapabilitiesChanged(network: Network, networkCapabilities: NetworkCapabilities) {
            updateConnectivity()
        }

        override fun onLost(network: Network) {
            updateConnectivity()
        }
    }

    /**
     * A failed registration is swallowed; the flows then keep their construction-time values and
     * never update.
     */
    init {
        try {
            connectivityManager.registerDefaultNetworkCallback(networkCallback)
        } catch (_: Exception) {
        }
    }

    private fun updateConnectivity() {
        val snapshot = currentSnapshot()
        val was = wasOnline
        wasOnline = snapshot.isOnline
        _isOnline.value = snapshot.isOnline
        _snapshot.value = snapshot
        // Emits only on a false to true change, e.g. lost then available; repeated capability
        // updates while online emit nothing.
        if (snapshot.isOnline && !was) {
            _becameOnline.tryEmit(Unit)
        }
    }

    fun currentSnapshot(): NetworkSnapshot {
        val network: Network? = connectivityManager.activeNetwork
        // No active network, or no capabilities for it, gives the default snapshot: offline,
        // UNKNOWN, unmetered, not roaming.
        val capabilities = network?.let { connectivityManager.getNetworkCapabilities(it) } ?: return NetworkSnapshot()

        val hasInternet = capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        val hasWifi = capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
        val hasEthernet = capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
        val hasCellular = capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)

        // Before API 28 the roaming flag comes from TelephonyManager; with no telephony service
        // the network counts as not roaming.
        val notRoaming = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_ROAMING)
        } else {
            telephonyManager?.isNetworkRoaming != true
        }

        // Only a cellular transport counts as roaming
        val roaming = hasCellular && !notRoaming

        val metered = !capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_METERED)

        // Roaming is checked first, so a roaming cellular link reports ROAMING rather than MOBILE;
        // a non-roaming link with both Wi-Fi and cellular reports WIFI.
        val networkClass =
            if (roaming) NetworkType.ROAMING
            else if (hasWifi) NetworkType.WIFI
            else if (hasEthernet) NetworkType.ETHERNET
            else if (hasCellular) NetworkType.MOBILE
            else if (hasInternet) NetworkType.UNKNOWN
            else NetworkType.UNKNOWN

        return NetworkSnapshot(
            isOnline = hasInternet,
            networkClass = networkClass,
            metered = metered,
            roaming = roaming
        )
    }

    fun isCurrentlyOnline(): Boolean = currentSnapshot().isOnline

    /** The class of the active network as it changes (BitrateController caps quality on ROAMING). */
    val networkClass: Flow<NetworkType>
        get() = snapshot.map { it.networkClass }.distinctUntilChanged()
}
