/*
 * Draws and hit-tests scroll thumbs for a RecyclerView. The constructor sizes the thumb and track
 * drawables, hooks up a show/hide ValueAnimator, registers this object in the view's J and K
 * lists, and adds a FastScrollerScrollListener to B0. Hit tests use the cached view size and the
 * thumb centres and lengths, and computeScrollOffset turns a drag along a thumb range into a
 * scroll delta. setState moves between states 0, 1 and 2 and schedules hideRunnable, while
 * showScrollbars starts the animator only from animationState 0 or 3.
 */
package app.core;

import android.animation.ValueAnimator;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.WeakHashMap;

import app.core.kp7;
import app.core.pr5;

public final class ScrollbarDecoration {
    public final StateListDrawable horizontalThumbDrawable;
    public final int horizontalThumbHeight;
    public final Drawable horizontalTrackDrawable;
    public final int horizontalTrackHeight;
    public final StateListDrawable verticalThumbDrawable;
    public final int verticalThumbWidth;
    public final Drawable verticalTrackDrawable;
    public final int verticalTrackWidth;
    public final int horizontalMargin;
    public final int verticalMargin;
    public RecyclerView recyclerView = null;
    public int recyclerViewWidth = 0;
    public int recyclerViewHeight = 0;
    public boolean isVerticalThumbDragging = false;
    public boolean isHorizontalThumbDragging = false;
    public int verticalThumbCenterY = 0;
    public int horizontalThumbCenterX = 0;
    /**
     * One of 0, 1 or 2 as used by setState; in state 2 the vertical thumb drawable shows the
     * pressed state set and no hide is pending.
     */
    public int state = 0;
    public int animationPhase = 0;
    /**
     * Each array holds the start and end of a thumb's travel; computeScrollOffset takes range[1] -
     * range[0] as its length.
     */
    public final int[] horizontalRange = new int[2];
    public final int[] verticalRange = new int[2];
    public float dragStartPosition = 0.0f;
    public float dragStartOffset = 0.0f;
    public int verticalThumbHeight = 0;
    public int horizontalThumbWidth = 0;
    public final ValueAnimator showHideAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
    /**
     * Gates showScrollbars: from 0 it starts, from 3 it cancels and restarts, and from any other
     * value it returns at once; starting sets it to 1.
     */
    public int animationState = 0;
    public final HideRunnable hideRunnable = new HideRunnable(7, this);

    public ScrollbarDecoration(RecyclerView recyclerView, StateListDrawable stateListDrawable, Drawable drawable, StateListDrawable stateListDrawable2, Drawable drawable2, int minimumSize, int horizontalMargin, int verticalMargin) {
        FastScrollerScrollListener fastScrollerScrollListener = new FastScrollerScrollListener(this);
        this.verticalThumbDrawable = stateListDrawable;
        this.verticalTrackDrawable = drawable;
        this.horizontalThumbDrawable = stateListDrawable2;
        this.horizontalTrackDrawable = drawable2;
        // Each size is at least minimumSize, even when the drawable reports a smaller intrinsic
        // width or -1.
        this.verticalThumbWidth = Math.max(minimumSize, stateListDrawable.getIntrinsicWidth());
        this.verticalTrackWidth = Math.max(minimumSize, drawable.getIntrinsicWidth());
        this.horizontalThumbHeight = Math.max(minimumSize, stateListDrawable2.getIntrinsicWidth());
        this.horizontalTrackHeight = Math.max(minimumSize, drawable2.getIntrinsicWidth());
        this.horizontalMargin = horizontalMargin;
        this.verticalMargin = verticalMargin;
        stateListDrawable.setAlpha(255);
        drawable.setAlpha(255);
        this.showHideAnimator.addListener(new ScrollbarAnimatorListener(this));
        this.showHideAnimator.addUpdateListener(new AnimationUpdateListener(2, this));
        // A null recyclerView equals the starting null field, so in that case nothing is attached.
        RecyclerView previousRecyclerView = this.recyclerView;
        if (previousRecyclerView != recyclerView) {
            // Detach from the previously attached view before attaching to the new one.
            if (previousRecyclerView != null) {
                ArrayList itemDecorations = previousRecyclerView.J;
                pr5 layoutManager = previousRecyclerView.G;
                if (layoutManager != null) {
                    layoutManager.b("Cannot remove item decoration during a scroll  or layout");
                }
                itemDecorations.remove(this);
                if (itemDecorations.isEmpty()) {
                    previousRecyclerView.setWillNotDraw(previousRecyclerView.getOverScrollMode() == 2);
                }
                previousRecyclerView.M();
                previousRecyclerView.requestLayout();
                RecyclerView attachedRecyclerView = this.recyclerView;
                attachedRecyclerView.K.remove(this);
                if (attachedRecyclerView.L == this) {
                    attachedRecyclerView.L = null;
                }
                ArrayList list = this.recyclerView.B0;
                if (list != null) {
                    list.remove(fastScrollerScrollListener);
                }
                this.recyclerView.removeCallbacks(this.hideRunnable);
            }
            this.recyclerView = recyclerView;
            ArrayList itemDecorations = recyclerView.J;
            pr5 layoutManager = recyclerView.G;
            if (layoutManager != null) {
                layoutManager.b("Cannot add item decoration during a scroll  or layout");
            }
            // Checked before the add: a view with no decorations yet is switched to drawing so
            // that this decoration's drawing is not skipped.
            if (itemDecorations.isEmpty()) {
                recyclerView.setWillNotDraw(false);
            }
            itemDecorations.add(this);
            recyclerView.M();
            recyclerView.requestLayout();
            this.recyclerView.K.add(this);
            RecyclerView newRecyclerView = this.recyclerView;
            // B0 is created lazily, so it may still be null when the first listener is added.
            if (newRecyclerView.B0 == null) {
                newRecyclerView.B0 = new ArrayList();
            }
            newRecyclerView.B0.add(fastScrollerScrollListener);
        }
    }

