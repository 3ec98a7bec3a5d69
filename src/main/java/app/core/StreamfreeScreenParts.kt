// The StreamFree screen's lambdas (StreamfreeUtilKt's CategoryChip, CategoryBar, CategoryList and StreamfreeScreen): chip content, focus and scroll actions, and effects.
package app.core

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.velranix.app.data.dto.StreamfreeStreamDto
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Runs a composable BoxScope body (here and in InboxScreenParts) with the caller's composer. The Compose compiler makes
 * the body a ComposableLambda, which Kotlin's function-type cast rejects (it is a Function2 first), so that form is invoked
 * through its own type.
 */
@Suppress("UNCHECKED_CAST")
internal fun runBoxComposable(body: @Composable BoxScope.() -> Unit, scope: BoxScope, composer: Composer) {
    val f: Any = body
    if (f is androidx.compose.runtime.internal.ComposableLambda) f.invoke(scope, composer, 0)
    else (f as (BoxScope, Composer, Int) -> Unit)(scope, composer, 0)
}

/** The focus requester registered under [key] once its item is composed (null if it doesn't show up within a second). */
private suspend fun awaitRequester(requesters: SnapshotStateMap<Any?, Any?>, key: Any?): FocusRequester? =
    withTimeoutOrNull(1000L) { snapshotFlow { requesters[key] as? FocusRequester }.first { it != null } }

/** A requester not yet attached to a node throws; focus then stays where it is. */
private fun tryFocus(requester: FocusRequester?) {
    if (requester != null) runCatching { requester.requestFocus() }
}

/** The index of [stream] in the screen's current streams (matched by StreamfreeUtilKt.streamCacheKey), or -1. */
private fun indexOfStream(streams: List<*>, stream: StreamfreeStreamDto): Int {
    val key = StreamfreeUtilKt.streamCacheKey(stream)
    return streams.indexOfFirst { StreamfreeUtilKt.streamCacheKey(it as StreamfreeStreamDto) == key }
}

/** A category chip's content: its icon and label, drawn on the primary colour's contrast when selected. */
class ChipContent private constructor(
    private val selected: Boolean,
    private val icon: ImageVector?,
    private val label: String,
    private val contentColor: Long,
    private val kind: Int,
) : (BoxScope, Composer, Int) -> Unit {
    constructor(selected: Boolean, icon: ImageVector, label: String) : this(selected, icon, label, 0L, 0)

    /** Kind 1: the search screen's filter chip label in its content colour (SearchComposablesKt.filterChip; searchChipLabel). */
    constructor(label: String, contentColor: Long, kind: Int) : this(false, null, label, contentColor, kind)

    override fun invoke(scope: BoxScope, composer: Composer, changed: Int) = if (kind == 1) {
        searchChipLabel(label, contentColor, composer)
    } else runBoxComposable({
        val icon = icon!!
        val color = if (selected) MaterialTheme.colorScheme.onPrimary else Color.White
        Row(
            Modifier.align(Alignment.Center).padding(horizontal = 14.dp, vertical = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(icon, contentDescription = null, modifier = Modifier.size(18.dp), tint = color)
            Text(label, color = color, fontSize = 14.sp, fontWeight = if (selected) FontWeight.SemiBold else FontWeight.Medium, maxLines = 1)
        }
    }, scope, composer)
}

/**
 * A category chip's DisposableEffect (keyed on its position and the selected index): registers the chip's focus requester under its
 * position; on leaving, removes it, and the selected chip drops a pending focus request (its requester is detached).
 */
class FocusLambda(
    private val position: Int,
    private val selectedIndex: Int,
    private val kind: Int,
    private val requesters: SnapshotStateMap<Any?, Any?>,
    private val requester: FocusRequester,
    private val onPending: Function1<Any?, Any?>,
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        requesters[position] = requester
        return object : DisposableEffectResult {
            override fun dispose() {
                if (requesters[position] === requester) requesters.remove(position)
                if (position == selectedIndex) onPending.invoke(null)
            }
        }
    }
}

/** The category row's "focus the selected chip": scrolls the row to it when it isn't composed, then requests its focus. */
class ScrollLambda(
    private val scope: CoroutineScope,
    private val selectedIndex: Int,
    private val focusedIndex: MutableIntState,
    private val requesters: SnapshotStateMap<Any?, Any?>,
    private val listState: LazyListState,
) : () -> Unit {
    override fun invoke() {
        scope.launch {
            if (requesters[selectedIndex] == null) listState.scrollToItem(selectedIndex)
            focusedIndex.intValue = selectedIndex
            tryFocus(awaitRequester(requesters, selectedIndex))
        }
    }
}

/** Keyed on the selected index: a new selection drops a pending chip focus request and scrolls the row to the selected chip if it is out of view. */
class ScrollEffect(
    private val selectedIndex: Int,
    private val listState: LazyListState,
    private val requesters: SnapshotStateMap<Any?, Any?>,
    private val focusedIndex: MutableIntState,
    private val onPending: Function1<Any?, Any?>,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        onPending.invoke(null)
        if (listState.layoutInfo.visibleItemsInfo.none { it.index == selectedIndex }) {
            listState.animateScrollToItem(selectedIndex)
        }
        return Unit
    }
}

