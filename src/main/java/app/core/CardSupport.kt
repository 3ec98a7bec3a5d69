// The TV clickable surface the app's cards use (androidx.tv.material3 Surface and ClickableSurfaceDefaults, a
// stand-in in stubs/): shrunk names and hand-ons taking packed colors and default-argument masks.
package app.core

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import androidx.tv.material3.Border
import androidx.tv.material3.ClickableSurfaceBorder
import androidx.tv.material3.ClickableSurfaceColors
import androidx.tv.material3.ClickableSurfaceDefaults
import androidx.tv.material3.ClickableSurfaceGlow
import androidx.tv.material3.ClickableSurfaceScale
import androidx.tv.material3.ClickableSurfaceShape
import androidx.tv.material3.Surface

typealias CardShapes = ClickableSurfaceShape

/** tv Border(border, shape); mask bit 2 leaves the inset at its default 0.dp. */
fun BorderSpec(border: BorderStroke, shape: Shape, mask: Int): Border = Border(border, shape)

/** ClickableSurfaceDefaults.scale with only focusedScale given (mask bits 0, 2, 3, 4 leave the others at their defaults). */
fun cardScaleOf(mask: Int, focusedScale: Float): ClickableSurfaceScale =
    ClickableSurfaceDefaults.scale(focusedScale = if (mask and 2 != 0) 1.1f else focusedScale)

/** ClickableSurfaceDefaults.colors with containerColor (mask bit 0) and focusedContainerColor (bit 2) given. */
@Composable
fun cardColorsOf(containerColor: Long, focusedContainerColor: Long, mask: Int): ClickableSurfaceColors {
    val defaults = ClickableSurfaceDefaults.colors()
    val container = if (mask and 1 != 0) defaults.containerColor else colorOf(containerColor)
    val focused = if (mask and 4 != 0) defaults.focusedContainerColor else colorOf(focusedContainerColor)
    return ClickableSurfaceDefaults.colors(containerColor = container, focusedContainerColor = focused)
}

/** ClickableSurfaceDefaults.border with border (mask bit 0) and focusedBorder (bit 1) given. */
@Composable
fun cardBorderOf(border: Border?, focusedBorder: Border?, mask: Int): ClickableSurfaceBorder {
    val base = if (mask and 1 != 0 || border == null) Border.None else border
    val focused = if (mask and 2 != 0 || focusedBorder == null) base else focusedBorder
    return ClickableSurfaceDefaults.border(border = base, focusedBorder = focused)
}

/** The tv clickable Surface; mask bits 3, 4, 9 leave enabled, tonalElevation and glow at their defaults. */
@Composable
fun cardWidget(
    onClick: () -> Unit,
    modifier: Modifier,
    onLongClick: (() -> Unit)?,
    enabled: Boolean,
    tonalElevation: Float,
    shape: ClickableSurfaceShape,
    colors: ClickableSurfaceColors,
    scale: ClickableSurfaceScale,
    border: ClickableSurfaceBorder,
    glow: ClickableSurfaceGlow?,
    content: @Composable BoxScope.() -> Unit,
    mask: Int,
) {
    Surface(
        onClick = onClick,
        modifier = modifier,
        onLongClick = onLongClick,
        enabled = if (mask and 8 != 0) true else enabled,
        tonalElevation = if (mask and 16 != 0) 0.dp else tonalElevation.dp,
        shape = shape,
        colors = colors,
        scale = scale,
        border = border,
        glow = if (mask and 512 != 0 || glow == null) ClickableSurfaceDefaults.glow() else glow,
        content = content,
    )
}
