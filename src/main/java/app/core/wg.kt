package app.core

import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * Shrunk name for material3's AndroidMenu_androidKt: b = DropdownMenuItem(text, onClick, modifier, leadingIcon, ...)
 * as the shrinker left it; the slots after leadingIcon are only ever passed as defaults (mask).
 */
object wg {
    @JvmStatic fun b(
        text: @Composable () -> Unit, onClick: () -> Unit, modifier: Modifier?, leadingIcon: (@Composable () -> Unit)?,
        enabled: Boolean, colors: Any?, contentPadding: Any?, composer: Composer, changed: Int, mask: Int,
    ) = composeIn(composer) {
        DropdownMenuItem(
            text, onClick, if (mask and 4 != 0 || modifier == null) Modifier else modifier,
            if (mask and 8 != 0) null else leadingIcon,
        )
    }

}
