/*
 * Wraps a Runnable and runs it in one of three ways chosen by mode: guarded against exceptions,
 * plainly, or after resetting the thread priority.
 */
package app.core;

import app.core.t35;

public final class RunnableWrapper implements Runnable {

    public final int mode;
    public final Runnable task;

    public RunnableWrapper(Runnable task, int mode) {
        this.mode = mode;
        this.task = task;
    }

    @Override
    public void run() {
        switch (mode) {
            case 0:
                try {
                    task.run();
                } catch (Exception e) {
                    t35.k("Executor", "Background execution failure.", e);
                }
                return;
            case 1:
                task.run();
                return;
            default:
                // Priority 0 is Android's default thread priority; it is applied to the current
                // thread before the task runs.
                android.os.Process.setThreadPriority(0);
                task.run();
                return;
        }
    }

    @Override
    public String toString() {
        switch (mode) {
            // Only mode 1 reports the wrapped task's own description.
            case 1:
                return task.toString();
            default:
                return super.toString();
        }
    }

}
