/*
 * A ViewGroup that takes no part in layout or invalidation. It reports no children, measures to 0
 * by 0, drops layout requests and stops invalidations from climbing past it. Subclasses draw
 * children only through drawChildLayer.
 */
package app.core;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

public abstract class LayerViewGroup extends ViewGroup {
    public LayerViewGroup(Context context) {
        super(context);
    }

    public final void drawChildLayer(CanvasSource canvas, View child, long drawingTime) {
        // drawChild is protected in ViewGroup; this re-exposes it for a CanvasSource wrapped by
        // CanvasUtilKt.asCanvas.
        super.drawChild(CanvasUtilKt.asCanvas(canvas), child, drawingTime);
    }

    @Override
    public int getChildCount() {
        return 0;
    }

    @Override
    public final void onLayout(boolean z, int i, int i2, int i3, int i4) {
    }

    @Override
    public final void onMeasure(int i, int i2) {
        setMeasuredDimension(0, 0);
    }

    @Override
    public final void forceLayout() {
    }

    @Override
    public final void requestLayout() {
    }

    @Override
    public final ViewParent invalidateChildInParent(int[] location, Rect dirty) {
        // Returning null ends ViewGroup's walk up the parent chain, so a child's invalidate never
        // reaches this view's own parents.
        return null;
    }
}
