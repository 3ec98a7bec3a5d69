// ComposeUiNode's companion under the shrunk name the phone payment sheet (PaymentResultContent) reads before it emits a
// layout node.
package app.core;

import androidx.compose.ui.node.ComposeUiNode;

public final class MaterialTheme {
    public static final ComposeUiNode.Companion instance = ComposeUiNode.Companion;
    /** The same companion as the player's settings rows read it. */
    public static final ComposeUiNode.Companion companion = ComposeUiNode.Companion;
    /** The same companion as the card bodies (CardContent) read it. */
    public static final ComposeUiNode.Companion Companion = ComposeUiNode.Companion;

    private MaterialTheme() {
    }
}
