/*
 * Makes this future adopt another future's outcome through compare-and-set on its value. A
 * finished source has its value copied in at once. An unfinished one gets a FutureForwarder stored
 * as this future's value and registered on it as a listener with ImmediateExecutor. If this future
 * already holds a cancellation signal, the source is cancelled. Any other existing value leaves
 * the source alone and returns false.
 */
package app.core;

public final class ChainedFutureSetter extends CancellableState {
    public final boolean setFuture(ObservableFuture future) {
        // Fails with NullPointerException on a null source before any state is touched.
        future.getClass();
        Object obj = this.value;
        if (obj == null) {
            if (future.isDone()) {
                // Already finished: take over its result directly.
                Object resolved = CasNode.futureValue(future);
                if (CasNode.helper.casValue(this, null, resolved)) {
                    CasNode.complete(this, false);
                    return true;
                }
                // The CAS lost to another completion, so the source's value is discarded.
                return false;
            }
            FutureForwarder forwarder = new FutureForwarder(this, future);
            if (CasNode.helper.casValue(this, null, forwarder)) {
                try {
                    future.addListener(forwarder, ImmediateExecutor.INSTANCE);
                    return true;
                } catch (Throwable th) {
                    FailureValue failure;
                    try {
                        failure = new FailureValue(th);
                    } catch (Exception | Error unused) {
                        failure = FailureValue.fallback;
                    }
                    CasNode.helper.casValue(this, forwarder, failure);
                    return true;
                }
            }
            // The CAS failed, so the value is read again to see whether it is now a cancellation
            // signal.
            obj = this.value;
        }
        if (obj instanceof CompletionSignal) {
            future.cancel(((CompletionSignal) obj).isCancelled);
        }
        return false;
    }
}
