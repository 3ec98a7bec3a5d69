/*
 * Turns a drag that starts on a view into input for a popup list. On ACTION_DOWN it records the
 * pointer and posts tap and long-press runnables. If the finger moves beyond the view's bounds
 * plus touch slop, it cancels them, stops the parent from intercepting, and asks the subclass
 * through onForwardedPress whether to start forwarding. While forwarding, each event is copied,
 * translated into the popup list's coordinates and handed to that list, until the list stops
 * consuming or the gesture ends, at which point the popup is dismissed. The forwarding flag,
 * pointerId and the two runnables are the state shared across calls.
 */
package app.core;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public abstract class ForwardingTouchListener implements View.OnTouchListener, View.OnAttachStateChangeListener {
  public TouchRunnable longPressRunnable;
  /**
   * Set halfway between the tap and long-press timeouts: with a 100 ms tap timeout and a 500 ms
   * long-press timeout this gives 300 ms.
   */
  public final int longPressTimeout;
  public int pointerId;
  public final float touchSlop;
  public TouchRunnable tapRunnable;
  public final int tapTimeout;
  public final View view;
  /**
   * Reused buffer for getLocationOnScreen, so events do not allocate a new array each time.
   */
  public final int[] screenLocation = new int[2];
  public boolean forwarding;

  public abstract yj6 getPopup();

  public abstract boolean onForwardedPress();

  public ForwardingTouchListener(View view) {
    this.view = view;
    view.setLongClickable(true);
    view.addOnAttachStateChangeListener(this);
    this.touchSlop = ViewConfiguration.get(view.getContext()).getScaledTouchSlop();
    int tapTimeout = ViewConfiguration.getTapTimeout();
    this.tapTimeout = tapTimeout;
    this.longPressTimeout = (ViewConfiguration.getLongPressTimeout() + tapTimeout) / 2;
  }

  /**
   * The runnables are created lazily, so either may still be null; both are removed from the
   * view's queue.
   */
  public final void cancelPendingCallbacks() {
    TouchRunnable touchRunnable = this.longPressRunnable;
    View view = this.view;
    if (touchRunnable != null) {
      view.removeCallbacks(touchRunnable);
    }
    TouchRunnable touchRunnable2 = this.tapRunnable;
    if (touchRunnable2 != null) {
      view.removeCallbacks(touchRunnable2);
    }
  }

  @Override
  public final void onViewAttachedToWindow(View view) {
  }

  @Override
  public final void onViewDetachedFromWindow(View view) {
    // Detaching ends any forwarding and forgets the pointer; only the tap runnable is removed
    // here.
    this.forwarding = false;
    this.pointerId = -1;
    TouchRunnable touchRunnable = this.tapRunnable;
    if (touchRunnable != null) {
      this.view.removeCallbacks(touchRunnable);
    }
  }

  @Override
  public final boolean onTouch(View view, MotionEvent motionEvent) {
    boolean handled;
    boolean forwarded = false;
    boolean wasForwarding = this.forwarding;
    View target = this.view;
    if (wasForwarding) {
      yj6 popup = getPopup();
      if (popup != null && popup.a()) {
        ForwardTargetList list = popup.h();
        if (list != null && list.isShown()) {
          // Forwarding a history-free copy lets the offsets below leave the caller's event
          // untouched; the copy is recycled after use.
          MotionEvent forwardedEvent = MotionEvent.obtainNoHistory(motionEvent);
          int[] location = this.screenLocation;
          target.getLocationOnScreen(location);
          // Together these two offsets map view-local coordinates to screen coordinates and then
          // into the list's frame. For example, with the view at (10,20), the list at (50,80) and
          // a touch at (5,5), the result is (15,25) and then (-35,-55).
          forwardedEvent.offsetLocation(location[0], location[1]);
          list.getLocationOnScreen(location);
          forwardedEvent.offsetLocation(-location[0], -location[1]);
          boolean consumed = list.handleForwardedEvent(forwardedEvent, this.pointerId);
          forwardedEvent.recycle();
          int actionMasked = motionEvent.getActionMasked();
          // Action 1 is ACTION_UP and 3 is ACTION_CANCEL; they end forwarding even when the list
          // consumed them.
          if (consumed && (actionMasked != 1 && actionMasked != 3)) {
            forwarded = true;
          }
        }
      }
      // Keep forwarding while the popup consumes events, otherwise stop and dismiss it
      handled = forwarded || !dismissPopup();
    } else {
      if (target.isEnabled()) {
        int actionMasked2 = motionEvent.getActionMasked();
        // Masked actions are 0 for down, 1 for up, 2 for move and 3 for cancel; other actions fall
        // through untouched.
        if (actionMasked2 != 0) {
          if (actionMasked2 != 1) {
            if (actionMasked2 != 2) {
              if (actionMasked2 == 3) {
                cancelPendingCallbacks();
              }
            } else {
              int pointerIndex = motionEvent.findPointerIndex(this.pointerId);
              // A negative index means the tracked pointer is not in this event, so the move is
              // ignored.
              if (pointerIndex >= 0) {
                float x = motionEvent.getX(pointerIndex);
                float y = motionEvent.getY(pointerIndex);
                float slop = this.touchSlop;
                float minimum = -slop;
                // Bounds are widened by slop on every side. With a width of 100 and a slop of 8, x
                // must lie in [-8, 108) to count as inside.
                if (!(x >= minimum) || !(y >= minimum) || !(x < (target.getRight() - target.getLeft()) + slop) || !(y < (target.getBottom() - target.getTop()) + slop)) {
                  cancelPendingCallbacks();
                  target.getParent().requestDisallowInterceptTouchEvent(true);
                  if (onForwardedPress()) {
                    forwarded = true;
                  }
                }
              }
            }
          } else {
            cancelPendingCallbacks();
          }
        } else {
          // Only the first pointer's id is tracked, and move events look up that id.
          this.pointerId = motionEvent.getPointerId(0);
          if (this.tapRunnable == null) {
            this.tapRunnable = new TouchRunnable(this, 0);
          }
          // Once created, the runnables are reused and only re-posted on each down.
          target.postDelayed(this.tapRunnable, this.tapTimeout);
          if (this.longPressRunnable == null) {
            this.longPressRunnable = new TouchRunnable(this, 1);
          }
          target.postDelayed(this.longPressRunnable, this.longPressTimeout);
        }
      }
      handled = forwarded;
      // A synthetic ACTION_CANCEL at time now lets the view drop its own pressed or long-press
      // handling once the gesture is taken over.
      if (handled) {
        long uptimeMillis = SystemClock.uptimeMillis();
        MotionEvent cancelEvent = MotionEvent.obtain(uptimeMillis, uptimeMillis, 3, 0.0f, 0.0f, 0);
        target.onTouchEvent(cancelEvent);
        cancelEvent.recycle();
      }
    }
    this.forwarding = handled;
    // The event that ends forwarding still returns true because wasForwarding was set, so it is
    // reported as consumed.
    return handled || wasForwarding;
  }

  /**
   * Always returns true, so in onTouch the forwarding result alone decides whether forwarding
   * continues; the popup is dismissed only when it reports true from a().
   */
  public boolean dismissPopup() {
    yj6 popup = getPopup();
    if (popup != null && popup.a()) {
      popup.dismiss();
    }
    return true;
  }
}
