// What StreamfreeCoroutine case 11 (the player settings' decoder pick, which ScopedLambda kind 0 launches on the player's scope)
// names that exists nowhere, written from its body and callers; and the live player's settings overlay that runs the pick.
package app.core

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** DataStore's edit as case 11 calls it, with an edit block in the first commit's form (preferences, continuation). */
object PreferenceEdits {
    suspend fun edit(store: DataStore<Preferences>, transform: Function2<Any?, Any?, Any?>): Any? =
        suspendCoroutineUninterceptedOrReturn { MathUtils.edit(store, transform, it) }
}

/** The player settings store (ChannelsPlayMode's), which the player reads when it builds its ExoPlayer. */
object PreferenceStores {
    fun storeOf(context: Context): DataStore<Preferences> = ChannelsPlayMode.dataStore(context)
}

/** Case 11's edit block: the settings' decoder-mode edit (MediaTaskContinuation kind 0 stores the mode by name). */
typealias DecoderModeWriter = DecoderModeEdit

/** The context of the player's preferences, whose store case 11 writes to. */
val PlayerPreferences.source: Context get() = context

/** The pick the settings list's decoder placement takes (TrackSelectionContent's onAudioChanged): ScopedLambda kind 0's. */
class DecoderPick(private val pick: Function1<Any?, Any?>) : UnaryFunction {
    override fun invoke(p1: Any?): Any? = pick(p1)
}

/** The choice the settings list's rows keep as picked (ModeSelectAction). */
class PickedChoice(private val state: MutableState<Any?>) : ObservableState<Any?> {
    override var value: Any?
        get() = state.value
        set(picked) { state.value = picked }
    override fun component1(): Any? = state.value
    override fun component2(): (Any?) -> Unit = { state.value = it }
}

/**
 * The live player's settings overlay (KeyEventHandler3's settings keys open it, Back closes it): the first commit's settings list's
 * decoder placement (TrackSelectionContent ASPECT, SettingsChoiceContent kind 0's rows, the player's mode marked, the row
 * [focus] starting there); a pick runs ScopedLambda kind 0, which stores the mode and plays the stream again on a player built with it.
 */
@Composable
fun PlayerDecoderSettings(viewModel: PlayerViewModel, focus: FocusRequester, modifier: Modifier) {
    val config by viewModel.playerManager.stateFlowX.collectAsState()
    val picked = remember { PickedChoice(mutableStateOf(null)) }
    val pick = remember(viewModel) { DecoderPick(ScopedLambda(viewModel, 0)) }
    Column(modifier.background(Color(0xF0101010), RoundedCornerShape(12.dp)).padding(16.dp)) {
        Text("Video decoder", color = Color.White, fontSize = 18.sp, fontWeight = FontWeight.Bold)
        LazyColumn(Modifier.padding(top = 12.dp)) {
            TrackSelectionContent(Placement.ASPECT, emptyList<Any>(), emptyList<Any>(), emptyList<Any>(), config, "",
                app.core.compose.FocusRequesterTarget(focus), picked, "", "", false, null, false, pick, null)
                .invoke(ListContentScope(this))
        }
    }
}
