// Shrunk name for ComposeUiNode.Companion (read before each layout node emit).
package app.core;

import androidx.compose.ui.node.ComposeUiNode;

public final class ComposeNodeCompanion {
    public static final ComposeUiNode.Companion instance = ComposeUiNode.Companion;

    private ComposeNodeCompanion() {
    }

    /** The same companion under the name the StreamFree screen reads. */
    public static final ComposeUiNode.Companion companion = ComposeUiNode.Companion;

    public static final ComposeUiNode.Companion constructorField = ComposeUiNode.Companion;
}
