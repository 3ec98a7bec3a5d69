// Shrunk holder of outlined Boolean state writes (state.value = flag) that StateAction's toggles call.
package app.core;

import androidx.compose.runtime.MutableState;

/**
 * Four static writers that box a boolean with Boolean.valueOf and store it in the given state; all
 * four bodies are identical, so only their names differ, and the state's old value is never read.
 */
public final class StateToggles {
    /**
     * The private constructor keeps the holder from being instantiated, so its methods are reached
     * only statically.
     */
    private StateToggles() {
    }

    public static void setFlagValue(MutableState state, boolean value) {
        state.setValue(Boolean.valueOf(value));
    }

    public static void setPrimaryVisible(MutableState state, boolean value) {
        state.setValue(Boolean.valueOf(value));
    }

    public static void setPrimaryActive(MutableState state, boolean value) {
        state.setValue(Boolean.valueOf(value));
    }

    public static void setPrimarySelected(MutableState state, boolean value) {
        state.setValue(Boolean.valueOf(value));
    }
}
