/*
 * Feeds player callbacks into the shared PlayerManager and keeps no state of its own, reading and
 * writing that manager's public fields and flows. State changes drive playingState and
 * stoppingState and track stalls through lastPlaybackState and stallStartMs. An error either
 * re-prepares liveWindow, launches a retry capped at three attempts for local playback, or
 * publishes the error code and message. Diagnostic text reaches tp2.p only when playback is local
 * or streamSession.isActive() is true.
 */
package app.core;

import android.os.SystemClock;

import androidx.media3.common.PlaybackException;
import androidx.media3.exoplayer.source.BehindLiveWindowException;

import com.velranix.app.data.dto.SourceDto;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import androidx.media3.common.TrackSelectionOverride;
import kotlin.collections.IntIterator;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;
import kotlin.ranges.IntProgression;
import com.google.common.collect.ImmutableList;
import kotlin.ranges.IntProgressionIterator;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.core.tp2;

/**
 * Player listener: logs state changes, applies a pending track selection and
 * recovers from or reports playback errors.
 */
public final class PlaybackEventListener implements PlayerEventListener {
    /**
     * Shared manager that every callback mutates, so its fields must not be reset by other code
     * mid-callback.
     */
    public final PlayerManager viewModel;
    public final ExoPlayer player;

    public PlaybackEventListener(PlayerManager viewModel, ExoPlayer player) {
        this.viewModel = viewModel;
        this.player = player;
    }

    @Override
    public final void onIsPlayingChanged(boolean isPlaying) {
        PlayerManager viewModel = this.viewModel;
        StreamSession streamSession = viewModel.streamSession;
        MutableStateFlow playingState = viewModel.playingState;
        Boolean playing = isPlaying;
        // getClass() throws NullPointerException before setValue if the flow is null.
        playingState.getClass();
        playingState.setValue(playing);
        if ((viewModel.isLocal || streamSession.isActive()) && !isPlaying) {
            ExoPlayer player = this.player;
            tp2.p("player isPlaying=false state=" + player.getPlaybackState() + " playWhenReady=" + player.getPlayWhenReady() + " pos=" + player.getCurrentPosition()
                    + " bufMs=" + player.getTotalBufferedDuration() + " " + streamSession.describeState(), "line");
        }
    }

    @Override
    public final void onPlaybackStateChanged(int state) {
        String stateName;
        PlayerManager viewModel = this.viewModel;
        StreamSession streamSession = viewModel.streamSession;

        switch (state) {
            case 1:
                stateName = "IDLE";
                break;
            case 2:
                stateName = "BUFFERING";
                break;
            case 3:
                stateName = "READY";
                break;
            case 4:
                stateName = "ENDED";
                break;
            default:
                stateName = StringFormatter.concat(state, "UNKNOWN(", ")");
                break;
        }
        if (viewModel.isLocal || streamSession.isActive()) {
            // The stall timestamp is taken only on entering BUFFERING, so repeated BUFFERING
            // callbacks keep the first start time.
            if (state == 2 && viewModel.lastPlaybackState != 2) {
                viewModel.stallStartMs = SystemClock.elapsedRealtime();
            }

            long stallMs;
            // stallMs stays 0 when no stall is open. For example, a start of 10000 and a clock
            // reading of 12500 give 2500.
            if (viewModel.stallStartMs > 0) {
                stallMs = SystemClock.elapsedRealtime() - viewModel.stallStartMs;
            } else {
                stallMs = 0L;
            }

            long liveOffset = this.player.getCurrentLiveOffset();
            // The values differ from the names: isLive holds isLocal, isPlaying holds
            // playWhenReady and isPaused holds player.isPlaying(). The message labels follow the
            // values.
            boolean isLive = viewModel.isLocal;
            boolean isPlaying = this.player.getPlayWhenReady();
            boolean isPaused = this.player.isPlaying();
            long position = this.player.getCurrentPosition();
            long bufferedPosition = this.player.getBufferedPosition();
            long bufferedMs = this.player.getTotalBufferedDuration();
            boolean isLiveItem = this.player.isCurrentMediaItemLive();
            // -9223372036854775807 is the Media3 unset-time value, printed as "-".
            String offsetLabel = liveOffset == -9223372036854775807L ? "-" : String.valueOf(liveOffset);
            String sessionState = streamSession.describeState();

            StringBuilder builder = new StringBuilder("player ");
            builder.append(stateName);
            builder.append(" local=");
            builder.append(isLive);
            builder.append(" playWhenReady=");
            BuilderAppendHelper.appendFlags(builder, isPlaying, " playing=", isPaused, " pos=");
            builder.append(position);
            builder.append(" bufPos=");
            builder.append(bufferedPosition);
            builder.append(" bufMs=");
            builder.append(bufferedMs);
            builder.append(" live=");
            builder.append(isLiveItem);
            builder.append(" liveOff=");
            builder.append(offsetLabel);
            builder.append(" stallMs=");
            builder.append(stallMs);
            builder.append(" ");
            builder.append(sessionState);
            tp2.p(builder.toString(), "line");

            // A stall ends only when READY directly follows BUFFERING. Clearing stallStartMs then
            // makes the next stallMs read 0.
            if (state == 3 && viewModel.lastPlaybackState == 2) {
                tp2.p("player stall-end " + stallMs + "" + streamSession.describeState(), "line");
                viewModel.stallStartMs = 0L;
            }

            // This must follow the stall-end check, which compares against the previous state.
            viewModel.lastPlaybackState = state;
        } else {
            // The state is still recorded when diagnostics are off, so transitions stay correct
            // once the session becomes active.
            viewModel.lastPlaybackState = state;
        }

        MutableStateFlow stoppingState = viewModel.stoppingState;
        // stoppingState is true only while buffering.
        Boolean isBuffering = state == 2;
        stoppingState.getClass();
        stoppingState.setValue(isBuffering);

        // On READY, pendingError gets null and session progress is cleared. For local playback the
        // attempt counter resets, so a later failure gets three fresh retries.
        if (state == 3) {
            viewModel.pendingError.emit(null);
            streamSession.clearProgress();
            if (viewModel.isLocal) {
                viewModel.recoveryAttempts = 0;
            }
        }

        if (state == 4) {
            MutableStateFlow playingState = viewModel.playingState;
            Boolean isEnded = Boolean.FALSE;
            playingState.getClass();
            playingState.setValue(isEnded);
        }
    }

