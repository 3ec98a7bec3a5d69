// The search screen's colours: its focus highlight (the focused-chip colour zj0.i) and Color.copy on a packed colour.
package app.core;

public final class Colors {
    private Colors() {
    }

    /** The focus colour of the keys, the back button's border and the action bar. */
    public static final long highlight = zj0.i;

    /** Color.copy(alpha, red, green, blue) on the packed colour; the mask's bits keep the colour's own channels. */
    public static long copy(long color, float alpha, float red, float green, float blue, int mask) {
        return ColorCopies.copy(color, alpha, red, green, blue, mask);
    }

    /** Color(argb) packed. */
    public static long fromArgb(long argb) {
        return ColorCopies.fromArgb(argb);
    }

    /** The live search back button's resting fill (SearchScreenKt.backButtonRow): the app's surface colour. */
    public static final long idle = AppColors.surface;

    /** ScreenContentLambda2's title and label text: white, and the body text colour. */
    public static final long titleColor = ColorPalette.Surface;
    public static final long bodyColor = Palette.bodyText;
}
