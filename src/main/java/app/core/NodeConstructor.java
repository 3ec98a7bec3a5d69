// The layout node factory (ComposeUiNode.Companion.Constructor) as InAppMessageContent passes it to Composer.createNode.
package app.core;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;

public final class NodeConstructor implements Function0<ComposeUiNode> {
    private final Function0<ComposeUiNode> factory;

    public NodeConstructor(Function0<ComposeUiNode> factory) {
        this.factory = factory;
    }

    @Override
    public ComposeUiNode invoke() {
        return factory.invoke();
    }
}
