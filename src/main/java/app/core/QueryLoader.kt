/*
 * Runs one search for a query and page: cached movie results are shown first when present, then
 * the repository fetch refreshes or fills them and updates the view model's search state.
 * skipCache both bypasses the cache and forces the repository refresh.
 */
package app.core

import kotlinx.coroutines.flow.update

class QueryLoader(
    private val viewModel: SearchViewModel,
    private val query: String,
    private val skipCache: Boolean,
    private val page: Int,
    private val retry: Boolean
) {
    suspend fun load() {
        viewModel.query = query

        val fallbackMovies = if (skipCache) null else viewModel.searchRepository.moviesCache[SearchRepository.movieKey(page, query)]
        // A retry never uses cached results, so it always fetches and shows the loading state.
        val canUseFallback = fallbackMovies != null && !retry
        if (canUseFallback) {
            viewModel.applyMovieResults(fallbackMovies!!, query, page, retry = retry)
            val key = SearchRepository.movieKey(page, query)
            val isFresh = viewModel.searchRepository.moviesCache.isFresh(key)
            // Fresh cached results end the load with no fetch; suggestions need a query of at
            // least two characters, so "a" gets none.
            if (isFresh) {
                if (!retry && query.length >= 2) viewModel.loadSuggestions(query)
                return
            }
            // Cached results stay visible while they are refreshed.
            viewModel.searchUiState.update {
                it.copy(
                    isRefreshing = true,
                    error = null,
                    hasSearched = true
                )
            }
        } else {
            viewModel.searchUiState.update {
                // A retry shows isLoadingMore instead of isLoading: retry=true gives
                // isLoading=false, isLoadingMore=true.
                it.copy(
                    isLoading = !retry,
                    isLoadingMore = retry,
                    isRefreshing = false,
                    error = null,
                    hasSearched = true
                )
            }
        }

        viewModel.searchRepository.loadMovie(query, page, forceRefresh = skipCache)
            .onSuccess { results ->
                viewModel.applyMovieResults(results, query, page, retry = retry)
                if (!retry && query.length >= 2) {
                    viewModel.loadSuggestions(query)
                }
            }
            .onFailure { cause ->
                if (canUseFallback) {
                    // With cached results on screen, a failed refresh only clears isRefreshing and
                    // sets no error.
                    viewModel.searchUiState.update {
                        it.copy(isRefreshing = false)
                    }
                    return
                }

                viewModel.searchUiState.update {
                    it.copy(
                        isLoading = false,
                        isLoadingMore = false,
                        isRefreshing = false,
                        error = HttpUtils.getSafeErrorMessage(cause)
                    )
                }
            }
    }
}
