// The state of the native device scan the playback notifier repeats every 30 s (librtcore's nativeRunScan).
package app.core

/**
 * [scanResult] is the number of findings of the last scan. A scan with findings is recorded as a
 * signal in the root detector, which the app's checks read.
 */
class NativeScan(private val rootDetector: RootDetector) {
    @Volatile
    var isScanned: Boolean = false

    @Volatile
    var scanResult: Int = 0

    /** Before the first scan: nothing found yet. */
    fun reset() {
        scanResult = 0
    }

    fun complete() {
        isScanned = true
        if (scanResult > 0) rootDetector.addDetectedSignal("native_scan", true)
    }
}
