// The search content's effects and lambdas that the first commit lacks, written from SearchComposablesKt.searchContent's calls.
package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.AsyncImage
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
 * The search content itself (the root Box's content): in FULL mode the on-screen keyboard (SearchComposablesKt's letter
 * rows, space/delete/clear), in RESULTS mode a button back to it; the suggestions column; then the filter tabs over the
 * searched movies (a grid; the end loads the next page) or, before a search, the hot rankings (UiBlocks.movieRankSection).
 * A movie/series opens its details (onPlayResource) or, without that, the player.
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

    private val accent get() = Color(accentColor.toULong())

    private fun open(id: String?, subjectType: Int) {
        if (id.isNullOrEmpty()) return
        val type = contentTypeOf(subjectType)
        if (onPlayResource != null) onPlayResource.invoke(id, type) else onNavigateToPlayer.invoke(id, type)
    }

    @Composable
    private fun Body() {
        Row(Modifier.fillMaxSize().padding(horizontal = 24.dp), horizontalArrangement = Arrangement.spacedBy(16.dp)) {
            if (isFullMode) Keyboard() else {
                // RESULTS mode: only a way back to the keyboard.
                Column(Modifier.fillMaxHeight().width(72.dp)) {
                    OutlinedButton(onClick = { showFullMode.invoke() }, modifier = Modifier.focusRequester(fullModeFocus)) { Text("⌨") }
                }
            }
            val width = when (val value = suggestedWidth.value) {
                is Dp -> value.value
                is Float -> value
                else -> 0f
            }
            if (suggestionsVisible && suggestions.isNotEmpty() && width > 1f) {
                LazyColumn(Modifier.width(width.dp).fillMaxHeight()) {
                    items(suggestions.size) { index ->
                        val suggestion = suggestions[index]?.toString() ?: ""
                        TextButton(onClick = { onSuggestionSelected.invoke(suggestion) }, modifier = Modifier.fillMaxWidth()) {
                            Text(suggestion, maxLines = 1)
                        }
                    }
                }
            }
            Column(Modifier.weight(1f).fillMaxHeight()) {
                Tabs()
                Results()
            }
        }
    }

    @Composable
    private fun Keyboard() {
        Column(Modifier.width(SearchComposablesKt.keyboardWidth.dp).fillMaxHeight(), verticalArrangement = Arrangement.spacedBy(6.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                if (onExit != null) {
                    TextButton(onClick = { closeSearchContent.invoke(); onExit.invoke() }, modifier = Modifier.focusRequester(closeFocus)) {
                        Text("←")
                    }
                }
                Text(query.ifEmpty { "Search" }, fontSize = 18.sp, maxLines = 1, color = if (query.isEmpty()) Color.Gray else Color.White)
            }
            SearchComposablesKt.keyboardLetterRows.forEachIndexed { row, keys ->
                Row(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
                    keys.forEachIndexed { column, key ->
                        val first = row == 0 && column == 0
                        Text(
                            key, fontSize = 16.sp, color = Color.White,
                            modifier = Modifier.size(36.dp).clip(RoundedCornerShape(6.dp))
                                .then(if (first) Modifier.focusRequester(keyboardFocus) else Modifier)
                                .onFocusChanged { if (it.hasFocus) keyboardSettled.value = true }
                                .background(Color(0x33FFFFFF))
                                .clickable { onQueryChange.invoke(query + key) }
                                .padding(8.dp),
                        )
                    }
                }
            }
            Row(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
                OutlinedButton(onClick = { onQueryChange.invoke("$query ") }) { Text("␣") }
                OutlinedButton(onClick = { if (query.isNotEmpty()) onQueryChange.invoke(query.dropLast(1)) }) { Text("⌫") }
                OutlinedButton(onClick = { onClearQuery.invoke() }, modifier = Modifier.focusRequester(clearFocus)) { Text("✕") }
            }
            if (movies.isNotEmpty() || rank.isNotEmpty()) {
                TextButton(onClick = { focusResults.invoke() }) { Text("→") }
            }
        }
    }

    @Composable
    private fun Tabs() {
        Row(
            Modifier.fillMaxWidth().padding(vertical = 8.dp).onFocusChanged { tabsFocused.value = it.hasFocus },
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            for (tab in SearchTab.values()) {
                val selected = selectedTab.value == tab
                val label = when (tab) {
                    SearchTab.ALL -> "All"
                    SearchTab.MOVIES -> "Movies"
                    SearchTab.SERIES -> "Series"
                }
                if (selected) {
                    Button(onClick = { selectedTab.value = tab }, modifier = Modifier.focusRequester(tabFocus)) { Text(label) }
                } else {
                    OutlinedButton(onClick = { selectedTab.value = tab }) { Text(label) }
                }
            }
        }
    }

    @Composable
    private fun Results() {
        when {
            uiState.isLoading && movies.isEmpty() -> Box { CircularProgressIndicator(color = accent) }
            showResultsPane && movies.isEmpty() ->
                Text(uiState.error ?: "No results for \"$trimmedQuery\"", color = Color.Gray)
            showResultsPane -> MovieGrid()
            uiState.rankError != null -> Column {
                Text(uiState.rankError ?: "", color = Color.Gray)
                Button(onClick = { onRetryRank.invoke() }, modifier = Modifier.focusRequester(retryFocus)) { Text("Retry") }
            }
            uiState.isLoadingRank -> Box { CircularProgressIndicator(color = accent) }
            else -> RankSections()
        }
    }

    @Composable
    private fun Box(content: @Composable () -> Unit) {
        androidx.compose.foundation.layout.Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { content() }
    }

    @Composable
    private fun MovieGrid() {
        // The card at lastFocusedIndex carries the remembered focus target, for the focus restore.
        val cardFocus = remember { FocusRequester() }
        SideEffect { focusTarget.value = cardFocus }
        val restoreIndex = lastFocusedIndex.intValue.coerceIn(0, (movies.size - 1).coerceAtLeast(0))
        LazyVerticalGrid(
            columns = GridCells.Adaptive(150.dp), modifier = Modifier.fillMaxSize(),
            horizontalArrangement = Arrangement.spacedBy(12.dp), verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            items(movies.size) { index ->
                val subject = movies[index] as MovieSubject
                if (index == movies.size - 1 && uiState.hasMore && !uiState.isLoadingMore) {
                    LaunchedEffect(movies.size) { onLoadMore.invoke() }
                }
                Column(
                    Modifier.fillMaxWidth()
                        .then(if (index == restoreIndex) Modifier.focusRequester(cardFocus) else Modifier)
                        .onFocusChanged {
                            if (it.hasFocus) {
                                lastFocusedIndex.intValue = index
                                onResultsFocused?.invoke()
                            }
                        }
                        .clickable { open(subject.subjectId, subject.subjectType) },
                ) {
                    AsyncImage(
                        model = subject.cover?.displayUrl, contentDescription = subject.title,
                        modifier = Modifier.fillMaxWidth().height(210.dp).clip(RoundedCornerShape(8.dp)), contentScale = ContentScale.Crop,
                    )
                    Spacer(Modifier.height(4.dp))
                    Text(subject.title ?: "", fontSize = 14.sp, maxLines = 2, color = Color.White)
                }
            }
        }
    }

    @Composable
    private fun RankSections() {
        val kept = rank.toHashSet()
        LazyColumn(Modifier.fillMaxSize()) {
            val categories = uiState.movieRank?.hot.orEmpty()
            items(categories.size) { index ->
                val category = categories[index]
                val items = ArrayList(category.items.orEmpty().filter { it in kept })
                if (items.isNotEmpty()) {
                    UiBlocks.movieRankSection(category, items) { item ->
                        val rankItem = item as MovieSearchRankItem
                        open(rankItem.subjectId, rankItem.subjectType)
                    }
                }
            }
        }
    }
}
