/*
 * Sets whether one of this app's manifest components is enabled through PackageManager, writing
 * only when the state differs, and catches every exception the lookup or write throws.
 */
package app.core;

import androidx.work.Logger;

import android.content.ComponentName;
import android.content.Context;

public abstract class PackageManagerHelper {

    static {
        Logger.tagWithPrefix("PackageManagerHelper");
    }

    /**
     * Enables or disables a manifest component, skipping the write when it already has that state.
     */
    public static void setComponentEnabled(Context context, Class<?> clazz, boolean enabled) {
        try {
            int setting = context.getPackageManager().getComponentEnabledSetting(new ComponentName(context, clazz.getName()));
            // Only setting 1 (enabled) counts as enabled, so 0 (default) and 2 (disabled) both
            // count as off. For example, enabled=true with setting 0 leads to a write.
            if (enabled == (setting != 0 && setting == 1)) {
                Logger.get().getClass();
            } else {
                // Writes 1 to enable or 2 to disable, with flag 1 (DONT_KILL_APP).
                context.getPackageManager().setComponentEnabledSetting(new ComponentName(context, clazz.getName()), enabled ? 1 : 2, 1);
                Logger.get().getClass();
            }
        } catch (Exception e) {
            Logger.get().getClass();
        }
    }
}
