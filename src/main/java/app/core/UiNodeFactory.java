// Shrunk holder of Compose UI's ComposeUiNode.Companion as the staff page reads it.
package app.core;

import androidx.compose.ui.node.ComposeUiNode;

public final class UiNodeFactory {
    private UiNodeFactory() {
    }

    public static final ComposeUiNode.Companion companion = ComposeUiNode.Companion;
}
