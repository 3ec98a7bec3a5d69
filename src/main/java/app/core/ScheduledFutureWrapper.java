/*
 * Combines two futures into one ScheduledFuture. delegate supplies the result, the listeners,
 * completion and cancellation state, while scheduledDelegate supplies the delay and the ordering
 * used by scheduling queues. Only cancel touches both, so the timer is stopped once the result has
 * been cancelled.
 */
package app.core;

import java.util.concurrent.Delayed;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class ScheduledFutureWrapper extends SubtitleUtils implements ScheduledFuture, ObservableFuture, Future {
    public final FutureImpl delegate;
    public final ScheduledFuture scheduledDelegate;

    public ScheduledFutureWrapper(FutureImpl delegate, ScheduledFuture scheduledDelegate) {
        this.delegate = delegate;
        this.scheduledDelegate = scheduledDelegate;
    }

    @Override
    public final void addListener(Runnable r, Executor executor) {
        this.delegate.addListener(r, executor);
    }

    @Override
    public final boolean cancel(boolean mayInterruptIfRunning) {
        // The scheduled task is cancelled only if the delegate actually moved to cancelled; if the
        // delegate was already done, cancel returns false and leaves the schedule alone.
        boolean result = this.delegate.cancel(mayInterruptIfRunning);
        if (result) {
            this.scheduledDelegate.cancel(mayInterruptIfRunning);
        }
        return result;
    }

    @Override
    public final int compareTo(Object delayed) {
        // Ordering comes entirely from the scheduled future; an argument that is not a Delayed
        // throws ClassCastException.
        return this.scheduledDelegate.compareTo((Delayed) delayed);
    }

    @Override
    public final Object get() throws InterruptedException {
        return this.delegate.get();
    }

    @Override
    public final long getDelay(TimeUnit unit) {
        return this.scheduledDelegate.getDelay(unit);
    }

    @Override
    public final boolean isCancelled() {
        // Reads the delegate's state directly, so cancelling scheduledDelegate on its own does not
        // make this report cancelled.
        return this.delegate.state instanceof CancellationState;
    }

    @Override
    public final boolean isDone() {
        return this.delegate.isDone();
    }

    @Override
    public final Object get(long timeout, TimeUnit unit) throws InterruptedException, TimeoutException {
        return this.delegate.get(timeout, unit);
    }
}
