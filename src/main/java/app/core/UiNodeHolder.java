// Shrunk name for ComposeUiNode's companion as the emit sequences touch it before reading UiNodeOps.
package app.core;

import androidx.compose.ui.node.ComposeUiNode;

public final class UiNodeHolder {
    private UiNodeHolder() {
    }

    public static final ComposeUiNode.Companion companion = ComposeUiNode.Companion;
}
