// Names the first commit's TV player channel panel parts (ChannelListContent, ItemsLazyLambda) call and that exist nowhere, written
// from those callers: the panel SettingsOptionRow.ChannelDetailPanel (drawn here by channelDetailPanel), the player view model's
// references and lambdas ChannelListContent remembers, the player steps they name, and the Compose helpers of the category item.
// What the panel draws and what its unnamed callbacks do is inferred from the calls; each says so.
package app.core

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import com.velranix.app.data.dto.ChannelDto
import com.velranix.app.data.dto.StreamfreeStreamDto
import com.velranix.app.data.dto.displayTitle
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** A channel's sources load ahead of its choice (the panel's focused channel): the player's source cache loads them. */
fun PlayerViewModel.prefetchChannel(channelId: Int) = sources.prefetchChannel(channelId)

/** The StreamFree category the panel shows ([index] of the state's StreamFree categories); its events load once (StreamfreeStepsJoins.kt). */
fun PlayerViewModel.selectStreamfreeCategory(index: Int) = selectStreamfreeCategoryAt(index)

/** The played channel becomes a favourite or stops being one (the channel repository's toggle, as the live TV list's long press). */
fun PlayerViewModel.toggleCurrentChannelFavourite() {
    val channel = uiState.value.currentChannel ?: return
    viewModelScope.launch { channelsRepository.toggleFavourite(channel) }
}

/** ChannelListContent's one-argument references to the player view model: kind 0 prefetchChannel, 1 selectStreamfreeCategory. */
class PlayerMethodReference(
    arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, private val kind: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (Int) -> Any? {
    override fun invoke(p0: Int): Any? {
        val viewModel = receiver as PlayerViewModel
        when (kind) {
            0 -> viewModel.prefetchChannel(p0)
            1 -> viewModel.selectStreamfreeCategory(p0)
            else -> throw IllegalArgumentException("PlayerMethodReference kind $kind")
        }
        return Unit
    }
}

/** ChannelListContent's no-argument reference to the player view model: kind 18 toggleCurrentChannelFavourite. */
class ActionReference(
    arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, private val kind: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            18 -> (receiver as PlayerViewModel).toggleCurrentChannelFavourite()
            else -> throw IllegalArgumentException("ActionReference kind $kind")
        }
        return Unit
    }
}

/**
 * A pick in the channel panel (inferred from ChannelListContent, which hands the panel's [listShown] state): kind 4 a channel,
 * which the player switches to (playChannel, as the channel keys), kind 5 a StreamFree event, which the player switches to (the
 * first commit's stream switch, StreamfreeCoroutine case 9); either closes the panel.
 */
class ViewModelStateLambda(
    private val viewModel: PlayerViewModel, private val listShown: MutableState<Any?>, private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(item: Any?) {
        when (kind) {
            4 -> (item as? ChannelDto)?.let { viewModel.playChannel(it.id, ChannelSelectionAction(5)) }
            5 -> (item as? StreamfreeStreamDto)?.let { viewModel.switchStreamfreeStream(it) }
            else -> throw IllegalArgumentException("ViewModelStateLambda kind $kind")
        }
        listShown.value = false
    }
}

/** Kind 14: the panel hands over to the player's other panel (inferred): the list closes and the [otherShown] panel opens. */
class StatePairLambda(private val listShown: MutableState<Any?>, private val otherShown: MutableState<Any?>, private val kind: Int) :
    () -> Unit {
    override fun invoke() {
        when (kind) {
            14 -> {
                listShown.value = false
                otherShown.value = true
            }
            else -> throw IllegalArgumentException("StatePairLambda kind $kind")
        }
    }
}

/** Kind 26: the panel's dismissal (inferred): the list closes and the player's [onDismiss] runs. */
class ViewModelDismissLambda(
    @Suppress("unused") private val viewModel: PlayerViewModel, private val onDismiss: () -> Any?,
    private val listShown: MutableState<Any?>, private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            26 -> {
                listShown.value = false
                onDismiss()
            }
            else -> throw IllegalArgumentException("ViewModelDismissLambda kind $kind")
        }
    }
}

/** A rounded shape under the name ItemsLazyLambda keeps it: Compose's shape. */
class RoundedShape(shape: RoundedCornerShape) : CornerShape(shape)

