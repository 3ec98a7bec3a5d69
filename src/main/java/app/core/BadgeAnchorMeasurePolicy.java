/*
 * Measures a layout in which a child tagged "badge" is placed relative to a child tagged "anchor".
 * measure finds the first badge child and measures it, then looks for the first anchor child,
 * measures it with the incoming constraints, and reports a layout the size of the anchor. The
 * anchor's two alignment-line values are copied onto the result. Placement is left to a
 * BadgePlacement built from both measured children, the scope and the four alignment sources.
 */
package app.core;

import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

public final class BadgeAnchorMeasurePolicy implements LayoutMeasurePolicy {
    /**
     * The four alignment sources are only handed on to BadgePlacement; this class never reads
     * their values.
     */
    public final FloatSource leftAlignment;
    public final FloatSource topAlignment;
    public final FloatSource rightAlignment;
    public final FloatSource bottomAlignment;

    public BadgeAnchorMeasurePolicy(FloatSource leftAlignment, FloatSource topAlignment, FloatSource rightAlignment, FloatSource bottomAlignment) {
        this.leftAlignment = leftAlignment;
        this.topAlignment = topAlignment;
        this.rightAlignment = rightAlignment;
        this.bottomAlignment = bottomAlignment;
    }

    @Override
    public final BgMeasureResult measure(DensityScope measureScope, List measurables, long constraints) {
        int size = measurables.size();
        int anchorIndex = 0;
        // Only the first child whose layout id equals "badge" is used, and later badge children
        // are ignored. If there is none, the loop ends and the exception at the bottom is thrown.
        for (int i = 0; i < size; i++) {
            IntrinsicMeasurer badgeMeasurable = (IntrinsicMeasurer) measurables.get(i);
            if (RuntimeHelpers.areEqual(LayoutIdReader.extractValue(badgeMeasurable), "badge")) {
                // The badge is measured before the anchor is searched for, so when the anchor is
                // missing the badge has already been measured when the exception below is thrown.
                MeasuredChild badgePlaceable = badgeMeasurable.measure(ConstraintsOps.copy(constraints, 0, 0, 0, 0, 11));
                int count = measurables.size();
                // anchorIndex starts at 0, so the anchor search covers every child, including
                // those before the badge.
                for (; anchorIndex < count; anchorIndex++) {
                    IntrinsicMeasurer anchorMeasurable = (IntrinsicMeasurer) measurables.get(anchorIndex);
                    if (RuntimeHelpers.areEqual(LayoutIdReader.extractValue(anchorMeasurable), "anchor")) {
                        KeyValue[] alignments = new KeyValue[2];
                        MeasuredChild anchorPlaceable = anchorMeasurable.measure(constraints);
                        AlignmentKey primaryLine = AlignmentKeys.primaryLine;
                        // The anchor's values for both alignment keys are put on the resulting
                        // layout, so a parent aligning on these lines sees the anchor's lines and
                        // not the badge's.
                        int anchorLeftAlignment = anchorPlaceable.get(primaryLine);
                        AlignmentKey secondaryLine = AlignmentKeys.secondaryLine;
                        int anchorTopAlignment = anchorPlaceable.get(secondaryLine);
                        // The layout takes the anchor's exact size, so the badge never makes it
                        // larger.
                        int width = anchorPlaceable.width;
                        int height = anchorPlaceable.height;
                        Integer leftValue = anchorLeftAlignment;
                        alignments[0] = new KeyValue(primaryLine, leftValue);
                        Integer topValue = anchorTopAlignment;
                        alignments[1] = new KeyValue(secondaryLine, topValue);
                        Map alignmentMap = MapFactory.fromPairs(alignments);
                        FloatSource right = this.rightAlignment;
                        FloatSource bottom = this.bottomAlignment;
                        FloatSource left = this.leftAlignment;
                        FloatSource top = this.topAlignment;
                        return measureScope.layout(width, height, alignmentMap,
                                new BadgePlacement(badgePlaceable, measureScope, anchorPlaceable, left, top, right, bottom));
                    }
                }
                // Thrown when a badge child exists but no child has the layout id "anchor".
                throw new NoSuchElementException("Collection contains no element matching the predicate.");
            }
        }
        // Thrown when no child has the layout id "badge", which includes an empty list.
        throw new NoSuchElementException("Collection contains no element matching the predicate.");
    }
}
