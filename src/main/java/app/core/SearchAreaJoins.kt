// Names the first commit's search step QueryLoader calls, pointing at the members that exist under other names or forms.
package app.core

import com.velranix.app.data.dto.MovieSearchRankData
import com.velranix.app.data.dto.MovieSubject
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

/** A copy with the named fields changed; the category is kept, as in copy$default (the data-class copy of the Java SearchUiState). */
fun SearchUiState.copy(
    query: String = this.query,
    isLoading: Boolean = this.isLoading,
    isLoadingMore: Boolean = this.isLoadingMore,
    isRefreshing: Boolean = this.isRefreshing,
    suggestions: List<*> = this.suggestions,
    isLoadingRank: Boolean = this.isLoadingRank,
    movieRank: MovieSearchRankData? = this.movieRank,
    rankError: String? = this.rankError,
    error: String? = this.error,
    hasSearched: Boolean = this.hasSearched,
    isLoadingFilters: Boolean = this.isLoadingFilters,
    genreOptions: List<*> = this.genreOptions,
    yearOptions: List<*> = this.yearOptions,
    filterChannelId: String? = this.filterChannelId,
    isFilterBrowse: Boolean = this.isFilterBrowse,
): SearchUiState = SearchUiState(
    selectedCategory, query, isLoading, isLoadingMore, isRefreshing, movieResults, channelResults, radioResults,
    suggestions, isLoadingRank, movieRank, rankError, hasMore, currentPage, totalResults, error, hasSearched,
    isLoadingFilters, genreOptions, yearOptions, selectedGenreId, selectedYearId, filterChannelId, isFilterBrowse,
    lastFocusedResultId, pendingPlayerRestore,
)
