// The radio pager's (PagerContent) parts, written from its own use and the radio screen's parts: its state, its
// rows' clicks, its pages' contents and the pull-to-refresh pane each page sits in.
package app.core

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.velranix.app.R
import com.velranix.app.data.dto.RadioDto

/** The pager's state: the favourites' stream URLs (a row's mark), the favourites page's list, loading and the load error. */
class RadioScreenData(
    @JvmField val favoriteUrls: Set<String>,
    @JvmField val favorites: List<RadioDto>,
    @JvmField val isLoading: Boolean,
    @JvmField val error: String?,
)

/** The pager's pullToRefresh reference as it casts it: BoundFunctionRef (ReceiverInvoker's base) implements it. */
interface FunctionTraits

/** A radio row's clicks: kind 0 (2 on the grid's cards, UpdateStateContent mode 1) plays the station, kind 1 (3) marks or unmarks it a favourite. */
class ItemClickLambda(
    @JvmField val viewModel: RadioViewModel,
    @JvmField val item: RadioDto,
    @JvmField val kind: Int,
) : Func0 {
    override fun invoke(): Any? {
        if (kind == 0 || kind == 2) viewModel.playRadio(item) else viewModel.toggleFavourite(item)
        return Unit
    }
}

/** An empty page's message: page 1 has no favourites, any other page no stations. */
class PageLambda(@JvmField val page: Int, @JvmField val state: State<*>) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composeIn(composer) {
        val text = if (page == 1) stringResource(R.string.radio_no_favorites) else stringResource(R.string.radio_no_results, "")
        RadioEmptyMessage(text, Modifier.fillMaxSize())
    }
}

/** A page's list: one row per station, each drawn by the pager's kind 0 (the row's scope as the pager's ItemScope). */
class ListLambda(
    @JvmField val items: List<*>,
    @JvmField val state: State<*>,
    @JvmField val viewModel: RadioViewModel,
    @JvmField val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composeIn(composer) {
        val row = PagerContent(items, viewModel, state, 0)
        LazyColumn(Modifier.fillMaxSize()) {
            items(items.size) { index ->
                val scope = this
                row.invoke(object : ItemScope, LazyItemScope by scope {}, index, currentComposer, 0)
            }
        }
    }
}

/** The pull-to-refresh pane each pager page sits in: pulling down calls onRefresh. */
object RefreshablePane {
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic
    @Composable
    fun show(onRefresh: Func0, modifier: Modifier? = null, refreshing: Boolean = false, offset: Float = 0f, content: Function2<Composer, Int, Any?>) {
        PullToRefreshBox(refreshing, { onRefresh.invoke() }, modifier ?: Modifier.fillMaxSize()) { content.invoke(currentComposer, 0) }
    }
}

/** The pager's first page while it loads. */
object RefreshContents {
    @JvmField
    val loading: @Composable () -> Unit = { CircularProgressIndicator() }
}

/** One radio row: the station's card, marked when a favourite. */
object DefaultItemsKt {
    @JvmStatic
    @Composable
    fun radioItem(item: RadioDto, isFavorite: Boolean, onClick: Func0, onFavoriteClick: Func0) {
        RadioItemUi.RadioItemCard(item, isFavorite, onClick, onFavoriteClick, null, Modifier, 240f, 180f, null, null, null, currentComposer, 0, 0x20)
    }
}
