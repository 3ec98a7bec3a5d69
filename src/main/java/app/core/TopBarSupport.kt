// Material3 TopAppBar pieces the home top bar uses: hand-ons taking packed colors, a dp height and default masks.
@file:OptIn(ExperimentalMaterial3Api::class)

package app.core

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarColors
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Window insets of a bar that takes none (WindowInsets(0, 0, 0, 0)). */
fun BarInsets(): WindowInsets = WindowInsets(0, 0, 0, 0)

/**
 * TopAppBarDefaults.topAppBarColors(containerColor, scrolledContainerColor, titleContentColor,
 * actionIconContentColor); mask bits 0, 1, 3, 4 leave those at their defaults (the navigation icon color always is).
 */
@Composable
fun topBarColorsOf(containerColor: Long, scrolledContainerColor: Long, titleContentColor: Long, actionIconContentColor: Long, mask: Int): TopAppBarColors {
    val defaults = TopAppBarDefaults.topAppBarColors()
    return TopAppBarDefaults.topAppBarColors(
        containerColor = if (mask and 1 != 0) defaults.containerColor else colorOf(containerColor),
        scrolledContainerColor = if (mask and 2 != 0) defaults.scrolledContainerColor else colorOf(scrolledContainerColor),
        titleContentColor = if (mask and 8 != 0) defaults.titleContentColor else colorOf(titleContentColor),
        actionIconContentColor = if (mask and 16 != 0) defaults.actionIconContentColor else colorOf(actionIconContentColor),
    )
}

/** Material3 TopAppBar; mask bits 2 and 4 leave the navigation icon and the expanded height at their defaults. */
@Composable
fun topBarOf(
    title: @Composable () -> Unit,
    modifier: Modifier,
    navigationIcon: (@Composable () -> Unit)?,
    actions: @Composable RowScope.() -> Unit,
    expandedHeight: Float,
    windowInsets: WindowInsets,
    colors: TopAppBarColors,
    mask: Int,
) {
    TopAppBar(
        title = title,
        modifier = modifier,
        navigationIcon = if (mask and 4 != 0 || navigationIcon == null) ({}) else navigationIcon,
        actions = actions,
        expandedHeight = if (mask and 16 != 0) TopAppBarDefaults.TopAppBarExpandedHeight else expandedHeight.dp,
        windowInsets = windowInsets,
        colors = colors,
    )
}
