/*
 * Names a set of long constants, each copied from a ColorPalette value so other code can refer to
 * them under these names. The class is abstract and declares only static fields. Two of the fields
 * repeat values from constants in this class instead of reading ColorPalette directly.
 */
package app.core;

public abstract class PlaybackFlags {
    public static final long FLAG_A = ColorPalette.SurfaceBright;

    public static final long FLAG_B = ColorPalette.Primary;

    public static final long FLAG_C = ColorPalette.PrimaryFixed;

    public static final long FLAG_D = ColorPalette.SurfaceContainer;

    public static final long FLAG_E = ColorPalette.TertiaryContainer;

    public static final long FLAG_F = ColorPalette.OnSurfaceVariant;

    public static final long FLAG_G = ColorPalette.OnSurface;

    public static final long FLAG_H = ColorPalette.White;

    public static final long FLAG_I = ColorPalette.Surface;

    public static final long FLAG_J = ColorPalette.OnSecondary;

    public static final long FLAG_K = ColorPalette.SecondaryContainer;

    public static final long FLAG_L = ColorPalette.OnTertiary;

    public static final long FLAG_M = ColorPalette.Tertiary;

    /**
     * Has the same value as FLAG_G. It must stay declared after FLAG_G, because a static
     * initializer can't use a later static field by its simple name.
     */
    public static final long FLAG_N = FLAG_G;

    public static final long FLAG_O = ColorPalette.SurfaceVariant;

    public static final long FLAG_P = ColorPalette.OnError;

    public static final long FLAG_Q = ColorPalette.ErrorRed;

    public static final long FLAG_R = ColorPalette.Outline;

    public static final long FLAG_S = ColorPalette.OnPrimaryContainer;

    public static final long FLAG_T = ColorPalette.Secondary;

    public static final long FLAG_U = ColorPalette.OnTertiaryContainer;

    public static final long FLAG_V = ColorPalette.Background;

    public static final long FLAG_W = ColorPalette.OnErrorContainer;

    public static final long FLAG_X = ColorPalette.InversePrimary;

    /**
     * Has the same value as FLAG_A, so the two change together if FLAG_A's source value changes.
     */
    public static final long FLAG_Y = FLAG_A;

    public static final long FLAG_Z = ColorPalette.InverseSurface;

    public static final long FLAG_UP_A = ColorPalette.RoseDeep;

    public static final long FLAG_UP_B = ColorPalette.RoseLight;
}
