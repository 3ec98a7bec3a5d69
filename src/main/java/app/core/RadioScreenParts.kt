// The radio screen's (RadioScreenKt.RadioScreen) small callbacks, effects and grid content, written from their call sites.
package app.core

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.disabled
import androidx.compose.ui.text.style.TextAlign
import com.velranix.app.R
import com.velranix.app.data.dto.RadioDto
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The radio screen's focus hand-overs (kind picks which):
 * 10 the player bar hands focus down to the grid: the load task focuses the last focused card, or
 *    the first card (second) when none was focused yet;
 * 9 the player bar was closed: the grid takes focus again (the focus counter the tab effect watches);
 * 8 the tab bar hands focus down to the grid (the same counter).
 */
class RadioFocusAction(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val kind: Int,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            10 -> (third as () -> Unit)()
            9 -> (fourth as MutableIntState).intValue += 1
            8 -> (fourth as MutableIntState).intValue += 1
            else -> throw IllegalArgumentException("RadioFocusAction kind $kind")
        }
    }
}

/**
 * The radio screen's DisposableEffect: registers the RADIO trigger (the main navigation calls it
 * when focus enters the radio content): the player bar when a station is current, otherwise the grid.
 */
class RadioScreenDisposeEffect(
    @JvmField val registerTrigger: (Any?) -> Any?,
    @JvmField val currentRadio: State<RadioDto?>,
    @JvmField val scope: CoroutineScope,
    @JvmField val gridFocus: FocusRequester,
    @JvmField val loadTask: State<() -> Unit>,
    @JvmField val barFocus: State<FocusRequester>,
    @JvmField val pendingTarget: MutableState<FocusRequester?>,
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(effectScope: DisposableEffectScope): DisposableEffectResult {
        registerTrigger {
            if (currentRadio.value != null) {
                runCatching { barFocus.value.requestFocus() }
            } else {
                loadTask.value()
            }
            Unit
        }
        return effectScope.onDispose { }
    }
}

/**
 * LaunchedEffect(hasItems, false): the first time the grid has items, the screen has not taken focus
 * yet (firstFocusDone false), so it marks it and bumps the focus counter the tab effect watches.
 */
class StoreWriteAction(
    @JvmField val hasItems: Boolean,
    @JvmField val gridFocus: FocusRequester,
    @JvmField val firstFocusDone: MutableState<Boolean>,
    @JvmField val pendingTarget: MutableState<FocusRequester?>,
    @JvmField val focusCounter: MutableIntState,
    @JvmField val completion: Continuation<*>?,
    @JvmField val kind: Int,
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        if (hasItems && !firstFocusDone.value) {
            firstFocusDone.value = true
            focusCounter.intValue += 1
        }
        return Unit
    }
}

/** The dimmed content's semantics: while the station-unavailable dialog shows (flag), the content is disabled. */
class ConditionalModifierLambda(@JvmField val kind: Int, @JvmField val flag: Boolean) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        if (flag) receiver.disabled()
    }
}

/** The tab bar's player button: an open search closes first; otherwise the route's focus callback runs. */
class CallbackStateAction(
    @JvmField val callback: () -> Unit,
    @JvmField val searchVisible: MutableState<Boolean>,
    @JvmField val kind: Int,
) : () -> Unit {
    override fun invoke() {
        if (searchVisible.value) searchVisible.value = false else callback()
    }
}

/**
 * The station grid's preview key handler. The player bar sits right above the grid and the tab bar
 * above it, so the focus system's own Up/Down moves already reach them: the handler consumes no key.
 */
class GridKeyHandler(
    @JvmField val gridState: LazyGridState,
    @JvmField val barFocus: FocusRequester,
    @JvmField val onMoveUp: () -> Unit,
    @JvmField val currentRadio: State<RadioDto?>,
) : (KeyEvent) -> Boolean {
    override fun invoke(event: KeyEvent): Boolean = false
}

/**
 * The station grid: one card per station of the current list, each the first commit's grid item (UpdateStateContent mode 1:
 * a click plays the station, a long click marks it a favourite, the first card takes [firstFocus], Up on the first row goes
 * to the player bar while a station plays, else to the tab bar, and the focused card becomes the screen's pending focus
 * target). Its favourite mark reads the favourites' stream URLs.
 */
class RadioGridContent(
    @JvmField val items: List<RadioDto>,
    @JvmField val firstFocus: FocusRequester,
    @JvmField val favoriteIds: Set<*>,
    @JvmField val currentRadio: State<RadioDto?>,
    @JvmField val onMoveUp: () -> Unit,
    @JvmField val viewModel: RadioViewModel,
    @JvmField val barFocus: FocusRequester,
    @JvmField val searchVisible: MutableState<Boolean>,
    @JvmField val focusedIndex: MutableIntState,
    @JvmField val pendingTarget: MutableState<FocusRequester?>,
    @JvmField val selectedTab: MutableIntState,
    @JvmField val uiState: State<RadioUiState>,
) : (LazyGridScope) -> Unit {
    override fun invoke(scope: LazyGridScope) {
        val favoriteUrls = uiState.value.favorites.mapTo(HashSet()) { it.source_url }
        val item = UpdateStateContent(items, firstFocus, favoriteUrls, currentRadio as MutableState<*>, onMoveUp, viewModel, barFocus,
            searchVisible, focusedIndex, pendingTarget)
        scope.items(items.size, key = { index -> "radio_" + items[index].id + "_" + index }) { index ->
            item.invoke(object : LazyItemScope2 {}, index, currentComposer, 0)
        }
    }
}

/** The radio screen's statics: the retry button's label (RadioScreenKt's error box). */
object RadioScreenSingletons {
    @JvmField
    val retryButtonContent: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.common_retry)) }
}

/** A centered message filling its box (the radio tab's empty-list text; qs2.g hands on here). */
@Composable
fun RadioEmptyMessage(text: String, modifier: Modifier) {
    Box(modifier, contentAlignment = Alignment.Center) {
        Text(text, color = AppColors.TextSecondary, textAlign = TextAlign.Center)
    }
}

