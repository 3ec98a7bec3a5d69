/*
 * Routes back presses and back gestures to registered BackCallback objects, and runs a fallback
 * Runnable when none of them handles the press. The newest enabled callback wins: unless
 * currentCallback is already set, onBackPressed and cancelBackProgress scan the list from its end,
 * and both methods clear currentCallback. updateEnabledCallbacks works out whether any callback is
 * enabled. On API 33 and up it registers or unregisters the platform OnBackInvokedCallback with
 * invokeDispatcher, but only when that answer changes. addCallback makes each callback's
 * enabled-state changes call back into updateEnabledCallbacks.
 */
package app.core;

import android.os.Build;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public final class BackDispatcher {
    /**
     * Runs only from onBackPressed, when no enabled callback is found.
     */
    public final Runnable fallbackAction;
    /**
     * Stays null below API 33, which makes updateBackInvokedCallback do nothing on those versions.
     */
    public OnBackInvokedCallback backInvokedCallback;
    /**
     * While this is null, updateBackInvokedCallback does nothing, so it must be set before
     * registration can happen.
     */
    public OnBackInvokedDispatcher invokeDispatcher;

    public final CallbackList callbacks = new CallbackList();
    /**
     * Callback chosen for the gesture in progress. When set it takes precedence over the list
     * scan, and each dispatch resets it to null.
     */
    public BackCallback currentCallback;
    /**
     * Cached result of the last updateEnabledCallbacks pass, compared against the new result to
     * detect a change.
     */
    public boolean enabled;
    /**
     * Tracks whether backInvokedCallback is currently registered, so register and unregister are
     * each issued once per change.
     */
    public boolean registered;

    public BackDispatcher(Runnable fallbackAction) {
        this.fallbackAction = fallbackAction;
        // API 34 and up gets a callback built from two progress handlers and two action handlers;
        // API 33 gets one built from action handler 2 alone.
        if (Build.VERSION.SDK_INT >= 33) {
            if (Build.VERSION.SDK_INT >= 34) {
                backInvokedCallback = BackCallbackFactory.INSTANCE.createCallback(
                    new BackProgressCallback(this, 0), new BackProgressCallback(this, 1),
                    new BackActionCallback(this, 0), new BackActionCallback(this, 1)
                );
            } else {
                backInvokedCallback = BackCompat.INSTANCE.createCallback(new BackActionCallback(this, 2));
            }
        }
    }

    public final void addCallback(LifecycleOwner owner, BackCallback onBackPressedCallback) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        Intrinsics.checkNotNullParameter(onBackPressedCallback, "onBackPressedCallback");
        StreamSource lifecycle = owner.getLifecycle();
        // A destroyed owner gets nothing attached, and the callback is left untouched.
        if (((LifecycleRegistry) lifecycle).currentState == LifecycleState.DESTROYED) {
            return;
        }
        BackLifecycleObserver cancellable = new BackLifecycleObserver(this, lifecycle, onBackPressedCallback);
        // The observer is kept on the callback so it can be cancelled later. This method does not
        // put the callback into callbacks itself.
        onBackPressedCallback.cancellables.add(cancellable);
        updateEnabledCallbacks();
        // From here on, each enabled change on the callback re-runs updateEnabledCallbacks.
        onBackPressedCallback.enabledChangedCallback = new FunctionReferenceAction(0, this, BackDispatcher.class, "updateEnabledCallbacks", "updateEnabledCallbacks()V", 0, 3);
    }

    public final void cancelBackProgress() {
        BackCallback backCallback = this.currentCallback;
        if (backCallback == null) {
            List callbackList = this.callbacks;
            // Walks backwards so that the most recently added enabled callback is chosen; with [A
            // on, B off, C on] the result is C.
            ListIterator listIterator = callbackList.listIterator(callbackList.size());
            while (true) {
                if (listIterator.hasPrevious()) {
                    Object previous = listIterator.previous();
                    if (((BackCallback) previous).isEnabled) {
                        backCallback = (BackCallback) previous;
                        break;
                    }
                } else {
                    backCallback = null;
                    break;
                }
            }
        }
        this.currentCallback = null;
        if (backCallback != null) {
            // Unlike onBackPressed, when no callback is found nothing is cancelled and no fallback
            // runs.
            backCallback.cancel();
        }
    }

    public final void onBackPressed() {
        BackCallback backCallback = this.currentCallback;
        if (backCallback == null) {
            CallbackList callbackList = this.callbacks;
            ListIterator listIterator = callbackList.listIterator(callbackList.getSize());
            while (true) {
                if (listIterator.hasPrevious()) {
                    Object previous = listIterator.previous();
                    if (((BackCallback) previous).isEnabled) {
                        backCallback = (BackCallback) previous;
                        break;
                    }
                } else {
                    backCallback = null;
                    break;
                }
            }
        }
        this.currentCallback = null;
        if (backCallback != null) {
            backCallback.handleBack();
            return;
        }
        // Reached when currentCallback was null and the list was empty or held only disabled
        // callbacks.
        this.fallbackAction.run();
    }

    public final void updateBackInvokedCallback(boolean enable) {
        OnBackInvokedDispatcher onBackInvokedDispatcher = this.invokeDispatcher;
        if (onBackInvokedDispatcher != null) {
            OnBackInvokedCallback onBackInvokedCallback = this.backInvokedCallback;
            if (onBackInvokedCallback != null) {
                BackCompat backCompat = BackCompat.INSTANCE;
                // Registers at priority 0 only on a false-to-true change; a repeated enable
                // returns without calling register again.
                if (enable && !this.registered) {
                    backCompat.register(onBackInvokedDispatcher, 0, onBackInvokedCallback);
                    this.registered = true;
                } else {
                    if (enable || !this.registered) {
                        return;
                    }
                    backCompat.unregister(onBackInvokedDispatcher, onBackInvokedCallback);
                    this.registered = false;
                }
            }
        }
    }

    public final void updateEnabledCallbacks() {
        boolean currentEnabledState = this.enabled;
        CallbackList callbackList = this.callbacks;
        boolean anyEnabled = false;
        if (callbackList != null && !callbackList.isEmpty()) {
            Iterator iterator = callbackList.iterator();
            while (iterator.hasNext()) {
                if (((BackCallback) iterator.next()).isEnabled) {
                    anyEnabled = true;
                    break;
                }
            }
        }
        this.enabled = anyEnabled;
        // Example: the only enabled callback becomes disabled, so anyEnabled is false against a
        // cached true, and on API 33+ the platform callback is unregistered. A pass that yields
        // the same value skips the platform call.
        if (anyEnabled != currentEnabledState && Build.VERSION.SDK_INT >= 33) {
            updateBackInvokedCallback(anyEnabled);
        }
    }
}
