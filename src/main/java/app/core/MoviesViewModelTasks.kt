// The movies view model's coroutine bodies (first load and family-mode reload, page load, tab load, plot load) and its section-items mapper.
package app.core

import com.velranix.app.data.dto.sanitizedPlot
import java.util.UUID
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.update

/** MoviesUiState's copy with only the named fields replaced (the Java copy takes a keep-mask). */
internal fun MoviesUiState.with(
    isLoading: Boolean = this.isLoading,
    error: String? = this.error,
    selectedTabId: String? = this.selectedTabId,
    heroDescriptions: Map<*, *> = this.heroDescriptions,
    trendingItems: List<*> = this.trendingItems,
    trendingSessionId: String = this.trendingSessionId,
    trendingPage: Int = this.trendingPage,
    hasMoreTrending: Boolean = this.hasMoreTrending,
    isLoadingMoreTrending: Boolean = this.isLoadingMoreTrending,
): MoviesUiState = MoviesUiState(
    isLoading, featuredMovie, bannerMovies, movieSections, catalogueTabs, selectedTabId, error, heroDescriptions,
    pendingPlayerRestore, lastFocusedSubjectIds, trendingItems, trendingSessionId, trendingPage, hasMoreTrending,
    isLoadingMoreTrending,
)

@Suppress("UNCHECKED_CAST")
private fun MoviesViewModel.state() = _uiState as kotlinx.coroutines.flow.MutableStateFlow<MoviesUiState>

/**
 * The view model's two start tasks. Kind 0 is the first load (cache first, then the network);
 * kind 1 reloads the page when family mode is switched, since it hides blocks and tabs.
 */
class MoviesInitLambda(
    private val viewModel: MoviesViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 0) {
            viewModel.loadMovies(false, false, true)
        } else {
            viewModel.privacyPreferences.familyMode.distinctUntilChanged().drop(1).collect {
                viewModel.loadMovies(true, true, false)
            }
        }
    }
}

/**
 * Loads the movies page through the first commit's movie-tabs load (loadMovieTabs, LoadMovieTabsContinuation.kt): the
 * cached page of the active tab is shown first, then, unless every cache is fresh (or when [force] is set), the
 * server's tabs and the first candidate tab's page. [reset] lets the loaded page's own tab replace the one the user
 * picked. An error is shown only when no cached page was shown.
 */
class LoadMoviesLambda(
    private val viewModel: MoviesViewModel,
    private val force: Boolean,
    private val reset: Boolean,
    private val showSpinner: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val state = viewModel.state()
        if (showSpinner) {
            state.update { it.with(isLoading = true, error = null) }
        }
        flow<Any?> { loadMovieTabs(viewModel.moviesRepository, force) }.collect { step ->
            when (step) {
                is CacheHitState -> viewModel.applyContent(step.value as MoviesData, reset)
                is ChannelListReady -> viewModel.applyContent(step.value as MoviesData, reset)
                is ChannelsError -> state.update { it.with(isLoading = false, error = step.message) }
            }
        }
        state.update { if (it.isLoading) it.with(isLoading = false) else it }
    }
}

/**
 * Loads a catalogue tab's subjects: the first page for a newly chosen tab (a new trending session),
 * or the next page when [append] is set (the first commit's MultiCaseSuspendLambda kind 5). [showSpinner]
 * shows the page spinner while it loads.
 */
class TabLoadLambda(
    private val viewModel: MoviesViewModel,
    private val tabId: String,
    private val append: Boolean,
    private val showSpinner: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val state = viewModel.state()
        val before = state.value
        if (append) {
            if (before.hasMoreTrending && !before.isLoadingMoreTrending) MultiCaseSuspendLambda(before, viewModel, tabId).invoke(scope)
            return
        }
        val sessionId = UUID.randomUUID().toString()
        state.update {
            it.with(
                isLoading = showSpinner, error = null, selectedTabId = tabId, trendingItems = emptyList<Any?>(),
                trendingSessionId = sessionId, trendingPage = 1, hasMoreTrending = true, isLoadingMoreTrending = true,
            )
        }
        val result = viewModel.moviesRepository.loadTrending(tabId, 1, 12, sessionId)
        val data = result.getOrNull()
        state.update { current ->
            // A tab switched meanwhile keeps its own list.
            if (current.selectedTabId != tabId || current.trendingSessionId != sessionId) {
                current
            } else if (data == null) {
                current.with(
                    isLoading = false, isLoadingMoreTrending = false, hasMoreTrending = false,
                    error = result.exceptionOrNull()?.message ?: "Failed to load",
                )
            } else {
                val subjects = data.subjects
                val hasMore = data.pager?.hasMore == true || subjects.size >= 12
                current.with(
                    isLoading = false, trendingItems = subjects, trendingPage = 1, hasMoreTrending = hasMore,
                    isLoadingMoreTrending = false,
                )
            }
        }
    }
}

/** Loads a subject's plot for the hero text when its card came without one. */
class PlotLoadLambda(
    private val viewModel: MoviesViewModel,
    private val subjectId: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val detail = viewModel.moviesRepository.fetchSubjectDetail(subjectId).getOrNull() ?: return
        val plot = sanitizedPlot(detail.description)?.takeIf { it.isNotBlank() } ?: return
        viewModel.state().update { it.with(heroDescriptions = it.heroDescriptions + (subjectId to plot)) }
    }
}

/** Small list mappers of the movies screen; kind 6 gives a section's subjects. */
class MovieListLambda(private val kind: Int) : (Any?) -> List<Any?> {
    override fun invoke(value: Any?): List<Any?> = when (kind) {
        6 -> (value as MovieSection).items
        else -> throw IllegalArgumentException("kind $kind")
    }
}

/**
 * A page of a tab's trending subjects (subject-api/trending/v2); the first page of 12 is the
 * repository's cached one. The trending session only tells the caller's pages apart.
 */
internal suspend fun MovieRepository.loadTrending(tabId: String, page: Int, perPage: Int, @Suppress("UNUSED_PARAMETER") sessionId: String?) =
    if (page == 1 && perPage == 12) {
        loadTrending(tabId)
    } else {
        runCatching {
            val body = upstream.requestData(
                "subj", "POST", "/wefeed-mobile-bff/subject-api/trending/v2",
                body = mapOf("tabId" to tabId, "page" to page, "perPage" to perPage)
            )
            gson.fromJson(body, com.velranix.app.data.dto.MovieTrendingV2Data::class.java)
                ?: throw Exception("No trending data")
        }
    }
