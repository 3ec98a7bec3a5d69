package app.core;

public final class PlaybackSessionStarter extends BaseViewModel {

    public final PlaybackActivationGate playbackActivationGate;

    public final PendingPlaybackStore pendingPlaybackStore;

    public final SessionStore sessionManager;

    /**
     * sessionExpiryMonitor is not kept as a field. It is only used to start its job.
     */
    public PlaybackSessionStarter(PlaybackActivationGate playbackActivationGate, PendingPlaybackStore pendingPlaybackStore, SessionCoordinator sessionExpiryMonitor, SessionStore sessionManager) {
        super();
        Intrinsics.checkNotNullParameter(playbackActivationGate, "playbackActivationGate");
        Intrinsics.checkNotNullParameter(pendingPlaybackStore, "pendingPlaybackStore");
        Intrinsics.checkNotNullParameter(sessionExpiryMonitor, "sessionExpiryMonitor");
        Intrinsics.checkNotNullParameter(sessionManager, "sessionManager");
        this.playbackActivationGate = playbackActivationGate;
        this.pendingPlaybackStore = pendingPlaybackStore;
        this.sessionManager = sessionManager;
        CoroutineJob coroutineJob = sessionExpiryMonitor.job;
        // A new job is launched only when there is none or the old one has ended, so building more
        // starters never runs two monitors.
        if (coroutineJob == null || !coroutineJob.isActive()) {
            sessionExpiryMonitor.job = CoroutineBuilders.launch(sessionExpiryMonitor.scope, null, null, new SuspendBlock(sessionExpiryMonitor, null, 6), 3);
        }
    }
}
