// The search content's effects and lambdas that the first commit lacks, written from SearchComposablesKt.searchContent's calls.
package app.core

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.velranix.app.data.dto.MovieSearchRankItem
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

/** The detail/player type of a search subject: subject type 1 is a movie, the others (2, 4) series. */
private fun contentTypeOf(subjectType: Int): String = if (subjectType == 1) "movie" else "series"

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
 * The opening effect (LaunchedEffect(Unit)): back from the player with results shown, the results come back in RESULTS
 * mode on the last opened result (its index, marked for the focus restore); otherwise the keyboard side takes focus.
 */
class InitialFocusEffect(
    private val uiState: SearchUiState,
    private val movies: List<*>,
    private val showResultsPane: Boolean,
    private val rank: List<*>,
    private val clearFocus: FocusRequester,
    private val fullModeFocus: FocusRequester,
    private val resultsReady: MutableState<Boolean>,
    private val searchMode: MutableState<SearchMode>,
    private val tabFocus: FocusRequester,
    private val focusRestorePending: MutableState<Boolean>,
    private val lastFocusedIndex: MutableIntState,
    private val scope: CoroutineScope,
    private val resultsFocusIndex: MutableIntState,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        resultsReady.value = hasResults(showResultsPane, movies, rank)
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
    private val resultsReady: MutableState<Boolean>,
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
                    resultsReady.value && !pendingResultsFocus.value && resultsFocusIndex.intValue >= 0
                ) {
                    focusRestorePending.value = true
                }
            }
            else -> throw IllegalArgumentException("FilterTabChangeEffect kind $kind")
        }
    }
}

/**
 * The results-index effect (kind 1, keyed on resultsFocusIndex and resultsReady): when the results are gone while in
 * RESULTS mode and no focus move is pending, the screen goes back to FULL mode with focus on the keyboard.
 */
class ResultsIndexFocusEffect(
    private val keyboardFocus: FocusRequester,
    private val resultsFocusIndex: MutableIntState,
    private val resultsReady: MutableState<Boolean>,
    private val pendingResultsFocus: MutableState<Boolean>,
    private val focusRestorePending: MutableState<Boolean>,
    private val searchMode: MutableState<SearchMode>,
    private val scope: CoroutineScope,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            1 -> {
                if (!resultsReady.value && searchMode.value == SearchMode.RESULTS &&
                    !pendingResultsFocus.value && !focusRestorePending.value
                ) {
                    searchMode.value = SearchMode.FULL
                    resultsFocusIndex.intValue = 0
                    delay(16L)
                    focusOn(keyboardFocus)
                }
            }
            else -> throw IllegalArgumentException("ResultsIndexFocusEffect kind $kind")
        }
    }
}

/**
 * The results-state effect (keyed on mode, readiness, list sizes, pending flags, focus target, page): keeps resultsReady
 * in step with the lists, and carries out a pending focus restore onto the remembered result card (focusTarget, else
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
    private val resultsReady: MutableState<Boolean>,
    private val pendingResultsFocus: MutableState<Boolean>,
    private val focusRestorePending: MutableState<Boolean>,
    private val searchMode: MutableState<SearchMode>,
    private val focusTarget: MutableState<FocusRequester?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        resultsReady.value = hasResults(showResultsPane, movies, rank)
        if (focusRestorePending.value && resultsReady.value && searchMode.value == SearchMode.RESULTS) {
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
 * The search content itself (the root Box's content), on the first commit's composables (SearchComposablesKt): in FULL
 * mode the keyboard (its letter, space, clear and delete keys hand their token to [KeyInput]) under a back key when the
 * screen can be left, in RESULTS mode the keyboard button (AnimatedVisibilityContent); the suggestions (searchBody) at their
 * animated width; then the filter tabs (filterTabs) over the results pane (searchResultsPane: the searched subjects, or
 * before a search the hot rankings, with their loading, empty and retry states). A card opens its title's details
 * (onPlayResource) or, without that, the player; a long press opens the player. Right from the keyboard goes to the
 * suggestions when shown, else to the results; Left from the results and the tabs comes back the same way.
 */
