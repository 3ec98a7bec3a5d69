/*
 * Drives radio playback through one lazily built ExoPlayer and publishes its state as flows:
 * playing, buffering, current station and error, each mutable inside this class with a read-only
 * view for others. play loads a single stream and starts a playback service, reset releases the
 * player and clears state, and stop does the same and also stops the service. A generation
 * counter, raised by reset, lets a play call drop its updates once it has been superseded.
 */
package app.core;

import android.app.Application;
import android.content.Intent;

import com.velranix.app.data.dto.RadioDto;
import com.velranix.app.service.RadioPlaybackService;

import java.util.Collections;
import java.util.List;

import androidx.media3.common.C;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.source.MediaSource;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class RadioPlayerManager {
    public final Application application;
    /**
     * Null until the first play and again after reset, so every use checks it first.
     */
    public ExoPlayer player;
    /**
     * Token of the newest play; reset increments it so an older call's checks against its own
     * token fail.
     */
    public int generation;
    public final MediaSourceFactory playerFactory;
    public final MutableStateFlow isPlaying;
    public final StateFlow isPlayingLive;
    public final MutableStateFlow isBuffering;
    public final StateFlow isBufferingLive;
    public final MutableStateFlow currentRadio;
    public final StateFlow currentRadioLive;
    public final MutableStateFlow errorState;
    public final StateFlow errorStateLive;
    /**
     * Set true after a play configures the player; no read-only view of it is exposed here.
     */
    public final MutableStateFlow isRefreshing;
    /**
     * Attached when the player is built and detached in reset before release.
     */
    public final RadioPlayerListener listener;

    public RadioPlayerManager(Application application2, MediaSourceFactory playerFactory2) {
        Intrinsics.p(playerFactory2, "playerFactory");
        this.application = application2;
        this.playerFactory = playerFactory2;
        Boolean bool = Boolean.FALSE;
        this.isPlaying = StateFlowKt.MutableStateFlow(bool);
        this.isPlayingLive = FlowKt.asStateFlow(this.isPlaying);
        this.isBuffering = StateFlowKt.MutableStateFlow(bool);
        this.isBufferingLive = FlowKt.asStateFlow(this.isBuffering);
        this.currentRadio = StateFlowKt.MutableStateFlow((Object) null);
        this.currentRadioLive = FlowKt.asStateFlow(this.currentRadio);
        this.errorState = StateFlowKt.MutableStateFlow((Object) null);
        this.errorStateLive = FlowKt.asStateFlow(this.errorState);
        this.isRefreshing = StateFlowKt.MutableStateFlow(bool);
        this.listener = new RadioPlayerListener(this);
    }

    /**
     * str is the stream address handed to the media source, and i is the caller's generation
     * token, stored first so the checks below compare against it.
     */
    public final void play(RadioDto radioDto, String str, int i) {
        MutableStateFlow j = this.isBuffering;
        MutableStateFlow l = this.errorState;
        Intrinsics.p(radioDto, "radio");
        this.generation = i;
        Application app2 = this.application;
        MediaSourceFactory playerFactory2 = this.playerFactory;
        try {
            ExoPlayer playerImpl = this.player;
            // The player and its listener are created once and reused by later plays until reset
            // drops them.
            if (playerImpl == null) {
                ExoPlayer createPlayer = playerFactory2.buildPlayer(app2, new PlayerConfig());
                createPlayer.addListener(this.listener);
                this.player = createPlayer;
            }
            ExoPlayer gs = this.player;
            Intrinsics.m(gs);
            Boolean bool = Boolean.TRUE;
            // The error is cleared and buffering raised before loading, so observers see the new
            // attempt at once.
            l.setValue(null);
            j.setValue(bool);
            // Stopping and clearing first makes the new stream replace the old one instead of
            // queueing after it.
            gs.stop();
            gs.clearMediaItems();
            MediaSource mediaSource = playerFactory2.createMediaSource(new MediaSourceRequest(str, LogAttributes.a, null, null, null, null, 252), false);
            List list = Collections.singletonList(mediaSource);
            // -9223372036854775807L leaves the start position unset
            gs.setMediaSources(list, true);
            gs.prepare();
            int i2 = this.generation;
            // Only the current call publishes the station and starts sound; if reset ran in the
            // meantime, the player is prepared but never played.
            if (i == i2) {
                MutableStateFlow j2 = this.currentRadio;
                j2.setValue(radioDto);
                gs.play();
                ExoPlayer exoPlayerImpl = this.player;
                if (exoPlayerImpl != null) {
                    TrackSelectionParameters parameters = exoPlayerImpl.getTrackSelectionParameters();
                    TrackSelectionParameters.Builder builder = parameters.buildUpon();
                    // Video tracks are disabled so only audio is selected.
                    builder.setTrackTypeDisabled(C.TRACK_TYPE_VIDEO, true);
                    exoPlayerImpl.setTrackSelectionParameters(builder.build());
                    MutableStateFlow j3 = this.isRefreshing;
                    j3.setValue(bool);
                }
                int i3 = RadioPlaybackService.serviceFlags;
                Intent intent = new Intent(app2, RadioPlaybackService.class);
                // The playback service is started only for a call that is still current.
                app2.startForegroundService(intent);
            }
        } catch (Exception e2) {
            if (i == this.generation) {
                MutableStateFlow j4 = this.isBuffering;
                Boolean bool2 = Boolean.FALSE;
                j4.setValue(bool2);
                this.isPlaying.setValue(bool2);
                // The published message comes from HttpUtils.getSafeErrorMessage rather than from
                // the raw exception.
                l.setValue(HttpUtils.getSafeErrorMessage(e2));
            }
        }
    }

    public final void refresh() {
        // Without a current station there is nothing to refresh, so no intent is sent.
        if (this.currentRadio.getValue() != null) {
            int i = RadioPlaybackService.serviceFlags;
            Application app2 = this.application;
            Intent intent = new Intent(app2, RadioPlaybackService.class);
            // The service receives a custom refresh action rather than a plain start.
            intent.setAction("com.velranix.app.radio.REFRESH");
            app2.startForegroundService(intent);
        }
    }

    public final void stop() {
        // reset runs first, so state is cleared before the service is stopped.
        reset();
        int i = RadioPlaybackService.serviceFlags;
        Application app2 = this.application;
        app2.stopService(new Intent(app2, RadioPlaybackService.class));
    }

    public final void reset() {
        // Incremented before teardown so any play still running sees a stale token.
        this.generation++;
        ExoPlayer exoPlayerImpl = this.player;
        if (exoPlayerImpl != null) {
            // The listener is detached before release; both steps are skipped when no player
            // exists.
            exoPlayerImpl.removeListener(this.listener);
        }
        ExoPlayer exoPlayerImpl2 = this.player;
        if (exoPlayerImpl2 != null) {
            exoPlayerImpl2.release();
        }
        this.player = null;
        Boolean bool = Boolean.FALSE;
        this.isPlaying.setValue(bool);
        this.isBuffering.setValue(bool);
        this.errorState.setValue(null);
        this.currentRadio.setValue(null);
    }

    public final void togglePause() {
        ExoPlayer playerImpl = this.player;
        // With no player nothing toggles, but refresh still runs, and it sends nothing unless a
        // station is set.
        if (playerImpl != null) {
            if (playerImpl.isPlaying()) {
                playerImpl.pause();
            } else {
                playerImpl.play();
            }
        }
        refresh();
    }

    /** The current station (null when none), as RadioPlaybackService reads it. */
    @SuppressWarnings("unchecked")
    public final StateFlow<RadioDto> getCurrentRadioLive() {
        // The cast holds because this class only ever stores a RadioDto or null in the flow.
        return (StateFlow<RadioDto>) this.currentRadioLive;
    }

    @SuppressWarnings("unchecked")
    public final StateFlow<Boolean> getIsPlayingLive() {
        // Unchecked cast over a flow that was created with a Boolean value.
        return (StateFlow<Boolean>) this.isPlayingLive;
    }

    @SuppressWarnings("unchecked")
    public final StateFlow<Boolean> getIsBufferingLive() {
        return (StateFlow<Boolean>) this.isBufferingLive;
    }
}
