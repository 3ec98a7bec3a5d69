package app.core

import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.unit.dp

/** ErrorThemes' holder of a shared composable content: Compose's composableLambdaInstance(key, tracked, block). */
class ComposableLambda(key: Int, block: Any, tracked: Boolean) :
    Function3<Any?, Composer, Int, Any?> by composableLambdaInstance(key, tracked, block)

/**
 * ListSection.Items: the movies screen's hero slider item (ComposeContentLambda case 0): the hero titles in a row,
 * each a button handing its title to [onClick] (the ActionDispatcher2 the case remembers).
 */
object ListSection {
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun Items(items: List<*>, onClick: (Any?) -> Any?) {
        androidx.compose.foundation.lazy.LazyRow(
            horizontalArrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(12.dp),
        ) {
            items(items.size) { index ->
                val item = items[index]
                val title = (item as? com.velranix.app.data.dto.MovieSubject)?.title ?: item.toString()
                androidx.compose.material3.TextButton(onClick = { onClick(item) }) { androidx.compose.material3.Text(title) }
            }
        }
    }
}

/** Two states set at once (kind 10: the inbox overflow menu's last entry closes the menu [first] and opens [second]). */
class StatePairAction(private val first: androidx.compose.runtime.MutableState<Any?>,
                      private val second: androidx.compose.runtime.MutableState<Any?>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        first.value = false
        second.value = true
    }
}

/**
 * The inbox list's Back button (kind 2, ComposeContentLambda case 5; the TV list's last item, SliderLambda kind 1): in selection mode it ends the
 * selection ([viewModel].clearSelection), otherwise it goes back ([onBack]).
 */
class ActionButtons(private val viewModel: InboxViewModel, private val onBack: () -> Any?,
                    private val uiState: androidx.compose.runtime.State<Any?>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        if ((uiState.value as InboxUiState).selectionMode) viewModel.clearSelection() else onBack()
    }
}

/**
 * The player overlay's main action (kind 13, ComposeContentLambda's default body): the overlay closes ([visible] false)
 * and [callback] receives whether the player was active.
 */
class MovieCardAction(private val viewModel: PlayerViewModel, private val callback: (Any?) -> Any?,
                      private val playerState: androidx.compose.runtime.State<Any?>,
                      private val visible: androidx.compose.runtime.MutableState<Any?>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        visible.value = false
        callback(PlayerStates.isActive(playerState.value))
    }
}

/** The player overlay's two other actions: [callback] receives [direction] (0 the first, 1 the second). */
class NavAction(private val viewModel: PlayerViewModel, private val callback: (Any?) -> Any?, private val direction: Int) : () -> Unit {
    override fun invoke() {
        callback(direction)
    }
}

/**
 * MediaUtils.ScreenContent (ComposeContentLambda case 1, a scaffold's content): the active category's channels from
 * ChannelsViewModel inside [padding]; a click hands the channel to [onChannel] (ChannelActionHandler kind 1).
 */
@androidx.compose.runtime.Composable
fun ChannelsScreenContent(padding: androidx.compose.foundation.layout.PaddingValues, onChannel: (Any?) -> Any?) {
    val context = androidx.compose.ui.platform.LocalContext.current
    val model = androidx.lifecycle.viewmodel.compose.viewModel<ChannelsViewModel>(
        factory = GraphViewModelFactory.of(context.applicationContext as android.app.Application))
    val state by model.state.collectAsState()
    val channels = state.categories.getOrNull(state.activeCategoryIndex)?.channels.orEmpty()
    androidx.compose.foundation.lazy.LazyColumn(androidx.compose.ui.Modifier.padding(padding)) {
        items(channels.size) { index ->
            val channel = channels[index]
            androidx.compose.material3.TextButton(onClick = { onChannel(channel) }) {
                androidx.compose.material3.Text(channel.title ?: "")
            }
        }
    }
}

/**
 * SettingsOptionRow.Overlay's body (ComposeContentLambda's default case): while [visible], a row of the three actions,
 * the main one labelled by whether the player is active.
 */
@androidx.compose.runtime.Composable
fun PlayerActionsOverlay(visible: Boolean, playerActive: Boolean, onMain: () -> Any?, onFirst: () -> Any?, onSecond: () -> Any?) {
    if (!visible) return
    androidx.compose.foundation.layout.Row(horizontalArrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(12.dp)) {
        androidx.compose.material3.TextButton(onClick = { onFirst() }) { androidx.compose.material3.Text("◀") }
        androidx.compose.material3.TextButton(onClick = { onMain() }) { androidx.compose.material3.Text(if (playerActive) "❚❚" else "▶") }
        androidx.compose.material3.TextButton(onClick = { onSecond() }) { androidx.compose.material3.Text("▶▶") }
    }
}

/**
 * The phone inbox top bar's menu holder (ContentLambda6 kind 1's third slot): the bar hands it to its two icon contents
 * (MenuHandlersContent); the first commit calls no member of it.
 */
class MenuHandlers

/** The phone inbox top bar's icons (ContentLambda6 kind 1): kind 0 the selection's clear icon, kind 1 the overflow menu's. */
class MenuHandlersContent(private val handlers: MenuHandlers, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = inboxIconIn(composer) {
        if (kind == 0) {
            androidx.compose.material3.Icon(Icons.Filled.Clear,
                androidx.compose.ui.res.stringResource(com.velranix.app.R.string.notifications_cancel_selection))
        } else {
            androidx.compose.material3.Icon(Icons.Filled.MoreVert,
                androidx.compose.ui.res.stringResource(com.velranix.app.R.string.notifications_cd))
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun inboxIconIn(composer: Composer, body: @androidx.compose.runtime.Composable () -> Unit) =
        (body as (Composer, Int) -> Unit)(composer, 0)
}

/** The phone inbox top bar's selection actions (ContentLambda6 kind 1): kind 1 clears the selection, kind 2 selects all. */
class ContentLambda6Action(private val viewModel: InboxViewModel, private val kind: Int) : NoArgFunction {
    override fun invoke(): Any? = if (kind == 2) viewModel.selectAll() else viewModel.clearSelection()
}

/** Box's measure policy for an alignment (rememberBoxMeasurePolicy without the remember), as LayoutPolicy. */
object BoxPolicies {
    @JvmStatic
    fun forAlignment(alignment: androidx.compose.ui.Alignment, propagateMinConstraints: Boolean): LayoutPolicy =
        LayoutPolicy(d60.d(alignment, propagateMinConstraints))
}


/**
 * material3's DropdownMenu(expanded, onDismissRequest, modifier, offset, scrollState, properties, shape, containerColor,
 * tonalElevation, shadowElevation, content) as the phone inbox's overflow menu calls it; the slots after modifier are
 * only ever passed as defaults.
 */
object localQueue2 {
    @JvmStatic
    fun ProgressIndicatorContent(
        expanded: Boolean, onDismissRequest: () -> Any?, modifier: androidx.compose.ui.Modifier?, offset: Long,
        scrollState: Any?, properties: Any?, shape: Any?, containerColor: Long, tonalElevation: Float, shadowElevation: Float,
        content: Function3<androidx.compose.foundation.layout.ColumnScope, Composer, Int, Any?>, composer: Composer, changed: Int,
    ) = menuIn(composer) {
        androidx.compose.material3.DropdownMenu(expanded, { onDismissRequest() }, modifier ?: androidx.compose.ui.Modifier) {
            content.invoke(this, androidx.compose.runtime.currentComposer, 0)
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun menuIn(composer: Composer, body: @androidx.compose.runtime.Composable () -> Unit) =
        (body as (Composer, Int) -> Unit)(composer, 0)
}
