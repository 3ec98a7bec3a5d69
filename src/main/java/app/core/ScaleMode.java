// Shrunk holder of Compose's ContentScale constants (ContentScale.Companion) as the image calls read them.
package app.core;

import androidx.compose.ui.layout.ContentScale;

public final class ScaleMode {
    public static final ContentScale fit = ContentScale.Companion.getFit();

    private ScaleMode() {
    }
}
