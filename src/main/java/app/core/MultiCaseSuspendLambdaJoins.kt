// Names MultiCaseSuspendLambda's kinds 5 and 7 use for the app's own classes. Kind 5 is the movies view model's next trending
// page (TabLoadLambda's append runs it); kind 7 is the search view model's search report (SearchViewModel.reportSearch builds it
// as ReportTask).
package app.core

import com.velranix.app.data.dto.MovieSubject

/** Kind 5's view model and the state it captures: the movies view model, its trending list and page. */
typealias MovieListViewModel = MoviesViewModel
typealias MovieListUiState = MoviesUiState

/** Kind 7's view model: the search view model, whose search history repository reports each search. */
typealias ReportingViewModel = SearchViewModel

val SearchViewModel.reporter: PlaybackStateHolder2 get() = searchHistoryRepository

/** The trending page the state shows, its trending session (the filter of the next page) and its trending subjects. */
val MoviesUiState.page: Int get() = trendingPage
val MoviesUiState.filter: String get() = trendingSessionId
@Suppress("UNCHECKED_CAST")
val MoviesUiState.movies: List<MovieSubject> get() = trendingItems as List<MovieSubject>

/** The state with its trending list, page, more-pages flag and loading-more flag replaced. */
fun MoviesUiState.copy(
    movies: List<MovieSubject> = this.movies,
    page: Int = this.page,
    hasMore: Boolean = hasMoreTrending,
    isLoadingMore: Boolean = isLoadingMoreTrending,
): MoviesUiState = this.with(trendingItems = movies, trendingPage = page, hasMoreTrending = hasMore, isLoadingMoreTrending = isLoadingMore)

/** A page of a tab's trending subjects in the trending session [filter]. */
suspend fun MovieRepository.getTrending(tabId: String, page: Int, perPage: Int, filter: String) =
    loadTrending(tabId, page, perPage, filter)
