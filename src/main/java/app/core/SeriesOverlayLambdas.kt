// The series player overlay's (SeriesDetailScreen) lambdas, written from its calls: SeekLambda (the progress bar's seek),
// ClickLambda (Play/Pause and Save), ResolutionLambda (the season row and the More Like This row, whose cards are PlayerSheetsKt.RelatedCard)
// and EpisodeLambda (the episode row).
package app.core

import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer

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

    /** Kind 12: the prepare overlay's continue button (ComposeLambda4 kind 2) runs its onDismiss. */
    constructor(kind: Int, action: () -> Any?) : this(action, kind)

    override fun invoke(): Any? = when (kind) {
        5 -> (first as MovieDetailViewModel).toggleSaved()
        6 -> (first as MovieDetailViewModel).togglePlayPause()
        @Suppress("UNCHECKED_CAST")
        12 -> (first as () -> Any?).invoke()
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
            // More Like This: the first commit's related-title card (PlayerSheetsKt.RelatedCard).
            5 -> scope.items(state.similar) { subject ->
                PlayerSheetsKt.RelatedCard(subject, { viewModel.openSimilar(subject) }, currentComposer, 0)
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
