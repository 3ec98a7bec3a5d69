// What SuggestionClickAction's kinds 0 and 1 and SearchResultsContent name that the first commit lacks, written from
// their calls: the suggestion search step, the grid scope's items, the channel grid item, the result list's sections,
// placeholders and rows, and the index-to-item key and content-type functions.
package app.core

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.invisibleToUser
import kotlinx.coroutines.launch
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.unit.dp
import com.velranix.app.core.network.CategoryDto
import com.velranix.app.data.dto.ChannelDto
import com.velranix.app.data.dto.MovieSearchRankItem
import com.velranix.app.data.dto.MovieSubject
import kotlinx.coroutines.CoroutineScope

/**
 * SuggestionClickAction kind 0's step: the typed query is searched, the results mode shows, focus goes to the voice
 * launcher (retried over frames, since each step can recompose), and the initial-focus flag is cleared.
 */
class SuggestionSearchJob(
    private val onSearch: (String) -> Unit,
    private val query: String,
    private val focusTarget: FocusRequester,
    private val resultState: MutableState<SearchMode>,
    private val initialFocus: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        onSearch(query)
        withFrameNanos { }
        resultState.value = SearchMode.RESULTS
        repeat(3) {
            withFrameNanos { }
            runCatching { focusTarget.requestFocus() }
        }
        initialFocus.value = false
    }
}

/** LazyGridScope under its shrunk name: M is items(count, key, span, contentType, itemContent). */
class jw2(private val scope: LazyGridScope) {
    @Suppress("UNCHECKED_CAST")
    fun M(count: Int, key: Function1<*, *>?, span: Function2<*, *, *>?, contentType: Function1<*, *>, itemContent: Any) {
        scope.items(
            count, key as ((Int) -> Any)?, span as (LazyGridItemSpanScope.(Int) -> GridItemSpan)?,
            contentType as (Int) -> Any?, itemContent as @Composable LazyGridItemScope.(Int) -> Unit,
        )
    }
}

/** A lazy list or grid key from an item: [key] takes (index, item) or the item alone. */
class IndexedItemKey(private val key: Any, private val items: List<*>) : (Int) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(index: Int): Any? = when (key) {
        is Function2<*, *, *> -> (key as Function2<Any?, Any?, Any?>)(index, items[index])
        else -> (key as Function1<Any?, Any?>)(items[index])
    }
}

/** A lazy list or grid content type: the item's class, so rows of one kind share their compositions. */
open class ListIndexLambda(private val items: List<*>, @Suppress("UNUSED_PARAMETER") kind: Int) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = items[index]?.javaClass?.name
}

/** The result rows' content type (SearchResultsContent): the same as the grid's. */
class ItemKeyFunction(items: List<*>, kind: Int) : ListIndexLambda(items, kind)

/** A channel suggestion of SuggestionClickAction kind 1's grid: its title, which a click searches. */
class GridItemContent(
    private val items: List<*>,
    @Suppress("UNUSED_PARAMETER") logos: Map<*, *>,
    @Suppress("UNUSED_PARAMETER") fallbackLogos: Map<*, *>,
    @Suppress("UNUSED_PARAMETER") sameItems: List<*>,
    @Suppress("UNUSED_PARAMETER") action: Function0<*>,
    @Suppress("UNUSED_PARAMETER") fallbackUrl: Function3<*, *, *, *>,
    private val onSearch: Function1<Any?, *>,
    private val visible: MutableState<Boolean>,
    private val loading: MutableState<Boolean>,
) : Function4<LazyGridItemScope, Int, Composer, Int, Unit> {
    override fun invoke(scope: LazyGridItemScope, index: Int, composer: Composer, changed: Int) {
        val title = (items[index] as? ChannelDto)?.title ?: items[index].toString()
        composeIn(composer) {
            Text(title, Modifier.padding(8.dp).clickable {
                visible.value = true
                loading.value = false
                onSearch(title)
            })
        }
    }
}

