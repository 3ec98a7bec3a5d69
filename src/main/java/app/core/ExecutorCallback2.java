/*
 * Adapter that lets one object act as a task, success, failure and completion callback. dispatch
 * always posts the work to the stored executor, and the three outcome methods pass straight
 * through to resultSource.
 */
package app.core;

import java.util.concurrent.Executor;

import app.core.g27;

/**
 * Runs task callbacks on the given executor and forwards outcomes to the result source.
 */
public final class ExecutorCallback2 implements TaskCallback, SuccessCallback, FailureCallback, CompletionCallback {

    /**
     * 0 makes dispatch build ContinuationTask with code 22; any other value uses code 23.
     */
    public final int index;

    public final Executor executor;
    public final BackgroundTask backgroundTask;
    public final ResultSource resultSource;

    public ExecutorCallback2(final Executor executor, final BackgroundTask backgroundTask, final ResultSource resultSource, final int i) {
        this.index = i;
        this.executor = executor;
        this.backgroundTask = backgroundTask;
        this.resultSource = resultSource;
    }

    @Override
    public final void dispatch(final g27 task) {
        // Neither branch runs the task on the calling thread; the only difference is the code
        // handed to ContinuationTask.
        switch (this.index) {
            case 0:
                this.executor.execute(new ContinuationTask(this, task, false, 22));
                return;
            default:
                this.executor.execute(new ContinuationTask(this, task, false, 23));
                return;
        }
    }

    @Override
    public void cancel() {
        // Cancellation is forwarded as a canceled outcome, not as an exception.
        this.resultSource.setCanceled();
    }

    @Override
    public void onFailure(final Exception obj) {
        this.resultSource.setException(obj);
    }

    @Override
    public void onSuccess(final Object obj) {
        this.resultSource.setResult(obj);
    }
}
