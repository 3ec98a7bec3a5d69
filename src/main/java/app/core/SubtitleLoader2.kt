/*
 * Resolves a chosen episode subtitle through the repository, swaps it into the UI state, then
 * applies it to playback. The public constructor fixes kind 1 and packs the UI state, view model,
 * subtitle URL, episode, label and position into untyped slots that run casts back.
 */
package app.core

import com.velranix.app.data.dto.MovieSubtitle
import com.velranix.app.data.dto.SeriesEpisode
import kotlinx.coroutines.flow.update

class SubtitleLoader2 private constructor(
    private val kind: Int,
    private val primary: Any?,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val offset: Long,
) {
    constructor(
        uiState: MovieDetailUiState,
        viewModel: MovieDetailViewModel,
        subtitleUrl: String,
        episode: SeriesEpisode,
        label: String,
        positionMs: Long,
    ) : this(1, uiState, viewModel, subtitleUrl, episode, label, positionMs)

    // Only kind 0 uses the receiver; the other kinds ignore it.
    suspend fun run(receiver: Any?) {
        // Only kind 1 has a branch; any other kind does nothing.
        when (kind) {
            1 -> {
                val subtitleUrl = second as String
                val viewModel = first as MovieDetailViewModel
                try {
                    val subtitle = (primary as MovieDetailUiState).subtitles
                        .firstOrNull { it.playbackUrl == subtitleUrl }
                        ?: return
                    val loaded: List<MovieSubtitle> =
                        viewModel.subtitleRepository.resolveSubtitles(listOf(subtitle))
                    if (loaded.isEmpty()) return
                    val playbackUrl = loaded.first().playbackUrl
                    // The list is rewritten only for a non-blank resolved URL that differs, so
                    // resolving to the same URL leaves the state as it was.
                    if (playbackUrl != null && playbackUrl.isNotBlank() && playbackUrl != subtitleUrl) {
                        // Replace the requested subtitle with the resolved one and select it.
                        viewModel.uiState.update { current ->
                            current.copy(
                                subtitles = current.subtitles.map { item ->
                                    if (item.playbackUrl == subtitleUrl) loaded.first() else item
                                },
                                selectedSubtitleUrl = playbackUrl,
                            )
                        }
                    }
                    // Stops before applying when isSourceSwitched reports true for the player's
                    // current source id, which is null when there is no player.
                    if (viewModel.isSourceSwitched(viewModel.playerHolder.player?.currentSourceId())) return
                    // All resolved subtitles are applied with the episode, label and the stored
                    // position as offset.
                    viewModel.applyLoadedSubtitles(third as SeriesEpisode, fourth as String, loaded, offset)
                } finally {
                    // Runs on early returns and exceptions too, so the loading flag is cleared
                    // however the branch ends.
                    viewModel.subtitleLoading = false
                }
            }
        }
    }
}
