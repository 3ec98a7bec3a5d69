// The mini radio bar (MainNavigation.RadioSection's content): the playing station, play/pause and close; up/left hand focus back to the content.
package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Pause
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.velranix.app.data.dto.RadioDto

/**
 * Draws nothing while no station is current; otherwise it draws a rounded panel row with the
 * station name (a click runs onOpen), a play/pause button and a close button. The row is the
 * target of barFocus, and a key-down of Up or Left moves focus to contentFocus and is consumed,
 * while other keys pass on to the buttons.
 */
@Composable
fun RadioBarUi(
    radioPlayer: RadioPlayerManager,
    onOpen: () -> Unit,
    onPlayPause: () -> Unit,
    onClose: () -> Unit,
    barFocus: FocusRequester,
    contentFocus: FocusRequester,
    modifier: Modifier,
) {
    // Both flows are collected as Compose state, so a change of station or of play state
    // recomposes the bar.
    val station by radioPlayer.getCurrentRadioLive().collectAsState()
    // The collected value is nullable; only a true value shows the pause icon.
    val playing by radioPlayer.getIsPlayingLive().collectAsState()
    // With no station the function returns before emitting any layout, so the bar takes no space
    // and barFocus is attached to nothing until a station becomes current.
    val current: RadioDto = station ?: return
    // Modifier order sets the layout: the first 16dp padding lies outside the panel background,
    // and the last padding lies inside it around the content.
    Row(
        modifier = modifier
            .padding(16.dp)
            .background(AppColors.Panel, RoundedCornerShape(12.dp))
            .focusRequester(barFocus)
            .onPreviewKeyEvent { event ->
                val leave = event.type == KeyEventType.KeyDown && (event.key == Key.DirectionUp || event.key == Key.DirectionLeft)
                // runCatching keeps a failed focus request from throwing out of the key handler;
                // the key is consumed either way.
                if (leave) runCatching { contentFocus.requestFocus() }
                // Returning true stops the focus system from also moving focus. Returning false
                // lets Right, Down, other keys and all key-ups reach the buttons.
                leave
            }
            .padding(horizontal = 16.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        // The name is cut to one line with an ellipsis, and its 8dp end padding adds to the row's
        // 12dp spacing.
        Text(
            current.name,
            color = AppColors.TextPrimary,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            modifier = Modifier.clickable(onClick = onOpen).padding(end = 8.dp),
        )
        IconButton(onClick = onPlayPause, modifier = Modifier.size(40.dp)) {
            // Example: a value of null or false shows PlayArrow and true shows Pause; onPlayPause
            // alone decides what a press does.
            Icon(if (playing == true) Icons.Filled.Pause else Icons.Filled.PlayArrow, contentDescription = null, tint = AppColors.TextPrimary)
        }
        IconButton(onClick = onClose, modifier = Modifier.size(40.dp)) {
            Icon(Icons.Filled.Close, contentDescription = null, tint = AppColors.TextPrimary)
        }
    }
}
