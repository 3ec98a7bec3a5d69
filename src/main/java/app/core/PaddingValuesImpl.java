/*
 * Immutable padding in four values, where start and end are mapped to left and right according to
 * the layout direction. Equality uses DpValue.isEqual on each side, and toString formats each side
 * through DpValue. The constructor rejects negative values once the fields are set.
 */
package app.core;

public final class PaddingValuesImpl implements PaddingValues {
    public final float start;
    public final float top;
    public final float end;
    public final float bottom;

    @Override
    public final float leftPadding(LayoutDirection su) {
        // Ltr maps start to left, and every other direction maps end to left. For example, start 8
        // and end 16 give a left padding of 8 in Ltr and 16 in Rtl.
        if (su == LayoutDirection.Ltr) {
            return this.start;
        }
        return this.end;
    }

    @Override
    public final float rightPadding(LayoutDirection su) {
        // This mirrors leftPadding. With start 8 and end 16 it gives 16 in Ltr and 8 in any other
        // direction.
        if (su == LayoutDirection.Ltr) {
            return this.end;
        }
        return this.start;
    }

    @Override
    public final float bottomPadding() {
        return this.bottom;
    }

    @Override
    public final float topPadding() {
        return this.top;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof PaddingValuesImpl)) {
            return false;
        }
        PaddingValuesImpl paddingValuesImpl = (PaddingValuesImpl) other;
        float f = paddingValuesImpl.start;
        // All four sides must match in start, top, end, bottom order. Any mismatch returns false
        // without checking the rest.
        if (DpValue.isEqual(this.start, f) && DpValue.isEqual(this.top, paddingValuesImpl.top) && DpValue.isEqual(this.end, paddingValuesImpl.end) && DpValue.isEqual(this.bottom, paddingValuesImpl.bottom)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds start, then top, then end through HashUtils.combine, each time with 31 as the last
        // argument, and adds the raw float hash of bottom.
        return Float.hashCode(this.bottom) + HashUtils.combine(this.end, HashUtils.combine(this.top, Float.hashCode(this.start) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        return "PaddingValues(start=" + DpValue.format(this.start) + ", top=" + DpValue.format(this.top) + ", end=" + DpValue.format(this.end) + ", bottom=" + DpValue.format(this.bottom) + ")";
    }

    public PaddingValuesImpl(float start, float f, float end, float bottom) {
        this.start = start;
        this.top = f;
        this.end = end;
        this.bottom = bottom;
        // The check runs after the fields are assigned. NaN fails every >= comparison, so it
        // reaches Preconditions.fail just as a negative value such as -1 does.
        if (!(start >= 0.0f && f >= 0.0f && end >= 0.0f && bottom >= 0.0f)) {
            Preconditions.fail("Padding must be non-negative");
        }
    }
}
