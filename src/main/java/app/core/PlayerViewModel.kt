// View model of the player shared by the main screen: the player panel (visibility, layout, attached player).
package app.core

import androidx.media3.exoplayer.ExoPlayer

class PlayerViewModel : BaseViewModel() {
    @JvmField val panel = PlayerPanelState()

    fun openPanel(mode: PanelMode) = panel.show(mode)

    fun closePanel() {
        panel.hide()
        panel.attach(null)
    }

    fun attachPlayer(player: ExoPlayer?) = panel.attach(player)

    override fun onCleared() {
        panel.attach(null)
    }
}
