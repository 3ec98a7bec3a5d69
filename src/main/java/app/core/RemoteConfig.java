package app.core;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

/**
 * The app's startup coordinator (graph binding 61, injected into OrizonTvApplication.remoteConfig):
 * what Application.onCreate starts once (initialized): the root detector's checks (config), the
 * pinning-failure monitor handed to Apn (profile), the protection route, the player release, the
 * playback notifier loop (holder), and the refresh jobs run in startupScope.
 */
public final class RemoteConfig {
    public boolean initialized;
    public final RootDetector config;
    public final IncidentReporter incidentReporter;
    public final SessionManager2 sessionManager;
    public final TrustMonitor profile;
    public final RouteController routeController;
    public final PlaybackController playback;
    public final PlaybackNotifier holder;
    /** Completes once a session exists (RefreshOwner.pending, created on first use). */
    public kotlinx.coroutines.Deferred<kotlin.Unit> sessionReady;
    public final CoroutineScope startupScope = CoroutineScopeKt.CoroutineScope(
            SupervisorKt.SupervisorJob(null).plus(Dispatchers.getDefault()));

    public RemoteConfig(RootDetector rootDetector, IncidentReporter incidentReporter, SessionManager2 sessionManager,
            TrustMonitor trustMonitor, RouteController routeController, PlaybackController playbackController,
            PlaybackNotifier playbackNotifier) {
        this.config = rootDetector;
        this.incidentReporter = incidentReporter;
        this.sessionManager = sessionManager;
        this.profile = trustMonitor;
        this.routeController = routeController;
        this.playback = playbackController;
        this.holder = playbackNotifier;
    }
}
