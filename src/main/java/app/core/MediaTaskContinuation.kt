package app.core

import android.net.Uri
import com.velranix.app.data.dto.MovieSubtitle
import kotlin.coroutines.ContinuationInterceptor
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import androidx.datastore.preferences.core.MutablePreferences as Preferences

/**
 * Body of several small suspend lambdas, selected by kind:
 *  0 = stores the video decoder mode name of input (VideoDecoderMode) in the preferences (scope)
 *  1 = stores the hidden tabs of input (a set) joined with "," via ValueMapper(3) in the preferences (scope)
 *  2 = fetches a manifest with the DashStreamer (scope) for the StreamRequest (input)
 *  3 = drains ffmpeg stdout of the StreamSession (input) while the CoroutineScope (scope) is active
 *  4 = runs the suspend block (input) on the dispatcher of the CoroutineScope (scope) and blocks until it has a result
 *  5 = passes a FocusChipTrigger for input (MutableState4) to the optional callback (scope)
 *  6 = converts the subtitles (scope) into local WebVTT files with the subtitle cache (input) and points their
 *      playback URL at the local file; subtitles without a playback URL or whose conversion fails pass through
 *      unchanged
 *  7 = passes input (FocusRequesterTarget) to the optional callback (scope)
 *  other = checks the painter request (scope) for the image URL (input)
 *
 * Diagnostic values and messages are built in place but not written anywhere.
 */
class MediaTaskContinuation(
    private val kind: Int,
    private val scope: Any?,
    private val input: Any?,
) : suspend (CoroutineScope) -> Any? {
    /** The effect form built by the search screen: (scope, input, completion, kind). */
    constructor(scope: Any?, input: Any?, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?, kind: Int) :
        this(kind, scope, input)

    override suspend fun invoke(p1: CoroutineScope): Any? = run()

    suspend fun run(): Any? {
        when (kind) {
            // The enum constant's name is what gets stored, so renaming a constant changes the
            // stored value.
            0 -> (scope as Preferences)[UiHelpers2.videoDecoderModeKey] = (input as VideoDecoderMode).name
            1 -> {
                @Suppress("UNCHECKED_CAST")
                val names = input as Set<String>
                (scope as Preferences)[TabSettings.hiddenTabsKey] = (names as Set<*>).joinToString(",") { ValueMapper(3).invoke(it) as CharSequence }
            }
            3 -> {
                val ctx = scope as CoroutineScope
                val session = input as app.core.StreamSession
                drainFfmpeg(ctx, session)
                // exitValue() throws while the process is still running; that case and a missing
                // process both give null.
                val exitCode = runCatching { session.ffmpegProcess?.exitValue() }.getOrNull()
                "ffmpeg stdout closed exit=$exitCode ${session.describe()}"
            }
            4 -> {
                val ctx = scope as CoroutineScope
                @Suppress("UNCHECKED_CAST")
                val block = input as suspend CoroutineScope.() -> Any?
                val dispatcher = ctx.coroutineContext[ContinuationInterceptor]!! as CoroutineDispatcher
                val done = CompletableDeferred<Any?>()
                // UNDISPATCHED runs the block in this thread up to its first suspension; in
                // GlobalScope it is not cancelled with the caller's scope.
                GlobalScope.launch(dispatcher, CoroutineStart.UNDISPATCHED) {
                    // A failure of the block completes the deferred exceptionally, so await() and
                    // getCompleted() rethrow it.
                    done.completeWith(runCatching { block() })
                }
                // An interrupt aborts runBlocking; the loop waits again until the deferred
                // completes.
                while (!done.isCompleted) {
                    try {
                        return runBlocking(dispatcher) { done.await() }
                    } catch (e: InterruptedException) {
                        // retry until the result is available
                    }
                }
                return done.getCompleted()
            }
            5 -> {
                @Suppress("UNCHECKED_CAST")
                val callback = scope as ((Any?) -> Any?)?
                callback?.invoke(FocusChipTrigger(input as MutableState4, 2))
            }
            6 -> {
                @Suppress("UNCHECKED_CAST")
                val subtitles = scope as List<MovieSubtitle>
                val cache = input as ContentViewModel
                mapOf("count" to subtitles.size)
                val out = subtitles.map { sub ->
                    val rawUrl = sub.playbackUrl
                    if (rawUrl.isNullOrBlank()) {
                        mapOf("label" to ContentViewModel.label(sub))
                        return@map sub
                    }
                    try {
                        val existingLocal = cache.fileFor(rawUrl)
                        // A non-empty local file is reused without fetching; an empty one is
                        // treated as missing and rewritten.
                        if (existingLocal.isFile && existingLocal.length() != 0L) {
                            mapOf("label" to ContentViewModel.label(sub), "local" to existingLocal.name)
                        } else {
                            val raw = cache.fetch(rawUrl)
                            val fmt = SubtitleUtils.detectFormat(rawUrl, raw)
                            val vtt = when (fmt) {
                                // The check ignores a leading BOM and whitespace; a body without
                                // the header gets one, e.g. "1\n00:00:01,000 ..." becomes
                                // "WEBVTT\n\n1\n00:00:01,000 ...".
                                SubFormat.VTT -> if (raw.trim('\uFEFF', ' ', '\t', '\r', '\n').startsWith("WEBVTT", ignoreCase = true)) raw else "WEBVTT\n\n" + raw
                                SubFormat.SRT -> SubtitleUtils.srtToVtt(raw)
                                SubFormat.ASS -> SubtitleUtils.assToVtt(raw)
                                // An unrecognised format goes through the SRT converter.
                                SubFormat.UNKNOWN -> SubtitleUtils.srtToVtt(raw)
                            }
                            existingLocal.writeText(vtt, Charsets.UTF_8)
                            mapOf(
                                "label" to ContentViewModel.label(sub),
                                "detected" to fmt.name,
                                "remoteHint" to SubtitleUtils.remoteHint(rawUrl),
                                "bytesIn" to raw.length,
                                "bytesOut" to vtt.length,
                                "preview" to raw.take(120).replace('\n', ' '),
                                "local" to existingLocal.name,
                            )
                        }
                        // Swap in the local file Uri; the two fields after it are cleared.
                        sub.copy(sub.component1(), Uri.fromFile(existingLocal).toString(), null, null)
                    } catch (e: Exception) {
                        "failed for ${ContentViewModel.label(sub)}: ${e.message}"
                        // Any failure while fetching, converting or writing leaves this subtitle
                        // unchanged.
                        sub
                    }
                }
                return out
            }

            7 -> {
                @Suppress("UNCHECKED_CAST")
                val callback = scope as ((Any?) -> Any?)?
                callback?.invoke(input as FocusRequesterTarget)
            }
            else -> throw IllegalArgumentException("MediaTaskContinuation kind $kind")
        }
        // Kinds without their own return yield Unit; only 2, 4 and 6 return a value.
        return Unit
    }

    private suspend fun drainFfmpeg(ctx: CoroutineScope, s: app.core.StreamSession) {
        try {
            // With no process or no stdout there is nothing to drain.
            val process = s.ffmpegProcess ?: return
            val stdout = process.inputStream ?: return
            // use() closes the reader even on error; reading stops at end of stream or when the
            // scope is no longer active.
            stdout.bufferedReader().use { br ->
                while (ctx.isActive && br.readLine() != null) { /* discard */ }
            }
        } catch (e: Exception) {
            "ffmpeg drain error ${e.message}"
        }
    }

}
