// The search content's effects and lambdas that the first commit lacks, written from SearchComposablesKt.searchContent's calls.
package app.core

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusRequester
import com.velranix.app.data.dto.MovieSubject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.coroutines.Continuation

/** Requests focus on [target]; an unattached (or null) requester counts as a failure instead of throwing. */
private fun focusOn(target: FocusRequester?): Boolean = target != null && runCatching { target.requestFocus() }.isSuccess

/** The results to move to: the searched movies when the results pane shows, else the hot-ranking items. */
private fun hasResults(showResultsPane: Boolean, movies: List<*>, rank: List<*>): Boolean =
    if (showResultsPane) movies.isNotEmpty() else rank.isNotEmpty()

/**
 * Moving right out of the keyboard/suggestions (focusSearchResultsOrFallback): with results to show, RESULTS mode and focus
 * on the selected filter tab; without, focus stays on the clear button (or the full-mode button).
 */
class SearchResultsLambda(
    private val scope: CoroutineScope,
    private val tabFocus: FocusRequester,
    private val showResultsPane: Boolean,
    private val movies: List<*>,
    private val rank: List<*>,
    private val clearFocus: FocusRequester,
    private val fullModeFocus: FocusRequester,
    private val searchMode: MutableState<SearchMode>,
) : Function0<Unit> {
    override fun invoke() {
        if (hasResults(showResultsPane, movies, rank)) {
            searchMode.value = SearchMode.RESULTS
            // The tabs are focused on the next frame, after the mode change has been laid out.
            scope.launch {
                delay(16L)
                if (!focusOn(tabFocus)) focusOn(fullModeFocus)
            }
        } else if (!focusOn(clearFocus)) {
            focusOn(fullModeFocus)
        }
    }
}

/**
 * The pending-focus effect (keyed on pendingResultsFocus): once a picked suggestion's search has finished loading (and
 * the screen has settled), focus goes to the results' filter tabs when there are movies, else to the clear button.
 */
class PendingResultsFocusEffect(
    private val clearFocus: FocusRequester,
    private val pendingResultsFocus: MutableState<Boolean>,
    private val prefetch: State<Boolean>,
    private val startSettled: State<Boolean>,
    private val fullModeFocus: FocusRequester,
    private val tabFocus: FocusRequester,
    private val loading: State<Boolean>,
    private val showResults: State<Boolean>,
    private val hasMovies: State<Boolean>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (!pendingResultsFocus.value) return
        // Wait (at most 10 s) for the search to finish and for the screen to have taken focus once.
        withTimeoutOrNull(10_000L) {
            while (prefetch.value || loading.value || !startSettled.value) delay(50L)
        }
        if (showResults.value && hasMovies.value) {
            if (!focusOn(tabFocus)) focusOn(fullModeFocus)
        } else if (!focusOn(clearFocus)) {
            focusOn(fullModeFocus)
        }
        pendingResultsFocus.value = false
    }
}

/**
 * The opening effect (LaunchedEffect(Unit)): the keyboard is shown (it slides in, in FULL mode); back from the player with
 * results shown, the results come back in RESULTS mode on the last opened result (its index, marked for the focus
 * restore); otherwise the keyboard side takes focus.
 */
class InitialFocusEffect(
    private val uiState: SearchUiState,
    private val movies: List<*>,
    private val showResultsPane: Boolean,
    private val rank: List<*>,
    private val clearFocus: FocusRequester,
    private val fullModeFocus: FocusRequester,
    private val keyboardShown: MutableState<Boolean>,
    private val searchMode: MutableState<SearchMode>,
    private val tabFocus: FocusRequester,
    private val focusRestorePending: MutableState<Boolean>,
    private val lastFocusedIndex: MutableIntState,
    private val scope: CoroutineScope,
    private val resultsFocusIndex: MutableIntState,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        keyboardShown.value = true
        if (uiState.pendingPlayerRestore && showResultsPane && movies.isNotEmpty()) {
            val index = movies.indexOfFirst {
                it is MovieSubject && SearchComposablesKt.subjectKey(it) == uiState.lastFocusedResultId
            }.coerceAtLeast(0)
            searchMode.value = SearchMode.RESULTS
            lastFocusedIndex.intValue = index
            resultsFocusIndex.intValue = index
            focusRestorePending.value = true
        } else {
            delay(16L)
            if (!focusOn(fullModeFocus) && !focusOn(clearFocus)) focusOn(tabFocus)
        }
    }
}

