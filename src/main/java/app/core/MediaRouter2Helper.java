/*
 * Returns the boolean result of MediaRouter2.showSystemOutputSwitcher for the given router.
 */
package app.core;

import android.media.MediaRouter2;

public abstract class MediaRouter2Helper {

    public static boolean hasSystemOutputSwitcher(MediaRouter2 router) {
        return router.showSystemOutputSwitcher();
    }
}
