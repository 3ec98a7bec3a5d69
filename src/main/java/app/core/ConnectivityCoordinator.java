package app.core;

import com.velranix.app.core.network.NetworkConnectivityObserver;

public final class ConnectivityCoordinator {
    public final DataSaverPreferences preferences;

    public ConnectivityCoordinator(DataSaverPreferences preferences, NetworkConnectivityObserver networkObserver) {
        ParamChecks.checkNotNullParameter(preferences, "preferences");
        ParamChecks.checkNotNullParameter(networkObserver, "networkObserver");
        this.preferences = preferences;
        ScopeJob scopeJob = InboxUtils.createEmpty();
        DownloadEntity downloadEntity = DownloadEntityHolder.instance;
        // The scope gets a fresh job and runs on the main dispatcher's immediate variant.
        CoroutineScopeImpl scope = CoroutineUtils2.createScope(UiHelpers2.plusElement(scopeJob, MainDispatcherHolder.mainDispatcher.immediate));
        ByteStrings byteStrings = ByteStringsHolder.instance;
        Listener listener = ListenerHolder.instance;
        WorkScheduler workScheduler = WorkSchedulerHolder.instance;
        ClockSource clockSource = ClockSourceHolder.instance;
        MutableFlag flag = AppUtils2.wrapNullable(Boolean.FALSE);
        new ReadOnlyFlag(flag);
        // The launch comes last, after preferences is assigned, because the launched block
        // receives this while the constructor is still running.
        CoroutineBuilders.launch(scope, null, null, new SessionUpdateRunnable(this, null, 11), 3);
    }
}
