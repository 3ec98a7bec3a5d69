/*
 * Continuation that resumes awaitWithFallback on a series episode source. On resumption it stores
 * the result, marks label and calls that method again with itself.
 */
package app.core;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class WrappingContinuation extends SuspendContinuation {
    public SuspendLambda2 completion;
    public Object result;
    public int label;
    public final SeriesEpisodeSource source;

    public WrappingContinuation(SeriesEpisodeSource seriesEpisodeSource, SuspendContinuation suspendContinuation) {
        super(suspendContinuation);
        this.source = seriesEpisodeSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object objAwaitWithFallback = this.source.awaitWithFallback(null, null, this);
        // The suspension marker passes through unchanged; any other result is wrapped in a
        // ResultWrapper.
        return objAwaitWithFallback == CoroutineSingletons.COROUTINE_SUSPENDED ? objAwaitWithFallback : new ResultWrapper(objAwaitWithFallback);
    }
}
