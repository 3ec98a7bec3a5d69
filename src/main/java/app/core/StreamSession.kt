package app.core

import android.content.Context
import com.velranix.app.core.receiver.Rws
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * The remux (rmx) relay session (graph binding 75): runs the installed ffmpeg to copy a live
 * stream into a local HLS playlist that the cast and LAN receivers load, publishing its phase
 * ([readonlyState]) and start-up progress ([readonlyProgress]).
 */
class StreamSession(
    private val context: Context,
    private val installer: FfmpegInstaller,
    internal val downloader: Rws,
    private val sourceLoader: MediaSourceLoader,
    private val usage: DataUsageTracker,
    private val deviceState: DeviceStateManager,
    private val bitrate: BitrateController,
) {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /** The relay's ffmpeg binary (SessionLoopCoroutine's loops prepare it and bridge its state in). */
    val binaries = BinaryManager(installer)

    /** The binary's last state, as SessionLoopCoroutine kind 2 hands it on (true while it installs). */
    @Volatile var binaryState: Boolean = false
        private set

    fun stateIndex(value: Boolean) {
        binaryState = value
    }
    private val startMutex = Mutex()

    private val state = MutableStateFlow<PlaybackState>(PlaybackState.Idle)
    val readonlyState: StateFlow<PlaybackState> = state.asStateFlow()

    private val progress = MutableStateFlow(ProgressState(false, 0, "", "", false))
    val readonlyProgress: StateFlow<ProgressState> = progress.asStateFlow()

    /** The running ffmpeg, if any. */
    @Volatile var ffmpegProcess: Process? = null
        private set

    private val stoppingFlow = MutableStateFlow(false)
    /** True while the relay is being stopped (the prepare overlay hides meanwhile). */
    val readonlyStopping: StateFlow<Boolean> = stoppingFlow.asStateFlow()
    @Volatile private var request: MediaSourceRequest? = null
    private var server: LocalHttpServer? = null
    private var watchJob: Job? = null

    private val outputDir: File get() = File(context.cacheDir, "rmx")

    /** MainActivity's start-up call: a forced update of the relay's receiver bundle, once one is downloaded, installs now. */
    suspend fun load() = downloader.warmForcedIfNeeded()

    /** True while ffmpeg runs or the session is starting. */
    fun isActive(): Boolean = ffmpegProcess?.isAlive == true || state.value is ConnectingState || state.value is LoadingState

    /** One-line state for the player's logs. */
    fun describeState(): String = "rmx=${state.value} active=${isActive()} stopping=${stoppingFlow.value}"

    fun describe(): String = "${describeState()} url=${request?.url}"

    fun clearProgress() {
        progress.value = ProgressState(false, 0, "", "", false)
    }

    fun setStopping(value: Boolean) {
        stoppingFlow.value = value
    }

    /** A ClearKey stream with its kid:key pair. */
    fun isClearKeyAction(ms: MediaSourceRequest): Boolean =
        ms.drmScheme.equals("clearkey", ignoreCase = true) && !ms.clearKeys.isNullOrBlank()

    /** A plain HLS stream (no DRM scheme). */
    fun isHlsAction(ms: MediaSourceRequest): Boolean =
        ms.drmScheme.isNullOrBlank() && ms.url.contains("m3u8", ignoreCase = true)

    /** The playlist URL a receiver on the LAN loads, on this device's address [ip]. */
    fun buildLanUrl(ip: String): String = "http://$ip:${server?.lanPort ?: 0}/index.m3u8"

    /**
     * Starts relaying [ms] (HLS, copied by ffmpeg; [useMux] remuxes into MPEG-TS segments); returns
     * the relay's LAN port as text, or null if it could not start.
     */
    suspend fun startHls(ms: MediaSourceRequest, useMux: Boolean): String? =
        startLocked(ms, if (useMux) listOf("-c", "copy", "-f", "hls", "-hls_segment_type", "mpegts") else listOf("-c", "copy", "-f", "hls"))

    /** Starts relaying a ClearKey stream, decrypted by ffmpeg with its key; returns the LAN port as text or null. */
    suspend fun startClearKeyCast(ms: MediaSourceRequest): String? {
        val key = ms.clearKeys?.substringAfter(':')?.trim().orEmpty()
        return startLocked(ms, listOf("-decryption_key", key, "-c", "copy", "-f", "hls"), inputFirst = false)
    }

    /** One start at a time (a second caller waits for the first), off the main thread. */
    private suspend fun startLocked(ms: MediaSourceRequest, outputArgs: List<String>, inputFirst: Boolean = true): String? =
        startMutex.withLock { withContext(Dispatchers.IO) { start(ms, outputArgs, inputFirst) } }

    private fun start(ms: MediaSourceRequest, outputArgs: List<String>, inputFirst: Boolean = true): String? {
        reset()
        val binary = installer.getInstalledBinary()
        if (binary == null) {
            state.value = ErrorState("ffmpeg is not installed")
            return null
        }
        request = ms
        stoppingFlow.value = false
        state.value = ConnectingState
        progress.value = ProgressState(true, 0, "", "", false)
        val dir = outputDir.apply { deleteRecursively(); mkdirs() }
        val headerArgs = if (ms.headers.isEmpty()) emptyList() else
            listOf("-headers", ms.headers.entries.joinToString("") { "${it.key}: ${it.value}\r\n" })
        val input = headerArgs + listOf("-i", ms.url)
        val command = listOf(binary.absolutePath, "-nostdin", "-loglevel", "error") +
            (if (inputFirst) input + outputArgs else outputArgs.take(2) + input + outputArgs.drop(2)) +
            listOf("-hls_time", "4", "-hls_list_size", "6", "-hls_flags", "delete_segments", File(dir, "index.m3u8").absolutePath)
        return try {
            ffmpegProcess = ProcessBuilder(command).directory(dir).redirectErrorStream(true).start()
            val lan = LocalHttpServer(dir).also { server = it; it.start() }.startLan()
            watchJob = scope.launch { watch(dir) }
            lan.toString()
        } catch (e: Exception) {
            reset()
            state.value = ErrorState(e.message)
            null
        }
    }

    /** Follows ffmpeg until the playlist appears (ready) or the process ends (error). */
    private suspend fun watch(dir: File) {
        val playlist = File(dir, "index.m3u8")
        state.value = LoadingState
        var percent = 0
        while (true) {
            val process = ffmpegProcess ?: return
            if (playlist.exists() && playlist.length() > 0) {
                progress.value = ProgressState(false, 100, "", "", false)
                state.value = ReadyState
                return
            }
            if (!process.isAlive) {
                if (!stoppingFlow.value) state.value = ErrorState("ffmpeg exited with ${process.exitValue()}")
                return
            }
            percent = (percent + 5).coerceAtMost(95)
            progress.value = ProgressState(true, percent, "", "", false)
            delay(500)
        }
    }

    /** Stops ffmpeg and the file server and returns to idle. */
    fun reset() {
        watchJob?.cancel()
        watchJob = null
        ffmpegProcess?.destroy()
        ffmpegProcess = null
        server?.stop()
        server = null
        request = null
        state.value = PlaybackState.Idle
        clearProgress()
    }
}