/** Once per entry into composition: loads the selected category's streams (a fresh cache is kept). */
class InitEffect(private val model: StreamfreeCategoriesViewModel, completion: Continuation<*>?, private val kind: Int) :
    suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        model.loadCategories(false)
        return Unit
    }
}

/**
 * Focuses a card of the stream grid: invoked with (index or null, scroll). A null index takes the first visible card; scroll = true
 * scrolls the grid to the card first. Without such a card the grid's own focus target is asked.
 */
class StreamfreeFocusEffect(
    private val scope: CoroutineScope,
    private val model: StreamfreeCategoriesViewModel,
    private val gridTarget: FocusRequester,
    private val gridState: LazyGridState,
    private val registry: SnapshotStateMap<Any?, Any?>,
) : (Any?, Any?) -> Unit {
    override fun invoke(index: Any?, scroll: Any?) {
        scope.launch {
            val streams = (model.uiState.value as CategoriesUiState).streams
            val target = index as? Int ?: gridState.firstVisibleItemIndex
            if (target !in streams.indices) {
                tryFocus(gridTarget)
                return@launch
            }
            if (scroll == true) gridState.scrollToItem(target)
            tryFocus(awaitRequester(registry, StreamfreeUtilKt.streamCacheKey(streams[target] as StreamfreeStreamDto)) ?: gridTarget)
        }
    }
}

/** The category row's "move to content": focuses the grid's first visible card. */
class EffectLambda(private val kind: Int, private val focusGrid: Function2<Any?, Any?, Any?>) : () -> Unit {
    override fun invoke() {
        focusGrid.invoke(null, false)
    }
}

/**
 * Moves focus into the screen (the action the screen registers with its route): to the selected stream's card when it is listed,
 * else to the grid when it has streams, else to the category row.
 */
class NavigateLambda(
    private val model: StreamfreeCategoriesViewModel,
    private val focusGrid: Function2<Any?, Any?, Any?>,
    private val moveToContent: Function0<Any?>,
    private val categoryFocus: State<Any?>,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        val state = model.uiState.value as CategoriesUiState
        val selected = state.selectedStream
        val index = if (selected != null) indexOfStream(state.streams, selected) else -1
        when {
            index >= 0 -> focusGrid.invoke(index, true)
            state.streams.isNotEmpty() -> moveToContent.invoke()
            else -> (categoryFocus.value as? Function0<*>)?.invoke()
        }
    }
}

/** Keyed on the pending focus target: requests its focus once, then clears it. */
class ClearEffect(private val pending: MutableState<Any?>, completion: Continuation<*>?, private val kind: Int) :
    suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val target = pending.value as? FocusRequester ?: return Unit
        tryFocus(target)
        pending.value = null
        return Unit
    }
}

/**
 * Hands the route the screen's focus-entry trigger (the tab rail runs it for the STREAMFREE tab): it runs the screen's current
 * action. The route's handler takes no null, so leaving keeps the entry (a left screen's scope no longer launches).
 */
class DisposeLambda(private val onRegister: Function1<Any?, Any?>, private val action: State<Any?>, private val kind: Int) :
    (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        onRegister.invoke({ (action.value as Function0<*>).invoke(); Unit })
        return object : DisposableEffectResult {
            override fun dispose() {
            }
        }
    }
}

/** While the screen is shown: each resume refreshes the streams (StreamfreeCategoriesViewModel.refresh keeps a fresh cache). */
class LifecycleLambda(private val owner: LifecycleOwner, private val kind: Int, private val model: StreamfreeCategoriesViewModel) :
    (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) model.refresh()
        }
        owner.lifecycle.addObserver(observer)
        return object : DisposableEffectResult {
            override fun dispose() {
                owner.lifecycle.removeObserver(observer)
            }
        }
    }
}

/**
 * Keyed on the lifecycle state, the selected stream and the stream count: back on the resumed screen with a selected stream (the one
 * last opened), focuses its card (StreamRetryTask scrolls the grid to it) and clears the selection.
 */
class RestoreEffect(
    private val owner: LifecycleOwner,
    private val model: StreamfreeCategoriesViewModel,
    private val uiState: State<Any?>,
    private val lifecycleState: State<Any?>,
    private val gridTarget: FocusRequester,
    private val gridState: LazyGridState,
    private val registry: SnapshotStateMap<Any?, Any?>,
    private val gridFocused: MutableState<Any?>,
    private val categoryFocus: MutableState<Any?>,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val state = uiState.value as CategoriesUiState
        val selected = state.selectedStream ?: return Unit
        val lifecycle = lifecycleState.value as? Lifecycle.State ?: owner.lifecycle.currentState
        if (!lifecycle.isAtLeast(Lifecycle.State.RESUMED)) return Unit
        // Not listed (yet): a later stream count re-runs this effect.
        val index = indexOfStream(state.streams, selected)
        if (index < 0) return Unit
        // The first commit's retrying focus (StreamRetryTask): the grid first, then the card, scrolled to, up to 8 times.
        @Suppress("UNCHECKED_CAST")
        StreamRetryTask(model, StreamfreeUtilKt.streamCacheKey(selected), index, gridTarget, gridState, registry as SnapshotStateMap<String, FocusRequester>).run()
        model.clearSelection()
        return Unit
    }
}