/** Box's measure policy under the name ItemsLazyLambda keeps it: Compose's policy (the same instance for the same arguments). */
class BoxMeasurePolicy(policy: MeasurePolicy) : MeasurePolicy by policy

/** The empty modifier ItemsLazyLambda starts from. */
object UiModifierRoot {
    @JvmField val EMPTY: Modifier = Modifier
}

/** Compose foundation's Modifier.clickable with its defaults mask (bit 1: enabled by default). */
object ClickableModifiers {
    @JvmStatic
    fun clickable(modifier: Modifier, enabled: Boolean, onClickLabel: String?, onClick: () -> Any?, defaults: Int): Modifier =
        modifier.clickable(enabled = enabled || defaults and 1 != 0, onClickLabel = onClickLabel) { onClick() }
}

/** ComposeUiNode's constructor and setters under the names ItemsLazyLambda reads: the app's holders of them. */
object UiNodeSetters {
    @JvmField val factory: NodeFactory = ComposeNodeHolders.constructor
    @JvmField val setMeasurePolicy: Any = ComposeNodeHolders.setPolicy
    @JvmField val setLocalMap: Any = ComposeNodeHolders.setLocals
    @JvmField val setKeyHash: Any = ComposeNodeHolders.setHash
    @JvmField val applyOnAttach: Any = ComposeNodeHolders.applyHash
    @JvmField val setModifier: Any = ComposeNodeHolders.setModifier
}

/**
 * SettingsOptionRow.ChannelDetailPanel's body: the TV player's channel panel, in plain form from ChannelListContent's arguments.
 * [layout] SIDEBAR shows the categories in a column beside the channel list (each category the first commit's ItemsLazyLambda),
 * ROW shows them in a row above it. In [streamfreeMode] the categories are the StreamFree ones and the list holds the events.
 * A focused channel is prefetched; a pick goes to [onChannelClick] / [onStreamClick]; the header shows the played [title] and,
 * in [favouriteMode], its favourite star ([onToggleFavourite]), a close mark ([onClose]) and a switch mark ([onSwitchPanel]);
 * Back runs [onDismiss]. The look, the marks and the key bindings are inferred.
 */
