package app.core;

import android.app.Application;
import android.content.Intent;

import com.velranix.app.data.dto.RadioDto;
import com.velranix.app.service.RadioPlaybackService;

import java.util.Collections;
import java.util.List;

/**
 * Manages one lazily built radio player and exposes its state as flows. generation lets newer
 * calls override older ones.
 */
public final class RadioPlayerManager {
    public final Application application;
    public ExoPlayerImpl player;
    public int generation;
    public final MediaSourceFactory playerFactory;
    public final StateFlowImpl isPlaying;
    public final ReadonlyStateFlow isPlayingLive;
    public final StateFlowImpl isBuffering;
    public final ReadonlyStateFlow isBufferingLive;
    public final StateFlowImpl currentRadio;
    public final ReadonlyStateFlow currentRadioLive;
    public final StateFlowImpl errorState;
    public final ReadonlyStateFlow errorStateLive;
    public final StateFlowImpl isRefreshing;
    public final RadioPlayerListener listener;

    public RadioPlayerManager(Application application2, MediaSourceFactory playerFactory2) {
        Intrinsics.p(playerFactory2, "playerFactory");
        this.application = application2;
        this.playerFactory = playerFactory2;
        Boolean bool = Boolean.FALSE;
        this.isPlaying = AppUtils2.wrapNullable(bool);
        this.isPlayingLive = new ReadonlyStateFlow(this.isPlaying);
        this.isBuffering = AppUtils2.wrapNullable(bool);
        this.isBufferingLive = new ReadonlyStateFlow(this.isBuffering);
        this.currentRadio = AppUtils2.wrapNullable((Object) null);
        this.currentRadioLive = new ReadonlyStateFlow(this.currentRadio);
        this.errorState = AppUtils2.wrapNullable((Object) null);
        this.errorStateLive = new ReadonlyStateFlow(this.errorState);
        this.isRefreshing = AppUtils2.wrapNullable(bool);
        this.listener = new RadioPlayerListener(this);
    }

    /**
     * i is the caller's generation token. A later play with another value, or a reset, changes
     * generation; this call then skips publishing the station, starting the service and reporting
     * errors.
     */
    public final void play(RadioDto radioDto, String str, int i) {
        StateFlowImpl j = this.isBuffering;
        StateFlowImpl l = this.errorState;
        Intrinsics.p(radioDto, "radio");
        this.generation = i;
        Application app2 = this.application;
        MediaSourceFactory playerFactory2 = this.playerFactory;
        try {
            ExoPlayerImpl playerImpl = this.player;
            // The player is built once and reused. reset() drops the reference, so the next play
            // builds a new one.
            if (playerImpl == null) {
                ExoPlayerImpl createPlayer = playerFactory2.c(app2, new PlayerConfig());
                createPlayer.V(this.listener);
                this.player = createPlayer;
            }
            ExoPlayerImpl gs = this.player;
            Intrinsics.m(gs);
            Boolean bool = Boolean.TRUE;
            // Clears any previous error and marks buffering before the new source is prepared.
            l.i(null);
            j.j(null, bool);
            gs.p1();
            gs.d0();
            MediaSource mediaSource = playerFactory2.a(new MediaSourceRequest(str, LogAttributes.a, null, null, null, null, 252), false);
            gs.v1();
            List list = Collections.singletonList(mediaSource);
            gs.v1();
            gs.v1();
            // -9223372036854775807L leaves the start position unset
            gs.k1(list, -1, -9223372036854775807L, true);
            gs.b();
            int i2 = this.generation;
            // Publishes only if generation is unchanged since this call began.
            if (i == i2) {
                StateFlowImpl j2 = this.currentRadio;
                j2.j(null, radioDto);
                gs.g();
                ExoPlayerImpl exoPlayerImpl = this.player;
                if (exoPlayerImpl != null) {
                    TrackParameters parameters = (TrackParameters) exoPlayerImpl.P();
                    TrackSelectionParametersBuilder builder = new TrackSelectionParametersBuilder(parameters);
                    builder.m(2, true);
                    exoPlayerImpl.i(new TrackParameters(builder));
                    StateFlowImpl j3 = this.isRefreshing;
                    j3.j(null, bool);
                }
                int i3 = RadioPlaybackService.x;
                Intent intent = new Intent(app2, RadioPlaybackService.class);
                // A service started this way must call startForeground promptly, or the system
                // stops it.
                app2.startForegroundService(intent);
            }
        } catch (Exception e2) {
            if (i == this.generation) {
                StateFlowImpl j4 = this.isBuffering;
                Boolean bool2 = Boolean.FALSE;
                j4.j(null, bool2);
                this.isPlaying.j(null, bool2);
                l.i(HttpUtils.getSafeErrorMessage(e2));
            }
        }
    }

    public final void refresh() {
        // Does nothing while no station is current.
        if (this.currentRadio.getValue() != null) {
            int i = RadioPlaybackService.x;
            Application app2 = this.application;
            Intent intent = new Intent(app2, RadioPlaybackService.class);
            intent.setAction("com.velranix.app.radio.REFRESH");
            app2.startForegroundService(intent);
        }
    }

    /**
     * Does everything reset() does, then also stops the playback service.
     */
    public final void stop() {
        reset();
        int i = RadioPlaybackService.x;
        Application app2 = this.application;
        app2.stopService(new Intent(app2, RadioPlaybackService.class));
    }

    /**
     * generation is bumped first so an in-flight play sees itself superseded. The listener is
     * detached before the player reference is dropped.
     */
    public final void reset() {
        this.generation++;
        ExoPlayerImpl exoPlayerImpl = this.player;
        if (exoPlayerImpl != null) {
            exoPlayerImpl.M(this.listener);
        }
        ExoPlayerImpl exoPlayerImpl2 = this.player;
        if (exoPlayerImpl2 != null) {
            exoPlayerImpl2.d1();
        }
        this.player = null;
        Boolean bool = Boolean.FALSE;
        this.isPlaying.j(null, bool);
        this.isBuffering.j(null, bool);
        this.errorState.i(null);
        this.currentRadio.i(null);
    }

    /**
     * refresh() runs after the toggle in every case. With no player, only refresh() runs.
     */
    public final void togglePause() {
        ExoPlayerImpl playerImpl = this.player;
        if (playerImpl != null) {
            if (playerImpl.C()) {
                playerImpl.d();
            } else {
                playerImpl.g();
            }
        }
        refresh();
    }
}
