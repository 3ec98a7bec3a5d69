// What the search screen's and the movies rows' focus steps name that the first commit lacks, written from their
// callers: SearchStateUpdater's focus tokens, frame wait and focus requests, and RowFocusRestore's pager scroll.
package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.getValue
import androidx.compose.runtime.monotonicFrameClock
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.focus.FocusRequester
import com.velranix.app.data.dto.MovieSubject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

/** A focus request token (SearchStateUpdater bumps count; a screen keyed on it requests focus again). */
class CounterState {
    var count by mutableIntStateOf(0)
}

/** The composition's frame clock as SearchStateUpdater waits on it: awaitFrame waits for the next frame. */
class FrameClockHandle(private val context: CoroutineContext) {
    @OptIn(androidx.compose.runtime.ExperimentalComposeApi::class)
    suspend fun awaitFrame(block: (Long) -> Unit) {
        context.monotonicFrameClock.withFrameNanos(block)
    }
}

/** frameClockOf(coroutineContext): the frame clock of the calling coroutine's context. */
fun frameClockOf(context: CoroutineContext): FrameClockHandle = FrameClockHandle(context)

/** Focus goes to [primary] when it is attached, else to [fallback] (the search keyboard's focus step). */
fun updateFocusTargets(primary: FocusRequester, fallback: FocusRequester) {
    SearchComposablesKt.tryFocusOrFallback(primary, fallback)
}

/** Requests focus on [target] in a coroutine of [scope]; a requester that is not attached is skipped. */
fun launchFocusRequest(scope: CoroutineScope, target: FocusRequester) {
    scope.launch { SearchComposablesKt.tryRequestFocus(target) }
}

/** RowFocusRestore's scroll: the row's list state scrolls to [index], shifted by [scrollOffset] pixels. */
suspend fun ChannelPager.scrollToItem(index: Int, scrollOffset: Int) {
    state.scrollToItem(index, scrollOffset)
}

/** The search bar's colours (SearchBarLambda): its surface, its text and its text when disabled. */
class SearchBarColors(
    val containerColor: androidx.compose.ui.graphics.Color,
    val contentColor: androidx.compose.ui.graphics.Color,
    val disabledContentColor: androidx.compose.ui.graphics.Color,
)

/** The search bar SearchBarLambda restarts: a rounded bar showing its label, then its content. */
object SearchBarHelper {
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun searchBar(
        enabled: Boolean,
        modifier: androidx.compose.ui.Modifier,
        colors: SearchBarColors,
        shape: ModifierSet?,
        label: String,
        content: androidx.compose.runtime.internal.ComposableLambda,
    ) {
        androidx.compose.foundation.layout.Row(
            modifier
                .background(colors.containerColor, androidx.compose.foundation.shape.RoundedCornerShape(8.dp))
                .padding(horizontal = 12.dp, vertical = 8.dp),
            verticalAlignment = androidx.compose.ui.Alignment.CenterVertically,
        ) {
            androidx.compose.material3.Text(label, color = if (enabled) colors.contentColor else colors.disabledContentColor)
            content.invoke(androidx.compose.runtime.currentComposer, 0)
        }
    }
}

/** The movies tab's hero preview of one card (PendingRestoreTask): the subject and its plot. */
data class MoviePreview(val subject: MovieSubject, val description: String?)

/** A card's preview: the plot fetched for it (keyed by its subject id or title), else the subject's own. */
fun buildMoviePreview(subject: MovieSubject, subjectDetails: Map<String, Any?>): MoviePreview =
    MoviePreview(subject, subjectDetails[SearchComposablesKt.subjectKey(subject)] as? String ?: subject.description)

/** The hero subject under the name PendingRestoreTask reads. */
val MoviesUiState.featuredSubject: MovieSubject? get() = featuredMovie

/** PendingRestoreTask's clear step: the movies tab's pending restore is dropped. */
fun MoviesViewModel.clearPendingPlayerRestore() = clearRestoreState()

/** The app's event log (PendingRestoreTask): a debug line with named fields. */
object AppLogger {
    fun event(tag: String, message: String, fields: Map<String, Any?>) {
        MapUtils.logPairs(tag, message, fields)
    }
}
