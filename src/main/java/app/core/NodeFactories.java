// The layout node factory PlayerSettingsMenu (EpisodeComposables) opens its outer box with: ComposeUiNode's constructor.
package app.core;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;

public final class NodeFactories {
    private NodeFactories() {
    }

    public static final Function0<ComposeUiNode> layoutNode = UiNodeOps.constructor;
}
