/*
 * Tracks the current live stream and whether it is playing in two MutableStateFlows, and exposes
 * read-only sessionState and playingState views of them. start records the stream and, for
 * AUDIO_ONLY mode, switches the PlayerManager to audio-only and starts LivePlaybackService in the
 * foreground. resume, pause, refresh and the stop methods act on the same player, service and
 * flows. The retained flag is set when stopMatching keeps a session, and isActive combines it with
 * the session.
 */
package app.core;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.velranix.app.service.LivePlaybackService;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

public final class LivePlaybackController {
    public final Application application;
    public final PlayerManager playerManager;
    public final MutableStateFlow session;
    public final StateFlow sessionState;
    public final MutableStateFlow playing;
    public final StateFlow playingState;
    /**
     * Set by a matching stopMatching and cleared by stopAll or a non-matching stopMatching;
     * isActive ORs it with a non-null session.
     */
    public boolean retained;

    public LivePlaybackController(Application application, PlayerManager playerManager) {
        Checks.paramNotNull(playerManager, "playerManager");
        this.application = application;
        this.playerManager = playerManager;
        MutableStateFlow wrapNullable = StateFlows.wrapNullable(null);
        this.session = wrapNullable;
        this.sessionState = FlowKt.asStateFlow(wrapNullable);
        MutableStateFlow wrapNullable2 = StateFlows.wrapNullable(Boolean.FALSE);
        this.playing = wrapNullable2;
        this.playingState = FlowKt.asStateFlow(wrapNullable2);
    }

    public final void start(StreamState streamState) {
        MutableStateFlow mutableStateFlow = this.session;
        mutableStateFlow.getClass();
        // Both flows are set before the mode check, so they change for every mode; only AUDIO_ONLY
        // also starts the foreground service.
        mutableStateFlow.setValue(streamState);
        Boolean bool = Boolean.TRUE;
        MutableStateFlow mutableStateFlow2 = this.playing;
        mutableStateFlow2.getClass();
        mutableStateFlow2.setValue(bool);
        StreamMode streamMode = streamState.mode;
        StreamMode streamMode2 = StreamMode.AUDIO_ONLY;
        PlayerManager playerManager = this.playerManager;
        if (streamMode == streamMode2) {
            playerManager.setAudioOnly(true);
            Application application = this.application;
            application.startForegroundService(new Intent(application, LivePlaybackService.class));
            return;
        }
        playerManager.setAudioOnly(false);
    }

    /** Resumes the session's playback (ActionInvoker kind 0). */
    public final void resume() {
        PlayerManager.play(this.playerManager);
        this.playing.setValue(Boolean.TRUE);
    }

    /** Pauses the session's playback (ActionInvoker kind 1). */
    public final void pause() {
        PlayerManager.pause(this.playerManager);
        this.playing.setValue(Boolean.FALSE);
    }

    public final boolean isActive() {
        return this.session.getValue() != null || this.retained;
    }

    /**
     * retry(false) runs even with no session; the service gets the REFRESH action only when the
     * current session is AUDIO_ONLY.
     */
    public final void refresh() {
        this.playerManager.retry(false);
        StreamState streamState = (StreamState) this.session.getValue();
        if ((streamState != null ? streamState.mode : null) == StreamMode.AUDIO_ONLY) {
            Application application = this.application;
            Intent intent = new Intent(application, LivePlaybackService.class);
            intent.setAction("com.example.app.live.REFRESH");
            application.startForegroundService(intent);
        }
    }

    /**
     * Clears both flows and retained, then stops LivePlaybackService and the player, whatever the
     * current mode.
     */
    public final void stopAll() {
        this.session.setValue(null);
        Boolean bool = Boolean.FALSE;
        MutableStateFlow mutableStateFlow = this.playing;
        mutableStateFlow.getClass();
        mutableStateFlow.setValue(bool);
        this.retained = false;
        Context context = this.application;
        context.stopService(new Intent(context, LivePlaybackService.class));
        this.playerManager.stop();
    }

    /**
     * Returns true only when the current session has the same contentId and contentType. That
     * session is kept and marked retained, and playing is set false; audio-only is turned off, and
     * the service is stopped if the session was AUDIO_ONLY. Any other case returns false after
     * clearing session, playing and retained, unless there was neither a session nor a true
     * playing flag, in which case nothing changes. Example: an AUDIO_ONLY session for ("42",
     * "live") survives stopMatching("42", "live") with isActive still true, while
     * stopMatching("7", "live") clears it.
     */
    public final boolean stopMatching(String str, String str2) {
        Checks.paramNotNull(str, "contentId");
        Checks.paramNotNull(str2, "contentType");
        MutableStateFlow mutableStateFlow = this.session;
        StreamState streamState = (StreamState) mutableStateFlow.getValue();
        Context context = this.application;
        PlayerManager playerManager = this.playerManager;
        MutableStateFlow mutableStateFlow2 = this.playing;
        if (streamState == null || !streamState.contentId.equals(str) || !streamState.contentType.equals(str2)) {
            // A playing flag left true with no session is still reset below.
            if (streamState == null && !((Boolean) mutableStateFlow2.getValue()).booleanValue()) {
                return false;
            }
            Boolean bool = Boolean.FALSE;
            mutableStateFlow2.getClass();
            mutableStateFlow2.setValue(bool);
            mutableStateFlow.setValue(null);
            this.retained = false;
            // Only an AUDIO_ONLY session turns audio-only off and stops the service; other modes
            // leave the player mode untouched here.
            if ((streamState != null ? streamState.mode : null) == StreamMode.AUDIO_ONLY) {
                playerManager.setAudioOnly(false);
                context.stopService(new Intent(context, LivePlaybackService.class));
            }
            return false;
        }
        StreamState streamState2 = (StreamState) mutableStateFlow.getValue();
        if (streamState2 != null && streamState2.contentId.equals(str) && streamState2.contentType.equals(str2)) {
            this.retained = true;
            Boolean bool2 = Boolean.FALSE;
            mutableStateFlow2.getClass();
            mutableStateFlow2.setValue(bool2);
            if (streamState2.mode == StreamMode.AUDIO_ONLY) {
                playerManager.setAudioOnly(false);
                context.stopService(new Intent(context, LivePlaybackService.class));
            } else {
                playerManager.setAudioOnly(false);
            }
            return true;
        }
        return false;
    }
}