    @Override
    public final void onPlayerError(PlaybackException error) {
        tp2.p(error, "error");
        if (this.viewModel.released) {
            return;
        }

        Throwable rootCause = error;
        // Each nested cause, not the top-level error, is passed to tp2.m, down to the deepest one.
        while (rootCause.getCause() != null) {
            rootCause = rootCause.getCause();
            tp2.m(rootCause);
        }

        // The search covers the whole cause chain below the error but never the error object
        // itself.
        for (Throwable cause = error.getCause(); cause != null; cause = cause.getCause()) {
            if (cause instanceof BehindLiveWindowException) {
                PlayerManager viewModel = this.viewModel;
                boolean isLocal = viewModel.isLocal;
                String sessionState = viewModel.streamSession.describeState();
                String message = HttpUtils.getSafeErrorMessage(error);
                tp2.p(EventHelpers.buildMessage(isLocal, "player BehindLiveWindow local=", " ", sessionState, " ").append(message).toString(), "line");
                // liveWindow is read and null-checked separately for prepare and for the seek.
                ExoPlayer liveWindow = this.viewModel.liveWindow;
                if (liveWindow != null) {
                    liveWindow.prepare();
                }
                ExoPlayer seekTarget = this.viewModel.liveWindow;
                if (seekTarget != null) {
                    seekTarget.seekToDefaultPosition();
                }
                return;
            }
        }

        PlayerManager viewModel = this.viewModel;
        // Example: with recoveryAttempts 2, this run logs attempt=3. A further error with 3 falls
        // through to reporting. Missing sourceDto or request also falls through without counting
        // an attempt.
        if (!viewModel.released && viewModel.isLocal && PlayerManager.isRecoverable(error)) {
            int attempts = viewModel.recoveryAttempts;
            if (attempts < 3) {
                SourceDto sourceDto = viewModel.sourceDto;
                MediaSourceRequest request = viewModel.request;
                if (sourceDto != null && request != null) {
                    int nextAttempt = attempts + 1;
                    viewModel.recoveryAttempts = nextAttempt;
                    String message = HttpUtils.getSafeErrorMessage(error);
                    String sessionState = viewModel.streamSession.describeState();
                    tp2.p(StringFormatter.begin("recover rmx attempt=", nextAttempt, " code=", error.errorCode, " ").append(message).append(" ").append(sessionState).toString(), "line");
                    int delayIndex = viewModel.recoveryAttempts;
                    Job recoveryJob = viewModel.recoveryJob;
                    // The previous recovery job and the watchdog job are cancelled, so only the
                    // newly launched recovery runs.
                    if (recoveryJob != null) {
                        recoveryJob.cancel(null);
                    }

                    Job watchdogJob = viewModel.watchdogJob;
                    if (watchdogJob != null) {
                        watchdogJob.cancel(null);
                    }

                    // The job is kept in recoveryJob, so the next error can cancel it.
                    viewModel.recoveryJob = CoroutineBuilders.launch(viewModel.scope, null, null, new PlaybackRecoveryTask(viewModel, delayIndex, request, sourceDto, error, null), 3);
                    return;
                }
            }
        }

        // Codes accepted by isHandledCode are dropped without any flow update.
        if (!viewModel.isHandledCode(error.errorCode)) {
            if (viewModel.isLocal || viewModel.streamSession.isActive()) {
                boolean recoverable = PlayerManager.isRecoverable(error);
                String sessionState = viewModel.streamSession.describeState();
                String message = HttpUtils.getSafeErrorMessage(error);
                tp2.p("player error code=" + error.errorCode + " local=" + viewModel.isLocal + " recoverable=" + recoverable + " " + sessionState + " " + message, "line");
            }

            // Reporting clears the stopping and playing flags and emits null to pendingError
            // before publishing the code and message.
            MutableStateFlow stoppingState = viewModel.stoppingState;
            Boolean isStopping = Boolean.FALSE;
            stoppingState.getClass();
            stoppingState.setValue(isStopping);

            MutableStateFlow playingState = viewModel.playingState;
            Boolean isPlaying = Boolean.FALSE;
            playingState.getClass();
            playingState.setValue(isPlaying);

            viewModel.pendingError.emit(null);

            MutableStateFlow errorState = viewModel.errorCodeState;
            Integer errorCode = error.errorCode;
            errorState.getClass();
            errorState.setValue(errorCode);

            viewModel.errorMessages.emit(HttpUtils.getSafeErrorMessage(error));
        }
    }

