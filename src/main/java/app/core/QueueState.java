/*
 * Mutable queue bookkeeping: head and tail nodes, count, timestamp and an active flag.
 */
package app.core;

public final class QueueState {
    public QueueNode head;
    public QueueNode tail;
    public int count;
    public long timestamp;
    public boolean active;
}
