// Shrunk holder of kotlinx.coroutines' MutableStateFlow(value) factory.
package app.core;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class StateFlows {
    private StateFlows() {
    }

    /** MutableStateFlow(value); null is a valid initial value. */
    public static MutableStateFlow wrapNullable(Object value) {
        return StateFlowKt.MutableStateFlow(value);
    }
}
