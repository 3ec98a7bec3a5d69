// What HomePageCacheLoader, SeriesEpisodeDeduplicator, SeriesSideEffect, MovieCategoryViewModel and TabVisibleContinuation name that the first commit lacks:
// the channel repository's home section fetches, the details members an episode load writes, and the category
// page's state, query, catalogue and type list, and the start-tab checks' sources.
package app.core

import app.core.named.copy as namedCopy
import com.google.gson.Gson
import com.velranix.app.core.cache.HomePageCacheEntity
import com.velranix.app.core.cache.RecentRadioDao
import com.velranix.app.core.cache.RecentRadioEntity
import com.velranix.app.core.runtime.Agw
import com.velranix.app.data.dto.MovieChannelType
import com.velranix.app.data.dto.MovieFilterDimension
import com.velranix.app.data.dto.MovieFilterVal
import com.velranix.app.data.dto.MovieSearchResultData
import com.velranix.app.data.dto.MovieSubject
import com.velranix.app.data.dto.MovieSubjectListRequest
import com.velranix.app.data.dto.MovieTabResolver
import com.velranix.app.data.dto.MovieTypeListData
import com.velranix.app.data.dto.RadioDto
import com.velranix.app.data.dto.SeriesEpisode
import com.velranix.app.data.dto.SeriesEpisodesData
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

// ── HomePageCacheLoader: each home section is one API answer as a cache row; null when it has no data ──

private suspend fun homeSection(type: String, fetch: suspend () -> Any?): HomePageCacheEntity? =
    fetch()?.let { HomePageCacheEntity(type, Gson().toJson(it)) }

suspend fun ChannelRepository.fetchFeatured(): HomePageCacheEntity? =
    homeSection("channels") { apiService.getChannels(Agw.endpoint()).body()?.data }

suspend fun ChannelRepository.fetchTrending(): HomePageCacheEntity? =
    homeSection("youtube_trending") { apiService.getYoutubeTrending().body()?.data }

suspend fun ChannelRepository.fetchRecent(): HomePageCacheEntity? =
    homeSection("radio") { apiService.getRadioHome().body()?.data }

suspend fun ChannelRepository.fetchBanner(): HomePageCacheEntity? =
    homeSection("youtube") { apiService.getYoutubeHome().body()?.data }

// ── SeriesEpisodeDeduplicator ──

/** Episodes in season order, then by episode number (ep, or episode when ep is not positive). */
val EPISODE_NUMBER_COMPARATOR: Comparator<SeriesEpisode> =
    compareBy<SeriesEpisode> { it.se }.thenBy { it.ep.takeIf { e -> e > 0 } ?: it.episode }

/** One page of a season's episodes (page and resolution as the season loads send them). */
suspend fun MovieRepository.fetchEpisodes(subjectId: String, season: Int, page: Int, resolution: Int): Result<SeriesEpisodesData> =
    fetchSeriesSeasonEpisodes(subjectId, season, page, resolution)

/** The details state copied with the episode-load fields the episode steps set. */
fun MovieDetailsUiState.copy(
    episodes: List<Any?> = this.episodes,
    isEpisodesLoading: Boolean = this.isEpisodesLoading,
    isPreparingDownload: Boolean = this.isPreparingDownload,
): MovieDetailsUiState =
    namedCopy(episodes = episodes, isEpisodesLoading = isEpisodesLoading, isPreparingDownload = isPreparingDownload)

/** The selection state with its message replaced. */
fun DownloadState.copy(message: String): DownloadState =
    DownloadState(loadState, options, resolution, subtitles, message, season)

/** SeriesSideEffect's load: the subject's playback choices resolved on the details view model. */
class ResolvePlaybackBlock(
    private val viewModel: DetailViewModel,
    private val subjectId: String,
    @Suppress("UNUSED_PARAMETER") preferSeries: Boolean,
    private val shortForm: Boolean,
    private val state: MovieDetailsUiState,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.resolvePlayback(subjectId, shortForm, state)
    }
}

// ── MovieCategoryViewModel ──

/** The movie-category page: its title, the subjects loaded so far and the paging and error state. */
data class MovieCategoryUiState(
    val title: String,
    val isLoading: Boolean,
    val isLoadingMore: Boolean,
    val items: List<MovieSubject>,
    val hasMore: Boolean,
    val page: Int,
    val error: String?,
)

/**
 * The category a deep link names: its categoryType (or category) query value, else the path segment after
 * /home/category/; null when the link names none.
 */
