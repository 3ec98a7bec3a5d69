/*
 * Continuation frame that passes results on to the completion continuation, either directly or
 * through its interceptor. getCallerFrame lets a frame walk up to its caller only when the
 * completion is itself a frame.
 */
package app.core;

import kotlin.coroutines.Continuation;

public class ContinuationFrame extends ContinuationBase implements CoroutineFrame {
    public final Continuation completion;

    @Override
    public final boolean isInterceptable() {
        return true;
    }

    public void releaseIntercepted() {
    }

    @Override
    public final CoroutineFrame getCallerFrame() {
        Continuation continuation = this.completion;
        if (continuation instanceof CoroutineFrame) {
            return (CoroutineFrame) continuation;
        }
        return null;
    }

    public ContinuationFrame(Continuation continuation, CoroutineContext coroutineContext) {
        super(coroutineContext, true);
        this.completion = continuation;
    }

    @Override
    public void completeResume(Object obj) {
        // Resumes on the current thread, whereas resumeWithValue goes through the intercepted
        // completion so the interceptor can decide where it runs.
        this.completion.resumeWith(UiHelpers3.unwrapValue(obj));
    }

    @Override
    public void resumeWithValue(Object obj) {
        Continuation intercepted = CoroutineSupport.intercepted(this.completion);
        ComposeFlowUtils.dispatchResume(UiHelpers3.unwrapValue(obj), intercepted);
    }
}
