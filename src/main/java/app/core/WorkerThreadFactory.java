/*
 * Thread factory that names threads with one of two prefixes followed by a running number. The
 * useWorkManagerPrefix flag picks "WM.task-" when true and "androidx.work-" otherwise.
 */
package app.core;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class WorkerThreadFactory implements ThreadFactory {
    public final boolean useWorkManagerPrefix;

    public final AtomicInteger threadCount = new AtomicInteger(0);

    public WorkerThreadFactory(boolean useWorkManagerPrefix) {
        this.useWorkManagerPrefix = useWorkManagerPrefix;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        NullChecks.checkParameter(runnable, "runnable");
        // incrementAndGet makes the first thread number 1 and keeps numbers unique when threads
        // are created concurrently. For example, the third call with the flag true names the
        // thread "WM.task-3".
        return new Thread(runnable, UtilityHelpers.newBuilderFrom(this.useWorkManagerPrefix ? "WM.task-" : "androidx.work-").append(this.threadCount.incrementAndGet()).toString());
    }
}
