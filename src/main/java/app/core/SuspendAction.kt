/*
 * Runs one of several suspend actions, picked by the integer case index given at construction,
 * with the other constructor values cast to the types that case expects. The class can be called
 * with no argument, which uses mode 1, or with one argument, which uses the case blocks for
 * thumbnail download, dialog clicks, auto-paging, page loading, saving series, subtitle refresh
 * and focus hand-off. The one-argument call ignores its argument. Each value is cast at call time,
 * so a case index paired with values of the wrong type fails with ClassCastException when invoked.
 */
package app.core

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Messenger
import android.util.Log
import android.view.InputEvent
import android.widget.RemoteViews
import com.velranix.app.core.cache.MyStuffEntity
import com.velranix.app.data.dto.InAppDialogButtonDto
import com.velranix.app.data.dto.InAppDialogDto
import com.velranix.app.data.dto.MovieSubtitle
import com.velranix.app.data.dto.SeriesDetailData
import com.velranix.app.data.dto.SeriesEpisode
import com.velranix.app.service.DownloadWorker
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ClosedSendChannelException
import kotlinx.coroutines.channels.consume
import kotlinx.coroutines.channels.onClosed
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import okhttp3.Request
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.resume

/**
 * The meaning of receiver, payload and captured depends on caseIndex; for example, case 14 needs a
 * String receiver, a DownloadWorker payload and RemoteViews in captured.
 */
