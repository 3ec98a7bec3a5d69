// Shrunk holder of Compose's ContentScale constants as the staff page reads them.
package app.core;

import androidx.compose.ui.layout.ContentScale;

public final class ImageScales {
    private ImageScales() {
    }

    /** ContentScale.Crop. */
    public static final ContentScale CROP = ContentScale.Companion.getCrop();
}