/** LazyListScope under the name SearchResultsContent uses: L is item(key, content), M is items(count, key, type, content). */
interface LazyListScope : androidx.compose.foundation.lazy.LazyListScope {
    @Suppress("UNCHECKED_CAST")
    fun M(count: Int, key: Function1<*, *>?, contentType: Function1<*, *>, itemContent: Any) {
        items(count, key as ((Int) -> Any)?, contentType as (Int) -> Any?, itemContent as @Composable LazyItemScope.(Int) -> Unit)
    }

    companion object {
        @JvmStatic
        @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
        fun L(scope: androidx.compose.foundation.lazy.LazyListScope, key: Any?, content: Any, mask: Int) {
            scope.item(key, null, content as @Composable LazyItemScope.() -> Unit)
        }
    }
}

/** The recent searches: each entry searches again on a click, its ✕ removes it. */
class RecentSectionContent(
    private val recent: List<*>,
    private val onRecentClick: Function1<Any?, *>,
    private val onRecentRemove: Function1<Any?, *>,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        composeIn(composer) {
            Column(Modifier.fillMaxWidth().padding(vertical = 4.dp)) {
                for (entry in recent) {
                    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                        Text(entry.toString(), Modifier.padding(8.dp).clickable { onRecentClick(entry) })
                        TextButton(onClick = { onRecentRemove(entry) }) { Text("✕") }
                    }
                }
            }
        }
    }
}

/** The category row (its list state [rowState]): a Clear button while a query is typed, then each category; a pick hands on its index. */
class CategorySectionContent(
    private val categoryCount: Int,
    private val query: String,
    @Suppress("UNUSED_PARAMETER") compact: Boolean,
    private val onClearQuery: Function0<*>,
    private val rowState: LazyListState,
    private val categories: List<*>,
    private val selectedCategory: Int,
    private val onCategorySelect: Function1<Any?, *>,
) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        composeIn(composer) {
            LazyRow(Modifier.fillMaxWidth(), state = rowState, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                if (query.isNotEmpty()) item { TextButton(onClick = { onClearQuery() }) { Text("Clear") } }
                items(maxOf(categoryCount, categories.size)) { index ->
                    val category = categories.getOrNull(index)
                    val label = (category as? CategoryDto)?.name ?: category?.toString().orEmpty()
                    TextButton(onClick = { onCategorySelect(index) }) {
                        Text(if (index == selectedCategory) "• $label" else label)
                    }
                }
            }
        }
    }
}

/** A result row: the channel's title, marked when selected; a click opens it, a long press selects it. */
class SearchItemContent(
    private val results: List<*>,
    private val selectedIds: Set<*>,
    private val onItemClick: Function1<Any?, *>,
    private val onItemLongClick: Function1<Any?, *>,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    @OptIn(ExperimentalFoundationApi::class)
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        val item = results[index]
        val channel = item as? ChannelDto
        val title = channel?.title ?: item.toString()
        val selected = channel != null && channel.id in selectedIds
        composeIn(composer) {
            Text(
                if (selected) "✓ $title" else title,
                Modifier.fillMaxWidth().combinedClickable(onLongClick = { onItemLongClick(item) }, onClick = { onItemClick(item) })
                    .padding(8.dp),
            )
        }
    }
}

/** The result list's fixed items: searching, loading, no results for the query, and the footer's space. */
object PlaceholderSlots {
    @JvmField val searching: Function3<LazyItemScope, Composer, Int, Unit> = slot { Text("Searching…", Modifier.padding(8.dp)) }
    @JvmField val loading: Function3<LazyItemScope, Composer, Int, Unit> = slot { CircularProgressIndicator(Modifier.padding(8.dp)) }
    @JvmField val emptySearch: Function3<LazyItemScope, Composer, Int, Unit> = slot { Text("No results", Modifier.padding(8.dp)) }
    @JvmField val footer: Function3<LazyItemScope, Composer, Int, Unit> = slot { Spacer(Modifier.height(24.dp)) }

