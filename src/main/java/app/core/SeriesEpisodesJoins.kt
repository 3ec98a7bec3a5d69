// What AsyncTaskRunner, SubtitleSelectJob and SeriesEpisodesLoader name that no file held, written from their bodies: the
// home cache's state, the series player's episode/subtitle steps on MovieDetailViewModel, the series prefetch's link
// service, the payment countdown's state name, and the details screen's series download forms.
package app.core

import androidx.media3.common.C
import androidx.media3.common.TrackSelectionParameters
import androidx.media3.exoplayer.ExoPlayer
import com.velranix.app.core.cache.HomePageCacheEntity
import com.velranix.app.data.dto.MovieSubtitle
import com.velranix.app.data.dto.SeriesEpisode
import com.velranix.app.data.dto.SeriesEpisodesData
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File

// ---- AsyncTaskRunner: the home cache load (ChannelRepository2.loadHomeData) ----

/** What the home load emits: the sections cached (CacheHitState), refreshed (ChannelListReady), or ChannelsError. */
typealias HomeDataState = CacheLoadState

/** The home screen's four sections as cached (each a HomePageCacheEntity's JSON, null when none), and whether any may be stale. */
data class HomeSections(
    val movies: HomePageCacheEntity?,
    val channels: HomePageCacheEntity?,
    val radio: HomePageCacheEntity?,
    val youtube: HomePageCacheEntity?,
    val isStale: Boolean,
)

fun ChannelRepository2.buildHomeState(
    movies: HomePageCacheEntity?,
    channels: HomePageCacheEntity?,
    radio: HomePageCacheEntity?,
    youtube: HomePageCacheEntity?,
    isStale: Boolean,
): HomeSections = HomeSections(movies, channels, radio, youtube, isStale)

// ---- the series player's steps (AsyncTaskRunner.resolveEpisodeSelection, SubtitleSelectJob) ----

/** The episode the player shows (SeriesDetailUiState.currentEpisode under the steps' name). */
val SeriesDetailUiState.selectedEpisode: SeriesEpisode? get() = currentEpisode

/** The subtitles the player offers (SeriesDetailUiState.subtitles under the steps' name). */
val SeriesDetailUiState.availableSubtitles: List<MovieSubtitle> get() = subtitles

fun SeriesDetailUiState.copy(availableSubtitles: List<MovieSubtitle> = subtitles, selectedSubtitleUrl: String? = this.selectedSubtitleUrl): SeriesDetailUiState =
    copy(subtitles = availableSubtitles, selectedSubtitleUrl = selectedSubtitleUrl)

/** The distinct positive resolutions the season's episodes offer, ascending. */
val SeriesDetailUiState.availableResolutions: List<Int>
    get() = episodes.mapNotNull { it.resolution?.takeIf { r -> r > 0 } }.distinct().sorted()

/** Whether [subjectId] is still the title the player shows (a late step's result is dropped otherwise). */
fun MovieDetailViewModel.isCurrentSubject(subjectId: String): Boolean = uiState.value.seriesId == subjectId

/** The resolution the settings prefer; the series player keeps none, so the best offered (0). */
fun MovieDetailViewModel.preferredResolution(): Int = 0

/**
 * The episode for [resolution]: from the resolutions source's answer (the resolution it settled on) over the episodes
 * source's list, the closest of [available] (SeriesEpisodeSource.pickEpisodeByResolution); null when neither answered.
 */
fun MovieDetailViewModel.pickEpisodeFromSources(
    resolutions: Result<Int>,
    episodes: Result<List<SeriesEpisode>>,
    resolution: Int,
    available: List<Int>,
): SeriesEpisode? {
    val list = episodes.getOrNull() ?: return null
    val target = resolutions.getOrNull()?.takeIf { it > 0 } ?: resolution.takeIf { it > 0 } ?: available.maxOrNull() ?: 0
    return SeriesEpisodeSource.pickEpisodeByResolution(SeriesEpisodesData(list = list), target)
}

/** Makes [episode] the player's episode for [subjectId] and plays it. */
fun MovieDetailViewModel.applyResolutionChoice(episode: SeriesEpisode, subjectId: String, resolution: Int) {
    if (!isCurrentSubject(subjectId)) return
    selectEpisode(episode)
    playEpisode(episode, uiState.value.isLoading, resumePositionMs)
}

/** The episode's subtitles (its own captions, else the title's from the server); null when none could be had. */
suspend fun MovieDetailViewModel.fetchSubtitles(episode: SeriesEpisode): List<MovieSubtitle>? =
    runCatching { loadSubtitles(episode) }.onFailure { if (it is CancellationException) throw it }.getOrNull()

