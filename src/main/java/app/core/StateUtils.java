// Shrunk holder of Compose state helpers as the passcode screen calls them: mutableStateOf and StateFlow.collectAsState.
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import kotlinx.coroutines.flow.StateFlow;

public final class StateUtils {
    private StateUtils() {
    }

    /** mutableStateOf(value) with the structural equality policy. */
    public static MutableState createMutableState(Object value) {
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    /** StateFlow.collectAsState(). */
    public static MutableState observeState(StateFlow flow, Composer composer) {
        return ComposeStates.collectAsState(flow, composer);
    }

    /** A boolean state's new value (the channel picker's close, ActionDispatcher2 kind 8). */
    public static void setBoolean(MutableState state, boolean value) {
        state.setValue(value);
    }

    /** mutableStateOf(value) with the structural policy. */
    public static MutableState mutableStateOf(Object value) {
        return createMutableState(value);
    }

    /** derivedStateOf(calculation). */
    public static androidx.compose.runtime.State derivedStateOf(kotlin.jvm.functions.Function0 calculation) {
        return SnapshotStateKt.derivedStateOf(calculation);
    }
}
