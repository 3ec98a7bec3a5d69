// Shrunk holder of Compose's Color(argb: Long) on packed colors.
package app.core;

import androidx.compose.ui.graphics.ColorKt;

public final class ColorFactory {
    private ColorFactory() {
    }

    /** Color(0xAARRGGBB) as a packed color (Color.value). */
    public static long fromArgb(long argb) {
        return ColorKt.Color(argb);
    }

    /** Color(argb) packed (ScreenContentLambda3's paused badge fill). */
    public static long argb(long argb) {
        return fromArgb(argb);
    }
}
