// Shrunk name for androidx.tv.material3 IconKt (stand-in in stubs/): hands on to Icon(ImageVector, ...).
package app.core

import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.tv.material3.Icon

object uh2 {
    /** Icon(imageVector, contentDescription, modifier, tint); mask bit 4 = modifier unset, bit 8 = tint unset. */
    @JvmStatic fun a(imageVector: ImageVector, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, mask: Int) =
        composeIn(composer) {
            Icon(
                imageVector, contentDescription, if (mask and 4 != 0 || modifier == null) Modifier else modifier,
                if (mask and 8 != 0) LocalContentColor.current else Color(tint.toULong()),
            )
        }

}
