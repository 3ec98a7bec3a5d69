/*
 * Static Android helpers: one sets the pending-intent background start mode on ActivityOptions to
 * 1, and the other builds a SurfaceSyncGroup with a fixed name.
 */
package app.core;

import android.app.ActivityOptions;
import android.window.SurfaceSyncGroup;

public abstract class WindowSyncHelper {
    public static ActivityOptions addToBackStack(ActivityOptions options) {
        return options.setPendingIntentBackgroundActivityStartMode(1);
    }

    public static SurfaceSyncGroup registerFirstFrameRenderedListener() {
        return new SurfaceSyncGroup("exo-sync-b-334901521");
    }
}
