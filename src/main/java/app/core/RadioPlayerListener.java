// The radio player's listener: mirrors the player's playing, buffering and error state into RadioPlayerManager's flows.
package app.core;

import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;

/**
 * Each change also refreshes the radio notification (RadioPlayerManager.refresh, which does
 * nothing while no station is current).
 */
public final class RadioPlayerListener implements Player.Listener {
    public final RadioPlayerManager manager;

    public RadioPlayerListener(RadioPlayerManager manager) {
        this.manager = manager;
    }

    @Override
    public void onIsPlayingChanged(boolean isPlaying) {
        this.manager.isPlaying.setValue(isPlaying);
        if (isPlaying) {
            this.manager.isBuffering.setValue(Boolean.FALSE);
        }
        this.manager.refresh();
    }

    @Override
    public void onPlaybackStateChanged(int playbackState) {
        this.manager.isBuffering.setValue(playbackState == Player.STATE_BUFFERING);
        if (playbackState == Player.STATE_READY) {
            this.manager.errorState.setValue(null);
        }
        this.manager.refresh();
    }

    /** A failed stream stops both flags and reports a message safe to show. */
    @Override
    public void onPlayerError(PlaybackException error) {
        this.manager.isPlaying.setValue(Boolean.FALSE);
        this.manager.isBuffering.setValue(Boolean.FALSE);
        this.manager.errorState.setValue(HttpUtils.getSafeErrorMessage(error));
        this.manager.refresh();
    }
}
