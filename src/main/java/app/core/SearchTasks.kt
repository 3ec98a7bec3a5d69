// SearchViewModel's coroutine bodies (the suspend blocks it launches in viewModelScope), written from its call sites.
package app.core

import androidx.datastore.preferences.core.edit
import com.velranix.app.data.dto.MovieFilterVal
import com.velranix.app.data.dto.MovieSearchRankData
import com.velranix.app.data.dto.MovieSubject
import com.velranix.app.data.dto.MovieSubjectListRequest
import com.velranix.app.data.dto.RadioDto
import com.velranix.app.data.dto.ChannelDto
import com.velranix.app.data.dto.MovieTabResolver
import com.velranix.app.data.dto.displayTitle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.yield
import kotlin.coroutines.Continuation

/** Adds [query] to the front of the category's stored search history (at most 20, no repeats). */
suspend fun CategoryLoader.record(category: ContentType, query: String) {
    val trimmed = query.trim()
    if (trimmed.length < 2) return
    CategoryStore.delegate.getValue(context, CategoryStore.properties[0]).edit { prefs ->
        val key = CategoryContent.historyKey(category)
        val old = prefs[key]?.let { runCatching { gson.fromJson<List<String>>(it, categoryType) }.getOrNull() } ?: emptyList()
        prefs[key] = gson.toJson((listOf(trimmed) + old.filterNotNull().filter { it != trimmed }).take(20))
    }
}

/**
 * The movie search of launchSearch: after the optional 350 ms debounce (and the history record) QueryLoader loads the page.
 */
class MovieSearchTask(
    private val viewModel: SearchViewModel,
    private val query: String,
    private val recordHistory: Boolean,
    private val page: Int,
    private val debounce: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (debounce) delay(350L)
        viewModel.query = query
        if (recordHistory) viewModel.searchHistoryStore.record(ContentType.MOVIES, query)
        viewModel.search(query, page)
    }
}

/**
 * Kind 4: the full listing of [category] (live TV or radio) for an empty query. (The search rank,
 * kind 3, is SuspendBlock case 3.)
 */
class ResultsTask(
    private val viewModel: SearchViewModel,
    private val category: ContentType?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        loadListing()
    }

    private suspend fun loadListing() {
        viewModel.searchUiState.update { it.copy(isLoading = true, error = null) }
        val failure = when (category) {
            ContentType.LIVE_TV -> viewModel.searchRepository.loadLiveTv("", false)
                .onSuccess { SearchViewModel.applyChannelResults(viewModel, it, "") }.exceptionOrNull()
            ContentType.RADIO -> viewModel.searchRepository.loadRadio("", false)
                .onSuccess { SearchViewModel.applyRadioResults(viewModel, it, "") }.exceptionOrNull()
            else -> null
        }
        viewModel.searchUiState.update { it.copy(isLoading = false, error = failure?.let { e -> HttpUtils.getSafeErrorMessage(e) }) }
    }
}

/**
 * Four-argument form: the filtered movie browse of the channel id (reset loads page 1, otherwise the next page).
 * Five-argument form: the live TV (kind 1) or radio (kind 2) search of a query; a forced one (from onSuggestionClicked)
 * skips the cache. Its body is the first commit's MovieSubjectLoadCoroutine (variant = kind, refresh = reset/forceRefresh).
 */
class FilterSearchTask private constructor(
    private val viewModel: SearchViewModel,
    private val query: String,
    private val flag: Boolean,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    constructor(viewModel: SearchViewModel, reset: Boolean, channelId: String, completion: Continuation<*>?) : this(viewModel, channelId, reset, 0)
    constructor(forceRefresh: Boolean, viewModel: SearchViewModel, query: String, completion: Continuation<*>?, kind: Int) : this(viewModel, query, forceRefresh, kind)

    override suspend fun invoke(scope: CoroutineScope) {
        MovieSubjectLoadCoroutine(kind, flag, viewModel, query).run()
    }
}

/**
 * The steps onQueryChanged starts for a typed query. Kinds 0 to 2 wait 350 ms, then search live TV
 * (0), movies (1) or radio (2). Kinds 3 and 4 rebuild the live TV and radio suggestions from the
 * stored history and the shown results. Its body is the first commit's DebouncedSearchFilter (mode = kind).
 */
