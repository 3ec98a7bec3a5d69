// A layout node's setter (ComposeUiNode.Companion.Set...) as InAppMessageContent passes it to Updater.
package app.core;

import kotlin.jvm.functions.Function2;

public class NodeSetter extends NodeUpdater {
    public final Function2<?, ?, ?> block;

    public NodeSetter(Function2<?, ?, ?> block) {
        this.block = block;
    }
}
