package app.core;

import java.util.concurrent.ScheduledFuture;

/**
 * Returns the future of the scheduled callback.
 */
public interface TaskScheduler {
    ScheduledFuture schedule(ExecutorCallback callback);
}
