// Merged Function0 of the downloads screen that clears a remembered state (kind 0: the selection host's dismiss, 14: the missing-file dialog's dismiss, 15: the delete dialog's dismiss).
package app.core;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StateReset implements Function0<Unit> {
    public final int kind;
    public final MutableState state;

    public StateReset(int kind, MutableState state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Unit invoke() {
        state.setValue(null);
        return Unit.INSTANCE;
    }
}
