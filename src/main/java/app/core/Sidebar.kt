// SidebarKt: the movies sidebar's tab item (SidebarTabItem), which TabItemContent draws and the first commit lacks;
// written from TabItemContent's call: the tab's icon (its drawable, else its vector) and, when the sidebar is expanded,
// its name. Layout, colours and the keys that run onKey (right) and onEnter (up) are inferred.
package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.unit.dp
import com.velranix.app.data.dto.MovieTab

/** The sidebar's width when collapsed, in dp (ScopedDispatcher reads it; the value is inferred). */
const val collapsedWidth = 72f

/** The sidebar's tab drawable (painterResource of CategoryMatcher.iconForCategory's id), as TabItemContent hands it on. */
class b35(@JvmField val painter: Painter)

/** The tab item's three actions: a click, the key that leaves the sidebar, and the first item's up key. */
class SidebarTabActions(val onClick: () -> Unit, val onKey: () -> Unit, val onEnter: (() -> Unit)?)

/**
 * SidebarKt.SidebarTabItem as TabItemContent calls it (eleven values, its composer and one changed mask): Compose
 * would give a composable of eleven parameters two masks, so this form hands the item to [SidebarTabItemContent].
 */
fun SidebarTabItem(
    tab: MovieTab,
    icon: ImageVector?,
    painter: b35?,
    selected: Boolean,
    expanded: Boolean,
    contentAlpha: Float,
    focusRequester: FocusRequester?,
    onFocusChanged: (Boolean) -> Unit,
    onClick: () -> Unit,
    onKey: () -> Unit,
    onEnter: (() -> Unit)?,
    composer: Composer,
    @Suppress("UNUSED_PARAMETER") changed: Int,
) {
    val content: @Composable () -> Unit = {
        SidebarTabItemContent(tab, icon, painter, selected, expanded, contentAlpha, focusRequester, onFocusChanged,
            SidebarTabActions(onClick, onKey, onEnter))
    }
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit).invoke(composer, 0)
}

@Composable
fun SidebarTabItemContent(
    tab: MovieTab,
    icon: ImageVector?,
    painter: b35?,
    selected: Boolean,
    expanded: Boolean,
    contentAlpha: Float,
    focusRequester: FocusRequester?,
    onFocusChanged: (Boolean) -> Unit,
    actions: SidebarTabActions,
) {
    val onClick = actions.onClick
    val onKey = actions.onKey
    val onEnter = actions.onEnter
    val base = Modifier.fillMaxWidth().alpha(contentAlpha)
    Row(
        (if (focusRequester != null) base.focusRequester(focusRequester) else base)
            .onFocusChanged { onFocusChanged(it.isFocused) }
            .onPreviewKeyEvent {
                if (it.type != KeyEventType.KeyDown) return@onPreviewKeyEvent false
                when (it.key) {
                    Key.DirectionRight -> { onKey(); true }
                    Key.DirectionUp -> onEnter?.let { enter -> enter(); true } ?: false
                    else -> false
                }
            }
            .clickable { onClick() }
            .background(if (selected) Color.White.copy(alpha = 0.15f) else Color.Transparent, RoundedCornerShape(8.dp))
            .padding(horizontal = 12.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        when {
            painter != null -> Icon(painter.painter, contentDescription = null, modifier = Modifier.size(24.dp), tint = Color.Unspecified)
            icon != null -> Icon(icon, contentDescription = null, modifier = Modifier.size(24.dp))
        }
        if (expanded) {
            Spacer(Modifier.width(12.dp))
            Text(tab.name.orEmpty(), color = Color.White)
        }
    }
}
