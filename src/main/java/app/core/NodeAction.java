// A layout node step without a value (the node check run after the key hash), as InAppMessageContent passes it to Updater.
package app.core;

import kotlin.jvm.functions.Function1;

public final class NodeAction implements Function1<Object, kotlin.Unit> {
    public final Function1<?, ?> block;

    public NodeAction(Function1<?, ?> block) {
        this.block = block;
    }

    /** Runs the step on the node (Updater.reconcile hands it the node). */
    @Override
    @SuppressWarnings("unchecked")
    public kotlin.Unit invoke(Object node) {
        ((Function1<Object, ?>) block).invoke(node);
        return kotlin.Unit.INSTANCE;
    }
}
