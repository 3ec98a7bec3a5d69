// Kotlin hand-ons for Compose modifiers whose JVM names Java can't call (they take Dp or Color values).
package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/**
 * Holds static functions that Java code can call to use Compose modifiers that take Dp or Color.
 * Each function turns plain Float values into dp and chains the modifier onto the one passed in,
 * so the caller keeps the returned Modifier. For example, size(m, 24f) returns m.size(24.dp).
 * padding takes start, top, end, bottom in that order. The colour overload reads the Long's bits
 * unchanged as the packed value of a Color. Both background overloads use RectangleShape when
 * shape is null. spacedBy returns an Arrangement, not a Modifier.
 */
object ComposeModifiers {
    /** modifier.size(size.dp). */
    @JvmStatic
    fun size(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

    /** modifier.padding(start, top, end, bottom) in dp. */
    @JvmStatic
    fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
        modifier.padding(start.dp, top.dp, end.dp, bottom.dp)

    /** modifier.padding(horizontal, vertical) in dp. */
    @JvmStatic
    fun paddingSymmetric(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
        modifier.padding(horizontal = horizontal.dp, vertical = vertical.dp)

    /** modifier.padding(all) in dp. */
    @JvmStatic
    fun paddingAll(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

    /** modifier.background(color, shape) for a packed colour. */
    @JvmStatic
    fun background(modifier: Modifier, color: Long, shape: Shape?): Modifier =
        modifier.background(Color(color.toULong()), shape ?: RectangleShape)

    /** modifier.background(brush, shape, alpha). */
    @JvmStatic
    fun background(modifier: Modifier, brush: Brush, shape: Shape?, alpha: Float): Modifier =
        modifier.background(brush, shape ?: RectangleShape, alpha)

    /** modifier.height(height.dp). */
    @JvmStatic
    fun height(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

    /** modifier.width(width.dp). */
    @JvmStatic
    fun width(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)

    /** Arrangement.spacedBy(space.dp). */
    @JvmStatic
    fun spacedBy(space: Float): androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical =
        androidx.compose.foundation.layout.Arrangement.spacedBy(space.dp)

    /** modifier.requiredSize(size.dp). */
    @JvmStatic
    fun requiredSize(modifier: Modifier, size: Float): Modifier = modifier.requiredSize(size.dp)
}
