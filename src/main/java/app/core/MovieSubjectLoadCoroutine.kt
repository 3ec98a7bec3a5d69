/*
 * Runs one search load into the shared uiState of the SearchViewModel, picked by variant: 0 loads
 * a page of movie subjects, 1 loads live TV channels and any other value loads radio stations.
 * Channel and radio loads try the cache first unless refresh is set, and contact the network only
 * when no fresh cached result exists. Every path sets loading flags before its request and clears
 * them in both the success and failure branches.
 */
package app.core

import com.velranix.app.data.dto.MovieSubject
import com.velranix.app.data.dto.MovieSubjectListData
import com.velranix.app.data.dto.MovieSubjectListRequest
import kotlinx.coroutines.flow.update

/**
 * Refresh means restarting movie paging at page 1 and skipping the channel and radio caches.
 */
class MovieSubjectLoadCoroutine(private val variant: Int, private val refresh: Boolean, private val repository: SearchViewModel, private val query: String) {
    suspend fun run() {
        when (variant) {
            0 -> loadSubjects()
            1 -> loadChannels()
            else -> loadRadios()
        }
    }

    private suspend fun loadSubjects() {
        val current: SearchUiState = repository.uiState.value
        // For example, with currentPage 3 a load-more asks for page 4, while a refresh always asks
        // for page 1.
        val page = if (refresh) 1 else current.currentPage + 1
        repository.uiState.update {
            // A refresh sets isLoading and a load-more sets isLoadingMore, so the UI can tell a
            // full reload from an appended page.
            it.copy(isLoading = refresh, isLoadingMore = !refresh, error = null, hasSearched = true, movieSearchActive = true)
        }
        // The genre and year filters come from the snapshot taken before this update.
        repository.moviesRepository.fetchSubjectList(
            MovieSubjectListRequest(
                page = page, perPage = 15, keyword = query,
                subjectGenreId = current.selectedGenreId, releaseYearId = current.selectedYearId
            )
        ).fold(
            onSuccess = { data: MovieSubjectListData ->
                repository.uiState.update { s ->
                    val items: List<MovieSubject> = data.items ?: emptyList()
                    // Appended pages drop subjects already shown, keyed by id or, lacking one, by title
                    val results = if (refresh) items else (s.movieResults + items).distinctBy { it.subjectId ?: it.title }
                    // currentPage advances only on success, so a failed load-more asks for the
                    // same page again. hasMore is false when the response has no pager.
                    s.copy(
                        isLoading = false, isLoadingMore = false,
                        movieResults = results,
                        hasMore = data.pager?.hasMore ?: false, currentPage = page, resultCount = results.size,
                        error = null, hasSearched = true, movieSearchActive = true
                    )
                }
            },
            onFailure = { e ->
                repository.uiState.update { it.copy(isLoading = false, isLoadingMore = false, error = HttpUtils.getSafeErrorMessage(e)) }
            }
        )
    }

    private suspend fun loadChannels() {
        // A refresh never reads the cache, so it always goes to the network.
        val cached = if (!refresh) repository.searchRepository.getLiveTv(query) else null
        if (cached != null) {
            repository.applyChannelResults(cached, query)
            // A fresh cache entry ends the load here, with suggestions but no network call.
            if (repository.searchRepository.isLiveTvFresh(query)) { repository.loadSuggestions(query); return }
            // Stale cached channels stay on screen while isRefreshing shows a background reload.
            repository.uiState.update { it.copy(isRefreshing = true, error = null, hasSearched = true) }
        } else {
            repository.uiState.update { it.copy(isLoading = true, isRefreshing = false, error = null, hasSearched = true) }
        }
        // If cached channels are already shown, a failure only clears isRefreshing and sets no
        // error.
        repository.searchRepository.loadLiveTv(query, refresh).fold(
            onSuccess = { channels ->
                repository.applyChannelResults(channels, query)
                repository.loadSuggestions(query)
            },
            onFailure = { e ->
                if (cached == null) repository.uiState.update { it.copy(isLoading = false, isRefreshing = false, error = HttpUtils.getSafeErrorMessage(e)) }
                else repository.uiState.update { it.copy(isRefreshing = false) }
            }
        )
    }

    private suspend fun loadRadios() {
        // Radio follows the channel pattern, but reads radioCache directly under the key from
        // radioKey(query).
        val cached = if (!refresh) repository.searchRepository.radioCache.get(repository.searchRepository.radioKey(query)) else null
        if (cached != null) {
            repository.applyRadioResults(cached, query)
            // A fresh entry skips the network, just as the channel path does.
            if (repository.searchRepository.radioCache.isFresh(repository.searchRepository.radioKey(query))) { repository.loadSuggestions(query); return }
            repository.uiState.update { it.copy(isRefreshing = true, error = null, hasSearched = true) }
        } else {
            repository.uiState.update { it.copy(isLoading = true, isRefreshing = false, error = null, hasSearched = true) }
        }
        repository.searchRepository.loadRadio(query, refresh).fold(
            onSuccess = { stations ->
                repository.applyRadioResults(stations, query)
                repository.loadSuggestions(query)
            },
            onFailure = { e ->
                if (cached == null) repository.uiState.update { it.copy(isLoading = false, isRefreshing = false, error = HttpUtils.getSafeErrorMessage(e)) }
                else repository.uiState.update { it.copy(isRefreshing = false) }
            }
        )
    }
}
