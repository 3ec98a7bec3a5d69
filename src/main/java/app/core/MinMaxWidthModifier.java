/*
 * Sizes content by its min or max intrinsic width, chosen by mode. contentConstraints measures
 * that width at the height taken from the incoming constraints. It returns ConstraintBuilder.of
 * with that width as the first two arguments and 0 and Integer.MAX_VALUE as the last two. Both
 * intrinsic-width queries answer with the same measure.
 */
package app.core;

public final class MinMaxWidthModifier extends IntrinsicMeasurable2 {
    public IntrinsicMode mode;
    public boolean fillMax;

    @Override
    public final long contentConstraints(IntrinsicMeasurer intrinsicMeasurer, long j) {
        int z;
        if (this.mode == IntrinsicMode.Min) {
            z = intrinsicMeasurer.minWidth(Millis.heightOf(j));
        } else {
            z = intrinsicMeasurer.maxWidth(Millis.heightOf(j));
        }
        int i = z;
        int size = i;
        // A negative intrinsic width is clamped to 0, e.g. -5 gives of(0, 0, 0,
        // Integer.MAX_VALUE).
        if (i >= 0) {
            z = size;
        } else {
            z = 0;
        }
        if (z < 0) {
            ArgumentChecks.requireArgument("width must be >= 0");
        }
        return ConstraintBuilder.of(z, z, 0, Integer.MAX_VALUE);
    }

    @Override
    public final boolean isFillMax() {
        return this.fillMax;
    }

    @Override
    public final int minContentWidth(MeasureScope2 measureScope2, IntrinsicMeasurer intrinsicMeasurer, int i) {
        // Min and max content width return the same value, so the modifier reports one width for
        // height i.
        return this.mode == IntrinsicMode.Min ? intrinsicMeasurer.minWidth(i) : intrinsicMeasurer.maxWidth(i);
    }

    @Override
    public final int maxContentWidth(MeasureScope2 measureScope2, IntrinsicMeasurer intrinsicMeasurer, int i) {
        return this.mode == IntrinsicMode.Min ? intrinsicMeasurer.minWidth(i) : intrinsicMeasurer.maxWidth(i);
    }

    public MinMaxWidthModifier(int i) {
        super(i);
    }
}
