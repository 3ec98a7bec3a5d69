/*
 * Gathers colour values as static long constants: thirty-five numbered tokens, most read straight
 * from k35 fields and a few aliasing earlier tokens, then named palette entries read from
 * AppColors and StaffColors, and three colours built from ColorValue and ColorFactory. labelColor
 * is the only member that needs a Composer, and it is evaluated at call time rather than at class
 * load.
 */
package app.core;

import app.core.k35;

public abstract class ColorTokens {

    /**
     * Static initializers run top to bottom, so aliases such as colorToken14 and colorToken25 can
     * only point at tokens declared above them.
     */
    public static final long colorToken01 = k35.v;
    public static final long colorToken02 = k35.d;
    public static final long colorToken03 = k35.e;
    public static final long colorToken04 = k35.t;
    public static final long colorToken05 = k35.D;
    public static final long colorToken06 = k35.k;
    public static final long colorToken07 = k35.g;
    public static final long colorToken08 = k35.b;
    public static final long colorToken09 = k35.a;
    public static final long colorToken10 = k35.B;
    public static final long colorToken11 = k35.A;
    public static final long colorToken12 = k35.G;
    public static final long colorToken13 = k35.F;
    /**
     * Alias: holds the same value as colorToken07, which is k35.g.
     */
    public static final long colorToken14 = colorToken07;
    public static final long colorToken15 = k35.w;
    public static final long colorToken16 = k35.L;
    public static final long colorToken17 = k35.K;
    public static final long colorToken18 = k35.x;
    public static final long colorToken19 = k35.y;
    public static final long colorToken20 = k35.C;
    public static final long colorToken21 = k35.E;
    public static final long colorToken22 = k35.f;
    public static final long colorToken23 = k35.I;
    public static final long colorToken24 = k35.J;
    public static final long colorToken25 = colorToken01;
    /**
     * Chained alias: colorToken26 equals colorToken25, which equals colorToken01, so all three
     * hold k35.v.
     */
    public static final long colorToken26 = colorToken25;
    public static final long colorToken27 = k35.s;
    public static final long colorToken28 = k35.r;
    public static final long colorToken29 = k35.q;
    public static final long colorToken30 = k35.u;
    public static final long colorToken31 = k35.h;
    public static final long colorToken32 = k35.p;
    public static final long colorToken33 = k35.z;
    public static final long colorToken34 = k35.O;
    public static final long colorToken35 = k35.Q;

    // The staff page's colours: the app's palette (AppColors), transparent, and the default accent (StaffColors).
    public static final long transparent = StaffColors.TRANSPARENT;
    public static final long textPrimary = AppColors.textPrimary;
    public static final long textSecondary = AppColors.textSecondary;
    public static final long textTertiary = AppColors.textHint;
    public static final long background = AppColors.background;
    public static final long accent = StaffColors.ACCENT;

    /** The theme's accent color (e77.b), for section labels. */
    public static long labelColor(androidx.compose.runtime.Composer composer) {
        // Nothing is cached, so each call returns whatever e77.b gives for the composer passed in.
        return e77.b(composer);
    }

    /** ScreenContentLambda3's colours: the player-shown icon (white), the live badge (red) and the paused badge's caption. */
    public static final long iconColor = ColorValue.WHITE;
    public static final long badgeColor = ColorFactory.fromArgb(0xFFE53935L);
    /**
     * Built by copying white with 0.6 as the first float argument and 14 as the last argument, and
     * stored once when the class loads.
     */
    public static final long captionColor = ColorValue.copy(ColorValue.WHITE, 0.6F, 0.0F, 0.0F, 0.0F, 14);
}
