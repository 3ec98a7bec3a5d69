// Shrunk holder of Compose's ContentScale constants as the staff page reads them.
package app.core;

import androidx.compose.ui.layout.ContentScale;

public final class ImageScales {
    private ImageScales() {
    }

    /** ContentScale.Crop. */
    public static final ContentScale CROP = ContentScale.Companion.getCrop();

    /** The recent cards' artwork (SearchScreenKt2.RecentlyPlayedCard): a movie's cover fills the card, a channel's or a station's logo fits in it. */
    public static final ContentScale MOVIE = ContentScale.Companion.getCrop();
    public static final ContentScale OTHER = ContentScale.Companion.getFit();
}
