// The layout node's companion (ComposeUiNode.Companion) as the rail item's body reads it before it emits its node.
package app.core;

import androidx.compose.ui.node.ComposeUiNode;

public final class LayoutNodeHolder {
    private LayoutNodeHolder() {
    }

    public static final ComposeUiNode.Companion companion = ComposeUiNode.Companion;
}
