// The screens' state setters. Kinds 12-14 are the live search layout's (SearchSectionContent): the suggestion column's
// focus, a result's focus and the pending focus target. Kinds 19-21 are the StreamFree screen's (of their merged holder):
// 19 keeps whether focus is inside the content column (onFocusChanged: hasFocus), 20 and 21 store the value handed to
// them (the category row's focus action, the pending focus target).
package app.core;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StateSetter implements Function1<Object, Unit>, Lambda1<Object, Unit> {
    private final int kind;
    private final MutableState state;

    public StateSetter(int kind, MutableState state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public Unit invoke(Object value) {
        if (kind == 19) {
            state.setValue(((FocusState) value).getHasFocus());
        } else {
            state.setValue(value);
        }
        return Unit.INSTANCE;
    }
}
