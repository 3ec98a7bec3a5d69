// The search route's screen (SearchScreenKt.searchScreen): its actions, focus effects and content lambda that the first commit lacks, written from their calls.
package app.core

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.unit.Dp
import app.core.searchsection.DpStateOf
import app.core.searchsection.FocusRequesterTarget
import app.core.searchsection.MutableValueOf
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

// Focus requests are asked for in runCatching: a requester whose node is not attached (its panel hidden) throws.
private fun focus(requester: FocusRequester?): Boolean = requester != null && runCatching { requester.requestFocus() }.isSuccess

private fun flag(state: State<*>): Boolean = state.value == true

/**
 * Close of the suggestion panel: the screen switches to the results only (RESULTS) and focus goes to the first
 * result; with no result to focus the keyboard stays (FULL) and focus goes to its clear key.
 */
class CloseSuggestionsAction(
    private val scope: CoroutineScope,
    private val searchKeyRequester: FocusRequester,
    private val clearButtonRequester: FocusRequester,
    private val searchMode: MutableState<Any?>,
) : () -> Unit {
    override fun invoke() {
        searchMode.value = SearchMode.RESULTS
        scope.launch {
            delay(16)
            if (!focus(searchKeyRequester)) {
                searchMode.value = SearchMode.FULL
                delay(16)
                focus(clearButtonRequester)
            }
        }
    }
}

/**
 * Moving focus towards the suggestion panel (kind 0, from the keyboard; fallback closes the panel) or from the results
 * back towards the keyboard (kind 1; fallback opens the keyboard): with suggestions shown, focus goes to the first one.
 */
class FocusPanelAction(
    private val hasSuggestions: Boolean,
    private val fallback: () -> Any?,
    private val scope: CoroutineScope,
    private val openActionRequester: FocusRequester,
    private val searchMode: MutableState<Any?>,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0, 1 -> if (hasSuggestions && searchMode.value != SearchMode.RESULTS) {
                scope.launch { if (!focus(openActionRequester)) fallback() }
            } else {
                fallback()
            }
            else -> throw IllegalArgumentException("FocusPanelAction kind $kind")
        }
    }
}

/** Opening the keyboard (kind 0): the screen returns to FULL mode and the keyboard's first key takes focus. */
class OpenKeyboardAction(
    private val scope: CoroutineScope,
    private val keyboardFocusRequester: FocusRequester,
    private val searchMode: MutableState<Any?>,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                searchMode.value = SearchMode.FULL
                // One frame later, so the keyboard shown again is attached before it is asked for focus.
                scope.launch {
                    delay(16)
                    focus(keyboardFocusRequester)
                }
            }
            else -> throw IllegalArgumentException("OpenKeyboardAction kind $kind")
        }
    }
}

/**
 * A suggestion picked: repeated presses within 400 ms are ignored (lastSelection), the search is marked as run,
 * the keyword goes to onSuggestionClick (the view model searches it), and the results take the screen and focus.
 */
class SuggestionSelectAction(
    private val scope: CoroutineScope,
    private val isContentEmpty: MutableState<Any?>,
    private val hasSearched: MutableState<Any?>,
    private val hasTriggeredSearch: MutableState<Any?>,
    private val lastSelection: LongValueState,
    private val onSuggestionClick: (Any?) -> Any?,
    private val searchKeyRequester: FocusRequester,
    private val searchMode: MutableState<Any?>,
) : (Any?) -> Unit {
    override fun invoke(keyword: Any?) {
        val now = System.currentTimeMillis()
        if (now - lastSelection.longValue < 400) return
        lastSelection.longValue = now
        isContentEmpty.value = false
        hasSearched.value = true
        hasTriggeredSearch.value = true
        onSuggestionClick(keyword)
        searchMode.value = SearchMode.RESULTS
        scope.launch {
            delay(300)
            focus(searchKeyRequester)
        }
    }
}

/**
 * Kind 1, keyed on isContentEmpty: while the screen holds focus and nothing loads, a search that found nothing
 * puts focus on the clear key, and a search with results on the first result. The second form is the movie search's
 * results grids' focus restore (SearchComposablesKt.subjectList kind 1, subjectGrid kind 2; restoreGridFocus).
 */
