/*
 * Returns the MediaRouter2 instance that MediaRouter2.getInstance gives for a context.
 */
package app.core;

import android.content.Context;
import android.media.MediaRouter2;

public abstract class MediaRouterProvider {
    public static MediaRouter2 getMediaRouter(Context context) {
        return MediaRouter2.getInstance(context);
    }
}
