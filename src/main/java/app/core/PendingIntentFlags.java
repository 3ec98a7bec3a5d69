/*
 * Holds one PendingIntent flag value, chosen once when the class loads based on the SDK level.
 */
package app.core;

import android.os.Build;

/**
 * Shared flag constants for [android.app.PendingIntent].
 */
public abstract class PendingIntentFlags {
    public static final int mutableFlag;

    static {
        // On SDK 31 and above the value is 33554432; below that it is 0, so OR-ing it in changes
        // nothing.
        mutableFlag = Build.VERSION.SDK_INT >= 31 ? 33554432 : 0;
    }
}
