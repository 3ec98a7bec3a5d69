package app.core

import android.app.Application
import androidx.media3.common.C
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import com.velranix.app.data.dto.SourceDto
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.withContext
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.first

/**
 * The app's video player for channels and streams (graph binding 69): one ExoPlayer built by
 * MediaSourceFactory (its transfer listener counts the stream's bytes), with the cast and LAN
 * receiver hand-over state that CastController and ReceiverCoordinator drive. HLS streams play
 * directly: the local HLS proxy (HlsProxyServer) stays out of the build, since its listen address,
 * path prefix and manifest markers are hidden strings in the first commit.
 */
class PlayerManager(
    internal val application: Application,
    private val mediaSourceFactory: MediaSourceFactory,
    private val playerPreferences: PlayerPreferences,
    @JvmField val streamSession: StreamSession,
    private val preferenceStore: PreferenceStore,
    private val mediaSourceLoader: MediaSourceLoader,
    private val bitrateController: BitrateController,
    private val powerSource: PowerSource,
) {
    @JvmField val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    /**
     * The local player, built on first use, with the app's listener (PlaybackEventListener: the playing, buffering and
     * error states, a recoverable error's retries and a pending audio track choice) and the playback state's mirror.
     */
    val localPlayer: ExoPlayer
        @Synchronized get() = built ?: mediaSourceFactory.buildPlayer(application, stateFlowX.value).also {
            it.addListener(PlaybackEventListener(this, it))
            it.addListener(stateListener)
            liveWindow = it
            player = it
            built = it
        }
    private var built: ExoPlayer? = null

    /**
     * The settings the player is built with, read from the player settings store on first use; the player settings' decoder
     * pick (ScopedLambda kind 0, StreamfreeCoroutine case 11) stores a mode there and sets a copy with it here.
     */
    val stateFlowX: MutableStateFlow<PlayerConfig> by lazy { MutableStateFlow(settingsConfig()) }

    /** True while a decoder-mode pick is stored and applied (case 11). */
    @JvmField var loading = false

    /** The player's preferences, whose context names the store case 11 writes the decoder mode to ([source]). */
    val config: PlayerPreferences get() = playerPreferences

    /** The stream playing now, if any: case 11 plays it again on a player built with the new mode ([finish]). */
    val job: MediaSourceRequest? get() = request

    /** The player settings the user chose (the settings' video decoder mode and tunneling; automatic and off until set). */
    /** The settings' player config (decoder mode, tunneling), as the series player's settings menu shows it. */
    fun currentConfig(): PlayerConfig = settingsConfig()

    private fun settingsConfig(): PlayerConfig {
        val prefs = runBlocking { ChannelsPlayMode.dataStore(application).data.first() }
        val mode = VideoDecoderMode.entries.firstOrNull { it.name.equals(prefs[MediaUtils.videoDecoderModeKey], ignoreCase = true) } ?: VideoDecoderMode.AUTO
        return PlayerConfig(mode, 0, prefs[MediaUtils.tunnelingEnabledKey] ?: false)
    }

    /** The player's state (Player.STATE_*), as the player screen follows it. */
    private val playbackStateFlow = MutableStateFlow(Player.STATE_IDLE)
    val playbackState: StateFlow<Int> get() = playbackStateFlow

    /** The error code of the last playback error (PlaybackException.errorCode), null while none. */
    val errorState: StateFlow<Int?> get() = errorCodeState

    /** Mirrors the local player's playback state (Player.STATE_*) into [playbackState]; PlaybackEventListener sets the rest. */
    private val stateListener = object : Player.Listener {
        override fun onPlaybackStateChanged(playbackState: Int) {
            playbackStateFlow.value = playbackState
        }
    }

    @JvmField val playingState = MutableStateFlow(false)
    /** True while the player buffers. */
    @JvmField val stoppingState = MutableStateFlow(false)
    @JvmField val errorCodeState = MutableStateFlow<Int?>(null)
    /** [stoppingState] under the name CastLoadCoroutine clears. */
    @JvmField val loadingState = stoppingState

    @Volatile @JvmField var released = false
    /** True while a stream plays locally (not cast). */
    @JvmField var isLocal = false
    @JvmField var lastPlaybackState = 0
    @JvmField var stallStartMs = 0L
    @JvmField var recoveryAttempts = 0
    /** The stream playing now, and the source it came from (a channel's; null for other streams, which are not retried). */
    @JvmField var request: MediaSourceRequest? = null
    @JvmField var sourceDto: SourceDto? = null
    /** The local player once built (PlaybackEventListener prepares it again behind the live window). */
    @JvmField var liveWindow: ExoPlayer? = null
    /** The retry after a recoverable error (PlaybackRecoveryTask), and the stall watchdog (none runs here). */
    @JvmField var recoveryJob: Job? = null
    @JvmField var watchdogJob: Job? = null
    /** Cleared when the player gets ready, and the messages of errors it reports (PlaybackEventListener). */
    @JvmField val pendingError = EventStream<Any?>()
    @JvmField val errorMessages = EventStream<String>()
    /** An audio track chosen before the tracks were known: applied when they are (PlaybackEventListener.onTracksChanged). */
    @JvmField var pendingTrackSelection = false
    @JvmField var pendingTrackIndex: Int? = null
    @JvmField var title: String? = null

    private var audioOnly = false

    /** Whether a cast holds the stream ([cast]; CastLoadCoroutine sets it by this name). */
    @JvmField var castMode = false
    var cast: Boolean
        get() = castMode
        set(value) { castMode = value }
    var isRestoringCast = false
    var isTransitioning = false
    /** Whether a cast load waits ([castLoadPending]; CastLoadCoroutine clears it by this name). */
    @JvmField var castLoading = false
    var castLoadPending: Boolean
        get() = castLoading
        set(value) { castLoading = value }
    /** Whether local playback resumes when a cast load fails (CastLoadCoroutine). */
    @JvmField var resumeAfterCast = false
    /** The local player once built (CastLoadCoroutine silences it when the cast takes over). */
    @JvmField var player: ExoPlayer? = null
    var isCastActiveCallback: (() -> Boolean)? = null
    var stopCastCallback: (() -> Unit)? = null
    /** Set by ReceiverCoordinator: stops the LAN receiver's playback. */
    var stopHandler: (() -> Unit)? = null

    /** Plays [source] (HLS, DASH or progressive, as MediaSourceFactory builds it); [sourceDto]: the channel source it came from. */
    fun play(source: MediaSourceRequest, title: String? = null, sourceDto: SourceDto? = null) {
        if (isCastActiveCallback?.invoke() == true) stopCastCallback?.invoke()
        recoveryJob?.cancel()
        request = source
        this.title = title
        this.sourceDto = sourceDto
        released = false
        recoveryAttempts = 0
        prepareCurrent()
        isLocal = true
        errorCodeState.value = null
    }

    /** Prepares the current stream again and plays it (PlaybackRecoveryTask's retry; the attempts count on). */
    fun prepareCurrent() {
        val current = request ?: return
        val player = localPlayer
        player.setMediaSource(mediaSourceFactory.createMediaSource(current, true))
        player.prepare()
        player.playWhenReady = true
    }

    /** Error codes the listener leaves to the player's own handling (behind the live window: prepared again in place). */
    fun isHandledCode(errorCode: Int): Boolean = errorCode == PlaybackException.ERROR_CODE_BEHIND_LIVE_WINDOW

    /** Plays the current stream again from the start ([force]: also when the player is still ready). */
    fun retry(force: Boolean) {
        val current = request ?: return
        if (!force && localPlayer.playbackState == androidx.media3.common.Player.STATE_READY) return
        play(current, title, sourceDto)
    }

    /** Radio mode: drops the video track (or brings it back). */
    fun setAudioOnly(enabled: Boolean) {
        if (audioOnly == enabled) return
        audioOnly = enabled
        val player = localPlayer
        player.trackSelectionParameters = player.trackSelectionParameters.buildUpon()
            .setTrackTypeDisabled(C.TRACK_TYPE_VIDEO, enabled)
            .build()
    }

    /** Stops local playback; the player stays for reuse. */
    fun stop() {
        recoveryJob?.cancel()
        localPlayer.stop()
        localPlayer.clearMediaItems()
        isLocal = false
        playingState.value = false
        stoppingState.value = false
    }

    /** Stops what plays on this device, the LAN receiver's relay included. */
    fun stopPlayer() {
        stop()
        stopHandler?.invoke()
    }

    fun release() {
        released = true
        localPlayer.release()
        built = null
    }

    /** True if the current stream can be cast (not Widevine, which the relay can't open). */
    fun hasCastableMedia(): Boolean {
        val current = request ?: return false
        return current.url.isNotBlank() && !current.drmScheme.equals("widevine", ignoreCase = true)
    }

    /** Starts relaying the current stream for a cast device on this device's Wi-Fi address [wifiIp]. */
    suspend fun startCastServer(wifiIp: String): CastPrepareResult? {
        val current = request ?: return CastPrepareFailure(CastError("Nothing to cast"))
        isTransitioning = true
        val started = withContext(Dispatchers.IO) {
            if (streamSession.isClearKeyAction(current)) streamSession.startClearKeyCast(current)
            else streamSession.startHls(current, true)
        }
        if (started == null) {
            isTransitioning = false
            return CastPrepareFailure(CastError("Could not start the cast stream"))
        }
        withContext(Dispatchers.Main) { localPlayer.pause() }
        isLocal = false
        isTransitioning = false
        return CastPrepared(title, streamSession.buildLanUrl(wifiIp))
    }

    /** Takes up a cast session found at start: the relay keeps serving; the local player stays paused. */
    suspend fun resumeCastSession(sessionId: String) {
        isRestoringCast = true
        try {
            withContext(Dispatchers.Main) { localPlayer.pause() }
            cast = true
        } finally {
            isRestoringCast = false
        }
    }

    /** Ends the cast relay; local playback resumes if a stream was playing. */
    fun releaseCastPlayback() {
        streamSession.reset()
        resumePlayback()
    }

    /** Local playback resumes if a stream was playing. */
    fun resumePlayback() {
        if (request != null && !released) {
            isLocal = true
            localPlayer.play()
        }
    }

    /** Whether the player is playing (its listener, PlaybackEventListener, sets [playingState]). */
    val isPlaying: StateFlow<Boolean> get() = playingState

    /** Whether the player is buffering ([stoppingState]). */
    val isBuffering: StateFlow<Boolean> get() = stoppingState

    /** The stream playing now (its URL carries the play token's expiry that StreamRefresher reads). */
    fun currentAction(): MediaSourceRequest? = request

    companion object {
        /** Drops the player and plays the current stream again on one built with [stateFlowX]'s settings (case 11). */
        @JvmStatic
        fun finish(manager: PlayerManager) {
            manager.built?.release()
            manager.built = null
            if (manager.audioOnly) { manager.audioOnly = false; manager.setAudioOnly(true) }
            manager.prepareCurrent()
        }

        /** The player controls' first pair action (ScopedAction variant 0): back ten seconds. */
        @JvmStatic
        fun performPrimary(manager: PlayerManager) = manager.localPlayer.seekTo(maxOf(0L, manager.localPlayer.currentPosition - 10_000L))

        /** The pair's second action (ScopedAction's other variant): forward ten seconds. */
        @JvmStatic
        fun performSecondary(manager: PlayerManager) = manager.localPlayer.seekTo(manager.localPlayer.currentPosition + 10_000L)

        /** Pauses local playback (the player screen's pause key). */
        @JvmStatic
        fun pause(manager: PlayerManager) {
            manager.localPlayer.pause()
        }

        /** Resumes local playback (the player screen's play key). */
        @JvmStatic
        fun play(manager: PlayerManager) {
            manager.localPlayer.play()
        }

        /** Errors a fresh start of the same stream may cure: network, timeouts, HTTP and live-window ones. */
        @JvmStatic
        fun isRecoverable(error: PlaybackException): Boolean = when (error.errorCode) {
            PlaybackException.ERROR_CODE_IO_NETWORK_CONNECTION_FAILED,
            PlaybackException.ERROR_CODE_IO_NETWORK_CONNECTION_TIMEOUT,
            PlaybackException.ERROR_CODE_IO_BAD_HTTP_STATUS,
            PlaybackException.ERROR_CODE_IO_UNSPECIFIED,
            PlaybackException.ERROR_CODE_BEHIND_LIVE_WINDOW,
            PlaybackException.ERROR_CODE_TIMEOUT,
            PlaybackException.ERROR_CODE_PARSING_CONTAINER_MALFORMED,
            PlaybackException.ERROR_CODE_PARSING_MANIFEST_MALFORMED -> true
            else -> false
        }
    }
}
