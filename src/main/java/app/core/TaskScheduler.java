package app.core;

import java.util.concurrent.ScheduledFuture;

/**
 * Returns the future of the scheduled callback.
 */
public interface TaskScheduler {
    // The completer type is Firebase's internal DelegatingScheduledFuture.Completer (its copy, CancellableScheduledFuture, stays out).
    ScheduledFuture schedule(Object callback);

    /**
     * kotlin.concurrent.thread(start, isDaemon, contextClassLoader, name, priority, block), as HlsProxyServer calls it:
     * isDaemon (non-zero: a daemon thread) and name are given; mask bits 0, 2, 4 leave start (true), the class loader
     * (none) and the priority (the thread's own) at their defaults.
     */
    static Thread schedule(String name, int daemon, kotlin.jvm.functions.Function0<kotlin.Unit> block, int mask) {
        return kotlin.concurrent.ThreadsKt.thread(true, daemon != 0, null, name, -1, block);
    }
}
