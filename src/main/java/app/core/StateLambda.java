// Merged Function1 of state writers (one class, a kind int selects the case); the cases the radio card uses.
package app.core;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StateLambda implements Function1<Object, Unit> {
    public final int kind;
    public final Object target;

    public StateLambda(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Unit invoke(Object arg) {
        switch (kind) {
            case 3: // a tutorial choice row's focus (StaffScreenKt.ChoiceItem)
            case 6:
            case 26: // an inbox action button's focus (InboxUtils.ActionButton)
            case 27: // an inbox row's focus (InboxUtils.NotificationItem)
                // onFocusChanged of a card: its focused state follows the focus.
                ((MutableState<Boolean>) target).setValue(((FocusState) arg).isFocused());
                return Unit.INSTANCE;
            default:
                throw new IllegalArgumentException("StateLambda kind " + kind);
        }
    }
}
