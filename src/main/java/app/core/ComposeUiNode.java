// Shrunk name for Compose ui's ComposeUiNode as ComposeSlotLambda reads it before each layout node emit: its companion.
package app.core;

public final class ComposeUiNode {
    private ComposeUiNode() {
    }

    public static final androidx.compose.ui.node.ComposeUiNode.Companion COMPANION = androidx.compose.ui.node.ComposeUiNode.Companion;
}
