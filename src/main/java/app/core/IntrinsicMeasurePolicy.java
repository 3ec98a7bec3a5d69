/*
 * Derives intrinsic sizes from an ordinary measure pass. Each default method wraps the scope with
 * its layout direction and wraps the measurable in an adapter tagged Min or Max for the queried
 * axis. It then builds constraints from the given cross-axis size, calls measure, and reads back
 * the width for width queries or the height for height queries. Implementers supply only measure.
 */
package app.core;

public interface IntrinsicMeasurePolicy extends LayoutElement {
    default int minIntrinsicWidth(MeasureScope2 scope, IntrinsicMeasurer measurable, int height) {
        return measure(new IntrinsicScopeWrapper(scope, scope.getLayoutDirection()), new IntrinsicMeasurableAdapter(measurable, MeasureBound.Min, MeasureAxis.Width, 2), ConstraintHelpers.create(0, height, 7)).getWidth();
    }

    default int maxIntrinsicWidth(MeasureScope2 scope, IntrinsicMeasurer measurable, int height) {
        return measure(new IntrinsicScopeWrapper(scope, scope.getLayoutDirection()), new IntrinsicMeasurableAdapter(measurable, MeasureBound.Max, MeasureAxis.Width, 2), ConstraintHelpers.create(0, height, 7)).getWidth();
    }

    default int maxIntrinsicHeight(MeasureScope2 scope, IntrinsicMeasurer measurable, int width) {
        return measure(new IntrinsicScopeWrapper(scope, scope.getLayoutDirection()), new IntrinsicMeasurableAdapter(measurable, MeasureBound.Max, MeasureAxis.Height, 2), ConstraintHelpers.create(width, 0, 13)).getHeight();
    }

    default int minIntrinsicHeight(MeasureScope2 scope, IntrinsicMeasurer measurable, int width) {
        return measure(new IntrinsicScopeWrapper(scope, scope.getLayoutDirection()), new IntrinsicMeasurableAdapter(measurable, MeasureBound.Min, MeasureAxis.Height, 2), ConstraintHelpers.create(width, 0, 13)).getHeight();
    }

    /**
     * All four intrinsic defaults route through this method, with the adapter as the measurable.
     */
    LayoutResult measure(DensityScope density, IntrinsicMeasurer measurable, long constraints);
}
