package app.core

import com.velranix.app.data.dto.SeriesEpisode

/**
 * One download quality offered by DetailViewModel: the resolution, and for a movie the episode
 * already resolved for it and its size text (both null for season-level options).
 */
data class ResolutionOption(
    val resolution: Int,
    val size: String? = null,
    val episode: SeriesEpisode? = null,
)