    @Override
    public final void onTracksChanged(TimelineSnapshot tracks) {
        tp2.p(tracks, "tracks");

        if (this.viewModel.pendingTrackSelection) {
            ImmutableList groups = tracks.groups;
            tp2.o(groups, "getGroups(...)");

            // The outer loop only looks for the first usable group and then breaks. If none has a
            // supported track, pendingTrackSelection stays true and the next callback retries.
            if (!groups.isEmpty()) {
                for (TrackGroupInfo group : (Iterable<TrackGroupInfo>) groups) {
                    if (group.mediaGroup.type == 1 && group.hasSupportedTrack()) {
                        IntProgression indices = MathUtils.indicesOf(0, group.length);
                        if (indices instanceof Collection && ((Collection) indices).isEmpty()) {
                            continue;
                        }
                        Iterator iterator = indices.iterator();
                        boolean hasTracks = false;

                        while (((IntProgressionIterator) iterator).hasNext()) {
                            if (group.isTrackSupported(((IntIterator) iterator).nextInt())) {
                                hasTracks = true;
                                break;
                            }
                        }

                        if (!hasTracks) {
                            continue;
                        }

                        Integer desiredIndexObj = this.viewModel.pendingTrackIndex;
                        if (desiredIndexObj != null) {
                            int desiredIndex = desiredIndexObj.intValue();
                            // A negative or out-of-range index sets no override, but the request
                            // is still consumed below.
                            if (desiredIndex >= 0) {
                                ArrayList groupList = new ArrayList<>();

                                for (TrackGroupInfo trackGroup : (Iterable<TrackGroupInfo>) groups) {
                                    if (trackGroup.mediaGroup.type == 1 && trackGroup.hasSupportedTrack()) {
                                        groupList.add(trackGroup);
                                    }
                                }

                                int currentIndex = 0;
                                boolean matched = false;
                                // Example: group A supports tracks 0 and 2 and group B supports
                                // track 1. Index 2 counts A0→0, A2→1, B1→2 and overrides B track
                                // 1.
                                for (TrackGroupInfo trackGroup : (ArrayList<TrackGroupInfo>) groupList) {
                                    int length = trackGroup.length;
                                    for (int trackIndex = 0; trackIndex < length; trackIndex++) {
                                        if (trackGroup.isTrackSupported(trackIndex)) {
                                            if (currentIndex == desiredIndex) {
                                                DefaultTrackSelector.Parameters parameters = (DefaultTrackSelector.Parameters) this.player.getTrackSelectionParameters();
                                                parameters.getClass();
                                                DefaultTrackSelector.Parameters.Builder builder = parameters.buildUpon();
                                                // Clearing type-1 overrides first leaves the new
                                                // override as the only one of that type.
                                                builder.clearOverridesOfType(1);
                                                builder.addOverride(new TrackSelectionOverride(trackGroup.mediaGroup, trackIndex));
                                                this.player.setTrackSelectionParameters(builder.build());
                                                matched = true;
                                                break;
                                            }

                                            currentIndex++;
                                        }
                                    }
                                    if (matched) break;
                                }
                            }

                            this.viewModel.pendingTrackSelection = false;
                            this.viewModel.pendingTrackIndex = null;
                        } else {
                            // A null index clears only the flag; pendingTrackIndex is already
                            // null.
                            this.viewModel.pendingTrackSelection = false;
                        }
                        break;
                    }
                }
            }
        }
    }
}
