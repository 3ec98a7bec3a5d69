/*
 * Loads the subtitles for an episode, works out which one to select, publishes the list and the
 * selection to the view model's uiState, normalizes the chosen subtitle off the main thread and
 * then starts playback with it. After each suspension it checks whether contentId is still the
 * current subject and stops if not, so stale results never reach the state or the player. Several
 * later steps return early, leaving whatever was already published in place.
 */
package app.core

import com.velranix.app.data.dto.MovieSubtitle
import com.velranix.app.data.dto.SeriesEpisode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

class SubtitleSelectJob(
    private val viewModel: MovieDetailViewModel,
    private val contentId: String,
    private var episode: SeriesEpisode,
    private val preferredUrl: String?,
    private val fallbackTitle: String,
    private val fallbackDuration: Long
) {
    suspend fun run() {
        val playerManager = viewModel.playerManager
        val state = viewModel.uiState
        // Stops before any fetch if the screen has already moved on to another subject.
        if (!viewModel.isCurrentSubject(contentId)) return

        // A null fetch ends the job without touching uiState.
        val subtitles = viewModel.fetchSubtitles(episode) ?: return
        
        // Checked again because the fetch suspends and the subject may have changed meanwhile.
        if (!viewModel.isCurrentSubject(contentId)) return
        
        LogUtils.log(AnalyticsPair("count", subtitles.size))
        
        var selectedSubtitle: MovieSubtitle? = null
        if (preferredUrl != null) {
            // The subtitles already in state are searched first and the fresh list second; the
            // match only supplies language data below.
            selectedSubtitle = state.value.availableSubtitles.find { it.playbackUrl == preferredUrl }
            if (selectedSubtitle == null) {
                selectedSubtitle = subtitles.find { it.playbackUrl == preferredUrl }
            }
        }
        
        // Keep the preferred URL if it is still offered, otherwise fall back to a subtitle in the same language
        var preferredSubtitleUrl: String? = null
        // A null or blank preference leaves preferredSubtitleUrl null, so pickDefaultSubtitleUrl
        // chooses on its own.
        if (preferredUrl != null && preferredUrl.isNotBlank()) {
            if (subtitles.any { it.playbackUrl == preferredUrl }) {
                preferredSubtitleUrl = preferredUrl
            } else if (selectedSubtitle != null) {
                val languageCode = MaskUtil.getLanguageCode(selectedSubtitle)
                val languageLabel = MaskUtil.getLanguageLabel(selectedSubtitle)?.lowercase()
                val matchedSubtitle = subtitles.find { sub ->
                    val subLanguageCode = MaskUtil.getLanguageCode(sub)
                    // Example: the old "en" entry is gone, so the first fresh subtitle whose code
                    // namesMatch "en" wins; otherwise a case-insensitive label match is used, and
                    // a blank label matches nothing.
                    if (MovieDetailViewModel.namesMatch(languageCode, subLanguageCode)) {
                        true
                    } else {
                        if (languageLabel != null && languageLabel.isNotBlank()) {
                            MaskUtil.getLanguageLabel(sub)?.lowercase() == languageLabel
                        } else {
                            false
                        }
                    }
                }
                preferredSubtitleUrl = matchedSubtitle?.playbackUrl
            }
        }
        
        val defaultSubtitleUrl = viewModel.pickDefaultSubtitleUrl(preferredSubtitleUrl, subtitles)
        // The list and the selection are published before normalization, so they stay visible even
        // if a later step returns.
        state.update { currentState ->
            currentState.copy(
                availableSubtitles = subtitles,
                selectedSubtitleUrl = defaultSubtitleUrl
            )
        }
        
        // With no default URL the job ends after publishing the list.
        if (defaultSubtitleUrl == null || defaultSubtitleUrl.isBlank()) return

        val selectedSubtitle2 = subtitles.find { it.playbackUrl == defaultSubtitleUrl } ?: return
        
        val normalizedSubtitles = withContext(Dispatchers.IO) {
            // Only the chosen subtitle is normalized, on the IO dispatcher.
            MediaTaskContinuation(listOf(selectedSubtitle2), viewModel.subtitleNormalizer).run()
        }
        
        if (!viewModel.isCurrentSubject(contentId) || normalizedSubtitles.isEmpty()) return
        
        // Swap the original entry for the normalized one when its URL changed
        val normalizedUrl = normalizedSubtitles.first().playbackUrl
        if (normalizedUrl != null && normalizedUrl.isNotBlank() && normalizedUrl != defaultSubtitleUrl) {
            // The replacement maps over the list currently in state, matching by the default URL,
            // and moves the selection to the new URL.
            state.update { currentState ->
                currentState.copy(
                    availableSubtitles = currentState.availableSubtitles.map { subtitle ->
                        if (subtitle.playbackUrl == defaultSubtitleUrl) {
                            normalizedSubtitles.first()
                        } else {
                            subtitle
                        }
                    },
                    selectedSubtitleUrl = normalizedUrl
                )
            }
        }
        
        val player = playerManager.player
        val currentSelection = player?.B()
        val trackSelectionParameters = viewModel.applyTrackSelection(currentSelection)
        // A true result from applyTrackSelection ends the job before playback; a null player
        // passes a null selection.
        if (trackSelectionParameters) return

        // The episode selected in state, if any, overrides the one given to the constructor.
        val collectedEpisode = state.value.selectedEpisode
        if (collectedEpisode != null) {
            episode = collectedEpisode
        }
        
        // A null or blank currentUrl falls back to fallbackTitle.
        val playUrl = viewModel.currentUrl?.takeIf { it.isNotBlank() } ?: fallbackTitle
        val positionPlayer = playerManager.player
        val durationMs = if (positionPlayer != null) {
            val duration = positionPlayer.Y()
            // A Y() result of 0 or less, or a missing player, falls back to fallbackDuration.
            if (duration <= 0L) fallbackDuration else duration
        } else {
            fallbackDuration
        }
        
        // Playback receives only the normalized list, which holds a single entry.
        MovieDetailViewModel.playWithSources(
            viewModel = viewModel,
            episode = episode,
            url = playUrl,
            subtitles = normalizedSubtitles,
            durationMs = durationMs
        )
    }
}
