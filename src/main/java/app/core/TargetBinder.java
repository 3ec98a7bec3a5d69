/*
 * Event delivered to each listener of a ListenerSet, forwarding a video size change. kind 0 calls
 * AnalyticsListener.onVideoSizeChanged with the stored event time, and kind 1 calls
 * Player.Listener.onVideoSizeChanged. The listener type must match the kind, or the cast fails.
 */
package app.core;

import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.common.VideoSize;

public final class TargetBinder implements ListenerSet.Event {

    public final int kind;
    public final VideoSize target;
    public final AnalyticsListener.EventTime eventTime;

    /**
     * Player-listener form. eventTime stays null because that callback takes only the size.
     */
    public TargetBinder(VideoSize target) {
        this.kind = 1;
        this.eventTime = null;
        this.target = target;
    }

    public TargetBinder(AnalyticsListener.EventTime state, VideoSize target) {
        this.kind = 0;
        this.eventTime = state;
        this.target = target;
    }

    @Override
    public void invoke(Object obj) {
        switch(this.kind) {
            case 0:
                AnalyticsListener listener = (AnalyticsListener)obj;
                VideoSize target = this.target;
                listener.onVideoSizeChanged(eventTime, target);
                int dimension = target.width;
                break;
            default:
                Player.Listener playerListener = (Player.Listener)obj;
                playerListener.onVideoSizeChanged(this.target);
                break;
        }
    }

}
