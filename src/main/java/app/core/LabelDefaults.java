// The content scale the download row's thumbnail is drawn with (ContentScale.Crop fills the square thumbnail).
package app.core;

import androidx.compose.ui.layout.ContentScale;

public final class LabelDefaults {
    private LabelDefaults() {
    }

    public static final ContentScale DEFAULT = ContentScale.Companion.getCrop();
}
