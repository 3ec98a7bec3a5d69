/*
 * View model that keeps the playback activation gate, the pending playback store and the session
 * manager, and on construction makes sure the session expiry monitor has a running job.
 */
package app.core;

import kotlinx.coroutines.Job;

public final class PlaybackSessionStarter extends BaseViewModel {

    public final TrialStatusChecker playbackActivationGate;

    public final PendingPlaybackStore pendingPlaybackStore;

    public final SessionManager2 sessionManager;

    public PlaybackSessionStarter(TrialStatusChecker playbackActivationGate, PendingPlaybackStore pendingPlaybackStore, SessionCoordinator sessionExpiryMonitor, SessionManager2 sessionManager) {
        super();
        Intrinsics.checkNotNullParameter(playbackActivationGate, "playbackActivationGate");
        Intrinsics.checkNotNullParameter(pendingPlaybackStore, "pendingPlaybackStore");
        Intrinsics.checkNotNullParameter(sessionExpiryMonitor, "sessionExpiryMonitor");
        Intrinsics.checkNotNullParameter(sessionManager, "sessionManager");
        this.playbackActivationGate = playbackActivationGate;
        this.pendingPlaybackStore = pendingPlaybackStore;
        this.sessionManager = sessionManager;
        // The monitor itself is not stored. Its job is launched in the monitor's own scope only
        // when it is absent or no longer active, so creating more instances while it runs starts
        // no second job.
        Job coroutineJob = sessionExpiryMonitor.getJob();
        if (coroutineJob == null || !coroutineJob.isActive()) {
            sessionExpiryMonitor.setJob(CoroutineBuilders.launch(sessionExpiryMonitor.getScope(), null, null, new SuspendBlock(sessionExpiryMonitor, null, 6), 3));
        }
    }
}
