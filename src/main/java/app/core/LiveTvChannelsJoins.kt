// Names the first commit's live TV, radio and StreamFree parts (ScrollSyncer, ComposableContent3, DpadUpHandler,
// AnimatedContentTransform, StatusIconContent, PlaybackPollTask, ModeSyncCollector, FlowCollectContinuation) call and
// that exist nowhere, written from those callers: what they draw and do is inferred from the calls; each says so.
package app.core

import android.os.SystemClock
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.velranix.app.data.dto.ChannelDto
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.InternalForInheritanceCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector

/** The list state of a horizontal pager row (ScrollSyncer's, ComposableContent3's row): foundation's LazyListState. */
class ChannelPager(@JvmField val state: LazyListState)

/** The job ScrollSyncer keeps of its last scroll: the launched coroutine's Job. */
@OptIn(InternalForInheritanceCoroutinesApi::class)
class LaunchedJob(job: Job) : Job by job

/** ScrollSyncer's scroll: the pager's list scrolls to [index] at [offset] (kind 0, the only one built). */
class ScrollRestartCoroutine(
    private val syncer: ScrollSyncer,
    private val index: Int,
    private val offset: Int,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        syncer.listState.state.animateScrollToItem(index, offset)
    }
}

/**
 * The row content of ComposableContent3 (written from that caller): one item a label (its [labelMap] entry, else the
 * item), which scrolls the row to itself and hands the item to [onSelect] when clicked. Its look is inferred.
 */
class ContentLambda7(
    private val items: List<*>,
    private val itemMap: Map<*, *>,
    private val labelMap: Map<*, *>,
    private val layoutInfo: TriFunction?,
    private val density: DensityInfo?,
    private val cornerRadius: Float,
    private val title: String?,
    private val pager: ChannelPager,
    private val syncer: ScrollSyncer,
    private val onSelect: Function1<Any?, Any?>,
    private val leadingPadding: MutableState<*>,
    private val trailingPadding: MutableState<*>,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.itemsIndexed(items) { index, item ->
            val label = (labelMap[item] ?: item).toString()
            Text(label, Modifier.clickable {
                syncer.restartScroll(index, 0)
                onSelect(item)
            }.padding(8.dp))
        }
    }
}

/** A category of channels as AnimatedContentTransform picks one by its id. */
class ChannelGroup(@JvmField val id: Int, @JvmField val channels: List<*>?)

/**
 * Two actions as one (AnimatedContentTransform's kind 1): the list's exit hands false to [primary] (its shown flag) and
 * then runs [secondary]. Inferred from the caller, which passes a one-argument and a no-argument action.
 */
class ChainedAction(
    private val primary: Function1<Any?, Any?>,
    private val secondary: Function0<Any?>,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        primary(false)
        secondary()
    }
}

/**
 * The channel list AnimatedContentTransform draws (written from that caller): the [items] in a column, the one with
 * [selectedId] marked, starting at [startIndex]; a channel's click goes to [onChannelClick]. Its look is inferred.
 */
