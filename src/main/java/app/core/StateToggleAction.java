// The main frame's rail callbacks that store what the rail hands over (written from InAppDialogScreen, their caller): kind 1
// is the rail's onTabFocused (the focused tab into the selected-tab state), kind 2 its onRequesterReady (the settings
// entry's focus requester into the frame's overlay state).
package app.core;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StateToggleAction implements Function1 {
    public final int kind;
    public final MutableState state;

    public StateToggleAction(int kind, MutableState state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public Object invoke(Object value) {
        state.setValue(value);
        return Unit.INSTANCE;
    }
}
