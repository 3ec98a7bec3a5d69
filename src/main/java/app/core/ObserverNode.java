/*
 * Node that keeps itself in its owner's targets collection while attached. owner must be set
 * before onAttach runs.
 */
package app.core;

public final class ObserverNode extends ElementNode implements AttachableTarget {

    public FocusRequesterTarget owner;

    @Override
    public final void onAttach() {
        owner.targets.add(this);
    }

    @Override
    public final void onDetach() {
        owner.targets.remove(this);
    }
}
