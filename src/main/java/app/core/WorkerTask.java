/*
 * Runs a callable through one of four CrashlyticsWorker helpers chosen by kind, passing along the
 * continuation given to dispatch.
 */
package app.core;

import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorker;

import java.util.concurrent.Callable;

import app.core.g27;

public final class WorkerTask implements BackgroundTask {
    // selects which CrashlyticsWorker step runs the callable
    public final int kind;
    public final Callable callable;

    public WorkerTask(Callable callable, int i) {
        this.kind = i;
        this.callable = callable;
    }

    @Override
    public final Object dispatch(g27 continuation) {
        // Kinds 0, 1 and 2 pick b, g and a. Any other value, negative included, uses f.
        return switch (this.kind) {
            case 0 -> CrashlyticsWorker.b(this.callable, continuation);
            case 1 -> CrashlyticsWorker.g(this.callable, continuation);
            case 2 -> CrashlyticsWorker.a(this.callable, continuation);
            default -> CrashlyticsWorker.f(this.callable, continuation);
        };
    }
}
