package app.core

import android.app.Application
import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Subtitles
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.toSize
import dagger.hilt.android.internal.Contexts

/**
 * Readable merged holder (R8 put IntSize.toSize, Hilt's Contexts.getApplication, cached icons and a few of the
 * app's own card helpers into one class). Open, because app classes extend it.
 */
open class AtomicUpdaterBase() {
    /** Subclasses pass a case int (R8 merged classes); it selects nothing here. */
    constructor(@Suppress("UNUSED_PARAMETER") kind: Int) : this()

    companion object {
        /** ComposeRecomposeLambda case 2: a box over the modifier (SharedContainers.content). */
        @androidx.compose.runtime.Composable
        @JvmStatic
        fun renderContent(modifier: Modifier2? = null) = SharedContainers.content(modifier)

        /** Cached Filled.List icon (built by SettingsItemContent on first use). */
        @JvmField var listIcon: ImageVector? = null

        /** IntSize(packed).toSize() as a packed Size. */
        @JvmStatic fun toSize(packedIntSize: Long): Long = IntSize((packedIntSize shr 32).toInt(), packedIntSize.toInt()).toSize().packedValue
        @JvmStatic fun toIntrinsicSize(packedIntSize: Long): Long = IntSize((packedIntSize shr 32).toInt(), packedIntSize.toInt()).toSize().packedValue

        @JvmStatic fun getApplication(context: Context): Application = Contexts.getApplication(context)

        /** Icons.Filled.Subtitles. */
        @JvmStatic fun getIcon(): ImageVector = Icons.Filled.Subtitles

        /** A My Stuff list item (NavItemContent): see MyStuffNavItem. */
        @JvmStatic @Composable
        fun showItem(item: MyStuffItem, isEnabled: Boolean, focusRequester: androidx.compose.ui.focus.FocusRequester,
                     onOpen: () -> Unit, onRemove: () -> Unit, onUp: (() -> Unit)?) =
            MyStuffNavItem(item, isEnabled, focusRequester, onOpen, onRemove, onUp)

        /** Remaining time of a My Stuff card, e.g. "1h 05m" or "12m" (under a minute: "<1m"). */
        @JvmStatic fun formatDuration(ms: Long): String {
            val minutes = ms / 60_000L
            val hours = minutes / 60L
            return when {
                hours > 0 -> "%dh %02dm".format(hours, minutes % 60L)
                minutes > 0 -> "${minutes}m"
                else -> "<1m"
            }
        }

        /** Small status badge on a My Stuff card; a watched badge is drawn on white. */
        @JvmStatic @Composable
        fun Label(text: String, modifier: Modifier = Modifier, watched: Boolean = false) {
            Box(modifier.background(if (watched) Color.White else Color.Black.copy(alpha = 0.6f), RoundedCornerShape(4.dp))) {
                Text(
                    text, Modifier.padding(horizontal = 6.dp, vertical = 2.dp), color = if (watched) Color.Black else Color.White,
                    fontSize = 11.sp, fontWeight = FontWeight.SemiBold, maxLines = 1,
                )
            }
        }
    }
}
