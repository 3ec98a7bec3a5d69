package app.core

import android.app.UiModeManager
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Configuration
import java.io.File
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * The app's device-integrity state (graph binding 6): the threat signals recorded by the
 * protection callbacks (ThreatDetectionListener: T01, T02, T04, T05), the pinning monitor (T03)
 * and its own root check in [initialize]. A signal whose flag is true marks the device as
 * compromised: [check] / [throwIfCompromised] then refuse the protected calls. A signal recorded
 * with false (root on TV firmware) is only reported. [getSummary] is the '|'-joined list of codes
 * that IncidentReporter submits; [changes] emits a new or escalated signal's flag: RefreshJob submits on true, and
 * a non-blocking signal (false) is submitted by its caller (IncidentReporter.onRootAllowed), so it goes out once.
 */
class RootDetector(private val context: Context) {

    private val signals = LinkedHashMap<String, Boolean>()
    private val changeEvents = MutableSharedFlow<Boolean>(extraBufferCapacity = 16)

    /** The flag of each new or escalated signal (true: blocking). */
    val changes: Flow<Boolean> = changeEvents.asSharedFlow()

    @Volatile
    var initialized: Boolean = false
        private set

    /** Runs the local root check once; the protection SDK's callbacks add the rest later. */
    fun initialize() {
        if (initialized) return
        initialized = true
        if (hasRootTraces()) {
            // Same rule as ThreatDetectionListener.onRootDetected: root on TV firmware is recorded
            // but does not block.
            addDetectedSignal("T04", !isTvFirmware())
        }
    }

    /** TV devices (leanback / television UI mode), whose vendor firmware often ships rooted. */
    fun isTvFirmware(): Boolean {
        val uiMode = context.getSystemService(Context.UI_MODE_SERVICE) as? UiModeManager
        if (uiMode?.currentModeType == Configuration.UI_MODE_TYPE_TELEVISION) return true
        val pm = context.packageManager ?: return false
        return pm.hasSystemFeature(PackageManager.FEATURE_LEANBACK) ||
            pm.hasSystemFeature(PackageManager.FEATURE_TELEVISION)
    }

    /** Records [code]; a true flag is kept once set. Emits on [changes] when something changed. */
    fun addDetectedSignal(code: String, flag: Boolean) {
        val changed = synchronized(signals) {
            val old = signals[code]
            if (old == true || old == flag) {
                false
            } else {
                signals[code] = flag
                true
            }
        }
        if (changed) changeEvents.tryEmit(flag)
    }

    /** Same as [addDetectedSignal] (the pinning monitor's name for it). */
    fun appendResult(code: String, flag: Boolean) = addDetectedSignal(code, flag)

    /** The recorded codes in arrival order, joined with '|'; empty when nothing was recorded. */
    fun getSummary(): String = synchronized(signals) { signals.keys.joinToString("|") }

    /** True when any blocking signal was recorded. */
    fun isCompromised(): Boolean = synchronized(signals) { signals.containsValue(true) }

    /** Throws when the device is compromised; called before protected requests and playback. */
    fun check() {
        if (isCompromised()) {
            throw SecurityException("Device integrity check failed: " + getSummary())
        }
    }

    fun throwIfCompromised() = check()

    private fun hasRootTraces(): Boolean {
        val paths = arrayOf(
            "/system/bin/su", "/system/xbin/su", "/sbin/su", "/system/su", "/su/bin/su",
            "/system/sd/xbin/su", "/system/bin/failsafe/su", "/data/local/su", "/data/local/bin/su",
            "/data/local/xbin/su", "/system/app/Superuser.apk", "/sbin/.magisk", "/data/adb/magisk",
        )
        return try {
            paths.any { File(it).exists() }
        } catch (e: SecurityException) {
            false
        }
    }
}
