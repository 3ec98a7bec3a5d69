/*
 * Holds a slot policy, three setters bound to this holder with modes 0 to 2, and a subcomposition
 * state that is attached later. requireState returns that state, or throws
 * IllegalArgumentException while none is attached.
 */
package app.core;

public final class SubcomposeLayoutHolder {

    public final SlotPolicy slotPolicy;

    public final SubcomposeSetter policySetter;

    /**
     * Assigned after construction; null means the holder is not yet attached.
     */
    public SubcompositionState state;

    public final SubcomposeSetter contextSetter;

    public final SubcomposeSetter rootSetter;

    public SubcomposeLayoutHolder(SlotPolicy slotPolicy) {
        this.slotPolicy = slotPolicy;
        this.rootSetter = new SubcomposeSetter(this, 2);
        this.contextSetter = new SubcomposeSetter(this, 0);
        this.policySetter = new SubcomposeSetter(this, 1);
    }

    public final SubcompositionState requireState() {
        SubcompositionState current = this.state;
        if (current != null) {
            return current;
        }
        throw new IllegalArgumentException("SubcomposeLayoutState is not attached to SubcomposeLayout");
    }
}
