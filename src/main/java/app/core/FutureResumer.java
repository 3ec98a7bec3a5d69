/*
 * Hands the outcome of an ObservableFuture to a ResumableContinuation when run. A cancelled future
 * cancels the continuation, a value resumes it, and an ExecutionException resumes it with a
 * failure built from the exception's cause. Kind 0 waits on the future itself and retries get()
 * after each interrupt. Every other kind leaves the waiting to ErrorHandler.awaitResult.
 */
package app.core;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import kotlin.KotlinNullPointerException;

public final class FutureResumer implements Runnable {
    /**
     * 0 selects the interrupt-tolerant wait loop; any other value selects the ErrorHandler path.
     */
    public final int kind;
    public final ObservableFuture future;
    public final ResumableContinuation continuation;

    public FutureResumer(ObservableFuture observableFuture, ResumableContinuation cancellableContinuation, int i) {
        this.kind = i;
        this.future = observableFuture;
        this.continuation = cancellableContinuation;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ObservableFuture observableFuture = this.future;
                // Cancellation is checked first, since get() on a cancelled future would throw
                // instead of returning.
                if (observableFuture.isCancelled()) {
                    this.continuation.cancel(null);
                    return;
                }
                // Wait through interrupts, then restore the thread's interrupt flag
                boolean interrupted = false;
                Object result;
                while (true) {
                    try {
                        result = observableFuture.get();
                        break;
                    } catch (InterruptedException e) {
                        // An interrupt is only recorded and get() is retried, so the continuation
                        // still receives the real outcome.
                        interrupted = true;
                    } catch (ExecutionException e2) {
                        // The flag is restored before resuming, so the thread's caller still sees
                        // the interrupt.
                        if (interrupted) {
                            Thread.currentThread().interrupt();
                        }
                        Throwable cause = e2.getCause();
                        // A null cause fails here instead of becoming a failure result.
                        RuntimeChecks.checkNotNull(cause);
                        this.continuation.resumeWith(ResultFailures.createFailure(cause));
                        return;
                    } catch (Throwable th) {
                        if (interrupted) {
                            Thread.currentThread().interrupt();
                        }
                        // Any other throwable, such as a CancellationException raised after the
                        // earlier check, propagates out of run without resuming the continuation.
                        throw th;
                    }
                }
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
                this.continuation.resumeWith(result);
                return;
            default:
                Future future = this.future;
                if (future.isCancelled()) {
                    this.continuation.cancel(null);
                } else {
                    try {
                        this.continuation.resumeWith(ErrorHandler.awaitResult(future));
                    } catch (ExecutionException e3) {
                        Throwable cause2 = e3.getCause();
                        // A missing cause is not turned into a failure result; run throws instead
                        // and the continuation is not resumed.
                        if (cause2 == null) {
                            KotlinNullPointerException npe = new KotlinNullPointerException();
                            RuntimeChecks.sanitizeStackTrace(npe, RuntimeChecks.class.getName());
                            throw npe;
                        }
                        this.continuation.resumeWith(ResultFailures.createFailure(cause2));
                    }
                }
                return;
        }
    }
}
