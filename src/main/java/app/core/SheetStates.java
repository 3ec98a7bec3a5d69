// Shrunk holder of the outlined sheet-visibility write (state.value = shown) that StateAction calls.
package app.core;

import androidx.compose.runtime.MutableState;

public final class SheetStates {
    private SheetStates() {
    }

    public static void setShown(MutableState state, boolean shown) {
        state.setValue(Boolean.valueOf(shown));
    }
}
