// The home top bar's action icons (TopBarActionsLambda): search first, My Stuff last, and the two optional buttons with their count badges.
package app.core

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Download
import androidx.compose.material.icons.filled.Notifications
import androidx.compose.material.icons.filled.Search
import androidx.compose.material.icons.filled.VideoLibrary
import androidx.compose.material3.Badge
import androidx.compose.material3.BadgedBox
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.velranix.app.R

/** material3 IconButton(onClick) { content() }. */
@Composable
fun iconButtonOf(onClick: () -> Unit, content: @Composable () -> Unit) {
    IconButton(onClick = onClick, content = content)
}

/** The leading (search) and trailing (My Stuff) icons. */
object TopBarIcons {
    @JvmField
    val leading: @Composable () -> Unit = { Icon(Icons.Filled.Search, stringResource(R.string.nav_search)) }

    @JvmField
    val trailing: @Composable () -> Unit = { Icon(Icons.Filled.VideoLibrary, stringResource(R.string.nav_my_stuff)) }
}

/**
 * An optional top-bar button's icon (variant 0: notifications, 1: downloads) with its count as a badge in the
 * accent colour while the count is positive.
 */
class TintedIcon(private val count: Int, private val variant: Int, private val color: Long) : (Composer, Int) -> Unit {
    @OptIn(ExperimentalMaterial3Api::class)
    private val body: @Composable () -> Unit = {
        val icon = if (variant == 0) Icons.Filled.Notifications else Icons.Filled.Download
        BadgedBox(badge = {
            if (count > 0) {
                Badge(containerColor = colorOf(color), contentColor = Color.White) { Text(if (count > 99) "99+" else count.toString()) }
            }
        }) {
            Icon(icon, null)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) = (body as (Composer, Int) -> Unit)(composer, changed)
}
