// Shrunk holder of Compose runtime state statics (collectAsState, mutableStateOf) that MainNavigation calls.
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;

public final class ComposeStates {
    private ComposeStates() {
    }

    /** flow.collectAsState(initial, context): the Flow form with its changed/default bits. */
    public static State collectAsState(Flow flow, Object initial, CoroutineContext context, Composer composer, int changed,
            int defaults) {
        return SnapshotStateKt.collectAsState(flow, initial, context, composer, changed, defaults);
    }

    /**
     * stateFlow.collectAsState(): Compose's produceState keeps the value in the MutableState it
     * remembers and returns that same object, which callers here read as a MutableState.
     */
    public static MutableState collectAsState(StateFlow flow, Composer composer) {
        return (MutableState) SnapshotStateKt.collectAsState(flow, null, composer, 0, 1);
    }

    public static MutableState mutableStateOf(Object value) {
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }
}