/** The subtitle to start with: [preferredUrl] when one was kept, else the English track (or the first). */
fun MovieDetailViewModel.pickDefaultSubtitleUrl(preferredUrl: String?, subtitles: List<MovieSubtitle>): String? =
    preferredUrl?.takeIf { it.isNotBlank() } ?: MaskUtil.pickEnglishTrack(subtitles)?.playbackUrl

/**
 * Turns the player's text tracks on with [parameters]; true when no player is there to restart (nothing more to do),
 * false when the side-loaded subtitle needs playback restarted with it.
 */
fun MovieDetailViewModel.applyTrackSelection(parameters: TrackSelectionParameters?): Boolean {
    val player = playerManager.player.value ?: return true
    if (parameters != null) {
        player.trackSelectionParameters = parameters.buildUpon().setTrackTypeDisabled(C.TRACK_TYPE_TEXT, false).build()
    }
    return false
}

/** The URL the player is playing (null before anything plays). */
val MovieDetailViewModel.currentUrl: String?
    get() = playerManager.player.value?.currentMediaItem?.localConfiguration?.uri?.toString()

/** The player's track selection (Player.getTrackSelectionParameters) as the subtitle step reads it. */
fun StateFlow<ExoPlayer?>.B(): TrackSelectionParameters? = value?.trackSelectionParameters

/** Where playback stands (ms; C.TIME_UNSET before anything plays): the restart resumes there. */
fun StateFlow<ExoPlayer?>.Y(): Long = value?.currentPosition ?: C.TIME_UNSET

/** Two language codes name one language: equal ignoring case, or the same base code ("en-US" and "en_GB"). */
fun MovieDetailViewModel.Companion.namesMatch(first: String?, second: String?): Boolean {
    if (first.isNullOrBlank() || second.isNullOrBlank()) return false
    if (first.equals(second, ignoreCase = true)) return true
    val base = { code: String -> code.substringBefore('_').substringBefore('-').lowercase() }
    return base(first) == base(second)
}

/** Plays [url] for [episode] with [subtitles], from [durationMs] (where playback stood) when positive. */
fun MovieDetailViewModel.Companion.playWithSources(
    viewModel: MovieDetailViewModel,
    episode: SeriesEpisode,
    url: String,
    subtitles: List<MovieSubtitle>,
    durationMs: Long,
) {
    val state = viewModel.uiState.value
    viewModel.playerManager.play(url, state.detail?.title ?: state.seriesName, subtitles)
    if (durationMs > 0L) viewModel.playerManager.manager.localPlayer.seekTo(durationMs)
    viewModel.uiState.update { it.copy(currentEpisode = episode) }
}

fun MaskUtil.getLanguageCode(subtitle: MovieSubtitle): String? = with(MaskUtil) { subtitle.getLanguageCode() }

fun MaskUtil.getLanguageLabel(subtitle: MovieSubtitle): String? = with(MaskUtil) { subtitle.getLanguageLabel() }

fun MovieSubtitle.getLanguageCode(): String? = MaskUtil.getLanguageCode(this)

/**
 * The subtitle cache MediaTaskContinuation kind 6 converts into (the series player's subtitleNormalizer): a local WebVTT
 * file per subtitle URL under [dir], and the remote text fetched with [client].
 */
class ContentViewModel(private val dir: File, private val client: OkHttpClient = OkHttpClient()) {
    fun fileFor(url: String): File {
        dir.mkdirs()
        return File(dir, "sub_" + Integer.toHexString(url.hashCode()) + ".vtt")
    }

    fun fetch(url: String): String = client.newCall(Request.Builder().url(url).build()).execute().use { response ->
        if (!response.isSuccessful) throw java.io.IOException("HTTP ${response.code}")
        response.body?.string().orEmpty()
    }

    companion object {
        /** A subtitle's name in the log lines: its label, else its language. */
        fun label(subtitle: MovieSubtitle): String = subtitle.label ?: subtitle.lanName ?: subtitle.language ?: "?"
    }
}

/** The normalizing step the subtitle job runs: MediaTaskContinuation kind 6 over [subtitles] with the cache [normalizer]. */
class SubtitleNormalizeTask(private val subtitles: List<MovieSubtitle>, private val normalizer: ContentViewModel) {
    @Suppress("UNCHECKED_CAST")
    suspend fun run(): List<MovieSubtitle> = MediaTaskContinuation(6, subtitles, normalizer).run() as List<MovieSubtitle>
}

fun MediaTaskContinuation(subtitles: List<MovieSubtitle>, normalizer: ContentViewModel) = SubtitleNormalizeTask(subtitles, normalizer)

// ---- SeriesEpisodeSource.fetchSeriesSourceBundle: the link service ----

/** The resolved link of one episode (null when the server had none). */
class EpisodeResourceLink(@JvmField val link: String?)

