/*
 * Cancellation handler that resumes the stored continuation with a failure that carries the
 * cancellation cause.
 */
package app.core;

import kotlin.jvm.functions.Function1;

public final class ContinuationCanceller extends CancelHandler {
    public Function1 job;
    public CancellableContinuation continuation;

    @Override
    public final void onCancelled(Throwable th) {
        CancellableContinuation cancellableContinuation = this.continuation;
        if (cancellableContinuation != null) {
            // This is guarded against null, so after clearReferences a late cancellation does
            // nothing.
            cancellableContinuation.resumeWith(ResultSupport.createFailure(th));
        }
    }

    @Override
    public final void clearReferences() {
        this.job = null;
        this.continuation = null;
    }
}
