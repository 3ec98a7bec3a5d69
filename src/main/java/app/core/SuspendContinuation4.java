/*
 * A continuation for DashStreamer.awaitAndNotify. On resume it stores the result, sets the sign
 * bit of label and calls awaitAndNotify again, passing itself as the continuation.
 */
package app.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation4 extends ContinuationImpl {

    public DashStreamer savedStreamer;
    public Object result;
    public int label;
    public final DashStreamer owner;

    public SuspendContinuation4(DashStreamer dashStreamer, ContinuationImpl continuation) {
        super(continuation);
        this.owner = dashStreamer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.awaitAndNotify(this);
    }
}
