// The movies tab's return-from-player restore (SubtitleSelectionJob) names a section, a screen state and two
// MoviesViewModel members the first commit lacks; they are written here from that job, with only
// the members it calls.
package app.core

import kotlinx.coroutines.flow.StateFlow

/** A titled row of the movies tab (its title and subjects): the first commit's MovieSection. */
typealias SectionItem = MovieSection

/** The screen state the restore reads: whether the tab still loads, and the rows shown above the sections. */
data class PlayerUiState(val isLoading: Boolean, val isLoadingDetails: List<Any?>)

/** The movies tab's state, under the name the restore reads. */
internal val MoviesViewModel.stateFlow: StateFlow<MoviesUiState> get() = uiState

/** Drops the pending restore, so it runs once. */
internal fun MoviesViewModel.clearSelection() = clearRestoreState()

// SubtitleLoader2's subtitle load (kind 1) on the series/movie player's view model: the state under the name it reads,
// the resolver it calls, and the player's current source.

/** The series/movie player's screen state, under the name SubtitleLoader2 reads. */
typealias MovieDetailUiState = SeriesDetailUiState

/** Resolves subtitle tracks to playable ones: those with a playback URL. */
object SubtitleResolver {
    suspend fun resolveSubtitles(subtitles: List<com.velranix.app.data.dto.MovieSubtitle>) =
        subtitles.filter { !it.playbackUrl.isNullOrBlank() }
}

internal val MovieDetailViewModel.subtitleRepository: SubtitleResolver get() = SubtitleResolver

/** The player the view model plays on (null before an episode plays). */
class SubtitlePlayerHolder(@JvmField val player: androidx.media3.exoplayer.ExoPlayer?)

internal val MovieDetailViewModel.playerHolder: SubtitlePlayerHolder get() = SubtitlePlayerHolder(playerManager.player.value)

/** The stream the player plays: its current item's URI. */
internal fun androidx.media3.exoplayer.ExoPlayer.currentSourceId(): String? =
    currentMediaItem?.localConfiguration?.uri?.toString()

/** The player plays no stream any more (stopped or released while the track loaded). */
internal fun MovieDetailViewModel.isSourceSwitched(sourceId: String?): Boolean = sourceId == null

/** Plays the current stream again with the loaded tracks, from [positionMs]. */
internal fun MovieDetailViewModel.applyLoadedSubtitles(
    episode: com.velranix.app.data.dto.SeriesEpisode, label: String,
    loaded: List<com.velranix.app.data.dto.MovieSubtitle>, positionMs: Long,
) {
    val url = playerHolder.player?.currentSourceId() ?: return
    playerManager.play(url, label.ifBlank { episode.displayTitle }, loaded)
    if (positionMs > 0L) seekTo(positionMs)
}

// SubtitleFetcher's kinds 0-2: the repeated action it dispatches, and the episode/series view models whose entries it
// fills with the matching subtitle, written from its calls with only the members it reads.

/** An action the repeat loop dispatches. */
typealias ActionHandle = () -> kotlin.Unit

object RepeatActions {
    fun dispatch(action: ActionHandle) = action()

    fun dispatchPair(first: ActionHandle, second: ActionHandle) {
        first()
        second()
    }
}

/** An episode entry of the list whose subtitle is fetched. */
data class EpisodeItem(@JvmField val id: String, @JvmField val episode: com.velranix.app.data.dto.SeriesEpisode)

/** A series episode entry of the list whose subtitle is fetched. */
data class SeriesEpisodeItem(@JvmField val id: String, @JvmField val episode: com.velranix.app.data.dto.SeriesEpisode)

/** An episode's subtitles: those its listing carries, else the title's captions from the server. */
class EpisodeSubtitleSource(private val movies: MovieRepository) {
    suspend fun loadSubtitles(subjectId: String, episode: com.velranix.app.data.dto.SeriesEpisode, refresh: Boolean): List<com.velranix.app.data.dto.MovieSubtitle> =
        episode.extCaptions?.takeIf { it.isNotEmpty() }
            ?: movies.fetchTabDetail(subjectId, episode.resourceId.orEmpty(), episode.ep).getOrNull()?.tracks.orEmpty()
}

/** The subtitle (playback URL and label) chosen for each entry id. */
class EpisodeSubtitleCache {
    val entries = java.util.concurrent.ConcurrentHashMap<String, Pair<String, String?>>()

    fun store(id: String, playbackUrl: String, label: String?) {
        entries[id] = playbackUrl to label
    }
}

class EpisodesViewModel(@JvmField val repository: EpisodeSubtitleSource) : androidx.lifecycle.ViewModel() {
    @JvmField val subtitleCache = EpisodeSubtitleCache()
}

class SeriesViewModel(@JvmField val repository: EpisodeSubtitleSource) : androidx.lifecycle.ViewModel() {
    @JvmField val subtitleCache = EpisodeSubtitleCache()
}
