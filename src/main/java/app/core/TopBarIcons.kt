// The home top bar's action icons (TopBarActionsLambda): search first, my stuff last, and the two counted buttons between them.
package app.core

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.icons.filled.Notifications
import androidx.compose.material.icons.filled.Search
import androidx.compose.material.icons.filled.VideoLibrary
import androidx.compose.material3.Badge
import androidx.compose.material3.BadgedBox
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

object TopBarIcons {
    @JvmField
    val leading: @Composable () -> Unit = { Icon(Icons.Filled.Search, contentDescription = "Search") }

    @JvmField
    val trailing: @Composable () -> Unit = { Icon(Icons.Filled.VideoLibrary, contentDescription = "My stuff") }
}

/**
 * One counted top bar button's icon (variant 0: notifications, 1: more), in the bar's content
 * colour (packed colour bits), with a badge when the count is above zero.
 */
@Composable
fun TintedIconContent(count: Int, variant: Int, colorBits: Long) {
    val tint = Color(colorBits.toULong())
    BadgedBox(badge = { if (count > 0) Badge { Text(if (count > 99) "99+" else count.toString()) } }) {
        if (variant == 0) {
            Icon(Icons.Filled.Notifications, contentDescription = "Notifications", tint = tint)
        } else {
            Icon(Icons.Filled.MoreVert, contentDescription = "More", tint = tint)
        }
    }
}
