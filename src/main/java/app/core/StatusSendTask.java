/*
 * Runnable that logs event 1006 through the session's EventLogger, carrying the reason code, start
 * time and deadline captured at construction.
 */
package app.core;

public final class StatusSendTask implements Runnable {
    public final SocketOwner session;
    public final int reasonCode;
    public final long startTime;
    public final long deadline;

    public StatusSendTask(SocketOwner socketOwner, int i, long j, long j2) {
        this.session = socketOwner;
        this.reasonCode = i;
        this.startTime = j;
        this.deadline = j2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        EventLogger eventLogger = this.session.logger;
        MemoryCacheConfig memoryCacheConfig = eventLogger.config;
        // The sample state is looked up for the last entry in the config's list, or for null when
        // that list is empty.
        TrackSampleState sampleStateFor = eventLogger.sampleStateFor(((ReadOnlyList) memoryCacheConfig.list).isEmpty() ? null : (AuthorityLabel) UiHelpers2.lastElement((ReadOnlyList) memoryCacheConfig.list));
        // ActionDispatcher bundles the looked-up state with the captured values for the logger.
        eventLogger.logEvent(sampleStateFor, 1006, new ActionDispatcher(sampleStateFor, this.reasonCode, this.startTime, this.deadline));
    }
}
