// What SuggestionClickAction's kinds 0 and 1 and SearchResultsContent name that the first commit lacks, written from
// their calls: the suggestion search step, the grid scope's items, the channel grid item, the result list's sections,
// placeholders and rows, and the index-to-item key and content-type functions.
package app.core

import androidx.compose.foundation.ExperimentalFoundationApi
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
import androidx.compose.ui.unit.dp
import com.velranix.app.core.network.CategoryDto
import com.velranix.app.data.dto.ChannelDto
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
        ComposeCall.call(composer) {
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
        ComposeCall.call(composer) {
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
        ComposeCall.call(composer) {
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
        ComposeCall.call(composer) {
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
        override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) = ComposeCall.call(composer, body)
    }
}
