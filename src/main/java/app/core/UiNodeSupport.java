// ComposeUiNode's companion under the name the layout code reads before taking the node setters (UiNodeOps).
package app.core;

import androidx.compose.ui.node.ComposeUiNode;

public final class UiNodeSupport {
    public static final ComposeUiNode.Companion Companion = ComposeUiNode.Companion;

    private UiNodeSupport() {
    }
}