class FocusRestoreEffect private constructor(
    private val grid: Boolean,
    private val kind: Int,
    private val values: Array<Any?>,
) : suspend (CoroutineScope) -> Unit {
    constructor(
        clearButtonRequester: FocusRequester,
        isContentEmpty: MutableState<Any?>,
        latestSearched: State<*>,
        latestVisible: State<*>,
        searchKeyRequester: FocusRequester,
        latestLoading: State<*>,
        latestHasSearched: State<*>,
        latestHasResults: State<*>,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
        kind: Int,
    ) : this(false, kind, arrayOf(clearButtonRequester, isContentEmpty, latestSearched, latestVisible, searchKeyRequester,
        latestLoading, latestHasSearched, latestHasResults))

    constructor(
        index: Int,
        focusKey: State<*>,
        items: State<*>,
        itemKeys: MutableMap<Any?, Any?>,
        requester: FocusRequester,
        reportFocus: State<*>,
        loadMore: State<*>,
        focusedIndex: MutableIntState,
        gridState: LazyGridState,
        focusRequesters: MutableMap<Any?, Any?>,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
        kind: Int,
    ) : this(true, kind, arrayOf(index, focusKey, items, itemKeys, requester, reportFocus, loadMore, focusedIndex, gridState,
        focusRequesters))

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        val v = values
        if (grid) {
            if (kind != 1 && kind != 2) throw IllegalArgumentException("FocusRestoreEffect grid kind $kind")
            restoreGridFocus(v[0] as Int, v[1] as State<*>, v[2] as State<*>, v[3] as MutableMap<Any?, Any?>,
                v[4] as FocusRequester, v[5] as State<*>, v[6] as State<*>, v[7] as MutableIntState, v[8] as LazyGridState,
                v[9] as MutableMap<Any?, Any?>)
            return
        }
        when (kind) {
            1 -> {
                if (!flag(v[3] as State<*>) || flag(v[5] as State<*>) || !flag(v[2] as State<*>)) return
                if ((v[1] as MutableState<Any?>).value == true) {
                    focus(v[0] as FocusRequester)
                } else if (flag(v[6] as State<*>) && flag(v[7] as State<*>)) {
                    focus(v[4] as FocusRequester)
                }
            }
            else -> throw IllegalArgumentException("FocusRestoreEffect kind $kind")
        }
    }
}

/** Kind 0, keyed on suggestions, mode and triggered search: in FULL mode, once a triggered search has no suggestions left, focus returns to the keyboard. */
class ModeFocusEffect(
    private val hasSuggestions: Boolean,
    private val keyboardFocusRequester: FocusRequester,
    private val hasTriggeredSearch: MutableState<Any?>,
    private val searchMode: MutableState<Any?>,
    private val scope: CoroutineScope,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(effectScope: CoroutineScope) {
        when (kind) {
            0 -> if (searchMode.value == SearchMode.FULL && !hasSuggestions && hasTriggeredSearch.value == true) {
                scope.launch { focus(keyboardFocusRequester) }
            }
            else -> throw IllegalArgumentException("ModeFocusEffect kind $kind")
        }
    }
}

/**
 * Launched once when the screen opens: coming back (from the player) to a search that has results and a recorded
 * result, the results take the screen and focus, and the opened result is marked (openExecuted) for SelectionEffect;
 * otherwise the suggestion and clear-key focus indexes start at 0.
 */
class ResultsFocusEffect(
    private val hasSearchedQuery: Boolean,
    private val hasResults: Boolean,
    private val uiState: SearchUiState,
    private val clearButtonRequester: FocusRequester,
    private val searchKeyRequester: FocusRequester,
    private val showClearButton: MutableState<Any?>,
    private val searchMode: MutableState<Any?>,
    private val openExecuted: MutableState<Any?>,
    private val selectedSuggestionIndex: ParcelableIntState,
    private val scope: CoroutineScope,
    private val clearButtonFocusIndex: ParcelableIntState,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(effectScope: CoroutineScope) {
        selectedSuggestionIndex.intValue = 0
        clearButtonFocusIndex.intValue = 0
        // The keyboard panel (the layout's secondary panel, shown in FULL mode while this flag is set) slides in.
        showClearButton.value = true
        if (hasSearchedQuery && hasResults && (uiState.pendingPlayerRestore || uiState.lastFocusedResultId != null)) {
            searchMode.value = SearchMode.RESULTS
            openExecuted.value = true
            scope.launch {
                delay(16)
                if (!focus(searchKeyRequester)) focus(clearButtonRequester)
            }
        }
    }
}

/**
 * Keyed on openExecuted and the selected suggestion: after a result was opened and the screen is shown again,
 * focus goes back to the results (else the clear key), the pending restore is dropped (onSuggestionDismiss)
 * and openExecuted is cleared.
 */
