// A key's onFocusChanged handler (PasscodeKeypad.drawKey, kind 3): stores whether the key is focused in its state.
package app.core;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SetStateLambda implements Function1<Object, Unit> {
    public final int kind;
    public final MutableState state;

    public SetStateLambda(int kind, MutableState state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public Unit invoke(Object focusState) {
        state.setValue(Boolean.valueOf(((FocusState) focusState).isFocused()));
        return Unit.INSTANCE;
    }
}
