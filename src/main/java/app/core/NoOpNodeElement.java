/*
 * Singleton modifier element: d() creates a new wz1 node, and g() leaves an existing node as it
 * is. With identity equals and a constant hashCode, every use of the single private instance
 * compares and hashes the same.
 */
package app.core;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ModifierNodeElement;
import app.core.wz1;

final class NoOpNodeElement extends nb4 {
    public static final NoOpNodeElement instance = new NoOpNodeElement();

    @Override
    public final Modifier.Node d() {
        return new wz1();
    }

    @Override
    public final void g(Modifier.Node node) {
        // The node holds no state to update.
    }

    @Override
    public final boolean equals(Object obj) {
        return obj == this;
    }

    @Override
    public final int hashCode() {
        return -1929324230;
    }

    private NoOpNodeElement() {
    }
}
