// Shrunk holder of StateFlow.collectAsState() with an explicit composer.
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import kotlinx.coroutines.flow.StateFlow;

public final class StateCollectors {
    private StateCollectors() {
    }

    public static <T> State<T> collectAsState(StateFlow<? extends T> flow, Composer composer) {
        // The trailing 1 marks the context argument as defaulted, so the library's default context
        // replaces the null; the 0 passes no changed flags.
        return SnapshotStateKt.collectAsState(flow, null, composer, 0, 1);
    }
}
