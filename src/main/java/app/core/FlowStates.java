// Shrunk holder of lifecycle-runtime-compose's StateFlow.collectAsStateWithLifecycle() (FlowExtKt): hands on to it with its defaults.
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.lifecycle.compose.FlowExtKt;
import kotlinx.coroutines.flow.StateFlow;

public final class FlowStates {
    private FlowStates() {
    }

    /** Defaults: the LocalLifecycleOwner, minActiveState STARTED, EmptyCoroutineContext (mask 7). */
    public static State collectWithLifecycle(StateFlow flow, Composer composer) {
        return FlowExtKt.collectAsStateWithLifecycle(flow, (androidx.lifecycle.LifecycleOwner) null, null, null, composer, 0, 7);
    }
}
