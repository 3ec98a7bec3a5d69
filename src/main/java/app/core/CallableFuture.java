/*
 * Future that runs a Callable through a TaskRunner held in a volatile field. run executes the
 * runner and then clears the field, so a later run or interrupt finds null and does nothing. When
 * the future is cancelled with interruption, interruptTask takes over the runner's thread slot,
 * interrupts that thread and wakes it if it was parked.
 */
package app.core;

import java.util.concurrent.Callable;
import java.util.concurrent.RunnableFuture;
import java.util.concurrent.locks.LockSupport;

public final class CallableFuture extends AbstractTaskFuture implements RunnableFuture {
    /**
     * Null once the task has run or been interrupted; pendingToString then falls back to the base
     * class text.
     */
    public volatile TaskRunner runner;

    public CallableFuture(Callable callable) {
        this.runner = new TaskRunner(this, callable);
    }

    @Override
    public final String pendingToString() {
        TaskRunner pendingRunner = this.runner;
        if (pendingRunner != null) {
            return StringFormatter.concat("task=[", pendingRunner.toString(), "]");
        }
        return super.pendingToString();
    }

    @Override
    public final void interruptTask() {
        TaskRunner taskRunner;
        Object state = this.value;
        // Acts only when the stored value is a cancellation that asked for interruption and the
        // runner is still present.
        if ((state instanceof CancelledState) && ((CancelledState) state).interrupted && (taskRunner = this.runner) != null) {
            MarkerRunnable parked = TaskRunner.PARKED;
            MarkerRunnable done = TaskRunner.DONE;
            Runnable runnable = (Runnable) taskRunner.get();
            if (runnable instanceof Thread) {
                Blocker blocker = new Blocker(taskRunner);
                Blocker.setOwner(blocker, Thread.currentThread());
                // The compare-and-set claims the slot only if it still holds the running thread,
                // so no interrupt happens if the task has finished or another caller claimed it
                // first. After the interrupt the slot becomes DONE, and the thread is unparked if
                // the slot held PARKED.
                if (taskRunner.compareAndSet(runnable, blocker)) {
                    try {
                        Thread thread = (Thread) runnable;
                        thread.interrupt();
                        if (((Runnable) taskRunner.getAndSet(done)) == parked) {
                            LockSupport.unpark(thread);
                        }
                    } catch (Throwable th) {
                        // If interrupting throws, the slot is still set to DONE and a parked
                        // thread is still unparked before the error is rethrown.
                        Runnable previous = (Runnable) taskRunner.getAndSet(done);
                        if (previous == parked) {
                            LockSupport.unpark((Thread) runnable);
                        }
                        throw th;
                    }
                }
            }
        }
        this.runner = null;
    }

    @Override
    public final void run() {
        TaskRunner taskRunner = this.runner;
        if (taskRunner != null) {
            taskRunner.run();
        }
        this.runner = null;
    }
}
