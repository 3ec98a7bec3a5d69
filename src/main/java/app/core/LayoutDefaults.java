/*
 * Holds fixed layout constants: spacing 3, icon size 48 and a maximum of 15 lines.
 */
package app.core;

public abstract class LayoutDefaults {
    public static final float DEFAULT_SPACING;
    public static final float DEFAULT_ICON_SIZE;
    public static final int DEFAULT_MAX_LINES;

    static {
        DEFAULT_SPACING = (float) 3.0;
        // These two reads only trigger static setup of CornerShapes and DimensionDefaults; the
        // local values are never used.
        CornerShape defaultShape = CornerShapes.DEFAULT;
        float baseSize = DimensionDefaults.baseSize;
        DEFAULT_ICON_SIZE = (float) 48.0;
        DEFAULT_MAX_LINES = 15;
    }
}