class SuspendAction(
    private val receiver: Any?,
    private val payload: Any?,
    private val captured: Any?,
    private val caseIndex: Int
) : suspend (Any?) -> Any?, suspend () -> Any? {

    /**
     * Only the four-argument constructor sets this field, and only the fallback branch of
     * invoke(arg) reads it; every other constructor leaves it at 0.
     */
    private var sectionIndex = 0

    constructor(payload: Any?, captured: Any?, caseIndex: Int) : this(null, payload, captured, caseIndex)

    constructor(captured: Any?, caseIndex: Int) : this(null, null, captured, caseIndex)




    /**
     * Fixes caseIndex to 29, which matches no listed case, so invoke(arg) falls to the focus
     * hand-off branch.
     */
    constructor(
        focusState: androidx.compose.runtime.MutableState<Any?>,
        sectionIndex: Int,
        rows: ArrayList<*>,
        onReady: ((Any?) -> Any?)?
    ) : this(focusState, rows, onReady, 29) {
        this.sectionIndex = sectionIndex
    }

    val source: Any?
        get() = captured

    val mode: Int
        get() = caseIndex

    /**
     * Mode 1 returns whatever the inbox repository's load yields; any other mode throws
     * IllegalStateException.
     */
    override suspend operator fun invoke(): Any? {
        return when (mode) {
            // mode 0 and the text-field mode are out of the build (SuspendActionOutOfBuild.kt)
            1 -> (source as InboxViewModel).repository.load()
            else -> throw IllegalStateException("mode $mode is out of the build (SuspendActionOutOfBuild.kt)")
        }
    }

    override suspend fun invoke(arg: Any?): Any? {
        when (caseIndex) {
            14 -> {
                val worker = payload as DownloadWorker
                val url = receiver as String
                try {
                    val request = Request.Builder().url(url).build()
                    worker.httpClient.newCall(request).execute().use { response ->
                    if (response.isSuccessful) {
                        val stream = response.body?.byteStream()
                        if (stream != null) {
                            val bmp = BitmapFactory.decodeStream(stream)
                            if (bmp != null) {
                                // The thumbnail is a square of 36 density-independent pixels, so a
                                // density of 2.0 gives a 72 by 72 pixel bitmap.
                                val sizePx = (36 * worker.context.resources.displayMetrics.density).toInt()
                                val scaled = Bitmap.createScaledBitmap(bmp, sizePx, sizePx, true)
                                // The scaled bitmap is cached under its URL before the
                                // notification views are touched on the main thread.
                                DownloadWorker.thumbnailCache[url] = scaled
                                withContext(Dispatchers.Main, BlockLambda(captured as RemoteViews, scaled, null, 8))
                            }
                        }
                    }
                    }
                } catch (e: Exception) {
                    // A failed thumbnail download leaves the notification unchanged.
                }
            }
            21 -> {
                val viewModel = receiver as InAppDialogViewModel
                viewModel.dialogRepository.recordButtonClick(
                    (payload as InAppDialogDto).dialogId,
                    (captured as InAppDialogButtonDto).label
                )
                // The click is recorded before the dialog is cleared, so the repository still gets
                // the id of the dialog that was shown.
                viewModel.currentDialog.set(null)
            }
            24 -> {
                val controller = captured as AutoPageController
                val pages = payload as List<*>
                // With zero or one page there is nothing to rotate, so the action returns without
                // looping.
                if (pages.size <= 1) {
                    return Unit
                }
                // This loop ends only when the coroutine is cancelled, which makes delay throw.
                while (true) {
                    delay(4000L)
                    if (!controller.dragState.isDragged()) {
                        // Wraps to the first page: with 3 pages and page 2 current, (2 + 1) % 3
                        // gives 0.
                        val next = (controller.scrollPosition.currentPage.read() + 1) % pages.size
                        // Animation failures are swallowed so the loop keeps running.
                        runCatching { controller.animateToPage(next) }
                    }
                }
            }
            25 -> {
                val loading = payload as androidx.compose.runtime.MutableState<Any?>
                val listState = captured as androidx.compose.runtime.MutableState<Any?>
                // Loads more only when no load is running, the end has not been reached, no query
                // is set and the list already has items.
                if (!(loading.value as Boolean) &&
                    !(listState.value as ListUiState).isEndReached &&
                    (listState.value as ListUiState).query.isEmpty() &&
                    !((listState.value as ListUiState).items as Collection<*>).isEmpty()
                ) {
                    // Loading is set to true before the request, so a repeated trigger sees it and
                    // does not request again.
                    loading.value = true
                    (receiver as PageController).requestPage(1)
                }
            }
            26 -> {
                val details = captured as SeriesDetailData
                val repository = (receiver as SeriesDetailViewModel).myStuffRepository
                val seriesId = payload as String
                // A null or blank title is saved as "Untitled".
                val rawTitle = details.title ?: ""
                val title = if (rawTitle.isBlank()) "Untitled" else rawTitle
                // Prefers the cover's display URL, then its plain URL, then an empty string.
                val coverUrl = details.cover?.displayUrl ?: details.cover?.url ?: ""
                val genre = details.genre
                // A null, zero or negative subject type becomes 1; for example, 0 becomes 1.
                val subjectType = details.subjectType?.takeIf { it > 0 } ?: 1
                repository.save(MyStuffEntity(seriesId, title, coverUrl, genre, subjectType))
            }
            27 -> {
                val viewModel = receiver as SeriesPlayerViewModel
                val uiState = viewModel.uiState
                val subtitles: List<MovieSubtitle>? = viewModel.loadSubtitles(payload as SeriesEpisode)
                // Drops the result if no subtitles came back or the player has moved to another
                // episode during the load.
                if (subtitles == null || uiState.value.episodeId != (captured as SeriesDetailUiState).episodeId) {
                    return Unit
                }
                // The current selection is kept only if the new list still has that URL; otherwise
                // null is passed, and resolveSubtitleUrl decides the final choice.
                uiState.update { state ->
                    val kept = state.selectedSubtitleUrl?.takeIf { url ->
                        subtitles.any { it.playbackUrl == url }
                    }
                    val resolved = viewModel.resolveSubtitleUrl(kept, subtitles)
                    state.copy(subtitles = subtitles, selectedSubtitleUrl = resolved)
                }
                val player = viewModel.playerController.player
                // Passes null when no player exists.
                viewModel.restorePlayback(player?.currentItem())
            }
            // Same save as case 26, but the repository comes from the player view model.
            28 -> {
                val details = captured as SeriesDetailData
                val repository = (receiver as SeriesPlayerViewModel).myStuffRepository
                val seriesId = payload as String
                val rawTitle = details.title ?: ""
                val title = if (rawTitle.isBlank()) "Untitled" else rawTitle
                val coverUrl = details.cover?.displayUrl ?: details.cover?.url ?: ""
                val genre = details.genre
                val subjectType = details.subjectType?.takeIf { it > 0 } ?: 1
                repository.save(MyStuffEntity(seriesId, title, coverUrl, genre, subjectType))
            }
            0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 15, 16, 17, 18, 19, 20, 22, 23 ->
                throw IllegalStateException("case $caseIndex is out of the build (SuspendActionOutOfBuild.kt)")
            else -> {
                // With no focus target in the state, this branch does nothing.
                val focusTarget = (receiver as androidx.compose.runtime.MutableState<Any?>).value as FocusTarget?
                if (focusTarget != null) {
                    // getOrNull tolerates an out-of-range sectionIndex, which logs a null section
                    // title instead of throwing.
                    val rows = payload as ArrayList<*>
                    val onReady = captured as ((Any?) -> Any?)?
                    val section = rows.getOrNull(sectionIndex) as HomeSection?
                    DebugLog.event(
                        "Screen",
                        "active row focus requester ready for nav delegation",
                        mapOf("sectionIndex" to sectionIndex, "sectionTitle" to section?.title)
                    )
                    // onReady receives the focus target only after the log entry is written.
                    onReady?.invoke(focusTarget)
                }
            }
        }
        return Unit
    }
}
