package app.core;

import app.core.jb4;
import app.core.nb4;

final class NodeElement extends nb4 {

    public final NodeKey key;

    public NodeElement(NodeKey nodeKey) {
        this.key = nodeKey;
    }

    @Override
    public final jb4 d() {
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
    public final void g(jb4 node) {
        ((KeyedNode) node).key = this.key;
    }

    @Override
    public final int hashCode() {
        return this.key.hashCode();
    }
}
