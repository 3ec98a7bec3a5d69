package app.core

import android.app.UiModeManager
import android.content.Context
import android.content.res.Configuration

/** Environment checks on the running device. */
object EnvChecks {
    /** True when the device runs in television UI mode. */
    @JvmStatic
    fun isTvDevice(context: Context): Boolean {
        val uiMode = context.getSystemService(Context.UI_MODE_SERVICE) as? UiModeManager
        return uiMode?.currentModeType == Configuration.UI_MODE_TYPE_TELEVISION
    }
}
