// Parts of the series player screen (EpisodeComposables' SeriesDetailScreen and its overlay) missing from the tree, written from their calls: the delayed loading overlay (lx4.g), the action buttons, tab chips, progress bar and track buttons (EpisodeComposables.ActionButton, TabChip, PlaybackProgress, trackButton).
package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import kotlinx.coroutines.delay

/**
 * The loading overlay (LoadingOverlay) once [visible] has held for [delayMs]: the screen passes 450 ms after playback has
 * started, so brief stalls don't flash it, and 0 before, so it shows at once. It hides as soon as [visible] drops.
 */
@Composable
fun DelayedLoadingOverlay(visible: Boolean, modifier: Modifier? = null, delayMs: Long = 0L, dimmed: Boolean = false) {
    // The overlay starts shown only when it is visible and no delay is asked. With delayMs 0 it
    // appears on the first frame, not one frame later once the effect has run. With delayMs 450 it
    // starts hidden.
    var shown by remember { mutableStateOf(visible && delayMs <= 0L) }
    // The effect is keyed on both inputs. A change to either cancels the running effect, including
    // a pending delay, and starts a new one. So if visible drops during the wait, the cancelled
    // wait never sets shown.
    LaunchedEffect(visible, delayMs) {
        if (visible) {
            // A zero or negative delay skips the wait. Otherwise shown turns true only if the
            // delay finishes without being cancelled.
            if (delayMs > 0L) delay(delayMs)
            shown = true
        } else {
            // Clearing shown here makes the next visible period wait the full delay again instead
            // of reusing an earlier true.
            shown = false
        }
    }
    // The overlay is gated on visible as well as shown. It therefore hides in the same composition
    // where visible turns false, before the effect has cleared shown.
    LoadingOverlay(visible && shown, modifier, 96, null, dimmed)
}

