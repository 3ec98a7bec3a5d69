/*
 * Continuation whose mutex and session fields carry state across a suspension; on resume it stores
 * the value, sets label's sign bit and re-enters ni1.a(null, 0L, this).
 */
package app.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MutexResultContinuation extends ContinuationImpl {
    public nz6 mutex;
    public Object result;
    public int label;
    public ks5 session;

    public MutexResultContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return ni1.a(null, 0L, this);
    }
}
