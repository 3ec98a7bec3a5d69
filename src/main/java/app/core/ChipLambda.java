// A StreamFree category chip's onFocusChanged (kind 6 of its merged holder): keeps the chip's focused state and, when the chip
// gains focus, runs its focus callback (the bar item's IndexLambda, which reports the item's index).
package app.core;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ChipLambda implements Function1<FocusState, Unit> {
    private final Function0 onFocused;
    private final MutableState focused;
    private final int kind;

    public ChipLambda(Function0 onFocused, MutableState focused, int kind) {
        this.onFocused = onFocused;
        this.focused = focused;
        this.kind = kind;
    }

    @Override
    public Unit invoke(FocusState state) {
        focused.setValue(state.isFocused());
        if (state.isFocused()) {
            onFocused.invoke();
        }
        return Unit.INSTANCE;
    }
}