object ChannelListScreen {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun channelList(
        items: List<*>, startIndex: Int, selectedId: Int?, focusEnabled: Boolean, onExit: Function0<*>?, onMore: Function0<*>?,
        onChannelClick: Function1<Any?, Any?>?, modifier: Modifier?, startPadding: Float, topPadding: Float, endPadding: Float,
        bottomPadding: Float, spacing: Float, composer: Composer, changed: Int, defaults: Int,
    ) {
        val body: @Composable () -> Unit = {
            val state = rememberLazyListState(startIndex.coerceAtLeast(0))
            LazyColumn(modifier ?: Modifier.fillMaxWidth(), state = state) {
                itemsIndexed(items) { _, item ->
                    val channel = item as? ChannelDto
                    val name = channel?.title ?: item.toString()
                    val marked = channel != null && channel.id == selectedId
                    Text(if (marked) "▶ $name" else name,
                        Modifier.fillMaxWidth().then(if (focusEnabled) Modifier.focusable() else Modifier)
                            .clickable { onChannelClick?.invoke(item) }.padding(8.dp))
                }
            }
        }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}

/** An Int slot of a sectioned screen (DpadUpHandler's section index, focus target, button): a snapshot MutableIntState. */
class IntValueState(value: Int) : MutableIntState by mutableIntStateOf(value) {
    val current: Int get() = intValue
}

/** The remembered focus position of each section (section index to item index), as DpadUpHandler hands it on. */
class ItemPositionMap : HashMap<Int, Int>()

object LiveTvChannelsJoins {
    /** CheckUtils.moveToSection's body (DpadUpHandler's up/down between sections). */
    @JvmStatic
    fun moveToSection(sections: List<*>, sectionIndex: IntValueState, focusTarget: IntValueState, focusRequester: FocusRequester,
            itemPositions: ItemPositionMap, delta: Int) {
        if (sections.isEmpty()) return
        val next = (sectionIndex.current + delta).coerceIn(0, sections.size - 1)
        sectionIndex.intValue = next
        focusTarget.intValue = itemPositions[next] ?: 0
        focusRequester.requestFocus()
    }
}

/** The default colour of a text style as StatusIconContent reads it (a disabled row's tint). */
class TextStyleSource(@JvmField val defaultColor: Long)

/** Icon(painterResource(iconRes)) with IconComposables.Icon's defaults bits (4: no modifier, 8: Icon's own tint). */
object ResourceIcons {
    @JvmStatic
    @Composable
    fun icon(iconRes: Int, contentDescription: String?, modifier: Modifier?, tint: Long, defaults: Int) {
        val color = if (defaults and 8 != 0) LocalContentColor.current else Color(tint.toULong())
        Icon(painterResource(iconRes), contentDescription, if (defaults and 4 != 0 || modifier == null) Modifier else modifier, color)
    }
}

/** Where collectWithAdapter/collectWithAdapterSecond send what they collect: each value with the adapter's mode. */
fun interface FlowCollectTarget {
    suspend fun onValue(mode: Int, value: Any?)
}

/** The collector of collectWithAdapter (mode 1) and collectWithAdapterSecond (mode 3): hands each value to [target]. */
fun FlowCollectAdapter(target: FlowCollectTarget, mode: Int): FlowCollector<Any?> = FlowCollector { target.onValue(mode, it) }

/** A restore the live TV screen still has to apply (PlaybackPollTask waits for it): the player's pending restore. */
typealias PendingFocus = PlayerRestoreState

/** A section of the live TV channel grid: its channels, and whether they have loaded. */
class ChannelSection(@JvmField val items: List<*>, @JvmField val isReady: Boolean)

/** The item list of a channel section (PlaybackPollTask hands it on): the items shown and when they were last set. */
class ItemListController {
    @JvmField val items = ArrayList<Any?>()
    @JvmField var lastUpdateTime = 0L
}

/** Whether the overlay reports the user interacting (PlaybackPollTask's guard): its flag. */
fun LiveTvComposables.isInteracting(overlay: MutableState<Boolean>): Boolean = overlay.value

/**
 * PlaybackPollTask's first selection (written from that caller): the controller takes the first section's channels, and
 * the selection goes to [initialIndex] (the first channel when none) split into row and column over [columnCount].
 */
fun LiveTvComposables.applyInitialSelection(
    pendingFocus: PendingFocus?, listController: ItemListController, sections: List<ChannelSection>, overlayState: MutableState<Boolean>,
    listState: MutableState<Any>, gridState: MutableState<Any>, focusedRow: MutableState<Any>, focusedColumn: MutableState<Any>,
    focusTarget: MutableState<Any>, rowIndex: ParcelableIntState, pendingScroll: MutableState<Any>, scrollOffset: MutableState<Any>,
    columnCount: Int, initialIndex: Int?, columnIndex: ParcelableIntState?,
) {
    listController.items.clear()
    listController.items.addAll(sections.first().items)
    listController.lastUpdateTime = SystemClock.uptimeMillis()
    syncSelection(columnCount, initialIndex, columnIndex, focusedColumn, focusTarget, focusedRow, rowIndex)
    pendingScroll.value = rowIndex.intValue
    scrollOffset.value = 0
}

/** The selection again (PlaybackPollTask, after the layout settles): row and column of [initialIndex]. */
fun LiveTvComposables.syncSelection(
    columnCount: Int, initialIndex: Int?, columnIndex: ParcelableIntState?, focusedColumn: MutableState<Any>,
    focusTarget: MutableState<Any>, focusedRow: MutableState<Any>, rowIndex: ParcelableIntState,
) {
    val index = initialIndex ?: 0
    val columns = columnCount.coerceAtLeast(1)
    focusedRow.value = index / columns
    focusedColumn.value = index % columns
    focusTarget.value = index
    rowIndex.intValue = index / columns
    columnIndex?.intValue = index % columns
}

/** Whether the subscription section is busy (ModeSyncCollector's focus for ordinal 12): its loading flag. */
val SettingsUiState.isSubscriptionsSaving: Boolean get() = subscriptionLoading