/** A player action (Play/Pause, Fit/Fill, Quality, Subs, Save): its icon and label, highlighted while focused; [primary] fills it. */
@Composable
fun PlayerActionButton(
    label: String, icon: ImageVector?, primary: Boolean, enabled: Boolean, focusRequester: FocusRequester?, upFocus: FocusRequester?,
    onClick: () -> Unit, modifier: Modifier,
) {
    // The focus flag is set by onFocusChanged in the modifier chain and picks both the background
    // and the content color.
    var focused by remember { mutableStateOf(false) }
    // Focus is checked first, so a focused primary button is plain white like any focused one.
    // Unfocused, primary gets alpha 0.22 and the rest get 0.08.
    val background = when {
        focused -> Color.White
        primary -> Color.White.copy(alpha = 0.22f)
        else -> Color.White.copy(alpha = 0.08f)
    }
    // The content turns black on the white focused background so the icon and label stay readable.
    val content = if (focused) Color.Black else Color.White
    // focusRequester and focusProperties come before clickable, so they attach to the focus target
    // that clickable provides. The up override applies only when upFocus is given. clip comes
    // before background, so the fill is rounded.
    Row(
        modifier
            .then(if (focusRequester != null) Modifier.focusRequester(focusRequester) else Modifier)
            .focusProperties { if (upFocus != null) up = upFocus }
            .onFocusChanged { focused = it.isFocused }
            .clip(RoundedCornerShape(8.dp))
            .background(background)
            .clickable(enabled = enabled, onClick = onClick)
            .padding(horizontal = 14.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(6.dp),
    ) {
        // With no icon there is a single child, so the 6 dp gap, which only sits between children,
        // disappears.
        if (icon != null) Icon(icon, contentDescription = null, tint = content, modifier = Modifier.size(18.dp))
        // Only the label dims when the button is disabled; the icon keeps its full tint.
        Text(label, color = if (enabled) content else content.copy(alpha = 0.4f), fontSize = 14.sp, fontWeight = FontWeight.Medium)
    }
}

/** A tab of the player overlay (Episodes, More Like This): underlined while selected. */
@Composable
fun PlayerTabChip(label: String, selected: Boolean, onClick: () -> Unit, compact: Boolean) {
    // Selected and focused are independent. Selected sets the bold weight and the underline,
    // focused sets the background, and either one brightens the text.
    var focused by remember { mutableStateOf(false) }
    Column(
        Modifier
            .onFocusChanged { focused = it.isFocused }
            .clip(RoundedCornerShape(6.dp))
            .background(if (focused) Color.White.copy(alpha = 0.16f) else Color.Transparent)
            .clickable(onClick = onClick)
            .padding(horizontal = if (compact) 8.dp else 12.dp, vertical = 6.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(label, color = if (selected || focused) Color.White else Color.White.copy(alpha = 0.6f),
            fontSize = if (compact) 14.sp else 16.sp, fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal)
        // The underline always takes its 2 dp and is just transparent when unselected. Selecting a
        // tab therefore never changes the chip's height.
        Box(Modifier.padding(top = 4.dp).width(24.dp).height(2.dp).background(if (selected) Color.White else Color.Transparent))
    }
}

/**
 * The playback progress bar: position over duration with the times; focused, Left and Right seek 10 s back or on (onSeek gets the
 * new position), Down goes to the Play button.
 */
@Composable
fun PlayerPlaybackProgress(
    durationMs: Long, positionMs: Long, onSeek: (Long) -> Unit, modifier: Modifier, progressFocus: FocusRequester?, playFocus: FocusRequester?,
) {
    var focused by remember { mutableStateOf(false) }
    // Position 30000 over duration 120000 gives 0.25. A position past the duration clamps to 1. A
    // zero or negative duration gives 0 and skips the division.
    val fraction = if (durationMs > 0L) (positionMs.toFloat() / durationMs).coerceIn(0f, 1f) else 0f
    Column(modifier) {
        // The bar doubles its height from 4 dp to 8 dp while focused. Its focus modifiers precede
        // focusable so they attach to that target. Only key-down events are handled, so key-up
        // passes through.
        Box(
            Modifier
                .fillMaxWidth()
                .height(if (focused) 8.dp else 4.dp)
                .then(if (progressFocus != null) Modifier.focusRequester(progressFocus) else Modifier)
                .focusProperties { if (playFocus != null) down = playFocus }
                .onFocusChanged { focused = it.isFocused }
                .onPreviewKeyEvent { event ->
                    if (event.type != KeyEventType.KeyDown) return@onPreviewKeyEvent false
                    // Keys other than Left and Right return false. Down then follows the
                    // focusProperties target, or the default search when playFocus is null.
                    when (event.key) {
                        // Position 4000 seeks to 0. Returning true consumes the key, so focus does
                        // not move sideways.
                        Key.DirectionLeft -> { onSeek((positionMs - 10_000L).coerceAtLeast(0L)); true }
                        // Position 115000 with duration 120000 seeks to 120000. When the duration
                        // is zero or negative, the seek goes 10 s forward with no upper limit.
                        Key.DirectionRight -> { onSeek(if (durationMs > 0L) (positionMs + 10_000L).coerceAtMost(durationMs) else positionMs + 10_000L); true }
                        else -> false
                    }
                }
                .focusable()
                .clip(RoundedCornerShape(50))
                .background(Color.White.copy(alpha = 0.2f)),
        ) {
            // The inner fill spans fraction of the track's width. It turns white while focused.
            Box(Modifier.fillMaxWidth(fraction).fillMaxHeight().background(if (focused) Color.White else Color(0xFFE50914)))
        }
        Row(Modifier.fillMaxWidth().padding(top = 6.dp)) {
            // The weight pushes the duration text to the right edge.
            Text(formatTime(positionMs), color = Color.White.copy(alpha = 0.85f), fontSize = 12.sp, modifier = Modifier.weight(1f))
            Text(formatTime(durationMs), color = Color.White.copy(alpha = 0.85f), fontSize = 12.sp)
        }
    }
}

/** A track option of the player's track picker (audio, subtitles, quality): marked while selected. */
@Composable
fun PlayerTrackButton(label: String, icon: ImageVector?, subtitle: String?, selected: Boolean, focusRequester: FocusRequester?, onClick: () -> Unit) {
    // The focus flag only changes the row's background here, not the text colors.
    var focused by remember { mutableStateOf(false) }
    Row(
        Modifier
            .fillMaxWidth()
            .then(if (focusRequester != null) Modifier.focusRequester(focusRequester) else Modifier)
            .onFocusChanged { focused = it.isFocused }
            .clip(RoundedCornerShape(8.dp))
            .background(if (focused) Color.White.copy(alpha = 0.16f) else Color.Transparent)
            .clickable(onClick = onClick)
            .padding(horizontal = 12.dp, vertical = 10.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        if (icon != null) Icon(icon, contentDescription = null, tint = Color.White, modifier = Modifier.size(18.dp))
        // The weighted column takes all the width left after the icon and the trailing mark.
        Column(Modifier.weight(1f)) {
            // Selection shows three ways: the label's color, its bold weight, and the trailing
            // mark.
            Text(label, color = if (selected) Color(0xFF4FC3F7) else Color.White, fontSize = 15.sp,
                fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal)
            // A null subtitle leaves out the second line entirely.
            if (subtitle != null) Text(subtitle, color = Color.White.copy(alpha = 0.6f), fontSize = 12.sp)
        }
        // Unselected rows have no trailing element at all.
        if (selected) Text("\u2713", color = Color(0xFF4FC3F7), fontSize = 16.sp)
    }
}
