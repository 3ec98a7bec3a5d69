// A layout node's setter (ComposeUiNode.Companion.Set...) as SizeModifier hands it to Updater.set (PlaybackUtils): a Function2 of node and value.
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScopeCoordinate extends NodeSetter implements Function2<Object, Object, Unit> {
    private final Function2<Object, Object, Unit> setter;

    @SuppressWarnings("unchecked")
    public ScopeCoordinate(Function2<?, ?, ?> setter) {
        super(setter);
        this.setter = (Function2<Object, Object, Unit>) setter;
    }

    @Override
    public Unit invoke(Object node, Object value) {
        return setter.invoke(node, value);
    }
}
