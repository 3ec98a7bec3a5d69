// Shrunk holder of Compose alignment defaults (Alignment.Start, Alignment.Center) and the TV card surface's
// defaults (ClickableSurfaceDefaults scale, colors, border; see CardSupport.kt).
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.tv.material3.Border;
import androidx.tv.material3.ClickableSurfaceBorder;
import androidx.tv.material3.ClickableSurfaceColors;
import androidx.tv.material3.ClickableSurfaceScale;

public final class UiDefaults {
    private UiDefaults() {
    }

    public static final Alignment.Horizontal alignStart = Alignment.Companion.getStart();
    public static final Alignment alignCenter = Alignment.Companion.getCenter();

    public static ClickableSurfaceScale cardScale(int mask, float focusedScale) {
        return CardSupportKt.cardScaleOf(mask, focusedScale);
    }

    public static ClickableSurfaceColors cardColors(long containerColor, long focusedContainerColor, long unused1,
            long unused2, Composer composer, int changed, int mask) {
        return CardSupportKt.cardColorsOf(containerColor, focusedContainerColor, mask, composer, 0);
    }

    public static ClickableSurfaceBorder cardBorder(Border border, Border focusedBorder, Composer composer, int mask) {
        return CardSupportKt.cardBorderOf(border, focusedBorder, mask, composer, 0);
    }

    public static final Alignment CENTER = Alignment.Companion.getCenter();
    public static final Alignment TOP_START = Alignment.Companion.getTopStart();
    public static final Alignment.Horizontal CENTER_HORIZONTALLY = Alignment.Companion.getCenterHorizontally();
    public static final Alignment.Vertical CENTER_VERTICALLY = Alignment.Companion.getCenterVertically();

    /** The inbox buttons' TV surface colours: the same hand-on as cardColors. */
    public static ClickableSurfaceColors buttonColors(long containerColor, long focusedContainerColor, long unused1,
            long unused2, Composer composer, int changed, int mask) {
        return cardColors(containerColor, focusedContainerColor, unused1, unused2, composer, changed, mask);
    }

    /** The inbox buttons' TV surface scale: the same hand-on as cardScale. */
    public static ClickableSurfaceScale buttonScale(int mask, float focusedScale) {
        return cardScale(mask, focusedScale);
    }

    /** Alignments under the search landing's names. */
    public static final Alignment ALIGN_CENTER = Alignment.Companion.getCenter();
    public static final Alignment.Horizontal ALIGN_CENTER_HORIZONTALLY = Alignment.Companion.getCenterHorizontally();
    public static final Alignment.Horizontal ALIGN_START = Alignment.Companion.getStart();
    public static final Alignment.Vertical ALIGN_TOP = Alignment.Companion.getTop();
    public static final Alignment.Vertical ALIGN_CENTER_VERTICALLY = Alignment.Companion.getCenterVertically();

    /** The web page screen's alignments (its box, its panel's column, its spinner). */
    public static final Alignment topStart = TOP_START;
    public static final Alignment.Horizontal centerHorizontally = CENTER_HORIZONTALLY;
    public static final Alignment center = CENTER;
}
