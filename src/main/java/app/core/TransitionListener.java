// The StreamFree category row's SideEffect (kind 2 of its merged holder): hands the row's focus-the-selected-chip action to its owner.
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class TransitionListener implements Function0<Unit> {
    private final Function1 publish;
    private final Function0 action;
    private final int kind;

    public TransitionListener(Function1 publish, Function0 action, int kind) {
        this.publish = publish;
        this.action = action;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        publish.invoke(action);
        return Unit.INSTANCE;
    }
}
