/*
 * Continuation that holds the state of a suspended fetchAppUpdate call and re-enters that call
 * when it is resumed.
 */
package app.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation state for the suspending {@link AppUpdateRepository} call.
 */
public final class SuspendWrapper extends ContinuationImpl {
    public Object result;
    public int label;
    public final AppUpdateRepository delegate;

    public SuspendWrapper(AppUpdateRepository appUpdateRepository, ContinuationImpl suspendContinuation) {
        super(suspendContinuation);
        this.delegate = appUpdateRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this as a resumption, so fetchAppUpdate does not
        // treat it as a fresh call.
        this.label |= Integer.MIN_VALUE;
        // Passes itself as the continuation, so fetchAppUpdate reads result and label from this
        // object.
        return this.delegate.fetchAppUpdate(0, this);
    }
}
