/*
 * Runs a submitted action from inside the activity window's next draw pass. It stops listening for
 * draws once the activity's fully drawn reporter has reported, or once nothing is pending after a
 * ten-second window from construction. execute stores the action and forces a redraw, onDraw runs
 * and clears it, and run removes the draw listener. onDraw posts run instead of removing itself
 * directly, because a ViewTreeObserver does not allow an OnDrawListener to be removed while draw
 * listeners are being dispatched.
 */
package app.core;

import androidx.activity.ComponentActivity;

import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewTreeObserver;

public final class DrawSyncExecutor implements DrawExecutor, ViewTreeObserver.OnDrawListener, Runnable {
    public final ComponentActivity activity;
    /**
     * Fixed when the object is created, as current uptime plus 10000 ms.
     */
    public final long deadlineMs = (SystemClock.uptimeMillis() + 10000);
    public Runnable pendingAction;
    /**
     * True while this is registered, or about to be, as a draw listener; it keeps
     * attachDrawListener from adding the listener twice.
     */
    public boolean scheduled;

    public DrawSyncExecutor(ComponentActivity activity) {
        this.activity = activity;
    }

    public final void attachDrawListener(View view) {
        if (!this.scheduled) {
            this.scheduled = true;
            view.getViewTreeObserver().addOnDrawListener(this);
        }
    }

    @Override
    public final void execute(Runnable runnable) {
        Intrinsics.p(runnable, "runnable");
        // Only the latest action is kept: a second execute before a draw replaces the first.
        this.pendingAction = runnable;
        View decorView = this.activity.getWindow().getDecorView();
        Intrinsics.o(decorView, "window.decorView");
        // invalidate may only be called on the main thread, so other threads use postInvalidate to
        // request the same redraw.
        if (this.scheduled) {
            if (Intrinsics.g(Looper.myLooper(), Looper.getMainLooper())) {
                decorView.invalidate();
            } else {
                decorView.postInvalidate();
            }
        } else {
            // Not listening yet, so a ClickRunnable wrapping this is posted for the next animation
            // frame instead of forcing a draw.
            decorView.postOnAnimation(new ClickRunnable(8, this));
        }
    }

    @Override
    public final void onDraw() {
        Runnable runnable = this.pendingAction;
        if (runnable != null) {
            runnable.run();
            this.pendingAction = null;
            FullyDrawnReporter fullyDrawnReporter = this.activity.getFullyDrawnReporter();
            boolean reportedFullyDrawn;
            // The flag is read while holding the reporter's lock; once it is set, no further draw
            // callbacks are needed.
            synchronized (fullyDrawnReporter.a) {
                reportedFullyDrawn = fullyDrawnReporter.b;
            }
            if (reportedFullyDrawn) {
                this.scheduled = false;
                this.activity.getWindow().getDecorView().post(this);
            }
        } else if (SystemClock.uptimeMillis() > this.deadlineMs) {
            // Nothing pending after the deadline: stop listening for draws.
            this.scheduled = false;
            this.activity.getWindow().getDecorView().post(this);
        }
    }

    @Override
    public final void run() {
        this.activity.getWindow().getDecorView().getViewTreeObserver().removeOnDrawListener(this);
    }
}