    private fun slot(body: @Composable () -> Unit) = object : Function3<LazyItemScope, Composer, Int, Unit> {
        override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) = composeIn(composer, body)
    }
}

/** A lazy list item's scope under the name ComposableInvocation kind 0 hands to CoroutineUtils2.renderItem. */
interface ItemScope : LazyItemScope

/** ComposableInvocation's composables that the first commit lacks: segmented tabs and an action button. */
object SearchResultsUi {
    /** A row of tabs; the selected one is marked, a pick hands on its index. */
    @JvmStatic
    fun segmentedTabs(tabs: List<*>, selected: Int, onTabSelected: Function1<Any?, *>, modifier: Modifier?, composer: Composer, changed: Int) =
        composeIn(composer) {
            Row(modifier ?: Modifier, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                tabs.forEachIndexed { index, tab ->
                    TextButton(onClick = { onTabSelected(index) }) { Text(if (index == selected) "• $tab" else tab.toString()) }
                }
            }
        }

    /** A button showing [label] that runs [onClick], focusable through [focusRequester]. */
    @JvmStatic
    fun actionButton(label: String, onClick: Function0<*>, focusRequester: FocusRequester?, composer: Composer, changed: Int, defaults: Int) =
        composeIn(composer) {
            TextButton(onClick = { onClick() }, modifier = if (focusRequester != null) Modifier.focusRequester(focusRequester) else Modifier) {
                Text(label)
            }
        }
}

/** BoxWithConstraints' scope under the name SearchLayoutContent takes: a() is the available width in dp. */
interface p60 : BoxWithConstraintsScope {
    fun a(): Float = maxWidth.value
}

/**
 * SearchLayoutContent's remembered lambdas by kind: 1 and 3 slide the header and the keyboard in from the left, 2 and
 * 4 out to the left (offsets of the full width); 5 is the focus anchor's semantics, hidden from accessibility.
 */
class SearchLayoutLambdas(private val kind: Int) : (Any?) -> Any? {
    @OptIn(ExperimentalComposeUiApi::class)
    override fun invoke(arg: Any?): Any? = when (kind) {
        5 -> (arg as SemanticsPropertyReceiver).invisibleToUser()
        else -> -(arg as Int)
    }
}

/**
 * SearchLayoutContent's column beside the results (shown in RESULTS mode): the same composable as the first commit's
 * AnimatedVisibilityContent mode 1 (its search action button), whose arguments it takes in the same order.
 */
class HeaderContent(
    private val buttonFocus: FocusRequester,
    private val showPredicate: Function0<*>,
    private val hidePredicate: Function0<*>,
    private val scope: CoroutineScope,
    private val searchMode: MutableState<*>,
    private val enterFocus: FocusRequester,
    private val exitFocus: FocusRequester,
    private val kind: Int,
) : Function3<AnimatedVisibilityScope, Composer, Int, Unit> {
    override fun invoke(visibilityScope: AnimatedVisibilityScope, composer: Composer, changed: Int) {
        AnimatedVisibilityContent(buttonFocus, showPredicate, hidePredicate, scope, searchMode, enterFocus, exitFocus, kind)
            .invoke(visibilityScope, composer, changed)
    }
}

/**
 * SearchLayoutContent's keyboard (shown in FULL mode): the first commit's SearchComposablesKt.keyboard over the typed
 * query; its keys edit the query (KeyInput), Right runs [onExitRight], Up [onExitUp], and its focus settles the keyboard.
 */
class OverlayContent(
    private val query: String,
    private val accentColor: Long,
    private val keyboardFocus: FocusRequester,
    private val onQueryChange: Function1<Any?, *>,
    private val onClearQuery: Function0<*>,
    private val onExitRight: Function0<*>,
    private val onExitUp: Function0<*>?,
    private val keyboardSettled: MutableState<Boolean>,
) : Function3<AnimatedVisibilityScope, Composer, Int, Unit> {
    override fun invoke(scope: AnimatedVisibilityScope, composer: Composer, changed: Int) {
        SearchComposablesKt.keyboard(query, accentColor, keyboardFocus, KeyInput(query, onQueryChange, onClearQuery), onExitRight,
            { onExitUp?.invoke() }, { focused: Any? -> if (focused == true) keyboardSettled.value = true }, composer, 0)
    }
}

