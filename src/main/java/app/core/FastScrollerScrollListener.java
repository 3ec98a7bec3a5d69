/*
 * Recomputes scrollbar thumb geometry on every scroll and writes it straight into the shared
 * ScrollbarDecoration's fields. For each axis it decides whether a thumb is shown, then sizes and
 * positions that thumb. Finally it moves the decoration's state between 0 and 1.
 */
package app.core;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Handles state changes of fast scroll thumbs based on scroll events in recycler view.
 */
public final class FastScrollerScrollListener extends ScrollListenerBase {
    public final ScrollbarDecoration owner;

    public FastScrollerScrollListener(ScrollbarDecoration owner) {
        this.owner = owner;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView) {

        int horizontalScrollOffset = recyclerView.computeHorizontalScrollOffset();
        int verticalScrollOffset = recyclerView.computeVerticalScrollOffset();
        ScrollbarDecoration owner = this.owner;
        int minimumRange = owner.minimumRange;
        RecyclerView ownerView = owner.recyclerView;
        int verticalScrollRange = ownerView.computeVerticalScrollRange();
        int height = owner.recyclerViewHeight;
        // True only when the content extends past the view and the view is at least minimumRange
        // long. Despite its name, the flag tracks whether the axis can scroll, not whether a thumb
        // is being dragged.
        owner.isVerticalThumbDragging = verticalScrollRange - height > 0 && height >= minimumRange;
        int horizontalScrollRange = ownerView.computeHorizontalScrollRange();
        int width = owner.recyclerViewWidth;
        owner.isHorizontalThumbDragging = horizontalScrollRange - width > 0 && width >= minimumRange;
        boolean verticalDragging = owner.isVerticalThumbDragging;
        // When neither axis can scroll, the decoration returns to state 0, and setState is called
        // only if the state is not already 0.
        if (!verticalDragging && !owner.isHorizontalThumbDragging) {
            if (owner.state != 0) {
                owner.setState(0);
                return;
            }
            return;
        }
        if (verticalDragging) {
            // The center maps the midpoint of the visible window into view coordinates: height
            // 1000, range 4000 and offset 1000 give (1000 + 500) * 1000 / 4000 = 375.
            owner.verticalThumbCenterY = (int) ((verticalScrollOffset + (((float) height) / 2.0f)) * ((float) height) / verticalScrollRange);
            // Thumb length is the view's visible share of the content, capped at the view size:
            // height 1000 and range 4000 give 1000000 / 4000 = 250, using integer division.
            owner.verticalThumbHeight = Math.min(height, (height * height) / verticalScrollRange);
        }
        if (owner.isHorizontalThumbDragging) {
            owner.horizontalThumbCenterX = (int) ((horizontalScrollOffset + (((float) width) / 2.0f)) * ((float) width) / horizontalScrollRange);
            owner.horizontalThumbWidth = Math.min(width, (width * width) / horizontalScrollRange);
        }
        int state = owner.state;
        // Only states 0 and 1 are moved to 1; any other state value is left unchanged here.
        if (state == 0 || state == 1) {
            owner.setState(1);
        }
    }
}
