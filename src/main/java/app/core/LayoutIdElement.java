/*
 * Modifier element that carries a layout id: createNode builds a LayoutIdNode holding it,
 * updateNode writes a new id into an existing node, and equals and hashCode depend on the id
 * alone, so elements with equal ids compare as equal.
 */
package app.core;

final class LayoutIdElement extends LayoutModifier {
    public final Object layoutId;

    public LayoutIdElement(Object obj) {
        this.layoutId = obj;
    }

    @Override
    public final LayoutNode createNode() {
        LayoutIdNode layoutIdNode = new LayoutIdNode();
        layoutIdNode.layoutId = this.layoutId;
        return layoutIdNode;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LayoutIdElement)) {
            return false;
        }
        LayoutIdElement layoutIdElement = (LayoutIdElement) obj;
        return Intrinsics.areEqual(this.layoutId, layoutIdElement.layoutId);
    }

    @Override
    public final void updateNode(LayoutNode layoutNode) {
        ((LayoutIdNode) layoutNode).layoutId = this.layoutId;
    }

    @Override
    public final int hashCode() {
        // A null layoutId makes this throw NullPointerException, even though equals accepts null
        // ids through areEqual.
        return this.layoutId.hashCode();
    }

    @Override
    public final String toString() {
        return "LayoutIdElement(layoutId=" + this.layoutId + ')';
    }
}
