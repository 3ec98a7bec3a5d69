/*
 * Continuation for StreamSourceRepository.resolveWithPreferredQuality. On resumption it stores the
 * result, marks label and calls that function again, passing itself.
 */
package app.core;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SuspendingContinuation extends SuspendContinuation {

    public String tag;
    public Object result;
    public int label;
    public final StreamSourceRepository owner;

    public SuspendingContinuation(final StreamSourceRepository streamSourceRepository, final SuspendContinuation suspendContinuation) {
        super(suspendContinuation);
        this.owner = streamSourceRepository;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // The sign bit in label follows the Kotlin continuation convention that marks a resumed
        // call rather than a fresh one.
        this.label |= Integer.MIN_VALUE;
        final Object resolveWithPreferredQuality = StreamSourceRepository.resolveWithPreferredQuality(this.owner, null, this);
        // The suspension marker is returned unchanged; any other result is boxed in ResultWrapper
        // before going back to the caller.
        return (resolveWithPreferredQuality == CoroutineSingletons.COROUTINE_SUSPENDED) ? resolveWithPreferredQuality : new ResultWrapper(resolveWithPreferredQuality);
    }
}
