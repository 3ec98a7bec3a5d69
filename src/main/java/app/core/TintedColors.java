/*
 * Holds a source color, a primary variant and a resolved color. When the variant is passed equal
 * to the source, it is lightened.
 */
package app.core;

import android.graphics.Color;

public final class TintedColors {
    public final int sourceColor;
    public final int primaryVariant;
    public final int resolvedColor;

    public TintedColors(int sourceColor, int primaryVariant, int resolvedColor) {
        this.sourceColor = sourceColor;
        if (primaryVariant == sourceColor) {
            // blend every channel 15% toward full intensity so the variant differs from the source
            int r = Color.red(sourceColor);
            int g = Color.green(sourceColor);
            int b = Color.blue(sourceColor);
            int a = Color.alpha(sourceColor);
            // Each result is truncated toward zero: a channel of 100 gives 85 + 38.25 = 123.25, so
            // 123, and 255 stays 255. Opaque black becomes (255, 38, 38, 38), while opaque white
            // comes out unchanged.
            int r2 = (int) (r * 0.85f + 255 * 0.15f);
            int g2 = (int) (g * 0.85f + 255 * 0.15f);
            int b2 = (int) (b * 0.85f + 255 * 0.15f);
            int a2 = (int) (a * 0.85f + 255 * 0.15f);
            primaryVariant = Color.argb(a2, r2, g2, b2);
        }
        this.primaryVariant = primaryVariant;
        this.resolvedColor = resolvedColor;
    }
}
