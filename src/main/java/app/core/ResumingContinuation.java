/*
 * Continuation object for AnalyticsTracker.sendDeviceHeartbeat. invokeSuspend stores the incoming
 * result, ORs Integer.MIN_VALUE into label to set its top bit while keeping the lower bits, and
 * calls sendDeviceHeartbeat again with this object.
 */
package app.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumingContinuation extends ContinuationImpl {
    public int label;
    public final AnalyticsTracker this$0;
    public Object result;

    public ResumingContinuation(AnalyticsTracker analyticsTracker, ContinuationImpl suspendContinuation) {
        super(suspendContinuation);
        this.this$0 = analyticsTracker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.sendDeviceHeartbeat(this);
    }
}
