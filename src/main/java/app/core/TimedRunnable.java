/*
 * Contract for a task with an execute step, a timeout in milliseconds and a priority.
 */
package app.core;

public interface TimedRunnable extends ProtoWriter {
    void execute();

    long getTimeoutMillis();

    int getPriority();
}
