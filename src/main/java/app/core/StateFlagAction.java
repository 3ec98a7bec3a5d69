// A StreamFree top-row card's Up action (kind 4 of its merged holder): runs the action the state holds (the category row's
// "focus the selected chip", which the row publishes there).
package app.core;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StateFlagAction implements Function0<Unit> {
    private final int kind;
    private final MutableState state;

    public StateFlagAction(int kind, MutableState state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public Unit invoke() {
        Object action = state.getValue();
        if (action instanceof Function0) {
            ((Function0) action).invoke();
        }
        return Unit.INSTANCE;
    }
}