class QueryTask(
    private val viewModel: SearchViewModel,
    private val query: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        DebouncedSearchFilter(viewModel, query, kind).invoke()
    }
}

/**
 * Kind 17: the server's suggestions of a live TV query whose cached entry ([cached]) is missing or
 * stale. Kind 18: the server's suggestions of [query] merged after the shown ones, while [category]
 * is still selected.
 */
class SuggestionTask private constructor(
    private val viewModel: SearchViewModel,
    private val category: ContentType?,
    private val query: String,
    private val cached: List<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    constructor(viewModel: SearchViewModel, query: String, cached: List<*>?, completion: Continuation<*>?, kind: Int) : this(viewModel, ContentType.LIVE_TV, query, cached, kind)
    constructor(viewModel: SearchViewModel, category: ContentType, query: String, completion: Continuation<*>?, kind: Int) : this(viewModel, category, query, null as List<*>?, kind)

    override suspend fun invoke(scope: CoroutineScope) {
        val fetched = viewModel.searchRepository.loadSuggestions(query).getOrNull() ?: return
        val state = viewModel.searchUiState
        if (state.value.selectedCategory != category || state.value.query.trim() != query) return
        val suggestions = if (kind == 17) fetched.take(8) else (state.value.suggestions.map { it as String } + fetched).distinct().take(8)
        if (kind == 17 && suggestions == cached) return
        state.update { it.copy(suggestions = suggestions) }
    }
}

/**
 * The loads selectContentType starts. Kind 0: the stored history of the new type as suggestions
 * (live TV and radio; movies show rank keywords). Kind 1: the movie filters: the movies tab as the
 * browse channel and the genre and year options of its top titles, each list led by "All".
 */
class ContentTypeTask(
    private val viewModel: SearchViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Kind 0 is launched before selectContentType stores the new type (viewModelScope starts
        // on the main thread at once), so it first lets that update land.
        if (kind == 0) yield()
        val category = viewModel.searchUiState.value.selectedCategory ?: return
        if (kind == 0) {
            if (category != ContentType.MOVIES) DebouncedSearchFilter(viewModel, "", if (category == ContentType.LIVE_TV) 3 else 4).invoke()
            return
        }
        viewModel.searchUiState.update { it.copy(isLoadingFilters = true) }
        val tab = MovieTabResolver.INSTANCE.moviesTab(viewModel.moviesRepository.loadSidebarTabs())
        val subjects = viewModel.moviesRepository.fetchCategoryItems(tab?.tabId ?: "movie").getOrNull()?.getSubjects() ?: emptyList()
        val genres = subjects.flatMap { (it.genre ?: "").split(',', '/', '|', '\u00b7', '\u2022') }
            .map { it.trim() }.filter { it.isNotEmpty() }.distinct().sorted()
        val years = subjects.mapNotNull { it.releaseDate?.take(4)?.takeIf { y -> y.length == 4 } }.distinct().sortedDescending()
        val all = MovieFilterVal("All", "All")
        viewModel.searchUiState.update {
            it.copy(
                isLoadingFilters = false,
                genreOptions = listOf(all) + genres.map { g -> MovieFilterVal(g, g) },
                yearOptions = listOf(all) + years.map { y -> MovieFilterVal(y, y) },
                filterChannelId = tab?.tabId ?: it.filterChannelId,
            )
        }
    }
}

/** Reports a search: the first commit's MultiCaseSuspendLambda kind 7, under the name SearchViewModel.reportSearch builds it. */
class ReportTask(
    private val viewModel: SearchViewModel,
    private val category: String,
    private val query: String,
    private val count: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        MultiCaseSuspendLambda(viewModel, category, query, count, kind).invoke(scope)
    }
}

/** The query panel of the search state (kind 5): its query and suggestions, as the state changes. */
class StateMappedFlow(private val kind: Int, private val source: StateFlow<*>) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        source.collect { value ->
            val state = value as SearchUiState
            collector.emit(SearchQueryPanelState(state.query, state.suggestions))
        }
    }
}
