/*
 * Shared corner shapes, despite the spacing names: rounded corners of 8, 12, 16, 20 and 28, plus a
 * 50 percent shape.
 */
package app.core;

public abstract class SpacingTokens2 {
    public static final CornerShape spacing8 = CornerShapes.roundedCorners(8);
    public static final CornerShape spacing12 = CornerShapes.roundedCorners(12);
    public static final CornerShape spacing16 = CornerShapes.roundedCorners(16);
    public static final CornerShape spacing20 = CornerShapes.roundedCorners(20);
    public static final CornerShape spacing28 = CornerShapes.roundedCorners(28);
    public static final CornerShape spacing50 = CornerShapes.percentCorners(50);
    /**
     * Groups the five rounded shapes. The 50 percent shape is left out of the set.
     */
    public static final SpacingSet spacingTokens = new SpacingSet(spacing8, spacing12, spacing16, spacing20, spacing28);
}
