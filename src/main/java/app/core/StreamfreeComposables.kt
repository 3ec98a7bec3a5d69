// The StreamFree stream card (RouteContent's stream-card case): a focusable, clickable frame around the first commit's card body.
package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.unit.dp
import com.velranix.app.data.dto.StreamfreeStreamDto

/**
 * One stream's card. [onClick] opens it; [focusRequester] is the card's own requester; [selected] highlights it; [nowSeconds] is the
 * clock the LIVE badge is judged by (StreamUtils.isStreamLive; default: now); [onMoveUp], when given, takes Up away from the card.
 */
@Composable
fun streamCard(
    stream: StreamfreeStreamDto,
    style: CardStyle,
    onClick: () -> Unit,
    modifier: Modifier? = null,
    focusRequester: FocusRequester?,
    selected: Boolean = false,
    nowSeconds: Long = System.currentTimeMillis() / 1000L,
    onMoveUp: (() -> Unit)? = null,
) {
    var focused by remember { mutableStateOf(false) }
    val shape = RoundedCornerShape(if (style == CardStyle.Grid) 12.dp else 8.dp)
    var cardModifier = (modifier ?: Modifier).fillMaxWidth()
    if (focusRequester != null) cardModifier = cardModifier.focusRequester(focusRequester)
    if (onMoveUp != null) {
        cardModifier = cardModifier.onPreviewKeyEvent {
            if (it.type == KeyEventType.KeyDown && it.key == Key.DirectionUp) {
                onMoveUp()
                true
            } else {
                false
            }
        }
    }
    Column(
        cardModifier
            .onFocusChanged { focused = it.isFocused }
            .clip(shape)
            .background(if (selected || focused) Color.White.copy(alpha = 0.14f) else Color.White.copy(alpha = 0.06f))
            .border(if (focused) 2.dp else 0.dp, if (focused) Color.White else Color.Transparent, shape)
            .clickable(onClick = onClick),
        verticalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        // The first commit's card body (StreamCardContent kind 2): thumbnail, LIVE badge, a focused card's countdown to its
        // start, title and league.
        val live = StreamUtils.isStreamLive(stream, nowSeconds)
        val startTime = stream.matchTimestamp?.takeIf { it > 0 }?.let { it * 1000L }
        val clock = remember(nowSeconds) { PlayerSettings2(nowSeconds * 1000L) }
        StreamCardContent(stream, live, selected || focused, startTime, clock, ColorValues.ACCENT, stream.name)
            .invoke(null, currentComposer, 0)
    }
}
