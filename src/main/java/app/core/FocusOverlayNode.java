/*
 * A modifier node that stores overlay drawing inputs and handles its two callbacks, K0 and m0, in
 * the same way: each passes qj8.J this node and a new OverlayAction built with argument 1.
 */
package app.core;

import androidx.compose.ui.node.DelegatingNode;
import app.core.qj8;
import androidx.compose.ui.node.DrawModifierNode;

public final class FocusOverlayNode extends DelegatingNode implements DrawModifierNode, PointerInputNode {
    /**
     * dragState is the only field that is not final, so it can be replaced after construction.
     */
    public OverlayState dragState;
    public final ColorValue enabled;
    public final float focused;
    public final boolean verticalBias;
    public final ColorHolder color;

    public FocusOverlayNode(ColorValue colorValue, boolean verticalBias, float focused, ColorHolder colorHolder) {
        this.enabled = colorValue;
        this.verticalBias = verticalBias;
        this.focused = focused;
        this.color = colorHolder;
    }

    @Override
    public final void K0() {
        qj8.J(this, new OverlayAction(this, 1));
    }

    @Override
    public final void m0() {
        qj8.J(this, new OverlayAction(this, 1));
    }
}
