/*
 * Stores handlers in a tree of nodes whose children are indexed by integer keys taken from the
 * handler.
 */
package app.core;

import android.util.SparseArray;

public final class RouteTrie {
    public final SparseArray children;
    public RouteHandler handler;

    public RouteTrie(int capacity) {
        this.children = new SparseArray(capacity);
    }

    // Descends one level per key up to the end index and stores the handler at the last node.
    public final void insertRoute(RouteHandler handler, int index, int size) {
        int key = handler.keyAt(index);
        SparseArray children = this.children;
        RouteTrie existing;
        if (children == null) {
            existing = null;
        } else {
            existing = (RouteTrie) children.get(key);
        }

        RouteTrie child = existing;
        if (existing == null) {
            child = new RouteTrie(1);
            children.put(handler.keyAt(index), child);
        }

        // Recursion continues while size exceeds index, so keys at positions index through size
        // are all consumed. With index 0 and size 2 it walks keys 0, 1 and 2 and stores the
        // handler three levels deep, replacing any earlier one.
        if (size > index) {
            child.insertRoute(handler, index + 1, size);
        } else {
            child.handler = handler;
        }

    }
}
