/*
 * Modifier element that creates a PaddingModifierNode carrying its PaddingValues, and pushes the
 * same values into an existing node on update.
 */
package app.core;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ModifierNodeElement;
import app.core.tp2;
import androidx.compose.foundation.layout.PaddingValues;

final class NodeStateHolder extends nb4 {
    public final PaddingValues state;

    public NodeStateHolder(PaddingValues paddingValues) {
        this.state = paddingValues;
    }

    @Override
    public final Modifier.Node d() {
        PaddingModifierNode node = new PaddingModifierNode();
        node.paddingValues = this.state;
        return node;
    }

    /**
     * g assumes the node was made by d; a node of any other Modifier.Node type throws
     * ClassCastException.
     */
    @Override
    public final void g(Modifier.Node layoutNode) {
        ((PaddingModifierNode) layoutNode).paddingValues = this.state;
    }

    @Override
    public final boolean equals(Object target) {
        if (!(target instanceof NodeStateHolder)) {
            return false;
        }

        // Equality is decided by tp2.g on the two padding values alone, and hashCode also uses
        // only those values.
        return tp2.g(this.state, ((NodeStateHolder) target).state);
    }

    @Override
    public final int hashCode() {
        return this.state.hashCode();
    }
}
