// The series player overlay's (SeriesDetailScreen) lambdas, written from its calls: SeekLambda (the progress bar's seek),
// ClickLambda (Play/Pause and Save), ResolutionLambda (the season row and the More Like This row) and EpisodeLambda (the episode row).
package app.core

import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.AsyncImage
import com.velranix.app.data.dto.MovieSubject

/** The progress bar's seek (kind 2): the player moves to the position the bar reports. */
class SeekLambda(private val viewModel: MovieDetailViewModel, private val kind: Int) : (Long) -> Unit {
    override fun invoke(positionMs: Long) = when (kind) {
        2 -> viewModel.seekTo(positionMs)
        else -> throw IllegalArgumentException("SeekLambda kind $kind")
    }
}

/** The overlay's buttons: kind 5 is Save/Saved (My Stuff), kind 6 is Play/Pause, both on the player's view model. */
class ClickLambda(private val first: Any?, private val kind: Int) : () -> Any?, (KeyEvent) -> Any? {
    /** The search screen's key filters, kinds 25-28 (SearchComposablesKt; searchKeyFilter). */
    constructor(kind: Int) : this(null, kind)

    override fun invoke(): Any? = when (kind) {
        5 -> (first as MovieDetailViewModel).toggleSaved()
        6 -> (first as MovieDetailViewModel).togglePlayPause()
        else -> throw IllegalArgumentException("ClickLambda kind $kind")
    }

    override fun invoke(event: KeyEvent): Any? = searchKeyFilter(kind, event)
}

/** The overlay's rows read from the player's state: kind 4 is the season row (its chips change the season), kind 5 the More Like This row. */
class ResolutionLambda(
    private val uiState: State<*>,
    private val viewModel: MovieDetailViewModel,
    private val kind: Int,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        val state = uiState.value as SeriesDetailUiState
        when (kind) {
            4 -> scope.items(state.seasons, key = { it.se }) { season ->
                PlayerTabChip("Season ${season.se}", season.se == state.selectedSeason, { viewModel.changeSeason(season.se) }, true)
            }
            5 -> scope.items(state.similar) { subject ->
                SimilarTitleCard(subject) { viewModel.openSimilar(subject) }
            }
            else -> throw IllegalArgumentException("ResolutionLambda kind $kind")
        }
    }
}

/** The episode row (kind 2): a card for each episode of the season, the playing one marked; a click plays it. */
class EpisodeLambda(
    private val uiState: State<*>,
    private val viewModel: MovieDetailViewModel,
    private val compact: Boolean,
    private val kind: Int,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        val state = uiState.value as SeriesDetailUiState
        when (kind) {
            2 -> scope.items(state.episodes) { episode ->
                EpisodeCard(episode, episode.cardTitle, episode == state.currentEpisode, { viewModel.selectEpisode(episode) }, compact = compact)
            }
            else -> throw IllegalArgumentException("EpisodeLambda kind $kind")
        }
    }
}

/** A More Like This title: its cover with the title under it, lit while focused. */
@Composable
fun SimilarTitleCard(subject: MovieSubject, onClick: () -> Unit) {
    var focused by remember { mutableStateOf(false) }
    Column(
        Modifier.width(120.dp).clip(RoundedCornerShape(8.dp))
            .background(if (focused) Color.White.copy(alpha = 0.16f) else Color.Transparent)
            .onFocusChanged { focused = it.isFocused }
            .clickable(onClick = onClick)
    ) {
        Box(Modifier.fillMaxWidth().aspectRatio(2f / 3f).background(Color.White.copy(alpha = 0.08f))) {
            AsyncImage(subject.cover?.displayUrl, subject.title, Modifier.fillMaxSize(), contentScale = ContentScale.Crop)
        }
        Text(subject.title.orEmpty(), Modifier.padding(4.dp), color = Color.White, fontSize = 12.sp, maxLines = 1,
            overflow = TextOverflow.Ellipsis)
    }
}
