/*
 * Immutable pair of an int index and the DependencyProvider2 it refers to.
 */
package app.core;

public final class IndexedTarget {
    public final int index;
    public final DependencyProvider2 target;

    public IndexedTarget(DependencyProvider2 ownerProvider, int i) {
        this.index = i;
        this.target = ownerProvider;
    }
}
