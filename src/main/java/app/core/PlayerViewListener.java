/*
 * Receives player, click and surface events for one PlayerView and reacts by calling back into
 * that view. Cues go to the view's subtitle view, the first rendered frame hides the shutter view,
 * and playback and discontinuity events either hide the controller through its listener or call
 * the view's own update. Timeline changes remember the current period uid so the view is refreshed
 * only when the playing item really changed. lastPeriodUid is the only state kept between events,
 * and one period object is reused for every lookup.
 */
package app.core;

import android.os.Handler;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;

import androidx.media3.ui.PlayerView;
import androidx.media3.ui.SubtitleView;

public final class PlayerViewListener implements PlayerEventListener, View.OnClickListener, PlaybackControllerListener, ViewEventListener {

    public final PlayerView playerView;
    public final TimelinePeriod period;
    public Object lastPeriodUid;

    public PlayerViewListener(PlayerView playerView) {
        this.playerView = playerView;
        period = new TimelinePeriod();
    }

    @Override
    public final void onCues(CueGroup cueGroup) {
        // With no subtitle view, cues are dropped.
        SubtitleView subtitleView = playerView.B;
        if (subtitleView != null) {
            subtitleView.setCues(cueGroup.cues);
        }
    }

    @Override
    public final void onRenderedFirstFrame() {
        // Nothing happens without a shutter view. INVISIBLE hides the shutter but keeps its layout
        // space. Then, if b() holds, the ImageView in z is hidden too; otherwise c() is called.
        View shutterView = playerView.c;
        if (shutterView != null) {
            shutterView.setVisibility(View.INVISIBLE);
            if (playerView.b()) {
                ImageView imageView = playerView.z;
                if (imageView != null) {
                    imageView.setVisibility(View.INVISIBLE);
                    return;
                }
            } else {
                playerView.c();
            }
        }
    }

    @Override
    public final void onSurfaceSizeChanged(int width, int height) {
        View videoSurface = playerView.w;
        // Only on API level 34, with a SurfaceView as the video surface and b0 set, a runnable is
        // posted to the view's handler. It hands the surface and a follow-up runnable to the sync
        // helper.
        if (Constants.sdkInt == 34 && videoSurface instanceof SurfaceView && playerView.b0) {
            SurfaceSyncHelper syncHelper = playerView.y;
            // getClass() makes a null helper fail at once with NullPointerException.
            syncHelper.getClass();
            Handler handler = playerView.H;
            SurfaceView surfaceView = (SurfaceView) videoSurface;
            ClickRunnable clickRunnable = new ClickRunnable(27, playerView);
            handler.post(new DispatchRunnable(syncHelper, surfaceView, clickRunnable, 16));
        }
    }

    @Override
    public final void onVideoSizeChanged(VideoSize videoSize) {
        // UNSET sizes are ignored, and j() runs only when a player exists and its state is not 1.
        if (!videoSize.equals(VideoSize.UNSET)) {
            PlayerController2 player = playerView.L;
            if (player != null && player.getPlaybackState() != 1) {
                playerView.j();
            }
        }
    }

    @Override
    public final void onTimelineChanged(TimelineSnapshot timelineSnapshot) {
        PlayerController2 player = playerView.L;
        // The player must be set here; getClass() throws otherwise.
        player.getClass();
        Timeline timeline;
        if (player.isCommandAvailable(17)) {
            timeline = player.getCurrentTimeline();
        } else {
            timeline = Timeline.EMPTY;
        }
        // An empty timeline, or one the player may not expose, clears the remembered period.
        if (timeline.isEmpty()) {
            lastPeriodUid = null;
        } else {
            // When tracks are available and non-empty, the current period's uid is recorded and
            // the view is refreshed.
            if (player.isCommandAvailable(30) && !player.getCurrentTracks().groups.isEmpty()) {
                int periodIndex = player.getCurrentPeriodIndex();
                TimelinePeriod period1 = period;
                lastPeriodUid = timeline.getPeriod(periodIndex, period1, true).uid;
            } else if (lastPeriodUid != null) {
                int periodIndex = timeline.getIndexOfPeriod(lastPeriodUid);
                if (periodIndex != -1) {
                    TimelinePeriod period1 = period;
                    int windowIndex = timeline.getPeriod(periodIndex, period1, false).windowIndex;
                    if (player.getCurrentMediaItemIndex() == windowIndex) {
                        return;
                    }
                }
                lastPeriodUid = null;
            }
        }
        playerView.n(false);
    }

    @Override
    public final void onPositionDiscontinuity(int reason, PositionInfo oldPositionInfo, PositionInfo newPositionInfo) {
        // The controller is hidden only when d() and W both hold and a visibility listener is
        // attached.
        if (playerView.d() && playerView.W) {
            ControllerVisibilityListener controllerVisibilityListener = playerView.E;
            if (controllerVisibilityListener != null) {
                controllerVisibilityListener.hide();
            }
        }
    }

    @Override
    public final void onPlayWhenReadyChanged(int reason, boolean playWhenReady) {
        // k() always runs first. Then either the controller is hidden, or e(false) is called when
        // d() and W are not both true.
        playerView.k();
        if (playerView.d() && playerView.W) {
            ControllerVisibilityListener controllerVisibilityListener = playerView.E;
            if (controllerVisibilityListener != null) {
                controllerVisibilityListener.hide();
            }
        } else {
            playerView.e(false);
        }
    }

    @Override
    public final void onClick(View view) {
        // Any click on the registered view is passed to i().
        playerView.i();
    }

    @Override
    public final void onPlaybackStateChanged(int playbackState) {
        // k() and m() run on every state change, before the same hide-or-e(false) choice as in
        // onPlayWhenReadyChanged.
        playerView.k();
        playerView.m();
        if (playerView.d() && playerView.W) {
            ControllerVisibilityListener controllerVisibilityListener = playerView.E;
            if (controllerVisibilityListener != null) {
                controllerVisibilityListener.hide();
            }
        } else {
            playerView.e(false);
        }
    }
}
