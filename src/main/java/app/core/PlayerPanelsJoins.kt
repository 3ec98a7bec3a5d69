// What the player's first-commit parts name that exists nowhere, written from their calls: the player controls that
// PlayerControlsContent restarts (SelectionActions.PlayerControls), the settings track list's leading and trailing slots
// (ListSlots, around PlayerListContent's rows) and the channel group panel that RecomposeLambda2 restarts
// (SettingsOptionRow.ChannelGroupPanel, whose body is channelGroupPanel here). Their look is inferred from their parameters.
package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

object SelectionActions {
    /**
     * The player's control row while [showControls]: previous, seek back, play/pause (its label from [isPlaying]), seek forward,
     * next and settings, in the order of the six actions; a live stream ([isLive]) has no seek buttons. [mode] is kept for the
     * restart (no caller names what it selects). The restart lambda is the first commit's PlayerControlsContent.
     */
    @JvmStatic
    fun PlayerControls(
        showControls: Boolean, mode: Int, isLive: Boolean, isPlaying: Boolean, onPrevious: Function0<*>, onSeekBack: Function0<*>,
        onPlayPause: Function0<*>, onSeekForward: Function0<*>, onNext: Function0<*>, onSettings: Function0<*>, composer: Composer, changed: Int,
    ) {
        val c = composer.startRestartGroup(-1470218906)
        composeIn(c) {
            if (showControls) {
                Row(Modifier.fillMaxWidth().background(Color.Black.copy(alpha = 0.6f)).padding(8.dp),
                    horizontalArrangement = Arrangement.Center) {
                    TextButton({ onPrevious.invoke() }) { Text("Previous") }
                    if (!isLive) TextButton({ onSeekBack.invoke() }) { Text("Back 10s") }
                    TextButton({ onPlayPause.invoke() }) { Text(if (isPlaying) "Pause" else "Play") }
                    if (!isLive) TextButton({ onSeekForward.invoke() }) { Text("Forward 10s") }
                    TextButton({ onNext.invoke() }) { Text("Next") }
                    TextButton({ onSettings.invoke() }) { Text("Settings") }
                }
            }
        }
        @Suppress("UNCHECKED_CAST")
        c.endRestartGroup()?.updateScope(PlayerControlsContent(showControls, mode, isLive, isPlaying, onPrevious, onSeekBack,
            onPlayPause, onSeekForward, onNext, onSettings, changed) as (Composer, Int) -> Unit)
    }
}


/** The settings track list's slots around its rows (PlayerListContent): a gap before the first row and after the last. */
object ListSlots {
    /** An 8dp gap: the slot before and after the settings track rows and DeferredLambda kind 0's rows. */
    private val gap: @Composable LazyItemScope.() -> Unit = { Spacer(Modifier.height(8.dp)) }

    @JvmField val leadingSlot = gap

    @JvmField val trailingSlot = gap

    @JvmField val headerItem = gap

    @JvmField val footerItem = gap
}

/**
 * The channel group panel (SettingsOptionRow.ChannelGroupPanel): the first [count] groups of [items] as rows, the one at [index]
 * marked; a click picks the row's index ([onSelect]), a row's focus hands its index to [onFocus]. The first row takes
 * [focusRequester]. [onSecond] is kept for the restart (no caller says what it does).
 */
fun channelGroupPanel(
    items: List<*>, index: Int, onSelect: UnaryFunction, count: Int, onFocus: UnaryFunction, onSecond: UnaryFunction,
    focusRequester: FocusRequester?, modifier: Modifier2?, composer: Composer, changed: Int,
) {
    val c = composer.startRestartGroup(1032651385)
    composeIn(c) {
        Column(modifier ?: Modifier) {
            items.take(count.coerceAtLeast(0)).forEachIndexed { i, item ->
                val label = (item as? PlayerChannelCategory)?.name ?: item.toString()
                var rowModifier: Modifier = Modifier.fillMaxWidth()
                if (i == 0 && focusRequester != null) rowModifier = rowModifier.focusRequester(focusRequester)
                rowModifier = rowModifier.onFocusChanged { if (it.isFocused) onFocus.invoke(i) }
                    .background(if (i == index) Color.White.copy(alpha = 0.2f) else Color.Transparent)
                    .clickable { onSelect.invoke(i) }.focusable().padding(12.dp)
                Text(label, rowModifier, color = Color.White)
            }
        }
    }
    c.endRestartGroup()?.updateScope { comp, _ ->
        RecomposeLambda2(items, index, onSelect, count, onFocus, onSecond, focusRequester, modifier as Modifier2?, changed).invoke(comp, 0)
    }
}

// The StreamFree waiting screen's theme colours (PlaybackUtils.kt's StreamStatusScreen and ShowCountdown), on the app's palette:
// the live badge red, the screen and card backgrounds, and the title, category and hint text colours.
val YouTubeRed: Color = Color(0xFFFF0000)
val ScreenBackground: Color get() = AppColors.Background
val CardSurface: Color get() = AppColors.Surface
val HeroText: Color get() = AppColors.TextPrimary
val InactiveText: Color get() = AppColors.TextSecondary
val SubtleText: Color get() = AppColors.TextHint

