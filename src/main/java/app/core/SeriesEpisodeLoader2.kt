/*
 * Picks the episode to auto-play and starts it at startPosition. It first searches the episodes in
 * the given uiState. If none matches, it fetches recommendations for the next episode and searches
 * those, falling back to any episode that has a resource link. It writes the fetched list and the
 * chosen episode into repository._uiState, then calls playEpisode. If no episode with a non-blank
 * link is found, it returns without changing the selection or the loading flag.
 */
package app.core

import kotlinx.coroutines.flow.update

class SeriesEpisodeLoader2(
    private val uiState: MoviePlayerUiState,
    private val episodeNumber: Int,
    private val repository: MoviePlayerViewModel,
    private val seasonNumber: Int?,
    private val episodeId: Int?,
    private val startPosition: Long
) {

    suspend fun load() {
        // Searches the uiState passed in, not the live repository._uiState.
        val detail = uiState
        val requestedResolutions = detail.availableResolutions
        var targetEpisode = repository.pickEpisodeForResolution(
            detail.episodes,
            episodeNumber = episodeNumber,
            season = seasonNumber,
            episodeId = episodeId,
            resolutions = requestedResolutions
        )

        if (targetEpisode == null) {
            // A movie requests season 0 and a series requests the selected season. ep is always 1
            // and nextEp is the requested episode number.
            val season = if (detail.isMovie) 0 else detail.selectedSeason
            val next = repository.movieRepository.fetchRecommendations(
                subjectId = detail.subjectId,
                se = season,
                ep = 1,
                nextEp = episodeNumber
            ).getOrNull()

            // A failed request leaves the current episode list untouched
            if (next != null) {
                val nextEpisodes = next.list ?: emptyList()
                // If no episode matches the request, this takes the first fetched episode with a
                // non-blank resourceLink. It stays null only if no fetched episode has a link.
                targetEpisode = repository.pickEpisodeForResolution(
                    nextEpisodes,
                    episodeNumber = episodeNumber,
                    season = seasonNumber,
                    episodeId = episodeId,
                    resolutions = requestedResolutions
                ) ?: nextEpisodes.firstOrNull { it.resourceLink.isNullOrBlank().not() }

                // An empty response keeps the old episode list. A response with no cover keeps the
                // old cover URL.
                if (nextEpisodes.isNotEmpty()) {
                    repository._uiState.update {
                        it.copy(
                            episodes = nextEpisodes,
                            episodesCoverUrl = next.cover?.url ?: it.episodesCoverUrl
                        )
                    }
                }
            }
        }

        val foundEpisode = targetEpisode ?: return
        // An episode found without a link ends the load before the UI is marked as loading.
        if (foundEpisode.resourceLink.isNullOrBlank()) return

        repository._uiState.update {
            it.copy(
                selectedSeason = seasonNumber ?: it.selectedSeason,
                selectedEpisode = foundEpisode,
                isPlaybackLoading = true
            )
        }

        repository.trySaveSubtitleReference = null
        repository.playEpisode(foundEpisode, triggeredByAutoPlay = true, seekPositionMs = startPosition)
    }
}
