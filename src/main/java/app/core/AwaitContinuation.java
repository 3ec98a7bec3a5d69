/*
 * Holds the resume state for SessionManager2.clearSessionToken. When resumed, it stores the
 * result, sets the sign bit of label and calls clearSessionToken again with itself, so that
 * suspend function continues from its saved label.
 */
package app.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AwaitContinuation extends ContinuationImpl {
    /**
     * Value handed back on resume; clearSessionToken reads it after re-entry instead of taking it
     * as a parameter.
     */
    public Object result;
    public int label;
    public final SessionManager2 owner;

    public AwaitContinuation(SessionManager2 sessionStore, Continuation suspendContinuation) {
        super(suspendContinuation);
        this.owner = sessionStore;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Mark the continuation as resumed before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        return this.owner.clearSessionToken(this);
    }
}
