// Names the first commit's live TV and StreamFree parts (KeysetTask, ChannelRowLambda, CategoryFocusEffect, ChannelMapEffect,
// IndexMapper, PlayerRestoreJob, StreamRetryTask) call, written from those callers: each hands on to the library or app member it stands for.
package app.core

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.focus.FocusRequester
import androidx.navigation.NavOptionsBuilder
import com.velranix.app.data.dto.ChannelDto
import kotlinx.coroutines.flow.StateFlow

/**
 * How the live TV channel pane places its focus: as it was ([Initial]), back on a saved channel ([RestoreSaved]: the
 * player's return, a category's last focused channel) or on the first channel of a newly chosen category
 * ([FirstInCategory]). KeysetTask names the same states RestoreMode, PlayerRestoreJob PlayerMode.
 */
enum class FocusMode { Initial, RestoreSaved, FirstInCategory }

/** FocusMode under the name KeysetTask reads its saved-channel state by. */
object RestoreMode {
    @JvmField val RestoreSaved = FocusMode.RestoreSaved
}

/** A lambda of no argument (KeysetTask, DpadUpHandler): kotlin's Function0. */
interface NoArgFunction : () -> Any?

/** The saved focus index of a category (CategoryFocusEffect's guard): the map's entry for that index. */
object MapLookups {
    @JvmStatic fun get(key: Int, map: Map<*, *>): Any? = map[key]
}

/** The end of an outlined string concatenation: [builder] + [text] + [tail]. */
object StringConcat {
    @JvmStatic fun finish(builder: StringBuilder, text: String?, tail: String?): String = builder.append(text).append(tail).toString()
}

/** The row log's channel title, cut to [length] characters (kotlin.text.take). */
object XNSourcingSource {
    @JvmStatic fun firstReason(length: Int, text: String): String = text.take(length)
}

/**
 * The disposal of ChannelMapEffect kind 0: the cell's focus requester leaves the maps by channel id and by index,
 * unless a newer cell took its place meanwhile. [kind] is the merged disposer's case (5, the only one constructed).
 */
class ChannelMapDisposer(
    private val byId: MutableMap<Any?, Any?>,
    private val channel: ChannelDto,
    private val requester: FocusRequester,
    private val byIndex: MutableMap<Any?, Any?>,
    private val index: Int,
    @Suppress("unused") private val kind: Int,
) : DisposableEffectResult {
    override fun dispose() {
        if (byId[channel.id] === requester) byId.remove(channel.id)
        if (byIndex[index] === requester) byIndex.remove(index)
    }
}

/** The disposal of ChannelMapEffect kind 1: the cell's entries leave both maps. */
class ChannelCacheDisposer(
    private val byId: MutableMap<Any?, Any?>,
    private val channel: ChannelDto,
    private val byIndex: MutableMap<Any?, Any?>,
    private val index: Int,
) : DisposableEffectResult {
    override fun dispose() {
        byId.remove(channel.id)
        byIndex.remove(index)
    }
}

/** The channel the live TV screen brings back after the player (PlayerRestoreJob's pendingChannel). */
typealias ContentItem = ChannelDto

fun toContentItem(channel: ChannelDto): ContentItem = channel

/**
 * The rows layout's row focus (PlayerRestoreJob's rowFocus): the list of category rows and the row the restore goes
 * to. [refreshRowFocus] brings that row into view, so its channels are composed for the focus restore.
 */
class RowFocusState(
    @JvmField val rows: androidx.compose.foundation.lazy.LazyListState,
    @JvmField val row: MutableIntState,
)

fun refreshRowFocus(state: RowFocusState) {
    state.rows.requestScrollToItem(state.row.intValue)
}

/** Shrunk name of Compose's SnapshotStateMap (StreamRetryTask's focus targets by stream key). */
typealias io6<K, V> = SnapshotStateMap<K, V>

/** The StreamFree tab's state under the name StreamRetryTask reads it by (StreamfreeCategoriesViewModel.state). */
@Suppress("UNCHECKED_CAST")
val StreamfreeCategoriesViewModel.stateLiveData: StateFlow<CategoriesUiState>
    get() = state as StateFlow<CategoriesUiState>

/** The flags ChannelFilterCoroutine kind 0 clears, each written as its state's value. */
object FilterStateSetters {
    @JvmStatic fun setStateB(state: MutableState<Boolean>, value: Boolean) {
        state.value = value
    }

    @JvmStatic fun setQueryState(state: MutableState<Boolean>, value: Boolean) {
        state.value = value
    }

    @JvmStatic fun setFiltersState(state: MutableState<Boolean>, value: Boolean) {
        state.value = value
    }

    @JvmStatic fun setCallbackState(state: MutableState<Boolean>, value: Boolean) {
        state.value = value
    }
}

/**
 * The tab redirect's navigation options (ChannelFilterCoroutine kind 1 passes NavRouteAction kinds 16 and 17, which stay
 * out with that holder): back to "livetv", that entry included, one copy on top.
 */
object TabRedirectOptions {
    @JvmField val POP_UP_TO_LIVE_TV: (NavOptionsBuilder) -> Unit = { options ->
        options.popUpTo("livetv") { inclusive = true }
        options.launchSingleTop = true
    }
}
