// Compose hand-ons the inbox screen's holders need where Java can't call the API (value-class parameters): background, gradient brush, text unit types, the TV surface with its default bits, LazyColumn.
package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.TextUnitType
import androidx.compose.ui.unit.dp
import androidx.tv.material3.ClickableSurfaceBorder
import androidx.tv.material3.ClickableSurfaceColors
import androidx.tv.material3.ClickableSurfaceDefaults
import androidx.tv.material3.ClickableSurfaceGlow
import androidx.tv.material3.ClickableSurfaceScale
import androidx.tv.material3.ClickableSurfaceShape
import androidx.tv.material3.Surface

/** Modifier.background(color, shape) on a packed color. */
object Backgrounds {
    @JvmStatic
    fun background(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(colorOf(color), shape)

    /** The same background under the search screen's name. */
    @JvmStatic
    fun draw(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(colorOf(color), shape)

    /** modifier.background(brush, shape); mask bit 4 leaves the shape rectangular (ScreenContentLambda3's paused badge). */
    @JvmStatic
    fun brushBackground(modifier: Modifier, brush: Brush, shape: Shape?, @Suppress("UNUSED_PARAMETER") mask: Int): Modifier =
        modifier.background(brush, shape ?: androidx.compose.ui.graphics.RectangleShape)
}

/** Brush.linearGradient(colors); mask bits 2, 4, 8 leave start, end and tile mode at their defaults (the only form used). */
object SentinelValue {
    @JvmStatic
    fun linearGradient(mask: Int, colors: List<Color>): Brush = Brush.linearGradient(colors)
}

/** TextUnitType's values (Unspecified, Sp, Em). */
object UnitTypes {
    @JvmField
    val VALUES: Array<TextUnitType> = arrayOf(TextUnitType.Unspecified, TextUnitType.Sp, TextUnitType.Em)
}

/**
 * TV clickable Surface; mask bits 2 onLongClick, 3 enabled, 4 tonalElevation, 5 shape, 6 colors, 7 scale, 8 border, 9 glow
 * leave those at their defaults.
 */
@Composable
fun surfaceButtonOf(
    onClick: () -> Unit,
    modifier: Modifier,
    onLongClick: (() -> Unit)?,
    enabled: Boolean,
    tonalElevation: Float,
    shape: ClickableSurfaceShape?,
    colors: ClickableSurfaceColors?,
    scale: ClickableSurfaceScale?,
    border: ClickableSurfaceBorder?,
    glow: ClickableSurfaceGlow?,
    content: @Composable BoxScope.() -> Unit,
    mask: Int,
) {
    fun d(bit: Int) = mask and (1 shl bit) != 0
    Surface(
        onClick = onClick,
        modifier = modifier,
        onLongClick = if (d(2)) null else onLongClick,
        enabled = if (d(3)) true else enabled,
        tonalElevation = if (d(4)) 0.dp else tonalElevation.dp,
        shape = if (d(5) || shape == null) ClickableSurfaceDefaults.shape() else shape,
        colors = if (d(6) || colors == null) ClickableSurfaceDefaults.colors() else colors,
        scale = if (d(7) || scale == null) ClickableSurfaceDefaults.scale() else scale,
        border = if (d(8) || border == null) ClickableSurfaceDefaults.border() else border,
        glow = if (d(9) || glow == null) ClickableSurfaceDefaults.glow() else glow,
        content = content,
    )
}

/** LazyColumn(verticalArrangement, content), the rest at its defaults. */
@Composable
fun lazyColumnOf(verticalArrangement: Arrangement.Vertical, content: LazyListScope.() -> Unit) {
    LazyColumn(verticalArrangement = verticalArrangement, content = content)
}

/** A packed color boxed as a Compose Color object, for Java arrays and lists of colors. */
object ColorBoxes {
    @JvmStatic
    @JvmName("box")
    fun box(color: Long): Color? = Color(color.toULong())
}
