// Shrunk holder of Compose Color statics on packed colour longs (Color.White/Black, Color.copy): hands on to them.
package app.core;

public final class ColorUtils extends ButtonColors {
    public static final long white = ColorValues.FOREGROUND;
    public static final long black = ColorValues.black;
    /** The light text colour (Color.White) the settings' PIN dialog tints its hint from. */
    public static final long LIGHT = white;

    private ColorUtils() {
    }

    /** Color.copy(alpha, red, green, blue); mask bits 1/2/4/8 keep the colour's own alpha/red/green/blue. */
    public static long copy(long color, float alpha, float red, float green, float blue, int mask) {
        return UiColor.copy(color, alpha, red, green, blue, mask);
    }

    public static final long WHITE = white;
    /** The settings rows' enabled text and icon fill. */
    public static final long primaryColor = white;
    public static final long BLACK = black;
    /** The text and icon colour over the cards' scrims (CardContent): the foreground. */
    public static final long MUTED = white;
    public static final long UNSPECIFIED = ComposeHandOns.UNSPECIFIED_COLOR;
    public static final long unspecified = UNSPECIFIED;
    public static final long TRANSPARENT = UiColor.TRANSPARENT;
    public static final long Transparent = TRANSPARENT;
    public static final long transparent = TRANSPARENT;

    /** The same Color.copy under its other shrunk names. */
    /** Color.copy(alpha, red, green, blue) with defaults by mask (copy). */
    public static long copyColor(long color, float alpha, float red, float green, float blue, int mask) {
        return copy(color, alpha, red, green, blue, mask);
    }

    public static long withAlpha(long color, float alpha, float red, float green, float blue, int mask) {
        return copy(color, alpha, red, green, blue, mask);
    }

    public static long copyWithAlpha(long color, float alpha, float red, float green, float blue, int mask) {
        return copy(color, alpha, red, green, blue, mask);
    }

    /** Color equality on packed colours (Color.equals-impl0). */
    public static boolean colorEquals(long a, long b) {
        return a == b;
    }

    public static boolean colorsEqual(long a, long b) {
        return a == b;
    }

    /** Color.toString of a packed colour ("Color(r, g, b, a, space)"). */
    public static String toColorString(long color) {
        return ComposeHandOns.boxColor(color).toString();
    }

    public static String colorToString(long color) {
        return toColorString(color);
    }

    /** The colour's alpha (Color.getAlpha). */
    public static float alpha(long color) {
        return ComposeHandOns.alpha(color);
    }

    /**
     * The splash's brand colours: primary is the splash background (colors.xml mobile_splash_background,
     * the window colour before Compose draws), onPrimary the text on it, accent the app's default accent.
     */
    public static final long primary = androidx.compose.ui.graphics.ColorKt.Color(0xFF101424);
    public static final long onPrimary = white;
    public static final long accent = ColorValues.ACCENT;

    /** Color.copy(alpha, red, green, blue) under the downloads screen's name. */
    public static long adjustAlpha(long color, float alpha, float red, float green, float blue, int mask) {
        return copy(color, alpha, red, green, blue, mask);
    }

    /** The colour the main frame's split divider is drawn from (at 12% alpha): white. */
    public static final long baseColor = white;

    /** SurfaceContentLambda's icon tints: pressed (highlight) and at rest (base, faded by the caller). */
    public static final long highlight = white;
    public static final long base = white;

    /** A colour as SurfaceContentLambda's containerColor holds it (null when the surface picks its tint). */
    public long value;

    public ColorUtils(long value) {
        this.value = value;
    }

    /** The update offer's accent label: the focus colour. */
    public static final long accentColor = accent;

    /** The content colour on an accent fill (a selected tab's label, a selected layout icon): white. */
    public static final long disabledColor = white;

    /** The accent colour chosen in the settings (ThemeColors.accent). */
    public static long accent(androidx.compose.runtime.Composer composer) {
        return ThemeColors.accent(composer);
    }

    /** The app's accent colour in composition (ScreenContentLambda3's badges and dot). */
    public static long accentColor(androidx.compose.runtime.Composer composer) {
        return accent(composer);
    }
}