class SelectionEffect(
    private val onSuggestionDismiss: () -> Any?,
    private val clearButtonRequester: FocusRequester,
    private val openExecuted: MutableState<Any?>,
    private val selectedSuggestionIndex: ParcelableIntState,
    private val latestVisible: State<*>,
    private val searchKeyRequester: FocusRequester,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (openExecuted.value != true || !flag(latestVisible)) return
        if (!focus(searchKeyRequester)) focus(clearButtonRequester)
        onSuggestionDismiss()
        selectedSuggestionIndex.intValue = 0
        openExecuted.value = false
    }
}

/**
 * Kind 0, keyed on the caller's selected index: the content's focus index follows it; a new index while the
 * keyboard shows and nothing was opened sends the clear-key index back to 0 (clear key hidden when it is).
 */
class IndexSyncEffect(
    private val selectedIndex: Int,
    private val contentFocusIndex: ParcelableIntState,
    private val isContentEmpty: MutableState<Any?>,
    private val openExecuted: MutableState<Any?>,
    private val searchMode: MutableState<Any?>,
    private val showClearButton: MutableState<Any?>,
    private val clearButtonFocusIndex: ParcelableIntState,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> {
                contentFocusIndex.intValue = selectedIndex
                if (searchMode.value == SearchMode.FULL && openExecuted.value != true && isContentEmpty.value != true &&
                    showClearButton.value != true) {
                    clearButtonFocusIndex.intValue = 0
                }
            }
            else -> throw IllegalArgumentException("IndexSyncEffect kind $kind")
        }
    }
}

/**
 * Kind 0, keyed on the clear-key focus index and the clear key's visibility: when the clear key that held focus
 * (index > 0) is hidden in FULL mode, focus moves to the keyboard and the index returns to 0.
 */
class SuggestionFocusEffect(
    private val keyboardFocusRequester: FocusRequester,
    private val clearButtonFocusIndex: ParcelableIntState,
    private val showClearButton: MutableState<Any?>,
    private val isContentEmpty: MutableState<Any?>,
    private val openExecuted: MutableState<Any?>,
    private val searchMode: MutableState<Any?>,
    private val scope: CoroutineScope,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(effectScope: CoroutineScope) {
        when (kind) {
            0 -> if (clearButtonFocusIndex.intValue > 0 && showClearButton.value != true && searchMode.value == SearchMode.FULL &&
                openExecuted.value != true) {
                clearButtonFocusIndex.intValue = 0
                if (isContentEmpty.value != true) scope.launch { focus(keyboardFocusRequester) }
            }
            else -> throw IllegalArgumentException("SuggestionFocusEffect kind $kind")
        }
    }
}

/**
 * Focus routing on any change of mode, flags, pending target or page: a pending target (pendingFocus) takes focus
 * and is cleared; otherwise, in RESULTS mode with nothing opened, focus goes to the first result when there are
 * results, else to the clear key when it shows, else to the suggestions, else to the keyboard (shown again if hidden).
 * onSearchAction (the caller's focus report) is not told here: the routing carries no index.
 */
class FocusRoutingEffect(
    private val searchKeyRequester: FocusRequester,
    private val keyboardFocusRequester: FocusRequester,
    private val openActionRequester: FocusRequester,
    private val hasResults: Boolean,
    private val clearButtonRequester: FocusRequester,
    @Suppress("unused") private val onSearchAction: (Any?) -> Any?,
    private val showClearButton: MutableState<Any?>,
    private val isContentEmpty: MutableState<Any?>,
    private val openExecuted: MutableState<Any?>,
    private val searchMode: MutableState<Any?>,
    private val pendingFocus: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val pending = pendingFocus.value as FocusRequester?
        if (pending != null) {
            focus(pending)
            pendingFocus.value = null
            return
        }
        if (searchMode.value != SearchMode.RESULTS || openExecuted.value == true) return
        delay(16)
        val done = (hasResults && isContentEmpty.value != true && focus(searchKeyRequester)) ||
            (showClearButton.value == true && focus(clearButtonRequester)) || focus(openActionRequester)
        if (!done && !focus(keyboardFocusRequester)) {
            // Nothing of the results only view can hold focus: the keyboard comes back.
            searchMode.value = SearchMode.FULL
            delay(16)
            focus(keyboardFocusRequester)
        }
    }
}

/**
 * Back on the search screen: from the results only (RESULTS) back to the keyboard (focus on the suggestions when
 * there are some, else the keyboard); in FULL mode a typed query is cleared first; an empty query goes back to
 * the categories.
 */
