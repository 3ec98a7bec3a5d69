// What LazyRowContent (the first commit's list content: one header item, then one item for each element of its list)
// names that exists nowhere, written from its body: the composable-lambda holder it builds its slots with
// (ContentSlot), the key and content-type functions of its rows, its header and row bodies, and its list state holder;
// and SearchScreenKt.launchRequestFocus's launch and focus task.
package app.core

import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job

/**
 * ContentSlot(key, block, tracked): Compose's composable lambda (ComposableLambdaImpl, internal to the runtime) under
 * the name LazyRowContent builds its slots with, for a list item's content (3 arguments) or an indexed item's (4).
 * The first commit's ContentSlot.java is another class, a copy of kotlinx's MutableStateFlow interface, which stays out.
 */
class ContentSlot(key: Int, block: Any, tracked: Boolean) :
    Function3<Any?, Any?, Any?, Unit>, Function4<Any?, Any?, Any?, Any?, Unit> {
    private val lambda: ComposableLambda = composableLambdaInstance(key, tracked, block)

    override fun invoke(scope: Any?, composer: Any?, changed: Any?) {
        lambda.invoke(scope, composer as Composer, changed as Int)
    }

    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?) {
        lambda.invoke(scope, index, composer as Composer, changed as Int)
    }
}

/** The row's key function (LazyRowContent's KeyFactory(29)): an element is its own key. */
class KeyFactory(private val kind: Int, marker: Byte) : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = item
}

/** The key of the row at an index: [keyOf] of the list's element there (LazyListScope.items' key by index). */
class ItemKeyGen(private val keyOf: (Any?) -> Any?, private val kind: Int, private val items: List<*>) : (Any?) -> Any? {
    override fun invoke(index: Any?): Any? = keyOf(items[index as Int])
}

/** The content type of the row at an index: none (LazyListScope.items' default content type). */
class ItemGenerator(private val items: List<*>, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(index: Any?): Any? = null
}

/** The list's state, which LazyRowContent hands to its header and rows. */
class LayoutInfo(@JvmField val state: LazyListState)

/** LazyRowContent's header item: its title. */
class RowHeaderSlot(
    private val initialIndex: Int,
    private val listState: LayoutInfo,
    private val title: String,
    private val itemContent: ActionCallback,
    private val headerContent: ClickAction,
    private val footerContent: ClickAction,
    private val keyProvider: ActionCallback,
    private val arrangement: StateHolder,
) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) = composeIn(composer) {
        Text(title)
    }
}

/** LazyRowContent's row at an index: the element's text; a click hands the element to itemContent. */
class RowItemSlot(
    private val items: List<*>,
    private val initialIndex: Int,
    private val listState: LayoutInfo,
    private val title: String,
    private val itemContent: ActionCallback,
    private val headerContent: ClickAction,
    private val footerContent: ClickAction,
    private val keyProvider: ActionCallback,
    private val arrangement: StateHolder,
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) = composeIn(composer) {
        val item = items[index]
        Text(item.toString(), Modifier.clickable { itemContent.invoke(item) })
    }
}

/** kotlinx.coroutines' launch in its default form (SearchScreenKt.launchRequestFocus): a null context or start takes launch's default. */
object Tasks {
    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Any, mask: Int): Job =
        Launcher.launch(scope, context, start, block, mask)
}

/** The task SearchScreenKt.launchRequestFocus launches: it asks [focusRequester] for focus. */
class RequestFocusTask(
    private val kind: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val focusRequester: FocusRequester,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        focusRequester.requestFocus()
    }
}
