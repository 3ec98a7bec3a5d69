/*
 * Opens the private rmx_pref preferences and builds per-item keys from two ids.
 */
package app.core;

import android.content.Context;
import android.content.SharedPreferences;

public final class PreferenceStore {

    public final SharedPreferences prefs;

    public PreferenceStore(Context context) {

        this.prefs = context.getSharedPreferences("rmx_pref", Context.MODE_PRIVATE);
    }

    /**
     * A null or non-positive first id gives null, and a null second id becomes 0; e.g. (42, null)
     * gives rmx_ok_42_0.
     */
    public static String buildKey(Integer i, Integer i2) {
        if (i == null || i.intValue() <= 0) {
            return null;
        }
        if (i2 == null) {
            i2 = 0;
        }
        return "rmx_ok_" + i + "_" + i2;
    }
}
