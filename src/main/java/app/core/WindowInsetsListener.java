/*
 * Keeps an InsetsHolder in step with window insets from plain dispatch and from inset animations.
 * The animation flags and lastInsets decide whether a dispatch is applied now, deferred to onEnd,
 * or left to a posted run() on SDK 30.
 */
package app.core;

import android.os.Build;
import android.view.View;

import java.util.List;

public final class WindowInsetsListener extends AbstractInsetsCallback implements Runnable, InsetsAnimationListener, View.OnAttachStateChangeListener {
    /**
     * Set by onPrepare and cleared only by onEnd or run(). Because onStart leaves it set, plain
     * dispatch between onStart and onEnd updates neither the status-bar animator nor the holder.
     */
    public boolean animationCanceled;
    public boolean animationRunning;
    public final InsetsHolder insetsHolder;
    public InsetsCompat lastInsets;

    public WindowInsetsListener(InsetsHolder insetsHolder) {
        super(!insetsHolder.consumeInsets ? 1 : 0);
        this.insetsHolder = insetsHolder;
    }

    @Override
    public final InsetsCompat onApplyWindowInsets(View view, InsetsCompat insetsCompat) {
        this.lastInsets = insetsCompat;
        InsetsHolder insetsHolder = this.insetsHolder;
        ImeAnimator imeAnimator = insetsHolder.navigationBarAnimator;
        InsetsValues insetsValues = insetsCompat.insets;
        imeAnimator.setInsets(ArithOps.packInsets(insetsValues.getInsets(8)));
        // onPrepare sets both flags, so a dispatch before onStart only posts run(), and only on
        // SDK 30. If onStart follows, it clears animationRunning and the posted run() does
        // nothing. Otherwise run() clears both flags and applies the stored insets.
        if (this.animationRunning) {
            if (Build.VERSION.SDK_INT == 30) {
                view.post(this);
            }
        } else if (!this.animationCanceled) {
            insetsHolder.statusBarAnimator.setInsets(ArithOps.packInsets(insetsValues.getInsets(8)));
            InsetsHolder.applyInsets(insetsHolder, insetsCompat);
        }
        // With consumeInsets set, the caller gets DEFAULT_INSETS instead of the received insets;
        // onProgress returns the same way.
        return insetsHolder.consumeInsets ? InsetsCompat.DEFAULT_INSETS : insetsCompat;
    }

    @Override
    public final void onEnd(AnimationInfo animationInfo) {
        this.animationRunning = false;
        this.animationCanceled = false;
        InsetsCompat insetsCompat = this.lastInsets;
        // A zero-duration animation skips the final apply. lastInsets is cleared either way.
        if (animationInfo.spec.getDuration() > 0 && insetsCompat != null) {
            InsetsValues insetsValues = insetsCompat.insets;
            InsetsHolder insetsHolder = this.insetsHolder;
            insetsHolder.statusBarAnimator.setInsets(ArithOps.packInsets(insetsValues.getInsets(8)));
            insetsHolder.navigationBarAnimator.setInsets(ArithOps.packInsets(insetsValues.getInsets(8)));
            InsetsHolder.applyInsets(insetsHolder, insetsCompat);
        }
        this.lastInsets = null;
    }

    @Override
    public final void onPrepare() {
        this.animationRunning = true;
        this.animationCanceled = true;
    }

    @Override
    public final InsetsCompat onProgress(InsetsCompat insetsCompat, List list) {
        InsetsHolder insetsHolder = this.insetsHolder;
        InsetsHolder.applyInsets(insetsHolder, insetsCompat);
        return insetsHolder.consumeInsets ? InsetsCompat.DEFAULT_INSETS : insetsCompat;
    }

    @Override
    public final ActionModeCallback onStart(AnimationInfo animationInfo, ActionModeCallback actionModeCallback) {
        this.animationRunning = false;
        return actionModeCallback;
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        // Requests a fresh dispatch on attach, so onApplyWindowInsets runs with the current
        // insets.
        view.requestApplyInsets();
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
    }

    @Override
    public final void run() {
        if (this.animationRunning) {
            this.animationRunning = false;
            this.animationCanceled = false;
            InsetsCompat insetsCompat = this.lastInsets;
            if (insetsCompat != null) {
                InsetsHolder insetsHolder = this.insetsHolder;
                insetsHolder.statusBarAnimator.setInsets(ArithOps.packInsets(insetsCompat.insets.getInsets(8)));
                InsetsHolder.applyInsets(insetsHolder, insetsCompat);
                this.lastInsets = null;
            }
        }
    }
}
