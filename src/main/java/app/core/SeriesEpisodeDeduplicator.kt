/*
 * Loads one season's episodes into the detail view model's uiState, dropping duplicate episode
 * numbers and sorting the rest, and starts a download for the chosen episode. Each method raises a
 * busy flag before its work and clears it again on failure.
 */
package app.core

import kotlinx.coroutines.flow.update

class SeriesEpisodeDeduplicator(
    private val viewModel: DetailViewModel,
    private val seasonNumber: Int
) {
    suspend fun loadEpisodes() {
        // Clearing the list before the fetch keeps the previous season's episodes from showing
        // while this one loads.
        viewModel.uiState.update { it.copy(episodes = emptyList(), isEpisodesLoading = true) }
        // A blank subjectId falls back to detailPath.
        val subjectId = viewModel.uiState.value.subjectId.ifBlank { viewModel.detailPath }
        // distinctBy keeps the first item for each key, so entries with ep 3 and with ep 0 and
        // episode 3 collapse to one.
        viewModel.repository.fetchEpisodes(subjectId, seasonNumber, 1, 0).fold(
            onSuccess = { data ->
                // Episodes are keyed by ep, falling back to episode when ep is not positive
                val list = data.list
                    .orEmpty()
                    .distinctBy { (it.ep.takeIf { e -> e > 0 } ?: it.episode) }
                    .sortedWith(EPISODE_NUMBER_COMPARATOR)
                viewModel.uiState.update { it.copy(episodes = list, isEpisodesLoading = false) }
            },
            onFailure = {
                viewModel.uiState.update { it.copy(isEpisodesLoading = false) }
            }
        )
    }

    suspend fun selectEpisode() {
        viewModel.uiState.update { it.copy(isPreparingDownload = true) }
        viewModel.downloadState.update { it.copy(message = "") }
        try {
            viewModel.downloadSelectedEpisode(seasonNumber, viewModel.downloadState.value.season)
        } catch (e: Exception) {
            viewModel.uiState.update { it.copy(isPreparingDownload = false) }
            viewModel.downloadState.value = DownloadState()
        }
    }
}
