/*
 * Resumes a suspended load call on its WebViewLoader owner: the continuation records the resumed
 * value and calls load again with itself, so load can continue from its saved label.
 */
package app.core;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ActionContinuation extends SuspendContinuation {
    public Object result;
    public int label;
    public final WebViewLoader owner;

    public ActionContinuation(WebViewLoader webViewLoader, SuspendContinuation completion) {
        super(completion);
        this.owner = webViewLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label marks this object as resuming, so load can tell it apart from a
        // fresh caller's continuation.
        this.label |= Integer.MIN_VALUE;
        this.owner.load(null, this);
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
