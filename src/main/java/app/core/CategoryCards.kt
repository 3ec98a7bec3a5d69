// The category card ComposableItemRenderer draws per grid item, which the first commit lacks; written from its call:
// the category's name on a card that the first item's requester can focus, a click selects it (onClick), a long
// click runs onLongClick and gaining focus runs onFocused; the card dims while more are fetched. Layout, colours
// and which callback the long click and the focus take are inferred.
package app.core

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

object CategoryCards {
    @OptIn(ExperimentalFoundationApi::class)
    @JvmStatic
    @Composable
    fun render(
        category: String,
        gridTargetId: Long,
        isFetchingMore: Boolean,
        focusRequester: FocusRequester?,
        onClick: Func0,
        onLongClick: Func0,
        onFocused: Func0,
    ) {
        val base = Modifier.fillMaxWidth().alpha(if (isFetchingMore) 0.6f else 1f)
        Box(
            (if (focusRequester != null) base.focusRequester(focusRequester) else base)
                .onFocusChanged { if (it.isFocused) onFocused.invoke() }
                .combinedClickable(onLongClick = { onLongClick.invoke() }) { onClick.invoke() }
                .background(Color.White.copy(alpha = 0.08f), RoundedCornerShape(8.dp))
                .padding(16.dp)
        ) {
            Text(category, color = Color.White)
        }
    }
}
