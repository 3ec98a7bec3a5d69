// Colour constants and Color.copy under the names the search landing (SearchScreenKt2) reads: hand on to Compose's Color.
package app.core;

public final class ColorConstants {
    private ColorConstants() {
    }

    /** The landing cards' accent (Color.White). */
    public static final long LIGHT = zj0.e;
    /** Color.Unspecified: a text button's label in the button's own content colour (ComposeContentLambda2's text buttons). */
    public static final long defaultContent = 16L;

    /** Color.Transparent. */
    public static final long CLEAR = ColorCopies.transparent();

    /** Color.copy(alpha, red, green, blue) with the copy$default mask. */
    public static long copy(long color, float alpha, float red, float green, float blue, int mask) {
        return ColorCopies.copy(color, alpha, red, green, blue, mask);
    }

    /** The player surface's icon tint (ComposeContentLambda2 0-2): Color.White over the video. */
    public static final long defaultTint = LIGHT;
}