class SearchRowLambda(
    private val isCompactMode: Boolean,
    private val isFullMode: Boolean,
    private val resultsReady: MutableState<Boolean>,
    private val suggestedWidth: State<*>,
    private val closeFocus: FocusRequester,
    private val closeSearchContent: Function0<*>,
    private val focusKeyboard: Function0<*>,
    private val scope: CoroutineScope,
    private val searchMode: MutableState<SearchMode>,
    private val retryFocus: FocusRequester,
    private val fullModeFocus: FocusRequester,
    private val query: String,
    private val accentColor: Long,
    private val keyboardFocus: FocusRequester,
    private val onQueryChange: Function1<Any?, *>,
    private val onClearQuery: Function0<*>,
    private val showFullMode: Function0<*>,
    private val onExit: Function0<*>?,
    private val keyboardSettled: MutableState<Boolean>,
    private val showSuggestions: MutableState<Boolean>,
    private val suggestionsVisible: Boolean,
    private val suggestions: List<*>,
    private val uiState: SearchUiState,
    private val onSuggestionSelected: Function1<Any?, *>,
    private val focusResults: Function0<*>,
    private val tabsFocused: MutableState<Boolean>,
    private val tabFocus: FocusRequester,
    private val clearFocus: FocusRequester,
    private val trimmedQuery: String,
    private val showResultsPane: Boolean,
    private val movies: List<*>,
    private val rank: List<*>,
    private val onResultsFocused: Function0<*>?,
    private val onLoadMore: Function0<*>,
    private val onRetryRank: Function0<*>,
    private val isVisible: Boolean,
    private val onPlayResource: Function2<Any?, Any?, *>?,
    private val onNavigateToPlayer: Function2<Any?, Any?, *>,
    private val selectedTab: MutableState<SearchTab>,
    private val pendingResultsPrefetch: MutableState<Boolean>,
    private val lastFocusedIndex: MutableIntState,
    private val focusRestorePending: MutableState<Boolean>,
    private val focusTarget: MutableState<FocusRequester?>,
) : Function3<BoxScope, Composer, Int, Unit> {
    override fun invoke(scope: BoxScope, composer: Composer, changed: Int) {
        ComposeCall.call(composer) { Body() }
    }

    private fun open(item: Any?, player: Boolean) {
        val (id, subjectType) = when (item) {
            is MovieSubject -> item.subjectId to item.subjectType
            is MovieSearchRankItem -> item.subjectId to item.subjectType
            else -> return
        }
        if (id.isNullOrEmpty()) return
        val type = contentTypeOf(subjectType)
        if (onPlayResource != null && !player) onPlayResource.invoke(id, type) else onNavigateToPlayer.invoke(id, type)
    }

    @Composable
    private fun Body() {
        val composer = currentComposer
        val suggestionFocus = remember { FocusRequester() }
        val width = when (val value = suggestedWidth.value) {
            is Dp -> value.value
            is Float -> value
            else -> 0f
        }
        val showSuggestionPanel = suggestionsVisible && width > 1f
        // Right out of the keyboard: to the suggestions when they show, else to the results.
        val exitRight = { if (!(showSuggestionPanel && suggestions.isNotEmpty() && focusOn(suggestionFocus))) focusResults.invoke() }
        // Left out of the results and the tabs: to the suggestions when they show, else back to the keyboard.
        val exitLeft = { if (!(showSuggestionPanel && suggestions.isNotEmpty() && focusOn(suggestionFocus))) focusKeyboard.invoke() }
        Row(Modifier.fillMaxSize().padding(horizontal = 24.dp), horizontalArrangement = Arrangement.spacedBy(16.dp)) {
            if (isFullMode) {
                Column(Modifier.width(SearchComposablesKt.keyboardWidth.dp).fillMaxHeight(), verticalArrangement = Arrangement.spacedBy(6.dp)) {
                    if (onExit != null) {
                        TextButton(onClick = { closeSearchContent.invoke(); onExit.invoke() }, modifier = Modifier.focusRequester(closeFocus)) {
                            Text("←")
                        }
                    }
                    SearchComposablesKt.keyboard(
                        query, accentColor, keyboardFocus, KeyInput(query, onQueryChange, onClearQuery), exitRight,
                        { if (onExit != null) focusOn(closeFocus) }, { focused: Any? -> if (focused == true) keyboardSettled.value = true },
                        composer, 0,
                    )
                }
            }
            // RESULTS mode: the first commit's keyboard button column (AnimatedVisibilityContent mode 1: the button shows
            // the keyboard, Right goes to the tabs, else the results).
            AnimatedVisibility(visible = !isFullMode) {
                AnimatedVisibilityContent(fullModeFocus, focusKeyboard, closeSearchContent, scope, searchMode as MutableState<*>,
                    tabFocus, clearFocus, 1).invoke(this, currentComposer, 0)
            }
            if (showSuggestionPanel) {
                SearchComposablesKt.searchBody(
                    suggestions, uiState.isLoading && suggestions.isEmpty(), accentColor, query.isNotEmpty(), suggestionFocus, true,
                    onSuggestionSelected, focusKeyboard, focusResults, null, Modifier.width(width.dp).fillMaxHeight(), composer, 0,
                )
            }
            Column(Modifier.weight(1f).fillMaxHeight()) {
                SearchComposablesKt.filterTabs(
                    selectedTab.value, { tab: Any? -> selectedTab.value = tab as SearchTab }, tabFocus, clearFocus, exitLeft, null,
                    Modifier.padding(vertical = 8.dp).onFocusChanged { tabsFocused.value = it.hasFocus }, composer, 0,
                )
                SearchComposablesKt.searchResultsPane(
                    Modifier.weight(1f).fillMaxWidth(), uiState, trimmedQuery, accentColor, if (isCompactMode) 6 else 4,
                    showResultsPane, movies, rank, tabFocus, clearFocus, { item: Any? -> open(item, false) },
                    uiState.lastFocusedResultId, if (focusRestorePending.value) lastFocusedIndex.intValue else -1, onLoadMore,
                    { index: Any? -> lastFocusedIndex.intValue = index as Int }, exitLeft, { onResultsFocused?.invoke() },
                    onLoadMore, onRetryRank, { item: Any? -> open(item, true) }, null, { item: Any? -> open(item, true) }, null,
                    composer, 0,
                )
            }
        }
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
