package com.velranix.app.core.receiver

import android.content.Context
import app.core.ConnectingState
import app.core.ErrorState
import app.core.FailedSource
import app.core.LoadingState
import app.core.MediaSourceRequest
import app.core.PlaybackState
import app.core.PlayerManager
import app.core.ProgressState
import app.core.ReadyState
import app.core.SourceMapper
import app.core.StreamSession
import app.core.StreamSourceRepository
import app.core.UiHelpers
import app.core.WebViewSource
import com.velranix.app.core.runtime.CastGate
import com.velranix.app.data.dto.SourceDto
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex

// ──────────────────────────────────────────────────────────────────
// Drives the phone's received-stream relay from a reported channel id.
// ──────────────────────────────────────────────────────────────────
class ReceiverPlaybackController(
    private val context: Context,
    private val rmx: StreamSession,
    private val prefetch: StreamSourceRepository,
    private val playerManager: PlayerManager,
    private val notifier: ReceiverNotificationHelper
) {
    /**
     * Main.immediate keeps notification updates on the main thread. SupervisorJob stops one failed
     * collector from cancelling the scope.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    private val mutex = Mutex()
    private var progressJob: Job? = null

    @Volatile
    private var currentChannelTitle: String? = null

    @Volatile
    private var currentChannelId: Int? = null

    @Volatile
    private var activePlaylistUrl: String? = null

    @Volatile
    private var lastError: String? = null

    val rmxProgress: StateFlow<ProgressState> = rmx.readonlyProgress

    val rmxStatus: StateFlow<PlaybackState> = rmx.readonlyState

    /**
     * True during setup too, once the channel id is set and before the session becomes active.
     */
    fun isRelaying(): Boolean = rmx.isActive() || currentChannelId != null

    fun activitySnapshot(): ReceiverStreamActivity {
        val phase = when (rmx.readonlyState.value) {
            is ReadyState -> ReceiverStreamState.READY
            is LoadingState, is ConnectingState -> ReceiverStreamState.PREPARING
            is ErrorState -> ReceiverStreamState.FAILED
            else -> when {
                // When the session reports no active phase but a channel id is set, setup is still
                // under way, so this reports preparing instead of idle.
                currentChannelId != null -> ReceiverStreamState.PREPARING
                else -> ReceiverStreamState.IDLE
            }
        }
        return ReceiverStreamActivity(
            phase = phase,
            channelTitle = currentChannelTitle,
            progressPercent = rmx.readonlyProgress.value.percent.coerceIn(0, 100)
        )
    }

    suspend fun playChannel(channelId: Int): ReceiverPlayResponse {
        // Rejected before locking, so no state or notification changes.
        if (channelId <= 0) {
            return ReceiverPlayResponse(false, message = "Invalid channel")
        }
        // Only one playChannel runs at a time; a second call waits here until the first has
        // returned and unlocked.
        mutex.lock()
        try {
            lastError = null
            // The stopping flag is raised before the player and session are torn down. Every
            // failure path below lowers it again through clearRelayState.
            rmx.setStopping(true)
            playerManager.stopPlayer()
            rmx.reset()
            activePlaylistUrl = null

            val srcResult = prefetch.loadChannelStream(channelId)
            srcResult.exceptionOrNull()?.let { e ->
                lastError = e.message ?: "Sources unavailable"
                clearRelayState()
                return ReceiverPlayResponse(false, message = lastError)
            }

            val rawSources: List<SourceDto> = srcResult.getOrThrow()
            val firstSource = rawSources.firstOrNull()
            if (firstSource == null) {
                lastError = "No sources for channel"
                clearRelayState()
                return ReceiverPlayResponse(false, message = lastError)
            }

            // A missing or blank title falls back to the id, e.g. channel 7 becomes "Channel 7".
            val title = firstSource.title?.takeIf { it.isNotBlank() } ?: "Channel $channelId"
            currentChannelId = channelId
            currentChannelTitle = title
            startProgressNotification(title)
            notifier.showConnecting(title, 0)

            val playbackSource = SourceMapper.toPlaybackSource(firstSource)
            val ms = when (playbackSource) {
                is MediaSourceRequest -> playbackSource
                is WebViewSource -> {
                    lastError = "WebView sources not supported on Receiver"
                    clearRelayState()
                    return ReceiverPlayResponse(false, message = lastError)
                }
                is FailedSource -> {
                    lastError = playbackSource.message
                    clearRelayState()
                    return ReceiverPlayResponse(false, message = lastError)
                }
            }

            if (!isReceiverEligible(ms)) {
                lastError = "Channel not supported on Receiver (Widevine/WebView)"
                clearRelayState()
                return ReceiverPlayResponse(false, message = lastError)
            }

            val ip = UiHelpers.getLocalIpAddress(context)
            if (ip.isNullOrBlank()) {
                lastError = "Connect phone to WiFi"
                clearRelayState()
                return ReceiverPlayResponse(false, message = lastError)
            }

            // Only ClearKey or HLS actions start a relay, and ClearKey is checked first. Any other
            // action leaves the port null, and the request fails below.
            val localPort = when {
                rmx.isClearKeyAction(ms) -> rmx.startClearKeyCast(ms)
                rmx.isHlsAction(ms) -> rmx.startHls(ms, useMux = true)
                else -> null
            }

            if (localPort.isNullOrBlank()) {
                lastError = "Could not start relay on phone"
                clearRelayState()
                return ReceiverPlayResponse(false, message = lastError)
            }

            val playlistUrl = rmx.buildLanUrl(ip)
            // The LAN URL must also pass CastGate. If it fails, the relay that was already started
            // is reset before the state is cleared.
            if (playlistUrl.isNullOrBlank() || !CastGate.isCastable(playlistUrl)) {
                rmx.reset()
                lastError = "Stream unavailable"
                clearRelayState()
                return ReceiverPlayResponse(false, message = lastError)
            }

            activePlaylistUrl = playlistUrl
            // The progress collector is cancelled first so a late emission cannot replace the
            // playing notification with a connecting one.
            stopProgressNotification()
            notifier.showPlaying(title)

            return ReceiverPlayResponse(
                success = true,
                playlistUrl = playlistUrl,
                channelId = channelId,
                channelTitle = title
            )
        } finally {
            mutex.unlock()
        }
    }

    fun statusSnapshot(): ReceiverStatusJson {
        val st = rmx.readonlyState.value
        val phase = when (st) {
            is ReadyState -> "ready"
            is LoadingState, is ConnectingState -> "preparing"
            is ErrorState -> "failed"
            else -> "idle"
        }
        return ReceiverStatusJson(
            ok = true,
            status = phase,
            progress = rmx.readonlyProgress.value.percent.coerceIn(0, 100),
            channelId = currentChannelId,
            channelTitle = currentChannelTitle,
            playlistUrl = activePlaylistUrl,
            error = lastError ?: if (st is ErrorState) "Mux failed" else null
        )
    }

    fun stopPlayback() {
        stopProgressNotification()
        currentChannelId = null
        currentChannelTitle = null
        activePlaylistUrl = null
        lastError = null
        rmx.setStopping(false)
        rmx.reset()
        notifier.showIdle()
    }

    /**
     * Unlike stopPlayback, this keeps lastError, so statusSnapshot can still report why the last
     * request failed.
     */
    private fun clearRelayState() {
        stopProgressNotification()
        currentChannelId = null
        currentChannelTitle = null
        activePlaylistUrl = null
        rmx.setStopping(false)
        rmx.reset()
        notifier.showIdle()
    }

    private fun isReceiverEligible(ms: MediaSourceRequest): Boolean {
        val mediaUrl = ms.url.trim()
        // Widevine is refused whatever the action. HLS also needs a castable media URL, while
        // ClearKey only needs a non-blank one.
        if (mediaUrl.isEmpty() || ms.drmType.equals("widevine", ignoreCase = true)) return false
        return when {
            rmx.isClearKeyAction(ms) -> true
            rmx.isHlsAction(ms) -> CastGate.isCastable(mediaUrl)
            else -> false
        }
    }

    private fun startProgressNotification(title: String) {
        stopProgressNotification()
        progressJob = scope.launch {
            // Session state is read only when progress emits, so a change to ready or error shows
            // up on the next progress update.
            rmx.readonlyProgress.collectLatest { progress ->
                when {
                    rmx.readonlyState.value is ReadyState -> notifier.showPlaying(title)
                    rmx.readonlyState.value is ErrorState -> notifier.showIdle()
                    progress.percent > 0 -> notifier.showConnecting(title, progress.percent)
                    else -> notifier.showConnecting(title, 0)
                }
            }
        }
    }

    private fun stopProgressNotification() {
        progressJob?.cancel()
        progressJob = null
    }

    companion object {
        private const val TAG = "ReceiverPlayback"
    }
}
