// Shrunk holder of Coil's AsyncImage(model, contentDescription, modifier, contentScale) for the image tiles.
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.ContentScale;

public final class AsyncImages {
    private AsyncImages() {
    }

    /** url, placeholder, contentDescription, modifier, contentScale, crossfade, placeholder colour, request width and height, listener. */
    public static void asyncImage(String url, Object placeholder, String contentDescription, Modifier modifier, ContentScale contentScale,
            boolean crossfade, long placeholderColor, Integer width, Integer height, Object listener, Composer composer, int changed, int defaults) {
        ComposeSlotsUiKt.remoteImage(url, contentDescription, modifier, contentScale, composer, 0);
    }
}
