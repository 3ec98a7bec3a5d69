package app.core;

/**
 * Both sizes are fixed in the static block, and the large one is 18 above the small (58 vs 40).
 */
public abstract class Sizes {
    public static final float SizeLarge;
    public static final float SizeSmall;

    static {
        SizeLarge = 58;
        SizeSmall = 40;
    }
}
