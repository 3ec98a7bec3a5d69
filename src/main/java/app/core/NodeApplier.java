// A layout node step (a Function1 of the node) as SizeModifier hands it to Updater.reconcile (PlaybackUtils.runEffect).
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NodeApplier implements Function1<Object, Unit> {
    private final Function1<Object, Unit> block;

    @SuppressWarnings("unchecked")
    public NodeApplier(Function1<?, ?> block) {
        this.block = (Function1<Object, Unit>) block;
    }

    @Override
    public Unit invoke(Object node) {
        return block.invoke(node);
    }
}
