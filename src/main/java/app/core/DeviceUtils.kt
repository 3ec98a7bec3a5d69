package app.core

import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Configuration

/** Device-kind checks. */
object DeviceUtils {
    /** Wear OS watches (no receiver there). */
    @JvmStatic
    fun isWatchDevice(context: Context): Boolean =
        context.packageManager.hasSystemFeature(PackageManager.FEATURE_WATCH) ||
            (context.resources.configuration.uiMode and Configuration.UI_MODE_TYPE_MASK) ==
            Configuration.UI_MODE_TYPE_WATCH

    /** Television UI mode (same check as EnvChecks). */
    @JvmStatic
    fun isTvDevice(context: Context): Boolean = EnvChecks.isTvDevice(context)
}
