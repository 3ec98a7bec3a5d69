// Shrunk holder of the app's network image composable as the download row calls it: hands on to RemoteImage (Coil's AsyncImage).
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.ContentScale;

public final class ContentLabel {
    private ContentLabel() {
    }

    /** The same call shape as RemoteImage.render: model, placeholder, description, modifier, scale, flag, long, three options. */
    public static void drawLabel(Object model, Object placeholder, String contentDescription, Modifier modifier, ContentScale contentScale,
            boolean flag, long extra, Object option1, Object option2, Object option3, Composer composer, int changed, int mask) {
        RemoteImage.render(model, placeholder, contentDescription, modifier, contentScale, flag, extra, option1, option2, option3,
                composer, changed, mask);
    }
}
