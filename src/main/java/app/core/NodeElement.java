/*
 * A modifier element that carries a NodeKey: d creates a KeyedNode holding the key, and g copies
 * the key onto an existing node. Equality compares keys by identity, so two elements match only
 * when they hold the same key object.
 */
package app.core;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ModifierNodeElement;

final class NodeElement extends nb4 {

    public final NodeKey key;

    public NodeElement(NodeKey nodeKey) {
        this.key = nodeKey;
    }

    @Override
    public final Modifier.Node d() {
        return new KeyedNode(this.key);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        boolean z = obj instanceof NodeElement;
        return z && this.key == ((NodeElement) obj).key;
    }

    @Override
    public final void g(Modifier.Node node) {
        ((KeyedNode) node).key = this.key;
    }

    @Override
    public final int hashCode() {
        return this.key.hashCode();
    }
}
