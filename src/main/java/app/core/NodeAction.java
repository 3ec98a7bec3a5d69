// A layout node step without a value (the node check run after the key hash), as InAppMessageContent passes it to Updater.
package app.core;

import kotlin.jvm.functions.Function1;

public final class NodeAction {
    public final Function1<?, ?> block;

    public NodeAction(Function1<?, ?> block) {
        this.block = block;
    }
}