/** The player view EpisodeComposables' PlayerSurface shows: attach keeps the view of the current layout. */
class PlayerViewHandle {
    var view: androidx.media3.ui.PlayerView? = null
        private set

    fun attach(view: androidx.media3.ui.PlayerView) {
        this.view = view
    }
}

/** The player overlay's panels (EpisodeComposables' ExpandableContentSection shows its side tab while the content panel is expanded). */
enum class OverlayPanel { NONE, CONTENT_EXPANDED }

/** The player overlay's session: the side tab's label. */
class OverlaySession(label: String = "") {
    @JvmField val sideTabLabel = kotlinx.coroutines.flow.MutableStateFlow(label)
}

/** The player overlay's state as ExpandableContentSection reads it: whether it shows, its open panel, and the panel's collapse. */
class PlayerOverlayState(@JvmField val session: OverlaySession = OverlaySession()) {
    @JvmField val isOverlayVisible = kotlinx.coroutines.flow.MutableStateFlow(false)
    @JvmField val panel = kotlinx.coroutines.flow.MutableStateFlow(OverlayPanel.NONE)

    fun collapsePanel() {
        panel.value = OverlayPanel.NONE
    }
}

// What the player settings' subtitle rows, sheet header and the TV player's source list (SubtitleLambda kinds 1, 0, 2) name that
// exists nowhere: the option handler, the callback reference and scopes they are handed, and the three composables they call
// (SettingsRouter.OptionRow, MediaUtils.HeaderWithActions, CoroutineStateMachine.SourcePicker hand on to the functions below).

/** A pick handed a value (the subtitle rows' option handler, the source list's pick). */
fun interface ValueAction {
    fun invoke(value: Any?)
}

/** A function reference as a remembered callback (the source list's select reference). */
interface CallableRef

/** AnimatedVisibility's content scope as the source list's lambda receives it. */
interface VisibilityScope : androidx.compose.animation.AnimatedVisibilityScope

/** A lazy list item's scope as the subtitle rows' lambda receives it. */
interface ListItemScope : LazyItemScope

/** A settings option row: the settings' two-line button, [selected] marked; [extraAction] is kept (no caller says when it runs). */
fun settingsOptionRow(title: String, subtitle: String?, selected: Boolean, focusRequester: FocusRequester?, onClick: SimpleAction,
                      @Suppress("UNUSED_PARAMETER") extraAction: SimpleAction?, composer: Composer) = composeIn(composer) {
    SettingsComponentsKt.ActionButton(title, subtitle, null, selected, focusRequester) { onClick.run() }
}

/** A sheet's header: its title and subtitle; the actions and the flag are kept (no caller says what they do). */
@Suppress("UNUSED_PARAMETER")
fun headerWithActions(title: String, subtitle: String?, first: SimpleAction?, onValue: ValueAction?, last: SimpleAction?, flag: Boolean,
                      composer: Composer) = composeIn(composer) {
    Column(Modifier.fillMaxWidth().padding(bottom = 8.dp)) {
        Text(title, color = Color.White)
        if (!subtitle.isNullOrBlank()) Text(subtitle, color = AppColors.TextSecondary)
    }
}

/**
 * The TV player's source list while [visible]: each source by its title, the one at [selectedIndex] marked and focused
 * ([focusRequester]); a pick hands its index to [onSelect], Back runs [onDismiss].
 */
fun sourcePicker(sources: List<*>, selectedIndex: Int, visible: Boolean, onSelect: ValueAction, onDismiss: SimpleAction,
                 focusRequester: FocusRequester?, modifier: Modifier, composer: Composer) = composeIn(composer) {
    if (visible) {
        androidx.activity.compose.BackHandler { onDismiss.run() }
        Column(modifier.background(Color.Black.copy(alpha = 0.7f)).padding(24.dp)) {
            sources.forEachIndexed { i, source ->
                val label = (source as? com.velranix.app.data.dto.SourceDto)?.title?.takeIf { it.isNotBlank() } ?: "Source ${i + 1}"
                SettingsComponentsKt.ActionButton(label, null, null, i == selectedIndex, focusRequester.takeIf { i == selectedIndex }) {
                    onSelect.invoke(i)
                }
            }
        }
    }
}

/**
 * A pick of the player's quality sheet as PlayerActionLambda case 1 applies it: a resolution the API offers (ResolutionKey, a
 * Mode) is handed on, Auto clears the video overrides, a track of the stream (ManualQuality) is forced at its height.
 */
interface QualityAction

object AutoQuality : QualityAction

class ManualQuality(@JvmField val groupInfo: androidx.media3.common.Tracks.Group, @JvmField val trackIndex: Int, @JvmField val option: Int) :
    QualityAction
