// The home screen's player panel: shown or not, its layout (PanelMode) and the player session it shows.
package app.core

import androidx.media3.exoplayer.ExoPlayer
import kotlinx.coroutines.flow.MutableStateFlow

/** The player the panel shows; null while no player is attached. */
class PanelPlayerSession {
    @JvmField val exoPlayer = MutableStateFlow<ExoPlayer?>(null)
}

class PlayerPanelState {
    @JvmField val visible = MutableStateFlow(false)
    @JvmField val mode = MutableStateFlow(PanelMode.FULL)
    @JvmField val session = PanelPlayerSession()

    fun show(mode: PanelMode) {
        this.mode.value = mode
        visible.value = true
    }

    fun hide() {
        visible.value = false
    }

    fun attach(player: ExoPlayer?) {
        session.exoPlayer.value = player
    }
}
