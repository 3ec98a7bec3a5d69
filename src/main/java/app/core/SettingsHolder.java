// Shrunk holder of kotlinx.coroutines' MutableStateFlow(value) factory (StateFlowKt): hands on to it.
package app.core;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class SettingsHolder {
    private SettingsHolder() {
    }

    public static MutableStateFlow mutableFlow(Object value) { return StateFlowKt.MutableStateFlow(value); }
}
