/*
 * Places content of a given width horizontally within the width packed into availableSize. Content
 * that fits is placed by a Compose Alignment.Horizontal, and the margin is fixed at 0.
 */
package app.core;

import androidx.compose.ui.unit.LayoutDirection;

import app.core.e01;
import app.core.kr3;
import androidx.compose.ui.unit.IntRect;
import app.core.su2;
import androidx.compose.ui.Alignment;

public final class HorizontalMarginAlignment implements kr3 {
    public final Alignment.Horizontal alignment;

    public HorizontalMarginAlignment(Alignment.Horizontal alignment) {
        this.alignment = alignment;
    }

    @Override
    public final int a(IntRect anchorBounds, long availableSize, int contentWidth, LayoutDirection layoutDirection) {
        // The width is taken from the high 32 bits of the packed size.
        int availableWidth = (int) (availableSize >> 32);
        // Content that does not fit is centred; otherwise the aligned offset is kept inside the bounds.
        if (contentWidth >= availableWidth) {
            // The direction factor is 1 for both directions, since 0.0f * -1 adds nothing. For
            // example, an available width of 300 and content of 400 give round(-50.0) = -50, so
            // the overflow is split evenly on both sides.
            return Math.round((1 + (layoutDirection != su2.Ltr ? 0.0f * -1 : 0.0f)) * ((availableWidth - contentWidth) / 2.0f));
        }
        // With an available width of 300 and content of 100, the alignment's offset is limited to
        // the range 0 to 200.
        return e01.w(this.alignment.a(contentWidth, availableWidth, layoutDirection), 0, availableWidth - contentWidth);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof HorizontalMarginAlignment) {
            HorizontalMarginAlignment other = (HorizontalMarginAlignment) obj;
            if (this.alignment.equals(other.alignment)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Only the alignment's a field feeds the hash, plus 0 for the fixed margin.
        int result = Float.hashCode(this.alignment.a) * 31;
        return Integer.hashCode(0) + result;
    }

    @Override
    public final String toString() {
        return "Horizontal(alignment=" + this.alignment + ", margin=0)";
    }
}
