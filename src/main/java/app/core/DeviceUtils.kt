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

    /**
     * The server-action table (AppUtils.navigateFromAction) under the name the inbox click calls it (ActionDispatcher2
     * kind 17); [mask] 16 leaves the receiver-settings opener at its default.
     */
    @JvmStatic
    fun navigate(
        actionType: String, actionValue: String?, navController: androidx.navigation.NavController,
        activity: androidx.activity.ComponentActivity, openReceiverSettings: (() -> Unit)?, actionArgs: Map<String, String>?,
        onChannelClick: (String, () -> Unit) -> Unit, onPlayStream: (() -> Unit) -> Unit, @Suppress("UNUSED_PARAMETER") mask: Int,
    ) = AppUtils.navigateFromAction(actionType, actionValue, navController, activity, openReceiverSettings, actionArgs, onChannelClick, onPlayStream)
}
