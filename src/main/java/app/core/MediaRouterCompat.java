/*
 * Adapts a VolumeListener into a MediaRouter.VolumeCallback by wrapping it in a
 * VolumeCallbackAdapter.
 */
package app.core;

import android.media.MediaRouter;

public abstract class MediaRouterCompat {
    public static MediaRouter.VolumeCallback createVolumeCallback(VolumeListener callbackWrapper) {
        return new VolumeCallbackAdapter(callbackWrapper);
    }
}