    /**
     * The drag distance is scaled from thumb-range length to the scrollable length. With range [0,
     * 100], scrollRange 1000 and viewLength 200, maxOffset is 800, so a 10 px drag gives a delta
     * of 80; from offset 300 that reaches 380 and 80 is returned.
     */
    public static int computeScrollOffset(float oldDragPosition, float newDragPosition, int[] range, int scrollRange, int scrollOffset, int viewLength) {
        int rangeLength = range[1] - range[0];
        if (rangeLength == 0) {
            return 0;
        }
        int maxOffset = scrollRange - viewLength;
        int delta = (int) (((newDragPosition - oldDragPosition) / rangeLength) * maxOffset);
        int newOffset = scrollOffset + delta;
        // A result at or past maxOffset, or below 0, yields 0, so a drag at either end scrolls
        // nothing rather than a clipped amount; for example, offset 750 plus 80 reaches 830, which
        // is at least 800, so 0 is returned.
        return (newOffset >= maxOffset || newOffset < 0) ? 0 : delta;
    }

    public final boolean isPointOnHorizontalScrollbar(float x, float y) {
        // The horizontal thumb occupies the bottom horizontalThumbHeight pixels, so any point
        // above them misses.
        if (y < this.recyclerViewHeight - this.horizontalThumbHeight) {
            return false;
        }
        int centerX = this.horizontalThumbCenterX;
        // Half the width uses integer division, so a width of 9 gives a hit span of centre ± 4.
        float left = centerX - (this.horizontalThumbWidth / 2);
        float right = centerX + (this.horizontalThumbWidth / 2);
        return x >= left && x <= right;
    }

    public final boolean isPointOnVerticalScrollbar(float x, float y) {
        WeakHashMap weakHashMap = kp7.a;
        // Layout direction 1 is right-to-left, where the vertical thumb sits on the left edge and
        // hits need x ≤ verticalThumbWidth; otherwise x must lie within the last
        // verticalThumbWidth pixels.
        boolean isRtl = this.recyclerView.getLayoutDirection() == 1;
        int width = this.recyclerViewWidth;
        if (isRtl ? x > this.verticalThumbWidth : x < width - this.verticalThumbWidth) {
            return false;
        }
        int centerY = this.verticalThumbCenterY;
        int thumbHeight = this.verticalThumbHeight;
        return y >= ((float) (centerY - (thumbHeight / 2))) && y <= ((float) ((thumbHeight / 2) + centerY));
    }

    public final void setState(int newState) {
        StateListDrawable stateListDrawable = this.verticalThumbDrawable;
        // Entering state 2 presses the thumb drawable and cancels any pending hide, so the thumb
        // stays visible while in that state.
        if (newState == 2 && this.state != 2) {
            stateListDrawable.setState(PRESSED_STATE_SET);
            this.recyclerView.removeCallbacks(this.hideRunnable);
        }
        // State 0 only invalidates the view; states 1 and 2 go through showScrollbars.
        if (newState == 0) {
            this.recyclerView.invalidate();
        } else {
            showScrollbars();
        }
        // Both checks compare against the old state, so this.state must be written last. Leaving 2
        // schedules a hide after 1200 ms, and entering 1 otherwise schedules one after 1500 ms;
        // each first removes the earlier post, so at most one hide is pending. A move from 2 to 1
        // takes the 1200 ms branch.
        if (this.state == 2 && newState != 2) {
            stateListDrawable.setState(EMPTY_STATE_SET);
            this.recyclerView.removeCallbacks(this.hideRunnable);
            this.recyclerView.postDelayed(this.hideRunnable, 1200);
        } else if (newState == 1) {
            this.recyclerView.removeCallbacks(this.hideRunnable);
            this.recyclerView.postDelayed(this.hideRunnable, 1500);
        }
        this.state = newState;
    }

    public final void showScrollbars() {
        ValueAnimator valueAnimator = this.showHideAnimator;
        int currentState = this.animationState;
        if (currentState != 0) {
            if (currentState != 3) {
                return;
            } else {
                valueAnimator.cancel();
            }
        }
        this.animationState = 1;
        // Starts from the current animated value, so a thumb at 0.4 rises from 0.4 to 1 over 500
        // ms instead of restarting from 0.
        valueAnimator.setFloatValues(((Float) valueAnimator.getAnimatedValue()).floatValue(), 1.0f);
        valueAnimator.setDuration(500L);
        valueAnimator.setStartDelay(0L);
        valueAnimator.start();
    }

    /**
     * Static arrays are filled at class initialisation, before any instance can call setState.
     */
    public static final int[] PRESSED_STATE_SET = {android.R.attr.state_pressed};
    public static final int[] EMPTY_STATE_SET = new int[0];
}