/**
 * The focus-restore effect (keyed on focusRestorePending and lastFocusedIndex): a pending restore waits for the screen to
 * settle, then hands focus to the results (the tabs; the result card itself is taken by ResultsStateEffect) and reports
 * it with onResultsFocused (which clears the view model's pending player restore).
 */
class ResultsFocusRestoreEffect(
    private val onResultsFocused: Function0<*>?,
    private val clearFocus: FocusRequester,
    private val focusRestorePending: MutableState<Boolean>,
    private val lastFocusedIndex: MutableIntState,
    private val startSettled: State<Boolean>,
    private val fullModeFocus: FocusRequester,
    private val tabFocus: FocusRequester,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (!focusRestorePending.value || lastFocusedIndex.intValue < 0) return
        withTimeoutOrNull(3_000L) { while (!startSettled.value) delay(50L) }
        // ResultsStateEffect may already have moved focus onto the card and cleared the flag.
        if (focusRestorePending.value && !focusOn(tabFocus) && !focusOn(fullModeFocus)) focusOn(clearFocus)
        onResultsFocused?.invoke()
    }
}

/**
 * The column-count effect (kind 1, keyed on gridColumns): when the count changes while the results are shown, the
 * focused result is kept (resultsFocusIndex) and marked for the focus restore; the new count is remembered.
 */
class FilterTabChangeEffect(
    private val gridColumns: Int,
    private val previousColumns: MutableIntState,
    private val pendingResultsFocus: MutableState<Boolean>,
    private val focusRestorePending: MutableState<Boolean>,
    private val searchMode: MutableState<SearchMode>,
    @Suppress("UNUSED_PARAMETER") keyboardShown: MutableState<Boolean>,
    private val resultsFocusIndex: MutableIntState,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            1 -> {
                val previous = previousColumns.intValue
                previousColumns.intValue = gridColumns
                if (previous != 0 && previous != gridColumns && searchMode.value == SearchMode.RESULTS &&
                    !pendingResultsFocus.value && resultsFocusIndex.intValue >= 0
                ) {
                    focusRestorePending.value = true
                }
            }
            else -> throw IllegalArgumentException("FilterTabChangeEffect kind $kind")
        }
    }
}

/**
 * The results-index effect (kind 1, keyed on resultsFocusIndex and the keyboard's being shown): nothing of its own is
 * left to do; the return to FULL mode when the results are gone is ResultsStateEffect's, whose keys hold the lists.
 */
class ResultsIndexFocusEffect(
    @Suppress("UNUSED_PARAMETER") keyboardFocus: FocusRequester,
    @Suppress("UNUSED_PARAMETER") resultsFocusIndex: MutableIntState,
    @Suppress("UNUSED_PARAMETER") keyboardShown: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") pendingResultsFocus: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") focusRestorePending: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") searchMode: MutableState<SearchMode>,
    @Suppress("UNUSED_PARAMETER") scope: CoroutineScope,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind != 1) throw IllegalArgumentException("ResultsIndexFocusEffect kind $kind")
    }
}

/**
 * The results-state effect (keyed on mode, the keyboard's being shown, list sizes, pending flags, focus target, results):
 * when the results are gone while in RESULTS mode and no focus move is pending, the screen goes back to FULL mode with
 * focus on the keyboard; else it carries out a pending focus restore onto the remembered result card (focusTarget, else
 * the tabs, else the keyboard).
 */
class ResultsStateEffect(
    private val showResultsPane: Boolean,
    private val movies: List<*>,
    private val clearFocus: FocusRequester,
    private val tabFocus: FocusRequester,
    private val keyboardFocus: FocusRequester,
    private val retryFocus: FocusRequester,
    private val rank: List<*>,
    private val fullModeFocus: FocusRequester,
    private val onResultFocused: Function1<*, *>?,
    @Suppress("UNUSED_PARAMETER") keyboardShown: MutableState<Boolean>,
    private val pendingResultsFocus: MutableState<Boolean>,
    private val focusRestorePending: MutableState<Boolean>,
    private val searchMode: MutableState<SearchMode>,
    private val focusTarget: MutableState<FocusRequester?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (searchMode.value != SearchMode.RESULTS) return
        if (!hasResults(showResultsPane, movies, rank)) {
            if (pendingResultsFocus.value || focusRestorePending.value) return
            searchMode.value = SearchMode.FULL
            delay(16L)
            focusOn(keyboardFocus)
        } else if (focusRestorePending.value) {
            delay(16L)
            if (!focusOn(focusTarget.value) && !focusOn(tabFocus)) focusOn(keyboardFocus)
            focusRestorePending.value = false
        }
    }
}

