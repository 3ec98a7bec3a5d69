// View model of the player shared by the main screen: the player panel (visibility, layout, attached player) and the TV player's state.
package app.core

import androidx.media3.exoplayer.ExoPlayer
import kotlinx.coroutines.flow.MutableStateFlow
import com.velranix.app.data.dto.ChannelDto

class PlayerViewModel(@JvmField val channelHistory: WatchHistoryStore) : BaseViewModel() {
    @JvmField val panel = PlayerPanelState()

    /** The TV player's state; it starts loading, with no source, channel or category yet. */
    @JvmField val uiState = MutableStateFlow(
        TvPlayerUiState(
            true, null, "", emptyList<Any>(), 0, true, false, CategoryOrder.DEFAULT, -1, null, emptyList<Any>(), 0, false, null,
            false, null, null, null, null, emptyList<Any>(), 0, null, null, null, null, null, false,
        )
    )

    fun openPanel(mode: PanelMode) = panel.show(mode)

    fun closePanel() {
        panel.hide()
        panel.attach(null)
    }

    fun attachPlayer(player: ExoPlayer?) = panel.attach(player)

    override fun onCleared() {
        panel.attach(null)
    }

    /** The state's channel: its current channel, else the one with its id among its categories' channels. */
    fun findChannel(state: TvPlayerUiState): ChannelDto? =
        state.currentChannel ?: state.categories.asSequence()
            .filterIsInstance<CategoryChannel>()
            .flatMap { it.channels.asSequence() }
            .firstOrNull { it.id == state.currentChannelId }
}
