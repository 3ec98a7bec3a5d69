/*
 * Continuation used to resume EmbedFetcher.fetchPlayUrl: it records the resumed value and calls
 * fetchPlayUrl again with itself, wrapping a finished value in Result.
 */
package app.core;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SuspendResultContinuation extends SuspendContinuation {
    public Object result;

    public int label;
    public final EmbedFetcher this$0;

    public SuspendResultContinuation(EmbedFetcher embedFetcher, SuspendContinuation continuation) {
        super(continuation);
        this.this$0 = embedFetcher;
    }

    @Override
    public final Object invokeSuspend(Object resultValue) {
        this.result = resultValue;
        // Sets only the top bit of label and leaves its lower bits as they were.
        this.label |= Integer.MIN_VALUE;
        Object fetchPlayUrl = this.this$0.fetchPlayUrl(null, null, this);
        return fetchPlayUrl == CoroutineSingletons.COROUTINE_SUSPENDED ? fetchPlayUrl : new Result(fetchPlayUrl);
    }
}