class BackNavigationAction(
    private val hasSuggestions: Boolean,
    private val openActionRequester: FocusRequester,
    private val keyboardFocusRequester: FocusRequester,
    private val query: String,
    private val onClearQuery: () -> Any?,
    private val onBackToCategories: () -> Any?,
    private val searchMode: MutableState<Any?>,
    private val scope: CoroutineScope,
) : () -> Unit {
    override fun invoke() {
        if (searchMode.value == SearchMode.RESULTS) {
            searchMode.value = SearchMode.FULL
            scope.launch {
                delay(16)
                if (!(hasSuggestions && focus(openActionRequester))) focus(keyboardFocusRequester)
            }
        } else if (query.isNotEmpty()) {
            onClearQuery()
            scope.launch { focus(keyboardFocusRequester) }
        } else {
            onBackToCategories()
        }
    }
}

/**
 * The search screen's content (the Box content of searchScreen): the first commit's live search layout
 * (SearchSectionContent) in a BoxWithConstraints, handed searchScreen's 40 values one for one, under the names it
 * declares them as: the back-button panel, the keyboard panel, the suggestion column and the results pane.
 */
class SearchScreenContent(
    private val showBackButton: Boolean,
    private val isKeyboardMode: Boolean,
    private val showClearButton: MutableState<Any?>,
    private val suggestedWidth: State<Dp>,
    private val focusRequester: FocusRequester,
    private val onFocusKeyboard: () -> Any?,
    private val onOpenKeyboard: () -> Any?,
    private val coroutineScope: CoroutineScope,
    private val searchMode: MutableState<Any?>,
    private val openActionRequester: FocusRequester,
    private val clearButtonRequester: FocusRequester,
    private val query: String,
    private val keyboardFocusRequester: FocusRequester,
    private val onQueryChange: (Any?) -> Any?,
    private val onClearQuery: () -> Any?,
    private val onFocusSuggestions: () -> Any?,
    private val onItemClick: () -> Any?,
    private val hasRequestedFirstFocus: MutableState<Any?>,
    private val hasTriggeredSearch: MutableState<Any?>,
    private val showSearch: Boolean,
    private val suggestions: List<*>,
    private val onSuggestionSelect: (Any?) -> Any?,
    private val onCloseClick: () -> Any?,
    private val showSearchPanel: MutableState<Any?>,
    private val searchKeyRequester: FocusRequester,
    private val isLiveTv: Boolean,
    private val uiState: SearchUiState,
    private val trimmedQuery: String,
    private val hasSearchedQuery: Boolean,
    private val movieResults: List<*>,
    private val radioResults: List<*>,
    private val onSuggestionDismiss: () -> Any?,
    private val hasSuggestions: Boolean,
    private val onNavigateToPlayer: (Any?, Any?) -> Any?,
    private val onPlayRadio: (Any?) -> Any?,
    private val hasSearched: MutableState<Any?>,
    private val lastSelection: LongValueState,
    private val selectedSuggestionIndex: ParcelableIntState,
    private val openExecuted: MutableState<Any?>,
    private val pendingFocus: MutableState<Any?>,
) : (BoxScope, Composer, Int) -> Unit {
    override fun invoke(scope: BoxScope, composer: Composer, changed: Int) = composeIn(composer) {
        val section = SearchSectionContent(
            showBackButton, isKeyboardMode, MutableValueOf(showClearButton), DpStateOf(suggestedWidth),
            FocusRequesterTarget(focusRequester), Lambda0Of(onFocusKeyboard), Lambda0Of(onOpenKeyboard), TaskScopeOf(coroutineScope),
            MutableValueOf(searchMode), FocusRequesterTarget(openActionRequester), FocusRequesterTarget(clearButtonRequester), query,
            FocusRequesterTarget(keyboardFocusRequester), Lambda1Of(onQueryChange), Lambda0Of(onClearQuery),
            Lambda0Of(onFocusSuggestions), Lambda0Of(onItemClick), MutableValueOf(hasRequestedFirstFocus),
            MutableValueOf(hasTriggeredSearch), showSearch, suggestions, Lambda1Of(onSuggestionSelect), Lambda0Of(onCloseClick),
            MutableValueOf(showSearchPanel), FocusRequesterTarget(searchKeyRequester), isLiveTv, uiState, trimmedQuery,
            hasSearchedQuery, movieResults, radioResults, Lambda0Of(onSuggestionDismiss), hasSuggestions,
            Lambda2Of(onNavigateToPlayer), Lambda1Of(onPlayRadio), MutableValueOf(hasSearched), LongValueOf(lastSelection),
            IntValueOf(selectedSuggestionIndex), MutableValueOf(openExecuted), MutableValueOf(pendingFocus),
        )
        BoxWithConstraints(Modifier.fillMaxSize()) { section.invoke(ConstraintsBoxScope(this), currentComposer, 0) }
    }
}
