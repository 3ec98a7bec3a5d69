package app.core;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ModifierNodeElement;

/**
 * Shrunk name for ModifierNodeElement as the tree's elements extend it: create() and update() hand on to
 * the one-letter names d() and g(node).
 */
public abstract class nb4 extends ModifierNodeElement<Modifier.Node> {
    public abstract Modifier.Node d();

    public abstract void g(Modifier.Node node);

    @Override
    public final Modifier.Node create() {
        return d();
    }

    @Override
    public final void update(Modifier.Node node) {
        g(node);
    }
}
