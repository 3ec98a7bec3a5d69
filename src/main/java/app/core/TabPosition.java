/*
 * Value type for a tab's left edge, width and content width in dp. equals compares each field with
 * Dp.b, hashCode combines the three float hashes with multiplier 31, and toString adds a right
 * edge derived from the others.
 */
package app.core;

public final class TabPosition {
    public final float left;
    public final float width;
    public final float contentWidth;

    public TabPosition(float f, float f2, float f3) {
        this.left = f;
        this.width = f2;
        this.contentWidth = f3;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TabPosition)) {
            return false;
        }
        TabPosition tabPosition = (TabPosition) obj;
        return Dp.b(this.left, tabPosition.left) && Dp.b(this.width, tabPosition.width) && Dp.b(this.contentWidth, tabPosition.contentWidth);
    }

    @Override
    public final int hashCode() {
        int result = Float.hashCode(this.left) * 31;
        result = EventHelpers.addHash(this.width, result, 31);
        return Float.hashCode(this.contentWidth) + result;
    }

    @Override
    public final String toString() {
        float f = this.left;
        // The right edge is left + width; for example, left 16 and width 90 give 106.
        String str = "TabPosition(left=" + Dp.c(f) + ", right=" + Dp.c(this.left + this.width) + ", width=" + Dp.c(this.width) + ", contentWidth=" + Dp.c(this.contentWidth) + ")";
        return str;
    }
}
