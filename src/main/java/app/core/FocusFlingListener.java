/*
 * Gesture listener that claims every gesture it is given and does work only on a fling. On each
 * fling it reads the host AndroidComposeView's a, b and c fields afresh. When c is false and the
 * fling runs mainly along the axis that b names, it calls g on the focus owner of the host's pd
 * with direction 1 or 2. Because the fields are read per fling, a change to the host's axis takes
 * effect on the next one.
 */
package app.core;

import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.compose.ui.platform.AndroidComposeView;
import androidx.compose.ui.focus.FocusOwnerImpl;
import app.core.pd;

/**
 * Turns flings along the host's axis (1: horizontal, 2: vertical) into focus moves.
 * Every gesture is reported as consumed.
 */
public final class FocusFlingListener implements GestureDetector.OnGestureListener {
    public final AndroidComposeView _host;

    public FocusFlingListener(AndroidComposeView host) {
        this._host = host;
    }

    public boolean onDown(MotionEvent motionEvent) {
        return true;
    }

    public void onLongPress(MotionEvent motionEvent) {
    }

    public boolean onScroll(MotionEvent motionEvent, MotionEvent motionEvent2, float f, float f2) {
        return true;
    }

    public void onShowPress(MotionEvent motionEvent) {
    }

    public boolean onSingleTapUp(MotionEvent motionEvent) {
        return true;
    }

    public boolean onFling(MotionEvent motionEvent, MotionEvent motionEvent2, float velocityX, float velocityY) {
        AndroidComposeView host = _host;
        pd windowActionLambda = host.a;
        // While host.c is true no focus move is made, yet the fling is still reported as consumed.
        if (!host.c) {
            int orientation = host.b;
            if (orientation == 1) {
                // The fling must be mainly horizontal: velocityX 800 with velocityY -300 gives
                // direction 1, velocityX -800 gives 2, and equal magnitudes do nothing.
                if (Math.abs(velocityX) > Math.abs(velocityY)) {
                    int direction = velocityX > 0.0f ? 1 : 2;
                    ((FocusOwnerImpl) windowActionLambda.b.getFocusOwner()).g(direction, false);
                    return true;
                }
            } else if (orientation == 2 && Math.abs(velocityY) > Math.abs(velocityX)) {
                int direction = velocityY > 0.0f ? 1 : 2;
                ((FocusOwnerImpl) windowActionLambda.b.getFocusOwner()).g(direction, false);
            }
        }
        // Returned in every case, including flings that moved no focus.
        return true;
    }
}
