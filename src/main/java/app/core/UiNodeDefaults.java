// Shrunk name for ComposeUiNode.Companion as the web page screen (NetworkUtils.ConnectionErrorScreen) reads it.
package app.core;

import androidx.compose.ui.node.ComposeUiNode;

public final class UiNodeDefaults {
    public static final ComposeUiNode.Companion instance = ComposeUiNode.Companion;

    private UiNodeDefaults() {
    }
}
