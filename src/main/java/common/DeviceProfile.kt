package common

import android.content.res.Configuration
import android.content.res.Resources

/** Device facts that ApiService reads without a Context. */
object DeviceProfile {
    /** True when the system UI mode is television (read on every call). */
    @JvmStatic
    val isTv: Boolean
        get() = (Resources.getSystem().configuration.uiMode and Configuration.UI_MODE_TYPE_MASK) ==
            Configuration.UI_MODE_TYPE_TELEVISION
}
