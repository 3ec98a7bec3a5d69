package app.core;

import androidx.compose.ui.node.ComposeUiNode;

/** Shrunk name for ComposeUiNode's Companion holder: hands on to ComposeUiNode.Companion. */
public final class sq0 {
    public static final ComposeUiNode.Companion e = ComposeUiNode.Companion;
    public static final ComposeUiNode.Companion shared = ComposeUiNode.Companion;

    private sq0() {
    }
}
