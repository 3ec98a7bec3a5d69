/*
 * Holds the data-saver preferences and starts background work as soon as it is built. A coroutine
 * scope is made from a supervisor job plus the main immediate dispatcher, so one failing child
 * doesn't cancel the scope. The constructor then launches a SessionUpdateRunnable that receives
 * this coordinator.
 */
package app.core;

import com.velranix.app.core.network.NetworkConnectivityObserver;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class ConnectivityCoordinator {
    public final DataSaverPreferences preferences;

    public ConnectivityCoordinator(DataSaverPreferences preferences, NetworkConnectivityObserver networkObserver) {
        // Both dependencies must be non-null, and the checks throw before any coroutine is
        // started.
        ParamChecks.checkNotNullParameter(preferences, "preferences");
        ParamChecks.checkNotNullParameter(networkObserver, "networkObserver");
        this.preferences = preferences;
        CompletableJob scopeJob = SupervisorKt.SupervisorJob(null);
        CoroutineScope scope = CoroutineUtils2.createScope(UiHelpers2.plusElement(scopeJob, Dispatchers.getMain().getImmediate()));
        MutableStateFlow flag = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        FlowKt.asStateFlow(flag);
        // The work starts right away from the constructor, and the coroutine body is given this
        // coordinator so it can read its preferences.
        CoroutineBuilders.launch(scope, null, null, new SessionUpdateRunnable(this, null, 11), 3);
    }
}
