/*
 * Resume point for StreamSourceRepository.fetchChannelSources. On resume it stores the value and
 * calls fetchChannelSources again with 0 and itself, wrapping a finished value in a Result.
 */
package app.core;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SuspendLoopContinuation extends SuspendContinuation {

    public final StreamSourceRepository host;

    public Object result;

    public int label;

    public SuspendLoopContinuation(StreamSourceRepository streamSourceRepository, SuspendContinuation continuation) {
        super(continuation);
        this.host = streamSourceRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the continuation as resumed so the callee continues where it stopped.
        this.label |= Integer.MIN_VALUE;
        Object sources = this.host.fetchChannelSources(0, this);
        // COROUTINE_SUSPENDED is returned unwrapped so the caller sees that the call is still
        // pending.
        return sources == CoroutineSingletons.COROUTINE_SUSPENDED ? sources : new Result(sources);
    }
}
