package app.core

/**
 * Kind of the active network as NetworkConnectivityObserver classifies it (BitrateController caps
 * quality on ROAMING). WorkManager's constraint type is androidx.work.NetworkType, imported by name.
 */
enum class NetworkType {
    UNKNOWN,
    WIFI,
    MOBILE,
    ETHERNET,
    ROAMING,
}
