package app.core

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp

/**
 * Shrunk name for ImageVector.Builder as the icon builders in the tree call it (its constructor takes Dp
 * and Color, so Java can't call it): hands on to a real ImageVector.Builder.
 * The trailing mask is the \$default mask (bit 32 = default tint colour, 64 = default tint blend mode).
 */
class fj2(
    name: String,
    defaultWidth: Float,
    defaultHeight: Float,
    viewportWidth: Float,
    viewportHeight: Float,
    tintColor: Long,
    tintBlendMode: Int,
    autoMirror: Boolean,
    mask: Int,
) {
    private val builder = ImageVector.Builder(
        name,
        defaultWidth.dp,
        defaultHeight.dp,
        viewportWidth,
        viewportHeight,
        if (mask and 32 != 0) Color.Unspecified else Color(tintColor.toULong()),
        if (mask and 64 != 0) BlendMode.SrcIn else blendMode(tintBlendMode),
        autoMirror,
    )

    /** ImageVector.Builder.build(). */
    fun b(): ImageVector = builder.build()

    companion object {
        /** addPath(nodes, fillType, fill = fill) with the Material icon defaults (alpha 1, no stroke). */
        @JvmStatic
        fun a(builder: fj2, nodes: List<PathNode>, fillType: Int, fill: Brush?) {
            builder.builder.addPath(
                pathData = nodes,
                pathFillType = androidx.compose.ui.graphics.PathFillType.NonZero.takeIf { fillType == 0 }
                    ?: androidx.compose.ui.graphics.PathFillType.EvenOdd,
                fill = fill,
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 1f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Bevel,
                strokeLineMiter = 1f,
            )
        }

        private fun blendMode(value: Int): BlendMode =
            listOf(BlendMode.Clear, BlendMode.Src, BlendMode.Dst, BlendMode.SrcOver, BlendMode.DstOver, BlendMode.SrcIn)
                .firstOrNull { it.hashCode() == value } ?: BlendMode.SrcIn
    }
}
