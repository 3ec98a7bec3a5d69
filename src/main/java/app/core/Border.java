/*
 * Holds how a bordered element is drawn: a stroke spec, an inset compared as a DpValue, and a
 * shape. Instances are immutable value objects whose equality and hash cover all three fields.
 * DEFAULT pairs a zero-width stroke in ColorMath.strokeColor with a zero inset and
 * ComposeFlowUtils.emptyBuffer as the shape.
 */
package app.core;

public final class Border {
    public static final Border DEFAULT;
    public final BorderStrokeSpec border;
    public final float inset;
    public final ComposeTextStyle shape;

    static {
        Border border;
        // Width 0.0f, so the default border draws no visible stroke.
        BorderStrokeSpec stroke = UiHelpers3.createStroke(0.0f, ColorMath.strokeColor);
        border = new Border(stroke, 0.0f, ComposeFlowUtils.emptyBuffer);
        DEFAULT = border;
    }

    public Border(BorderStrokeSpec border, float inset, ComposeTextStyle shape) {
        this.border = border;
        this.inset = inset;
        this.shape = shape;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        Border border = (Border) obj;
        // Exact class match plus field-wise comparison; the inset goes through DpValue.isEqual
        // rather than ==.
        return Intrinsics.areEqual(this.border, border.border) && DpValue.isEqual(this.inset, border.inset) && Intrinsics.areEqual(this.shape, border.shape);
    }

    @Override
    public final int hashCode() {
        // Dereferences shape and border, so a Border built with a null stroke or shape throws here
        // even though the constructor accepts null.
        return this.shape.hashCode() + EventHelpers.hashWithFloat(this.inset, this.border.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        // The inset is printed through DpValue.asString rather than as a raw float.
        return "Border(border=" + this.border + ", inset=" + DpValue.asString(this.inset) + ", shape=" + this.shape + ')';
    }

    /**
     * Always uses a zero inset; the given shape is replaced by ShapeDefaults.standard when bit 4
     * of defaultsMask is set, e.g. mask 4 or 6 ignores the shape argument, mask 0 or 2 keeps it.
     */
    public Border(BorderStrokeSpec border, ComposeTextStyle shape, int defaultsMask) {
        this(border, 0, (defaultsMask & 4) != 0 ? ShapeDefaults.standard : shape);
    }
}
