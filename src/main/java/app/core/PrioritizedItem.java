/*
 * Pairs a WorkItem with an int priority so items sort by ascending priority; the item takes no
 * part in the comparison.
 */
package app.core;

public final class PrioritizedItem implements Comparable {
    public final int priority;
    public final WorkItem item;

    public PrioritizedItem(int i, WorkItem workItem) {
        this.priority = i;
        this.item = workItem;
    }

    @Override
    public final int compareTo(Object obj) {
        return Integer.compare(this.priority, ((PrioritizedItem) obj).priority);
    }
}
