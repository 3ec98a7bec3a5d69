/*
 * Adapts a task scheduled through TaskScheduler to ScheduledFuture. The constructor schedules an
 * ExecutorCallback bound to this object, and both delay and ordering queries go to the future it
 * gets back.
 */
package app.core;

import java.util.concurrent.Delayed;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class CancellableScheduledFuture extends ErrorHandler implements ScheduledFuture {
    public final ScheduledFuture scheduledFuture;

    public CancellableScheduledFuture(TaskScheduler taskScheduler) {
        this.scheduledFuture = taskScheduler.schedule(new ExecutorCallback(this));
    }

    @Override
    public final int compareTo(Object o8) {
        return this.scheduledFuture.compareTo((Delayed) o8);
    }

    @Override
    public final long getDelay(TimeUnit timeUnit) {
        return this.scheduledFuture.getDelay(timeUnit);
    }

    @Override
    public final void onCancelled() {
        Future future = this.scheduledFuture;
        Object outcome = this.outcome;
        // Interrupts the running task only when the stored outcome is a CancelledResult with
        // mayInterrupt set. Any other outcome cancels without interrupting.
        future.cancel((outcome instanceof CancelledResult) && ((CancelledResult) outcome).mayInterrupt);
    }
}
