/*
 * Immutable holder that pairs a ChildLayout with a ModelHolder, both set once in the constructor.
 */
package app.core;

public final class ResultPair {
    public final ChildLayout childLayout;
    public final ModelHolder modelHolder;

    public ResultPair(ChildLayout childLayout, ModelHolder modelHolder) {
        this.childLayout = childLayout;
        this.modelHolder = modelHolder;
    }
}
