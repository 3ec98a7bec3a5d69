// Shrunk holder of Compose's ContentScale constants.
package app.core;

import androidx.compose.ui.layout.ContentScale;

public final class ContentScales {
    private ContentScales() {
    }

    public static final ContentScale FIT = ContentScale.Companion.getFit();

    public static final ContentScale crop = ContentScale.Companion.getCrop();

    /** The TV inbox detail's notification image: fitted whole. */
    public static final ContentScale imageScale = FIT;
}
