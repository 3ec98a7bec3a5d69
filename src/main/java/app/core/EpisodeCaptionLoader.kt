/*
 * Resolves an episode's subtitles by returning its inline captions if any have a URL, otherwise
 * querying captionSource for each resource id and episode-number pair in order and returning the
 * first non-empty deduplicated track list.
 */
package app.core

import com.velranix.app.data.dto.CaptionsData
import com.velranix.app.data.dto.MovieSubtitle
import com.velranix.app.data.dto.SeriesEpisode

/**
 * Loads subtitles for an episode: the episode's own extCaptions first, then
 * [CaptionsData] fetched for each resource id and episode number candidate.
 */
class EpisodeCaptionLoader(
    private val episode: SeriesEpisode,
    private val captionSource: MovieRepository,
    private val seriesKey: String,
    private val wildcardEpisodes: Boolean,
) {
    suspend fun load(): List<MovieSubtitle> {
        episode.extCaptions?.filter { !it.playbackUrl.isNullOrBlank() }?.distinctBy { it.playbackUrl }?.let { inline ->
            if (inline.isNotEmpty()) return inline
        }
        // resourceId is tried before postId; equal values collapse to one.
        val resourceIds = buildList {
            episode.resourceId?.trim()?.takeIf { it.isNotBlank() }?.let { add(it) }
            episode.postId?.trim()?.takeIf { it.isNotBlank() }?.let { add(it) }
        }.distinct()
        if (resourceIds.isEmpty()) return emptyList()
        // Example: ep=3, episode=3 gives [3, 1, 0] normally, or [3, 0] with wildcardEpisodes;
        // negatives are dropped.
        val epCandidates = buildList {
            add(episode.ep)
            add(episode.episode)
            if (wildcardEpisodes) {
                add(0)
            } else {
                if (!contains(1)) add(1)
                if (!contains(0)) add(0)
            }
        }.filter { it >= 0 }.distinct()
        // A failed fetch moves on to the next pair; the first playable list returns at once,
        // skipping later queries.
        resourceIds.forEach { resourceId ->
            epCandidates.forEach { ep ->
                captionSource.fetchTabDetail(seriesKey, resourceId, ep).getOrNull()?.tracks
                    ?.filter { !it.playbackUrl.isNullOrBlank() }
                    ?.distinctBy { it.playbackUrl }
                    ?.takeIf { it.isNotEmpty() }
                    ?.let { return it }
            }
        }
        // Reached when every pair failed or had no track with a URL.
        return emptyList()
    }
}
