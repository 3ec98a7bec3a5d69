/*
 * Future wrapper that forwards completion, listeners and waiting to an AbstractFutureImpl built
 * around itself, while keeping only a weak link to a SettableFutureHolder. Cancelling through it
 * also clears that holder's label and future and posts null to its cancel signal.
 */
package app.core;

import java.lang.ref.WeakReference;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class WeakFuture implements ObservableFuture {
    public final AbstractFutureImpl delegate;
    /**
     * Weak, so this future does not keep the holder reachable; get() returns null once the holder
     * has been collected.
     */
    public final WeakReference holderRef;

    public WeakFuture(SettableFutureHolder settableFutureHolder) {
        this.delegate = new AbstractFutureImpl(this);
        this.holderRef = new WeakReference(settableFutureHolder);
    }

    @Override
    public final void addListener(Runnable runnable, Executor executor) {
        this.delegate.addListener(runnable, executor);
    }

    @Override
    public final boolean cancel(boolean z) {
        // Read before cancelling; the holder is touched only when the delegate reports a
        // successful cancel and the holder still exists, so a failed cancel leaves it alone.
        SettableFutureHolder settableFutureHolder = (SettableFutureHolder) this.holderRef.get();
        boolean cancel = this.delegate.cancel(z);
        if (cancel && settableFutureHolder != null) {
            settableFutureHolder.label = null;
            settableFutureHolder.future = null;
            settableFutureHolder.cancelSignal.setValue(null);
        }
        return cancel;
    }

    @Override
    public final Object get() throws InterruptedException {
        return this.delegate.get();
    }

    @Override
    public final boolean isCancelled() {
        // Checks the delegate's stored value for a CancelledResult directly rather than asking the
        // delegate.
        return this.delegate.value instanceof CancelledResult;
    }

    @Override
    public final boolean isDone() {
        return this.delegate.isDone();
    }

    @Override
    public final String toString() {
        return this.delegate.toString();
    }

    @Override
    public final Object get(long j, TimeUnit timeUnit) throws InterruptedException, TimeoutException {
        return this.delegate.get(j, timeUnit);
    }
}
