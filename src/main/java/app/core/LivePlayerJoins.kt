// Names the first commit's live player parts (KeyEventHandler3, ScopedAction, PlayerViewUpdater, InteractiveStateUpdate,
// EnumSwitchMaps) call that exist nowhere, written from those calls.
package app.core

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Forward10
import androidx.compose.material.icons.filled.Replay10
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.media3.ui.PlayerView

/** A request that holds the player's keys while it shows (KeyEventHandler3 consumes no key then): the player's prompt. */
interface ActiveRequest

/** What runs once the player switched channel (KeyEventHandler3's channel step builds kind 5: nothing more to do). */
class ChannelSelectionAction(@JvmField val kind: Int) : () -> Unit {
    override fun invoke() = Unit
}

/** Kotlin's List.lastIndex for the Java key handler. */
object ListHelpers {
    @JvmStatic
    fun lastIndex(list: List<*>): Int = list.lastIndex
}

/** The icon the player flashes after a pause key (KeyEventHandler3): the pause icon. */
object PlaybackIndicators {
    @JvmStatic
    fun pausedIndicator(): ImageVector = AppUtils2.pauseIcon()
}

/** Kotlin's no-argument function type under the name ScopedAction implements. */
interface NullaryFunction : () -> Any?

/** The icons of the player controls' pair (ScopedAction): back and forward ten seconds. */
object PrimaryIcons {
    @JvmStatic
    fun icon(): ImageVector = Icons.Filled.Replay10
}

object SecondaryIcons {
    @JvmStatic
    fun icon(): ImageVector = Icons.Filled.Forward10
}

/**
 * The player view's state (InteractiveStateUpdate copies it, PlayerViewUpdater applies it to the PlayerView): whether the player is
 * active, the screen interactive, kept on, the controls shown, playback paused, muted and full screen.
 */
data class PlayerState(
    @JvmField val active: Boolean = false,
    @JvmField val interactive: Boolean = true,
    @JvmField val keepScreenOn: Boolean = true,
    @JvmField val showControls: Boolean = false,
    @JvmField val paused: Boolean = false,
    @JvmField val muted: Boolean = false,
    @JvmField val fullscreen: Boolean = true,
) {
    companion object {
        /** copy$default: each bit of [mask] (from the first field) keeps the state's own value. */
        @JvmStatic
        fun copy(state: PlayerState, active: Boolean, interactive: Boolean, keepScreenOn: Boolean, showControls: Boolean,
            paused: Boolean, muted: Boolean, fullscreen: Boolean, mask: Int): PlayerState = PlayerState(
            if (mask and 1 != 0) state.active else active,
            if (mask and 2 != 0) state.interactive else interactive,
            if (mask and 4 != 0) state.keepScreenOn else keepScreenOn,
            if (mask and 8 != 0) state.showControls else showControls,
            if (mask and 16 != 0) state.paused else paused,
            if (mask and 32 != 0) state.muted else muted,
            if (mask and 64 != 0) state.fullscreen else fullscreen,
        )
    }
}

/** PlayerViewUpdater's last step: the player view's own controls follow the state, and the screen stays on while it plays. */
object BitUtil {
    @JvmStatic
    fun applyToView(view: PlayerView, state: PlayerState) {
        view.useController = state.showControls
        view.keepScreenOn = view.keepScreenOn && state.interactive && !state.paused
    }
}

/** The playback commands EnumSwitchMaps' switch names (only PLAY is named). */
enum class PlaybackCommand { PLAY }

/** The visibility states EnumSwitchMaps' switch names (only Hidden is named). */
enum class VisibilityState { Hidden }

/** The TV player's state with the fields the player view model changes; every other field stays. */
fun TvPlayerUiState.copy(
    isLoading: Boolean = this.isLoading, error: String? = this.error, title: String = this.title.orEmpty(), sources: List<*> = this.sources,
    selectedSourceIndex: Int = this.selectedSourceIndex, isLive: Boolean = this.isLive,
    channelsPlayMode: CategoryOrder = this.channelsPlayMode, currentChannelId: Int = this.currentChannelId,
    categories: List<*> = this.categories, selectedCategoryIndex: Int = this.selectedCategoryIndex,
): TvPlayerUiState = TvPlayerUiState(
    isLoading, error, title, sources, selectedSourceIndex, isLive, currentSourceIsMpd, channelsPlayMode,
    currentChannelId, currentChannel, categories, selectedCategoryIndex, categoriesLoading, categoriesError,
    streamfreeWaiting, streamfreeMatchTimestamp, streamfreeCountdownText, streamfreeKickoffText,
    streamfreeWaitingMessage, streamfreeCategories, streamfreeSelectedCategoryIndex, currentStreamKey,
    currentStreamCategory, currentStreamMatchTimestamp, currentStreamThumbnail, webViewUrl,
    lindaBandoUnsupportedVisible,
)
