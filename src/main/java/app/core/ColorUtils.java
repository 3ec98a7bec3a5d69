// Shrunk holder of Compose Color statics on packed colour longs (Color.White/Black, Color.copy): hands on to them.
package app.core;

public final class ColorUtils {
    public static final long white = ColorValues.FOREGROUND;
    public static final long black = ColorValues.black;

    private ColorUtils() {
    }

    /** Color.copy(alpha, red, green, blue); mask bits 1/2/4/8 keep the colour's own alpha/red/green/blue. */
    public static long copy(long color, float alpha, float red, float green, float blue, int mask) {
        return UiColor.copy(color, alpha, red, green, blue, mask);
    }
}
