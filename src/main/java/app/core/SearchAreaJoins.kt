// Names the first commit's search step QueryLoader calls, pointing at the members that exist under other names or forms.
package app.core

import com.velranix.app.data.dto.MovieSearchRankData
import com.velranix.app.data.dto.ChannelDto
import com.velranix.app.data.dto.MovieSubject
import com.velranix.app.data.dto.RadioDto
import kotlinx.coroutines.flow.MutableStateFlow

/** The search caches (SearchViewModel.searchRepository): ContentCacheRepository, with its movieKey. */
typealias SearchRepository = ContentCacheRepository

/** SearchViewModel's state flow typed (the view model keeps it raw). */
@Suppress("UNCHECKED_CAST")
val SearchViewModel.searchUiState: MutableStateFlow<SearchUiState>
    get() = uiState as MutableStateFlow<SearchUiState>

/** SearchViewModel.applyMovieResults called on the view model; [retry] appends the page. */
fun SearchViewModel.applyMovieResults(results: List<MovieSubject>, query: String, page: Int, retry: Boolean) =
    SearchViewModel.applyMovieResults(this, results, query, page, retry)

/**
 * A copy with the named fields changed; the category is kept, as in copy$default (the data-class copy of the Java SearchUiState).
 * MovieSubjectLoadCoroutine names totalResults resultCount and the filtered browse flag isFilterBrowse movieSearchActive (it
 * sets it where the filtered movie browse runs).
 */
fun SearchUiState.copy(
    query: String = this.query,
    isLoading: Boolean = this.isLoading,
    isLoadingMore: Boolean = this.isLoadingMore,
    isRefreshing: Boolean = this.isRefreshing,
    movieResults: List<MovieSubject> = this.movieResults,
    suggestions: List<*> = this.suggestions,
    isLoadingRank: Boolean = this.isLoadingRank,
    movieRank: MovieSearchRankData? = this.movieRank,
    rankError: String? = this.rankError,
    hasMore: Boolean = this.hasMore,
    currentPage: Int = this.currentPage,
    resultCount: Int = this.totalResults,
    error: String? = this.error,
    hasSearched: Boolean = this.hasSearched,
    isLoadingFilters: Boolean = this.isLoadingFilters,
    genreOptions: List<*> = this.genreOptions,
    yearOptions: List<*> = this.yearOptions,
    filterChannelId: String? = this.filterChannelId,
    isFilterBrowse: Boolean = this.isFilterBrowse,
    movieSearchActive: Boolean = isFilterBrowse,
): SearchUiState = SearchUiState(
    selectedCategory, query, isLoading, isLoadingMore, isRefreshing, movieResults, channelResults, radioResults,
    suggestions, isLoadingRank, movieRank, rankError, hasMore, currentPage, resultCount, error, hasSearched,
    isLoadingFilters, genreOptions, yearOptions, selectedGenreId, selectedYearId, filterChannelId, movieSearchActive,
    lastFocusedResultId, pendingPlayerRestore,
)

/** SearchViewModel.applyChannelResults called on the view model (MovieSubjectLoadCoroutine). */
fun SearchViewModel.applyChannelResults(channels: List<ChannelDto>, query: String) =
    SearchViewModel.applyChannelResults(this, channels, query)

/** SearchViewModel.applyRadioResults called on the view model (MovieSubjectLoadCoroutine). */
fun SearchViewModel.applyRadioResults(stations: List<RadioDto>, query: String) =
    SearchViewModel.applyRadioResults(this, stations, query)

/** The radio cache key of a query, called on the repository (ContentCacheRepository.radioKey). */
fun ContentCacheRepository.radioKey(keyword: String): String = ContentCacheRepository.radioKey(keyword)

/**
 * The filtered subject list request under MovieSubjectLoadCoroutine's names: its keyword is the browse's channel id (the
 * string SearchViewModel.loadFilteredMovies hands it is filterChannelId), subjectGenreId and releaseYearId the genre and year.
 */
fun MovieSubjectListRequest(page: Int, perPage: Int, keyword: String, subjectGenreId: String, releaseYearId: String) =
    com.velranix.app.data.dto.MovieSubjectListRequest(page = page, perPage = perPage, channelId = keyword, genre = subjectGenreId, year = releaseYearId)

/*
 * The names the first commit's typed-query steps (DebouncedSearchFilter, QueryTask's body) call.
 */

/**
 * The live TV (variant 1) or radio (variant 2) search of [query], or the filtered movie browse (variant 0); [refresh]
 * skips the cache. Its body is the first commit's MovieSubjectLoadCoroutine (FilterSearchTask runs the same).
 */
suspend fun SearchViewModel.searchContent(query: String, refresh: Boolean, variant: Int) =
    MovieSubjectLoadCoroutine(variant, refresh, this, query).run()

/** The movie search of [query]'s [page]: QueryLoader's load (the cached page when fresh; page 2 and on append). */
suspend fun SearchViewModel.search(query: String, page: Int) = QueryLoader(this, query, false, page, page > 1).load()

/** The stored search history per category (SearchViewModel.searchHistoryStore). */
val SearchViewModel.searchHistory: CategoryLoader get() = searchHistoryStore

/** The selected search category. */
val SearchUiState.contentType: ContentType? get() = selectedCategory

/** The live TV results shown. */
@Suppress("UNCHECKED_CAST")
val SearchUiState.channels: List<ChannelDto> get() = channelResults as List<ChannelDto>

/** The radio results shown. */
@Suppress("UNCHECKED_CAST")
val SearchUiState.radios: List<RadioDto> get() = radioResults as List<RadioDto>
