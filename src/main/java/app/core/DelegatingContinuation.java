/*
 * Continuation object that, on resumption, stores the result and re-enters
 * AnalyticsTracker.flushEvents with itself, so the suspended flush continues with this object.
 */
package app.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DelegatingContinuation extends ContinuationImpl {

    public final AnalyticsTracker machine;
    public Object result;
    public int stateLabel;

    public DelegatingContinuation(final AnalyticsTracker machine, final ContinuationImpl continuation) {
        super(continuation);
        this.machine = machine;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Setting the sign bit of stateLabel follows the Kotlin continuation convention that marks
        // this object as resumed rather than as a fresh call.
        this.stateLabel |= Integer.MIN_VALUE;
        return this.machine.flushEvents(this);
    }
}