/** Left out of the suggestions (SearchLayoutContent): in FULL mode focus goes to the keyboard, else [focusKeyboard] brings it back. */
class SuggestionAction(
    private val keyboardFocus: FocusRequester,
    private val focusKeyboard: Function0<*>,
    private val searchMode: MutableState<SearchMode>,
    @Suppress("UNUSED_PARAMETER") scope: CoroutineScope,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : () -> Unit {
    override fun invoke() {
        if (searchMode.value == SearchMode.FULL && runCatching { keyboardFocus.requestFocus() }.isSuccess) return
        focusKeyboard()
    }
}

/** A state setter (SearchLayoutContent kinds 11-14): the value given becomes the state's. */
class StateLambdas(@Suppress("UNUSED_PARAMETER") kind: Int, private val state: MutableState<Any?>) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        state.value = value
    }
}

/**
 * Left out of the tabs and the results (SearchLayoutContent kinds 0 and 1): to the suggestions' [suggestionFocus] when
 * there are suggestions, else [onEmpty] (back to the keyboard).
 */
class ResultAction(
    private val items: List<*>,
    private val suggestionFocus: FocusRequester,
    @Suppress("UNUSED_PARAMETER") keyboardFocus: FocusRequester,
    private val onEmpty: Function0<*>,
    @Suppress("UNUSED_PARAMETER") searchMode: MutableState<SearchMode>,
    @Suppress("UNUSED_PARAMETER") scope: CoroutineScope,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : () -> Unit {
    override fun invoke() {
        if (items.isNotEmpty() && runCatching { suggestionFocus.requestFocus() }.isSuccess) return
        onEmpty()
    }
}

/** A callback handed on when there is one (SearchLayoutContent kind 8: the tabs' full-search action, the screen's exit). */
class CallbackLambdas(@Suppress("UNUSED_PARAMETER") kind: Int, private val callback: Function0<*>?) : () -> Unit {
    override fun invoke() {
        callback?.invoke()
    }
}

/** The results taking focus (SearchLayoutContent kind 3): runs [action] when there is one; the pending restore is done. */
class StateCallbackAction(private val action: Function0<*>?, private val restorePending: MutableState<Boolean>, @Suppress("UNUSED_PARAMETER") kind: Int) : () -> Unit {
    override fun invoke() {
        action?.invoke()
        restorePending.value = false
    }
}

/** Back to the keyboard from the results (SearchLayoutContent): the FULL mode shows, the tab's focus cleared. */
class SelectionAction(
    private val scope: CoroutineScope,
    private val keyboardSettled: MutableState<Boolean>,
    private val tabsFocused: MutableState<Boolean>,
    private val searchMode: MutableState<SearchMode>,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : () -> Unit {
    override fun invoke() {
        tabsFocused.value = false
        keyboardSettled.value = false
        scope.launch { searchMode.value = SearchMode.FULL }
    }
}

/**
 * A result's open action (SearchLayoutContent kinds 0-3, the pane's item actions): while the screen shows, the title's id
 * and its detail type (subject type 1 a movie, else a series) go to [first], or to [second] when there is no [first].
 */
class DragCallback(
    private val enabled: Boolean,
    private val first: Function2<Any?, Any?, *>?,
    private val second: Function2<Any?, Any?, *>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : (Any?) -> Unit {
    override fun invoke(item: Any?) {
        if (!enabled) return
        val (id, subjectType) = when (item) {
            is MovieSubject -> item.subjectId to item.subjectType
            is MovieSearchRankItem -> item.subjectId to item.subjectType
            else -> return
        }
        if (id.isNullOrEmpty()) return
        (first ?: second)?.invoke(id, if (subjectType == 1) "movie" else "series")
    }
}
