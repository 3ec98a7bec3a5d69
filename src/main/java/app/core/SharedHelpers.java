// Shrunk holder of shared helpers: Modifier.onFocusChanged, Hilt's EntryPoints.get, and composables' boolean state setters
// (a MutableState<Boolean> set or read, as StateAction2 calls them).
package app.core;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusChangedModifierKt;
import dagger.hilt.EntryPoints;
import kotlin.jvm.functions.Function1;

public final class SharedHelpers {
    private SharedHelpers() {
    }

    @SuppressWarnings("unchecked")
    public static Modifier onFocusChanged(Modifier modifier, Function1 onFocusChanged) {
        return FocusChangedModifierKt.onFocusChanged(modifier, onFocusChanged);
    }

    /** Hilt's EntryPoints.get(component, entryPoint). */
    public static <T> T entryPoint(Class<T> entryPoint, Object component) {
        return EntryPoints.get(component, entryPoint);
    }

    /** state.value = value (a composable's flag setter). */
    @SuppressWarnings("unchecked")
    public static void resetFlag(MutableState state, boolean value) {
        state.setValue(Boolean.valueOf(value));
    }

    public static void clearFlag(MutableState state, boolean value) {
        resetFlag(state, value);
    }

    public static void setFlagOff(MutableState state, boolean value) {
        resetFlag(state, value);
    }

    public static void disableFlag(MutableState state, boolean value) {
        resetFlag(state, value);
    }

    /** state.value as a boolean. */
    public static boolean readFlag(MutableState state) {
        return ((Boolean) state.getValue()).booleanValue();
    }

    /** The icon the player flashes after a play key (KeyEventHandler3): the play arrow. */
    public static androidx.compose.ui.graphics.vector.ImageVector playingIndicator() {
        return UiHelpers3.buildPlayArrowIcon();
    }
}
