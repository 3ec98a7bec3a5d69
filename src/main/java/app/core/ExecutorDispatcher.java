/*
 * Dispatcher whose dispatch and dispatchYield both hand the runnable to the executor field through
 * WorkExecutor.submit. They differ only in the flag passed, 6 versus 2.
 */
package app.core;

import java.util.concurrent.Executor;

public abstract class ExecutorDispatcher extends BaseDispatcher {
    public WorkExecutor executor;

    public ExecutorDispatcher() {
    }

    @Override
    public final void dispatch(DispatchContext coroutineContext, Runnable runnable) {
        WorkExecutor.submit(executor, runnable, 6);
    }

    @Override
    public final void dispatchYield(DispatchContext coroutineContext, Runnable runnable) {
        WorkExecutor.submit(executor, runnable, 2);
    }

    @Override
    public final Executor getExecutor() {
        return executor;
    }
}
