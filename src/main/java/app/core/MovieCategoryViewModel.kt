/*
 * Drives a paged movie list for one category screen and publishes it through a StateFlow.
 * Navigation arguments supply a decoded title and an optional category query. When a query exists,
 * pages come from the search endpoint. Otherwise the title is matched against the genre filters of
 * the first type catalogue to get a channel id and a genre id for subject-list requests. Each load
 * cancels the previous job, and every outcome clears both loading flags. Errors show only while no
 * items are on screen.
 */
package app.core

import com.velranix.app.data.dto.MovieSubjectListRequest

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import java.net.URLDecoder
import java.nio.charset.StandardCharsets
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MovieCategoryViewModel(
    private val moviesRepository: MovieRepository,
    savedStateHandle: SavedStateHandle,
) : BaseViewModel() {

    /**
     * A missing or blank title falls back to "Movies". The title is also the genre name that
     * loadCategory tries to match.
     */
    private val title: String = savedStateHandle.get<String>("title")
        ?.let { safeDecode(it).orEmpty() }
        .orEmpty()
        .ifBlank { "Movies" }

    /**
     * A categoryType argument is used unless it is blank or looks like a path (it starts with a
     * slash or contains /home/category). Otherwise the query comes from extractCategoryQuery on
     * the decoded deep link, and a null result sends loads to loadCategory.
     */
    private val categoryQuery: String? = run {
        val typeArg = savedStateHandle.get<String>("categoryType")
            ?.let { safeDecode(it) }
        typeArg?.takeIf {
            val trimmed = it.trim()
            it.isNotBlank() &&
                trimmed.isNotEmpty() &&
                !trimmed.contains("/home/category") &&
                !trimmed.startsWith("/")
        } ?: extractCategoryQuery(
            savedStateHandle.get<String>("deepLink")?.let { safeDecode(it) }.orEmpty()
        )
    }

    /**
     * Starts in the loading state on page 1 because init fires the first load at once.
     */
    private val _state = MutableStateFlow(
        MovieCategoryUiState(
            title = title,
            isLoading = true,
            isLoadingMore = false,
            items = emptyList(),
            hasMore = false,
            page = 1,
            error = null,
        )
    )
    val state: StateFlow<MovieCategoryUiState> = _state.asStateFlow()

    /**
     * Only one load runs at a time; cancelling it in load stops an older page from merging after a
     * newer request starts.
     */
    private var job: Job? = null

    // Channel id and genre filter id, resolved once and reused across pages.
    private var typeId: String? = null
    private var genreId: String? = null

    init {
        load(reset = true)
    }

    // Falls back to the raw value when it can't be decoded.
    private fun safeDecode(value: String): String =
        runCatching { URLDecoder.decode(value, StandardCharsets.UTF_8.toString()) }
            .getOrDefault(value)

    fun load(reset: Boolean) {
        // The next page number comes from the page stored on the last success, so after a failure
        // the same page is asked for again.
        job?.cancel()
        job = viewModelScope.launch {
            loadPage(page = if (reset) 1 else _state.value.page + 1, reset = reset)
        }
    }

    private suspend fun loadPage(page: Int, reset: Boolean) {
        if (categoryQuery != null) fetchPage(categoryQuery, page, reset) else loadCategory(page, reset)
    }

    /** Loads a page of subjects for the category query. */
    private suspend fun fetchPage(query: String, page: Int, reset: Boolean) {
        moviesRepository.fetchSearchResults(query, page = page, perPage = 12)
            .onSuccess { result ->
                val items = result.subjects
                // Items with a null subjectId are keyed by title, and distinctBy keeps the first
                // occurrence, so earlier pages keep their copy.
                _state.update { cur ->
                    val merged = if (reset) {
                        items
                    } else {
                        // Drop duplicates across page boundaries.
                        (cur.items + items).distinctBy { it.subjectId ?: it.title }
                    }

                    // Search paging trusts only the pager flag; a missing pager means no more
                    // pages.
                    cur.copy(
                        isLoading = false,
                        isLoadingMore = false,
                        items = merged,
                        hasMore = result.pager?.hasMore == true,
                        page = page,
                        error = null,
                    )
                }
            }
            .onFailure { error ->
                _state.update {
                    // The page number and any items already shown are kept; the message appears
                    // only when the list is empty.
                    it.copy(
                        isLoading = false,
                        isLoadingMore = false,
                        error = if (it.items.isEmpty()) error.message ?: "Failed to load" else null,
                    )
                }
            }
    }

    /**
     * Resolves the channel id and the genre filter id matching the title once,
     * then loads a page of that genre's subjects.
     */
    private suspend fun loadCategory(page: Int, reset: Boolean) {
        val category = title

        // Resolve the ids once and reuse them on every page.
        if (typeId == null || genreId == null) {
            // Resolution runs again on every page while either id is still null, for example when
            // no genre matched the title.
            val firstType = withContext(Dispatchers.IO) {
                moviesRepository.resolveFirstTypeCatalogue()
            }
            if (firstType.isNullOrBlank()) {
                _state.update {
                    it.copy(isLoading = false, isLoadingMore = false, error = "No catalogue available")
                }
                return
            }

            // On failure, any earlier error text is kept and nothing is loaded. On success, the
            // entry with subjectType 1 is preferred, and otherwise the first entry is used.
            val type = moviesRepository.fetchTypeList(firstType)
                .getOrElse { _ ->
                    _state.update {
                        it.copy(
                            isLoading = false,
                            isLoadingMore = false,
                            error = it.error ?: "Failed to load filters",
                        )
                    }
                    return
                }
                .let { detail ->
                    detail.typeList
                        ?.firstOrNull { it.subjectType == 1 }
                        ?: detail.typeList?.firstOrNull()
                }

            // A missing or non-positive channel id becomes null, which later blocks the request.
            typeId = type
                ?.channelId
                ?.takeIf { it > 0 }
                ?.toString()

            val genreFilter = type?.items.orEmpty()
                .firstOrNull { it.filterType.equals("genre", ignoreCase = true) }

            // The title matches a filter value by id or by name, ignoring case, so "action"
            // matches the name "Action".
            val matchedValue = genreFilter?.filterValsV2.orEmpty().firstOrNull { value ->
                value.id.orEmpty().equals(category, ignoreCase = true) ||
                    value.name.orEmpty().equals(category, ignoreCase = true)
            }

            genreId = matchedValue?.id?.takeIf { it.isNotBlank() }
        }

        val requestTypeId = typeId
        val requestGenreId = genreId
        // Without both ids, no request is sent and hasMore turns false, so paging stops.
        if (requestTypeId.isNullOrBlank() || requestGenreId.isNullOrBlank()) {
            _state.update {
                it.copy(
                    isLoading = false,
                    isLoadingMore = false,
                    hasMore = false,
                    error = if (it.items.isEmpty()) "This category cannot be opened" else null,
                )
            }
            return
        }

        moviesRepository.fetchSubjectList(
            MovieSubjectListRequest(
                page = page,
                perPage = 12,
                typeId = requestTypeId,
                genre = requestGenreId,
            )
        ).onSuccess { data ->
            val items = data.items.orEmpty()
            _state.update { cur ->
                val merged = if (reset) {
                    items
                } else {
                    // Drop duplicates across page boundaries.
                    (cur.items + items).distinctBy { it.subjectId ?: it.title }
                }

                // A full page of 12 also sets hasMore even when there is no pager flag; for
                // example, 12 items with a null pager still allow another load.
                cur.copy(
                    isLoading = false,
                    isLoadingMore = false,
                    items = merged,
                    hasMore = data.pager?.hasMore == true || items.size >= 12,
                    page = page,
                    error = null,
                )
            }
        }.onFailure { error ->
            _state.update {
                it.copy(
                    isLoading = false,
                    isLoadingMore = false,
                    error = if (it.items.isEmpty()) error.message ?: "Failed to load" else null,
                )
            }
        }
    }

}
