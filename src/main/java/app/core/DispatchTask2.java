/*
 * A Runnable that takes the PlayerHolder stored in an AssetSource's payload and sends one event
 * through its player's EventLogger. kind picks the event code and action, and the three
 * constructors differ only in how kind is set; each keeps no argument but the source.
 */
package app.core;

public final class DispatchTask2 implements Runnable {
    /**
     * Values 0 to 3 each have a branch in run; any other value takes the default branch, which
     * sends event code 1019.
     */
    public final int kind;
    public final AssetSource source;

    /**
     * Always makes a kind-1 task.
     */
    public DispatchTask2(int i, long j, AssetSource assetSource) {
        this.kind = 1;
        this.source = assetSource;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                // payload must be a PlayerHolder, or the cast throws ClassCastException.
                PlayerHolder playerHolder = (PlayerHolder) this.source.payload;
                int i = Constants.apiLevel;
                EventLogger eventLogger = playerHolder.player.eventLogger;
                eventLogger.sendEvent(eventLogger.currentEventTime(), 1016, new EventDispatchAction(18));
                return;
            case 1:
                PlayerHolder playerHolder2 = (PlayerHolder) this.source.payload;
                int i2 = Constants.apiLevel;
                EventLogger eventLogger2 = playerHolder2.player.eventLogger;
                // Unlike the other branches, this stamps the event with the time for the tracker's
                // reading period, cast to PeriodKey, instead of the current time.
                eventLogger2.sendEvent(eventLogger2.eventTimeFor((PeriodKey) eventLogger2.periodTracker.readingPeriod), 1021, new EventDispatchAction(10));
                return;
            case 2:
                PlayerHolder playerHolder3 = (PlayerHolder) this.source.payload;
                int i3 = Constants.apiLevel;
                EventLogger eventLogger3 = playerHolder3.player.eventLogger;
                eventLogger3.sendEvent(eventLogger3.currentEventTime(), 1030, new EventAction(26));
                return;
            case 3:
                PlayerHolder playerHolder4 = (PlayerHolder) this.source.payload;
                int i4 = Constants.apiLevel;
                EventLogger eventLogger4 = playerHolder4.player.eventLogger;
                eventLogger4.sendEvent(eventLogger4.currentEventTime(), 1015, new EventDispatchAction(15));
                return;
            default:
                PlayerHolder playerHolder5 = (PlayerHolder) this.source.payload;
                int i5 = Constants.apiLevel;
                EventLogger eventLogger5 = playerHolder5.player.eventLogger;
                eventLogger5.sendEvent(eventLogger5.currentEventTime(), 1019, new EventDispatchAction(3));
                return;
        }
    }

    /**
     * kind comes from the caller, e.g. 3 makes run send event 1015.
     */
    public DispatchTask2(AssetSource assetSource, Object obj, int i) {
        this.kind = i;
        this.source = assetSource;
    }

    /**
     * Always makes a kind-0 task.
     */
    public DispatchTask2(AssetSource assetSource, String str, long j, long j2) {
        this.kind = 0;
        this.source = assetSource;
    }
}
