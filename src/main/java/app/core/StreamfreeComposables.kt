// The StreamFree stream card (RouteContent's stream-card case): thumbnail, LIVE or start-time badge, event name, matchup and league.
package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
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
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.res.stringResource
import coil3.compose.AsyncImage
import com.velranix.app.R
import com.velranix.app.data.dto.StreamfreeStreamDto
import java.text.DateFormat
import java.util.Date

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
        Box(Modifier.fillMaxWidth().aspectRatio(if (style == CardStyle.Grid) 16f / 9f else 21f / 9f).background(Color.Black)) {
            if (!stream.thumbnailUrl.isNullOrBlank()) {
                AsyncImage(model = stream.thumbnailUrl, contentDescription = stream.name, modifier = Modifier.fillMaxWidth(),
                    contentScale = ContentScale.Crop)
            }
            val live = StreamUtils.isStreamLive(stream, nowSeconds)
            val timestamp = stream.matchTimestamp
            val badge = when {
                live -> stringResource(R.string.badge_live)
                timestamp != null && timestamp > 0 -> DateFormat.getTimeInstance(DateFormat.SHORT).format(Date(timestamp * 1000L))
                else -> null
            }
            if (badge != null) {
                Text(
                    badge,
                    Modifier.align(Alignment.TopStart).padding(8.dp)
                        .background(if (live) Color(0xFFE53935) else Color.Black.copy(alpha = 0.6f), RoundedCornerShape(4.dp))
                        .padding(horizontal = 6.dp, vertical = 2.dp),
                    color = Color.White, fontSize = 11.sp, fontWeight = FontWeight.Bold,
                )
            }
        }
        Column(Modifier.padding(horizontal = 10.dp, vertical = 6.dp), verticalArrangement = Arrangement.spacedBy(2.dp)) {
            Text(stream.name, color = Color.White, fontSize = 14.sp, fontWeight = FontWeight.SemiBold, maxLines = 1,
                overflow = TextOverflow.Ellipsis)
            if (stream.hasTeamMatchup) {
                Text("${stream.team1?.name} vs ${stream.team2?.name}", color = Color.White.copy(alpha = 0.8f), fontSize = 12.sp,
                    maxLines = 1, overflow = TextOverflow.Ellipsis)
            }
            val league = stream.league
            if (!league.isNullOrBlank()) {
                Text(league, color = Color.White.copy(alpha = 0.6f), fontSize = 12.sp, maxLines = 1, overflow = TextOverflow.Ellipsis)
            }
        }
    }
}
