/*
 * Modifier element that creates a BoundsNode for a shape and updates an existing node's shape in
 * place; equality and hash depend on the shape alone.
 */
package app.core;

final class NodeElement2 extends ModifierNodeElement {
    public final BoundsProvider shape;

    public NodeElement2(BoundsProvider shape) {
        this.shape = shape;
    }

    @Override
    public final ModifierNode create() {
        return new BoundsNode(this.shape);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NodeElement2)) {
            return false;
        }
        return Intrinsics.g(((NodeElement2) obj).shape, this.shape);
    }

    @Override
    public final void update(ModifierNode modifierNode) {
        BoundsNode node = (BoundsNode) modifierNode;
        // The node's shape is replaced, and T0 called, only when the shapes differ, so reapplying
        // an equal shape leaves the node untouched.
        if (!Intrinsics.g(this.shape, node.J)) {
            node.J = this.shape;
            node.T0();
        }
    }

    @Override
    public final int hashCode() {
        return this.shape.hashCode();
    }
}
