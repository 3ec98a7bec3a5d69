// Shrunk holder of lifecycle-runtime-compose's collectAsStateWithLifecycle (StateFlow form) that MainNavigation calls.
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.FlowExtKt;
import androidx.lifecycle.compose.LocalLifecycleOwnerKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.flow.StateFlow;

public final class LifecycleStates {
    private LifecycleStates() {
    }

    /**
     * stateFlow.collectAsStateWithLifecycle() with the current LocalLifecycleOwner, STARTED and no
     * extra context. Its produceState hands back the MutableState it remembers.
     */
    public static MutableState collectAsStateWithLifecycle(StateFlow flow, Composer composer) {
        LifecycleOwner owner = (LifecycleOwner) composer.consume(LocalLifecycleOwnerKt.getLocalLifecycleOwner());
        return (MutableState) FlowExtKt.collectAsStateWithLifecycle(flow, owner, Lifecycle.State.STARTED,
                EmptyCoroutineContext.INSTANCE, composer, 0, 0);
    }
}
