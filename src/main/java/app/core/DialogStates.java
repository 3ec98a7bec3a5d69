// Shrunk holder of the outlined dialog-flag writes (state.value = flag) that StateAction calls.
package app.core;

import androidx.compose.runtime.MutableState;

public final class DialogStates {
    private DialogStates() {
    }

    public static void setPrimaryFlag(MutableState state, boolean value) {
        state.setValue(Boolean.valueOf(value));
    }

    public static void setSecondaryFlag(MutableState state, boolean value) {
        state.setValue(Boolean.valueOf(value));
    }
}
