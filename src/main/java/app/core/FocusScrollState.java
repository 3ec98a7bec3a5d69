/*
 * Smooth scroller for FocusGridLayoutManager driven by a signed pending delta. The delta's sign
 * picks the scroll direction. While it is zero, no direction is reported and interim target
 * updates are skipped. onStop clears the delta and hands the view at the target position back to
 * the manager to scroll into view with its focused child.
 */
package app.core;

import android.graphics.PointF;
import android.view.View;

public final class FocusScrollState extends GridSmoothScroller {
    public final FocusGridLayoutManager layoutManager;
    public int pendingDelta;
    public final boolean reverse;

    public FocusScrollState(FocusGridLayoutManager manager, int pendingDelta, boolean reverse) {
        super(manager);
        this.layoutManager = manager;
        this.pendingDelta = pendingDelta;
        this.reverse = reverse;
        this.targetPosition = -2;
    }

    @Override
    public final PointF computeScrollVectorForPosition(int i) {
        int i2;
        int i3 = this.pendingDelta;
        if (i3 == 0) {
            return null;
        }
        FocusGridLayoutManager manager = this.layoutManager;
        // The direction is -1 for a negative delta, or for a positive one when flag bit 0x40000 is
        // set. For example, delta 3 with the bit clear gives 1, and orientation 0 turns that into
        // PointF(1, 0).
        if ((manager.flags & 0x40000) != 0 ? i3 > 0 : i3 < 0) {
            i2 = -1;
        } else {
            i2 = 1;
        }
        if (manager.orientation == 0) {
            return new PointF(i2, 0.0f);
        }
        return new PointF(0.0f, i2);
    }

    @Override
    public final void onStop() {
        super.onStop();
        this.pendingDelta = 0;
        int i = this.targetPosition;
        View targetView = recyclerView.layout.findViewByPosition(i);
        if (targetView != null) {
            View viewFindFocus = targetView.findFocus();
            this.layoutManager.scrollToView(targetView, viewFindFocus, true, 0, 0);
        }
    }

    @Override
    public final void updateActionForInterimTarget(ScrollAction scrollAction) {
        if (this.pendingDelta == 0) {
            return;
        }
        super.updateActionForInterimTarget(scrollAction);
    }
}
