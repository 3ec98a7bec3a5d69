// A season's chip on the details screen (ComposableBlock's season row): "Season N", highlighted when selected; a click selects it.
package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Draws a rounded pill reading "Season N". When selected it has a white fill with black semibold
 * text; otherwise a faint white fill with white normal text. A click runs onClick unless enabled
 * is false.
 */
@Composable
fun SeasonChip(
    seasonNumber: Int,
    selected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier? = null,
    focusRequester: FocusRequester? = null,
    enabled: Boolean = true,
) {
    // The 50 percent corner clip comes first in the chain, so the background and the click area
    // drawn after it take the pill shape. A null modifier falls back to the empty Modifier.
    var chipModifier = (modifier ?: Modifier).clip(RoundedCornerShape(50))
    // A requester is attached only when one is given, so a caller can move focus onto this chip.
    if (focusRequester != null) chipModifier = chipModifier.focusRequester(focusRequester)
    // Padding follows clickable, so the padded area around the text also takes clicks.
    Box(
        chipModifier
            .background(if (selected) Color.White else Color.White.copy(alpha = 0.12f))
            .clickable(enabled = enabled, onClick = onClick)
            .padding(horizontal = 14.dp, vertical = 6.dp)
    ) {
        // For example, seasonNumber 3 shows "Season 3".
        Text("Season $seasonNumber", color = if (selected) Color.Black else Color.White, fontSize = 14.sp,
            fontWeight = if (selected) FontWeight.SemiBold else FontWeight.Normal)
    }
}
