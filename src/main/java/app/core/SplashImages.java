// Compose foundation's Image(painter, contentDescription, modifier, alignment, contentScale, alpha) as the splash draws its background picture.
package app.core;

import androidx.compose.foundation.ImageKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;

public final class SplashImages {
    private SplashImages() {
    }

    /** defaults bit 0x20 leaves alpha at 1; the colour filter is always the default (none). */
    public static void image(Painter painter, String contentDescription, Modifier modifier, Alignment alignment, ContentScale contentScale,
            float alpha, Composer composer, int changed, int defaults) {
        ImageKt.Image(painter, contentDescription, modifier, alignment, contentScale, alpha, null, composer, changed, defaults | 0x40);
    }
}