fun extractCategoryQuery(deepLink: String): String? {
    val query = deepLink.substringAfter('?', "")
    val params = query.split('&').mapNotNull { part ->
        part.split('=', limit = 2).takeIf { it.size == 2 }?.let { it[0] to it[1] }
    }.toMap()
    val fromQuery = params["categoryType"] ?: params["category"]
    val fromPath = deepLink.substringBefore('?').substringAfter("/home/category/", "").trim('/')
    return (fromQuery ?: fromPath).trim().takeIf { it.isNotEmpty() }
}

/** The subjects of a keyword search's "SUBJECT" groups, as the catalogue's subjects. */
val MovieSearchResultData.subjects: List<MovieSubject>
    get() = results.orEmpty().filter { it.topicType == "SUBJECT" }
        .flatMap { it.subjects.orEmpty() }
        .map { MovieSubject(
            subjectId = it.subjectId, title = it.title, imdbRate = it.imdbRatingValue, subjectType = it.subjectType,
            releaseDate = it.releaseDate, genre = it.genre, cover = it.cover, duration = it.duration,
            description = it.description, countryName = it.countryName,
        ) }

/** The first catalogue of the movie type: the movies tab's id among the sidebar tabs; null when there is none. */
suspend fun MovieRepository.resolveFirstTypeCatalogue(): String? =
    MovieTabResolver.INSTANCE.moviesTab(loadSidebarTabs())?.tabId

/**
 * A catalogue's type list: the movie type with that catalogue as its channel and, as its genre filter, the genres
 * of the catalogue's top titles (the search page's filters are read the same way).
 */
suspend fun MovieRepository.fetchTypeList(catalogueId: String): Result<MovieTypeListData> =
    fetchCategoryItems(catalogueId).map { data ->
        val genres = data.getSubjects().flatMap { (it.genre ?: "").split(',', '/', '|', '\u00b7', '\u2022') }
            .map { it.trim() }.filter { it.isNotEmpty() }.distinct()
        val genreFilter = MovieFilterDimension("genre", "Genre", false, genres.map { MovieFilterVal(it, it) })
        MovieTypeListData(listOf(MovieChannelType(1, catalogueId.toLongOrNull() ?: 0L, null, listOf(genreFilter))))
    }

/** A subject-list request for one channel (typeId) and genre. */
fun MovieSubjectListRequest(page: Int, perPage: Int, typeId: String, genre: String): MovieSubjectListRequest =
    MovieSubjectListRequest(page = page, perPage = perPage, channelId = typeId, genre = genre)

// ── TabVisibleContinuation: the start-tab checks on the Recent tab's view model ──

/** The owner of the home checks (TabVisibleContinuation): the Recent tab's view model and its sources. */
typealias HomeContentComposable = HomeViewModel

/** A source as the home checks reach it, through its dao. */
class HomeSource<T>(@JvmField val dao: T)

/** The recently played radio rows as the Recent tab reads them. */
class RecentRadioRows(private val dao: RecentRadioDao) {
    @Suppress("UNCHECKED_CAST")
    fun getAll(): Flow<List<RecentRadioEntity>> = dao.getAll() as Flow<List<RecentRadioEntity>>
}

/** Recently played radios as the Recent tab lists them, newest first. */
fun List<RecentRadioEntity>.toHomeEntries(): List<RadioDto> =
    sortedByDescending { it.playedAt }.map { RadioDto(0, it.title, it.logo, it.sourceUrl, 0, 1) }

/** The channel watch history as the home checks read it. */
val WatchHistoryStore.items: Flow<WatchHistorySnapshot> get() = historyFlow

/**
 * The Recent tab's merged content: continue watching split by type, the watched channels (newest first, titles as
 * stored) and the recent radios.
 */
fun mergeHomeContent(items: ContinueWatchingItems, snapshot: WatchHistorySnapshot, radios: List<RadioDto>): InitialUiState =
    InitialUiState(
        items.movies,
        items.seriesList,
        snapshot.latestByChannel.values.sortedByDescending { it.watchedAt }.map { ChannelEntity(it.channelId, it.title, it.logo) },
        radios,
        false,
    )

/** The StreamFree session config as a load state: the config (cached or fetched), or the error. */
fun StreamfreeRepository.observeConfig(forceRefresh: Boolean): Flow<CacheLoadState> =
    observeSession(forceRefresh).map { resource ->
        when (resource) {
            is Resource.Success -> ChannelListReady(resource.data)
            is Resource.Error -> ChannelsError(resource.message)
        }
    }
