// The radio screen's player bar (RadioPlayerBarContent shows it while a station is current): the station, buffering/playing state, play/pause and close.
package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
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
 * Up leaves the bar through onMoveUp, Down hands focus on to the grid (onMoveDown); the close button
 * stops the station and runs onDismiss.
 */
@Composable
fun RadioPlayerBar(
    radio: RadioDto?,
    isFavorite: Boolean,
    viewModel: RadioViewModel,
    onMoveDown: () -> Unit,
    onDismiss: () -> Unit,
    onMoveUp: () -> Unit,
    focusRequester: FocusRequester,
    isPlaying: Boolean,
    isBuffering: Boolean,
) {
    // A null station means the bar emits nothing and returns. RadioPlayerBarContent passes the
    // nullable state value straight through.
    val station = radio ?: return
    // Only key-downs are handled: Up runs onMoveUp and Down runs onMoveDown, and each returns true
    // so the focus system does not move focus a second time. Left, Right, Enter and every key-up
    // return false and reach the buttons.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 32.dp, vertical = 8.dp)
            .background(AppColors.Panel, RoundedCornerShape(12.dp))
            .onPreviewKeyEvent { event ->
                if (event.type != KeyEventType.KeyDown) return@onPreviewKeyEvent false
                when (event.key) {
                    Key.DirectionUp -> { onMoveUp(); true }
                    Key.DirectionDown -> { onMoveDown(); true }
                    else -> false
                }
            }
            .padding(horizontal = 16.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        // weight(1f) gives the text column all width left after the two 40dp buttons, so a long
        // name is cut with an ellipsis and the buttons stay visible.
        Column(Modifier.weight(1f)) {
            // A favourite gets a star and a space before its name, so a station named "Radio One"
            // shows as "★ Radio One".
            Text(
                (if (isFavorite) "\u2605 " else "") + station.name,
                color = AppColors.TextPrimary,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
            // Buffering wins over playing: with isBuffering true the line reads "Buffering…" even
            // if isPlaying is also true; otherwise it reads "Playing" or "Paused".
            Text(
                if (isBuffering) "Buffering\u2026" else if (isPlaying) "Playing" else "Paused",
                color = AppColors.TextSecondary,
            )
        }
        // The focus requester sits on this button, not on the row, so a request for bar focus
        // lands on play/pause. A press calls togglePause on the view model's playbackManager.
        IconButton(
            onClick = { viewModel.playbackManager.togglePause() },
            modifier = Modifier.size(40.dp).focusRequester(focusRequester),
        ) {
            // The icon follows isPlaying only, so a station that is buffering and not yet playing
            // shows PlayArrow.
            Icon(if (isPlaying) Icons.Filled.Pause else Icons.Filled.PlayArrow, contentDescription = null, tint = AppColors.TextPrimary)
        }
        // Close calls the view model's stop first and then onDismiss, which lets the caller hide
        // the bar or move focus.
        IconButton(
            onClick = {
                viewModel.stop()
                onDismiss()
            },
            modifier = Modifier.size(40.dp),
        ) {
            Icon(Icons.Filled.Close, contentDescription = null, tint = AppColors.TextPrimary)
        }
    }
}