@Composable
@Suppress("UNCHECKED_CAST")
internal fun ChannelDetailPanelContent(
    channels: List<*>, categories: List<*>, selectedCategoryIndex: Int, onSelectCategory: Function1<*, *>, selectedChannelId: Int,
    currentChannel: ChannelDto?, title: String?, thumbnailUrl: String?, onPrefetchChannel: Function1<*, *>,
    onChannelClick: Function1<*, *>, onClose: Function0<*>, onSwitchPanel: Function0<*>, onToggleFavourite: Function0<*>,
    isFavourite: Boolean, favouriteMode: Boolean, onDismiss: Function0<*>, streamfreeMode: Boolean, streamfreeCategories: List<*>,
    streamfreeSelectedCategoryIndex: Int, streamfreeCurrentStreamKey: String?, streamfreeCurrentMatchTimestamp: Long?,
    onSelectStreamfreeCategory: Function1<*, *>, onStreamClick: Function1<*, *>, focusRequester: FocusRequester?,
    layout: LiveTvChannelLayout?, modifier: Modifier,
) {
    val selectCategory = onSelectCategory as (Any?) -> Any?
    val selectStreamfreeCategory = onSelectStreamfreeCategory as (Any?) -> Any?
    val prefetch = onPrefetchChannel as (Any?) -> Any?
    val channelClick = onChannelClick as (Any?) -> Any?
    val streamClick = onStreamClick as (Any?) -> Any?
    BackHandler { onDismiss.invoke() }
    val selectedColor = Color(0xFF2E6BE6).value.toLong()
    val categoryList: @Composable (Modifier, Boolean) -> Unit = { listModifier, vertical ->
        if (streamfreeMode) {
            val chips: @Composable (Int, Any?) -> Unit = { index, category ->
                val label = (category as? CategoryItem)?.label ?: category.toString()
                val marked = index == streamfreeSelectedCategoryIndex
                Text(label, Modifier.clickable { selectStreamfreeCategory(index) }
                    .background(if (marked) Color(selectedColor.toULong()) else Color.Transparent, RoundedCornerShape(20.dp))
                    .padding(horizontal = 16.dp, vertical = 9.dp), color = Color.White)
            }
            if (vertical) LazyColumn(listModifier) { itemsIndexed(streamfreeCategories) { i, c -> chips(i, c) } }
            else LazyRow(listModifier, horizontalArrangement = Arrangement.spacedBy(8.dp)) { itemsIndexed(streamfreeCategories) { i, c -> chips(i, c) } }
        } else {
            // The first commit's category item: a click selects the category at its index.
            val item = ItemsLazyLambda(categories, selectedCategoryIndex, selectedColor, onSelectCategory, onSelectCategory)
            if (vertical) LazyColumn(listModifier) { items(categories.size) { index -> item.invoke(this, index, currentComposer, 0) } }
            else LazyRow(listModifier, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                items(categories.size) { index -> item.invoke(this, index, currentComposer, 0) }
            }
        }
    }
    val entries: @Composable (Modifier) -> Unit = { listModifier ->
        LazyColumn(if (focusRequester != null) listModifier.focusRequester(focusRequester) else listModifier) {
            itemsIndexed(channels) { _, item ->
                when (item) {
                    is ChannelDto -> {
                        val name = item.displayTitle()
                        Text(if (item.id == selectedChannelId) "▶ $name" else name, color = Color.White,
                            modifier = Modifier.fillMaxWidth().onFocusChanged { if (it.isFocused) prefetch(item.id) }
                                .clickable { channelClick(item) }.padding(horizontal = 16.dp, vertical = 10.dp))
                    }
                    is StreamfreeStreamDto -> {
                        val name = item.name.ifBlank { item.streamKey }
                        Text(if (item.streamKey == streamfreeCurrentStreamKey) "▶ $name" else name, color = Color.White,
                            modifier = Modifier.fillMaxWidth().clickable { streamClick(item) }.padding(horizontal = 16.dp, vertical = 10.dp))
                    }
                    else -> Text(item.toString(), color = Color.White, modifier = Modifier.padding(horizontal = 16.dp, vertical = 10.dp))
                }
            }
        }
    }
    Column(modifier.background(Color(0xE6101216))) {
        Row(Modifier.fillMaxWidth().padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
            Text(title?.takeIf { it.isNotBlank() } ?: currentChannel?.displayTitle().orEmpty(), Modifier.weight(1f), color = Color.White)
            if (favouriteMode) {
                Text(if (isFavourite) "★" else "☆", Modifier.clickable { onToggleFavourite.invoke() }.padding(8.dp), color = Color.White)
            }
            Text("⇄", Modifier.clickable { onSwitchPanel.invoke() }.padding(8.dp), color = Color.White)
            Text("✕", Modifier.clickable { onClose.invoke() }.padding(8.dp), color = Color.White)
        }
        if (layout == LiveTvChannelLayout.ROW) {
            categoryList(Modifier.fillMaxWidth().padding(horizontal = 16.dp), false)
            entries(Modifier.fillMaxWidth().weight(1f))
        } else {
            Row(Modifier.fillMaxWidth().weight(1f)) {
                categoryList(Modifier.width(240.dp).fillMaxHeight().padding(horizontal = 8.dp), true)
                entries(Modifier.weight(1f).fillMaxHeight())
            }
        }
    }
}

/** Compose's centre alignment under the name the play/pause content keeps it (PlayPauseContent). */
class CenterAlignment(alignment: Alignment) : Alignment by alignment

/**
 * The play/pause button's progress (PlayPauseContent): material3's CircularProgressIndicator, [size] dp wide; [modifier] null
 * (defaults bit 1) is Modifier. [changed] is the caller's change mask.
 */
object LoadingSpinner {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun show(size: Int, changed: Int, defaults: Int, composer: Composer, modifier: Modifier?) {
        val body: @Composable () -> Unit = {
            CircularProgressIndicator((if (defaults and 1 != 0 || modifier == null) Modifier else modifier).size(size.dp),
                color = Color.White, strokeWidth = 2.dp)
        }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }

    /** material3's CircularProgressIndicator(modifier) with its default colour and stroke (mask bits 2 and 4), as the phone
     *  settings tile shows its loading corner (ComposeLambda4 kind 0). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun show(modifier: Modifier?, strokeWidth: Float, unused: Float, composer: Composer, changed: Int, mask: Int) {
        val body: @Composable () -> Unit = { CircularProgressIndicator(modifier ?: Modifier) }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}