/**
 * The search content's back handler: RESULTS mode goes back to the keyboard, a typed query is cleared (focus on the
 * keyboard), and an empty query goes back to the categories.
 */
class SearchFocusLambda(
    private val retryFocus: FocusRequester,
    private val keyboardFocus: FocusRequester,
    private val query: String,
    private val onClearQuery: Function0<*>,
    private val onBackToCategories: Function0<*>,
    private val searchMode: MutableState<SearchMode>,
    private val scope: CoroutineScope,
) : Function0<Unit> {
    override fun invoke() {
        when {
            searchMode.value == SearchMode.RESULTS -> {
                searchMode.value = SearchMode.FULL
                scope.launch { delay(16L); focusOn(keyboardFocus) }
            }
            query.isNotEmpty() -> {
                onClearQuery.invoke()
                focusOn(keyboardFocus)
            }
            else -> onBackToCategories.invoke()
        }
    }
}

/**
 * The search content itself (the root BoxWithConstraints' content): the first commit's SearchLayoutContent, which takes
 * these values in the same order.
 */
class SearchRowLambda(
    isCompactMode: Boolean,
    isFullMode: Boolean,
    resultsReady: MutableState<Boolean>,
    suggestedWidth: State<*>,
    closeFocus: FocusRequester,
    closeSearchContent: Function0<*>,
    focusKeyboard: Function0<*>,
    scope: CoroutineScope,
    searchMode: MutableState<SearchMode>,
    retryFocus: FocusRequester,
    fullModeFocus: FocusRequester,
    query: String,
    accentColor: Long,
    keyboardFocus: FocusRequester,
    onQueryChange: Function1<Any?, *>,
    onClearQuery: Function0<*>,
    showFullMode: Function0<*>,
    onExit: Function0<*>?,
    keyboardSettled: MutableState<Boolean>,
    showSuggestions: MutableState<Boolean>,
    suggestionsVisible: Boolean,
    suggestions: List<*>,
    uiState: SearchUiState,
    onSuggestionSelected: Function1<Any?, *>,
    focusResults: Function0<*>,
    tabsFocused: MutableState<Boolean>,
    tabFocus: FocusRequester,
    clearFocus: FocusRequester,
    trimmedQuery: String,
    showResultsPane: Boolean,
    movies: List<*>,
    rank: List<*>,
    onResultsFocused: Function0<*>?,
    onLoadMore: Function0<*>,
    onRetryRank: Function0<*>,
    isVisible: Boolean,
    onPlayResource: Function2<Any?, Any?, *>?,
    onNavigateToPlayer: Function2<Any?, Any?, *>,
    selectedTab: MutableState<SearchTab>,
    pendingResultsPrefetch: MutableState<Boolean>,
    lastFocusedIndex: MutableIntState,
    focusRestorePending: MutableState<Boolean>,
    focusTarget: MutableState<FocusRequester?>,
) : Function3<BoxScope, Composer, Int, Unit> {
    private val content = SearchLayoutContent(
        isCompactMode, isFullMode, resultsReady, suggestedWidth, closeFocus, closeSearchContent, focusKeyboard,
        scope, searchMode, retryFocus, fullModeFocus, query, accentColor, keyboardFocus, onQueryChange,
        onClearQuery, showFullMode, onExit, keyboardSettled, showSuggestions, suggestionsVisible, suggestions,
        uiState, onSuggestionSelected, focusResults, tabsFocused, tabFocus, clearFocus, trimmedQuery,
        showResultsPane, movies, rank, onResultsFocused, onLoadMore, onRetryRank, isVisible, onPlayResource,
        onNavigateToPlayer, selectedTab, pendingResultsPrefetch, lastFocusedIndex, focusRestorePending,
        focusTarget,
    )

    override fun invoke(scope: BoxScope, composer: Composer, changed: Int) {
        content.invoke(object : p60, BoxWithConstraintsScope by scope as BoxWithConstraintsScope {}, composer, changed)
    }
}

/**
 * The keyboard's onKey: a letter or the space adds to the query, the clear key clears it, the delete key drops its last
 * character (SearchKeys are the tokens of SearchComposablesParts' DeferredActionLambda).
 */
class KeyInput(
    private val query: String,
    private val onQueryChange: Function1<Any?, *>,
    private val onClearQuery: Function0<*>,
) : (Any?) -> Unit {
    override fun invoke(key: Any?) {
        when (key) {
            SearchKeys.CLEAR -> onClearQuery.invoke()
            SearchKeys.DELETE -> if (query.isNotEmpty()) onQueryChange.invoke(query.dropLast(1))
            else -> onQueryChange.invoke(query + key)
        }
    }
}
