// What DeferredLambda's kinds 0 and 3 (a LazyColumn / LazyRow of indexed rows) name that exists nowhere, written from
// its calls: the shrunk ComposableLambdaImpl form ln0(key, block, tracked), the rows IndexedItemContent(list, index,
// onSelect, kind) (the first commit's IndexedItemContent is a copy of Material3's TabRow lambda and stays out), and the
// row's key and content-type lambdas. Their look is inferred from their parameters.
package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** Shrunk name of a ComposableLambdaImpl holding a LazyList row body (key and tracked are the compiler's). */
class ln0(val key: Int, val block: Any, val tracked: Boolean) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyItemScope, row: Int, composer: Composer, changed: Int) =
        (block as Function4<LazyItemScope, Int, Composer, Int, Unit>).invoke(scope, row, composer, changed)
}

/**
 * Row [row] of [list] (kind 0 a column row, kind 1 a row item): the item's text, marked when it is the one at [index];
 * a click hands the item to [onSelect].
 */
class IndexedItemContent(val list: List<*>, val index: Int, val onSelect: Function1<Any?, *>, val kind: Int) :
    Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, row: Int, composer: Composer, changed: Int) {
        composeIn(composer) {
            val item = list[row]
            val marked = row == index
            Text(item.toString(), Modifier.background(if (marked) Color.White.copy(alpha = 0.2f) else Color.Transparent)
                .clickable { onSelect.invoke(item) }.padding(if (kind == 0) 12.dp else 8.dp),
                color = if (marked) Color.White else Color.LightGray)
        }
    }
}

/** The key an item of a row list gives (kind names the list; the item's text serves all). */
class ItemKeySelector(val kind: Int) : Function1<Any?, Any> {
    override fun invoke(item: Any?): Any = item.toString()
}

/** LazyList key of row [index]: the row's position with [selector]'s key of its item, so equal items stay distinct. */
class IndexedKeyLambda(val selector: Function1<Any?, Any>, val list: List<*>, val kind: Int) : Function1<Int, Any> {
    override fun invoke(index: Int): Any = "$index:${selector.invoke(list[index])}"
}

/** LazyList content type of row [index]: none (all rows alike). */
class IndexedContentTypeLambda(val kind: Int, val list: List<*>) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? = null
}

