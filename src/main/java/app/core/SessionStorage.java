/*
 * Derives per-process file names for session data and settings once, at class load. The process
 * name is Base64-encoded and placed between "firebase_session_" and "_data" or "_settings", so
 * each process gets its own pair of files.
 */
package app.core;

import android.app.Application;
import android.os.Build;
import android.util.Base64;

public abstract class SessionStorage {

    public static final String dataFileName;
    public static final String settingsFileName;

    static {
        String str;
        int i = Build.VERSION.SDK_INT;
        if (i >= 33) {
            str = android.os.Process.myProcessName();
            Intrinsics.checkNotNullExpressionValue(str, "myProcessName()");
        } else if (i < 28 || (str = Application.getProcessName()) == null) {
            str = Intrinsics.currentProcessName();
            if (str == null) {
                str = "";
            }
        }
        // Flags 10 combine URL_SAFE (8) and NO_WRAP (2), so the result has no line breaks and no
        // '+' or '/' characters.
        String encodeToString = Base64.encodeToString(StringUtils.encodeToBytes(str), 10);
        dataFileName = StringFormatter.concat("firebase_session_", encodeToString, "_data");
        settingsFileName = StringFormatter.concat("firebase_session_", encodeToString, "_settings");
    }
}