/** The series prefetch's sources, on the movie repository: a series' episodes, the title's resource list, an episode's link. */
class SeriesLinkService(private val repository: MovieRepository) {
    suspend fun getSeriesEpisodes(subjectId: String): SeriesEpisodesData =
        repository.fetchSeriesSeasonEpisodes(subjectId, 0, 1, 0).getOrThrow()

    suspend fun getMovie(subjectId: String): SeriesEpisodesData = repository.fetchEpisodes(subjectId, 0, 0).getOrThrow()

    suspend fun getResourceLinkForEpisode(subjectId: String, resourceId: String?): EpisodeResourceLink =
        EpisodeResourceLink(getSeriesEpisodes(subjectId).list?.firstOrNull { it.resourceId == resourceId && !it.resourceLink.isNullOrBlank() }?.resourceLink)
}

internal val SeriesEpisodeSource.linkService: SeriesLinkService get() = SeriesLinkService(moviesRepository)

/** Warms the repository's season cache for [subjectId]. */
internal suspend fun SeriesEpisodeSource.prefetchSeasons(subjectId: String) {
    moviesRepository.fetchSeasonInfo(subjectId)
}

/** Warms the repository's detail cache for [subjectId]. */
internal suspend fun SeriesEpisodeSource.prefetchDetails(subjectId: String) {
    moviesRepository.loadSubjectDetail(subjectId)
}

/** Episode [episodeNumber] of [data] (by its ep, else its episode number); null when absent. */
internal fun SeriesEpisodeSource.selectEpisode(data: SeriesEpisodesData?, episodeNumber: Int): SeriesEpisode? =
    data?.list?.firstOrNull { (if (it.ep > 0) it.ep else it.episode) == episodeNumber }

// ---- TvPaymentController.runActivationCountdown: the countdown's field name ----

fun PaymentUiState.copy(expiresInSeconds: Int): PaymentUiState = copy(remainingSeconds = expiresInSeconds)

// ---- SeriesEpisodesLoader: the details screen's series download forms ----

typealias SelectionState = DownloadState

object Settings {
    /** The first value [flow] gives. */
    suspend fun firstElement(flow: Flow<*>): Any? = flow.first()
}

/** The download quality the player settings keep (the default resolution). */
val PlayerPreferences.downloadQuality: Flow<Int> get() = defaultResolution

/**
 * A season's episodes at resolution [limit] (the series download step's form; [limit] is a Number only to keep this apart from
 * the other forms with the same JVM types).
 */
suspend fun MovieRepository.fetchRecommendations(contentId: String, season: Int, page: Int, limit: Number): Result<SeriesEpisodesData> =
    fetchSeriesSeasonEpisodes(contentId, season, page, limit.toInt())

suspend fun DownloadManager.enqueueShort(
    movieId: String, type: String, episode: Int, title: String?, url: String, quality: Int, qualityLabel: String,
    subtitleUrl: String?, subtitleLang: String?,
): EnqueueResult = enqueueShort(movieId, type, episode, title, url, quality, qualityLabel, subtitleUrl, subtitleLang)

suspend fun DownloadManager.enqueueSeriesEpisode(
    seriesName: String, languageCode: String, season: Int, episode: Int, episodeName: String?, url: String, quality: Int,
    qualityLabel: String, subtitleUrl: String?, subtitleLang: String?,
): EnqueueResult = enqueueSeriesEpisode(seriesName, languageCode, season, episode, episodeName, url, quality, qualityLabel, subtitleUrl, subtitleLang)

/** The queued episode under the step's argument names ([id] a CharSequence only to keep this apart from the constructor). */
fun QueuedDownload(id: CharSequence, seriesEpisode: SeriesEpisode): QueuedDownload = QueuedDownload(id.toString(), seriesEpisode)

/** The queued episodes' deferred subtitles: for each, the episode's track matching [movieSub] is attached to its download. */
class QueuedSubtitleFetch(
    private val items: List<QueuedDownload>,
    private val viewModel: DetailViewModel,
    private val movieId: String,
    private val movieSub: MovieSubtitle,
) {
    suspend fun run() {
        for (item in items) {
            val subtitles = viewModel.repository.getSubjectPlayableEpisodeSubtitles(movieId, item.episode, false)
            val subtitle = SubtitleMatcher.findMatch(subtitles, movieSub) ?: continue
            val playbackUrl = subtitle.playbackUrl ?: continue
            viewModel.downloadManager.attachSubtitles(item.downloadId, playbackUrl, subtitle.getLanguageCode() ?: movieSub.getLanguageCode())
        }
    }
}

fun SubtitleFetcher(items: List<QueuedDownload>, viewModel: DetailViewModel, movieId: String, movieSub: MovieSubtitle) =
    QueuedSubtitleFetch(items, viewModel, movieId, movieSub)
