/*
 * Hands a task and its callback to the holder's executor, wrapped in an ExecutorTask whose mode is
 * picked by this dispatcher's variant.
 */
package app.core;

public final class ExecutorDispatch implements Runnable {
    public final int variant;
    public final ExecutorHolder holder;
    public final ExecutorCallback callback;
    public final Runnable task;

    public ExecutorDispatch(ExecutorHolder executorHolder, Runnable runnable, ExecutorCallback executorCallback, int i) {
        this.variant = i;
        this.holder = executorHolder;
        this.task = runnable;
        this.callback = executorCallback;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.variant;
        Runnable runnable = this.task;
        ExecutorCallback executorCallback = this.callback;
        ExecutorHolder executorHolder = this.holder;
        // Variant numbers are not the task modes: variant 0 sends mode 0, variant 1 sends mode 2,
        // and any other variant, for example 2, sends mode 1.
        switch (i) {
            case 0:
                executorHolder.executor.execute(new ExecutorTask(runnable, executorCallback, 0));
                break;
            case 1:
                executorHolder.executor.execute(new ExecutorTask(runnable, executorCallback, 2));
                break;
            default:
                executorHolder.executor.execute(new ExecutorTask(runnable, executorCallback, 1));
                break;
        }
    }
}
