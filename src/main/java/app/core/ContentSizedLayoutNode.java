/*
 * Measures its single child with the incoming constraints and reports the child's own width and
 * height as the layout size, so the node wraps its content exactly.
 */
package app.core;

import kotlin.jvm.functions.Function1;

public final class ContentSizedLayoutNode extends LayoutNode implements IntrinsicMeasurePolicy {
    public Function1 onMeasure;
    public boolean enabled;

    @Override
    public final boolean getShouldAutoInvalidate() {
        return false;
    }

    @Override
    public final MeasureResult measure(DensityScope densityScope, IntrinsicMeasurer measurable, long j) {
        // The constraints j go to the child unchanged, so the child alone picks its size within
        // them.
        Placeable placeable = measurable.measure(j);
        int width = placeable.width;
        int height = placeable.height;
        PlaceChildrenBlock placeChildrenBlock = new PlaceChildrenBlock(this, 15, placeable);
        return densityScope.layout(width, height, LogAttributes.EmptyAlignmentLines, placeChildrenBlock);
    }
}
