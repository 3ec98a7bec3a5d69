// Issue 21 (player, session 18): what the player's left-out cases name that exists nowhere, written from their calls.
package app.core

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector

/** The player surface's icon button content (ComposeContentLambda2 0-2): material3's Icon(icon, label, modifier, tint). */
object ProgressBarComposable {
    @JvmStatic fun ProgressBar(icon: ImageVector, label: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, defaults: Int) =
        IconComposables.icon(icon, label, modifier, tint, composer, changed, defaults)
}
