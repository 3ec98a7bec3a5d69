// Hand-on to material3's DropdownMenu for Java callers (its JVM name is mangled: DpOffset).
package app.core

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenu
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

object DropdownMenus {
    /** DropdownMenu(expanded, onDismissRequest, modifier, content) with the menu's own defaults. */
    @JvmStatic
    @Composable
    fun dropdownMenu(
        expanded: Boolean,
        onDismissRequest: () -> Unit,
        modifier: Modifier,
        content: @Composable ColumnScope.() -> Unit,
    ) {
        DropdownMenu(expanded = expanded, onDismissRequest = onDismissRequest, modifier = modifier, content = content)
    }
}
