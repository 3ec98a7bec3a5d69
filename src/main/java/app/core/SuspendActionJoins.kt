package app.core

import android.graphics.Bitmap
import android.widget.RemoteViews
import androidx.compose.foundation.pager.PagerState
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import com.velranix.app.data.dto.InAppDialogDto
import com.velranix.app.data.dto.MovieSubtitle
import com.velranix.app.data.dto.OrizonInboxData
import com.velranix.app.core.cache.MyStuffEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first

// What SuspendAction's app cases name (SuspendAction.kt; its library cases are in SuspendActionOutOfBuild.kt).

/** Mode 1: the inbox's load, the repository's fetch. */
suspend fun InboxRepository.load(): OrizonInboxData? = fetch()

/** Case 14, on the main thread: puts the download's scaled thumbnail in the notification's icon view. */
class BlockLambda(
    private val views: RemoteViews,
    private val bitmap: Bitmap,
    @Suppress("UNUSED_PARAMETER") unused: Any?,
    @Suppress("unused") private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        views.setImageViewBitmap(android.R.id.icon, bitmap)
    }
}

/** Case 21: the in-app dialog view model. */
typealias InAppDialogViewModel = ScopeHolder

val ScopeHolder.dialogRepository: InAppDialogRepository get() = repository

/** Case 21: records the pressed button's label for the dialog with the server. */
suspend fun InAppDialogRepository.recordButtonClick(dialogId: String, label: String?) = respondToDialog(dialogId, label, null)

/** Case 21: clears the dialog on screen (ScopeHolder.currentDialog is its dialogState). */
fun StateFlow<InAppDialogDto?>.set(dialog: InAppDialogDto?) {
    (this as MutableStateFlow<InAppDialogDto?>).value = dialog
}

/** Case 24: turns a pager's pages every few seconds while it is not dragged. */
class AutoPageController(private val pager: PagerState) {
    val dragState = PagerDragState(pager)
    val scrollPosition = PagerScrollPosition(pager)

    suspend fun animateToPage(page: Int) = pager.animateScrollToPage(page)
}

class PagerDragState(private val pager: PagerState) {
    fun isDragged(): Boolean = pager.isScrollInProgress
}

class PagerScrollPosition(pager: PagerState) {
    val currentPage = PagerPage(pager)
}

class PagerPage(private val pager: PagerState) {
    fun read(): Int = pager.currentPage
}

/** Case 25: a paged list's state. */
data class ListUiState(
    val items: List<Any?> = emptyList(),
    val query: String = "",
    val isEndReached: Boolean = false,
)

/** Case 25: asks for the next page of a list. */
fun interface PageController {
    fun requestPage(page: Int)
}

/** Case 26: the series details view model. */
typealias SeriesDetailViewModel = DetailViewModel

/** Cases 27 and 28: the series/movie player's view model. */
typealias SeriesPlayerViewModel = MovieDetailViewModel

/** Cases 26 and 28: adds a title to My Stuff (kept if already there). */
suspend fun MyStuffRepository.save(entity: MyStuffEntity) {
    if (!isSaved(entity.subjectId).first()) toggle(entity)
}

/** Case 27: the episode on screen, by season and episode number. */
val SeriesDetailUiState.episodeId: Any? get() = currentEpisode?.let { it.se to it.ep }

/** Case 27: the selection kept, else the first track that can be played. */
fun MovieDetailViewModel.resolveSubtitleUrl(kept: String?, subtitles: List<MovieSubtitle>): String? =
    kept ?: subtitles.firstOrNull { it.playbackUrl != null }?.playbackUrl

val MovieDetailViewModel.playerController: PlayerManager get() = playerManager.manager

fun ExoPlayer.currentItem(): MediaItem? = currentMediaItem

/** Case 27: plays the current item again with the episode's subtitles, from where it was. */
fun MovieDetailViewModel.restorePlayback(item: MediaItem?) {
    val url = item?.localConfiguration?.uri?.toString() ?: return
    val position = playerController.player?.currentPosition ?: 0L
    val state = uiState.value
    playerManager.play(url, state.currentEpisode?.displayTitle, state.subtitles)
    seekTo(position)
}

/** Case 29: a home row, by its title. */
typealias HomeSection = MovieSection
