// Compose hand-ons for the shrunk holders of app.core whose real functions take value classes (Dp, Color,
// TextUnit), so Java can't call them: plain Kotlin ones, and @Composable wrappers the Java holders call.
package app.core

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.VisibilityThreshold
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.spring
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.DefaultShadowColor
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

/** A Color from its packed Long. */
internal fun colorOf(value: Long): Color = Color(value.toULong())

/** A TextUnit from its packed Long (type bits over the float value bits). */
internal fun textUnitFromPacked(j: Long): TextUnit = when (j and 0xFF00000000L) {
    0x100000000L -> Float.fromBits(j.toInt()).sp
    0x200000000L -> Float.fromBits(j.toInt()).em
    else -> TextUnit.Unspecified
}

/** RoundedCornerShape with a dp radius. */
object ShapeFactory {
    @JvmStatic
    fun rounded(radius: Float): RoundedCornerShape = RoundedCornerShape(radius.dp)

    /** RoundedCornerShape with a dp radius, as the inbox screen calls it. */
    @JvmStatic
    fun roundedCorners(radius: Int): RoundedCornerShape = RoundedCornerShape(radius.dp)
}

/** BorderStroke of a dp width and a packed color. */
object Strokes {
    @JvmStatic
    fun of(width: Int, color: Long): BorderStroke = BorderStroke(width.dp, colorOf(color))

    /** The search result card's focused border (SearchScreenKt.resultCard). */
    @JvmStatic
    fun border(width: Int, color: Long): BorderStroke = of(width, color)
}

/** Modifier.graphicsLayer with a layer block. */
object LayerModifiers {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun layer(modifier: Modifier, block: (Any?) -> Unit): Modifier =
        modifier.graphicsLayer(block as GraphicsLayerScope.() -> Unit)
}

/** Animation specs the app passes to animate*AsState. */
object MotionSpecs {
    /** animateDpAsState's own default: a spring with Dp's visibility threshold. */
    @JvmStatic
    fun defaultSpec(): AnimationSpec<Dp> = spring(visibilityThreshold = Dp.VisibilityThreshold)
}

/** Hand-ons for modifiers with dp arguments. */
object ComposeUiHands {
    @JvmStatic
    fun paddingSymmetric(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
        modifier.padding(horizontal = horizontal.dp, vertical = vertical.dp)

    /** padding(start, top, end, bottom); mask bits 1, 2, 4, 8 mark the sides left at their default 0. */
    @JvmStatic
    fun paddingEdges(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
        modifier.padding(
            start = if (mask and 1 != 0) 0.dp else start.dp,
            top = if (mask and 2 != 0) 0.dp else top.dp,
            end = if (mask and 4 != 0) 0.dp else end.dp,
            bottom = if (mask and 8 != 0) 0.dp else bottom.dp,
        )

    /** Modifier.shadow(elevation, shape, ambientColor, spotColor); mask bits 2, 8, 16 mark shape and colors at their defaults. */
    @JvmStatic
    fun shadow(modifier: Modifier, elevation: Float, shape: Shape?, ambientColor: Long, spotColor: Long, mask: Int): Modifier =
        modifier.shadow(
            elevation = elevation.dp,
            shape = if (mask and 2 != 0 || shape == null) RectangleShape else shape,
            ambientColor = if (mask and 8 != 0) DefaultShadowColor else colorOf(ambientColor),
            spotColor = if (mask and 16 != 0) DefaultShadowColor else colorOf(spotColor),
        )
}

/** animateDpAsState for a dp target given as a Float. */
@Composable
fun animateDpValue(target: Float, spec: AnimationSpec<Dp>, label: String): State<Dp> =
    animateDpAsState(target.dp, spec, label)

/**
 * TV material Text with packed color/size arguments; [defaults] bits follow Text's parameters (1 modifier,
 * 2 color, 3 fontSize, 5 fontWeight, 6 fontFamily, 7 letterSpacing, 8 textDecoration, 10 lineHeight,
 * 11 overflow, 12 softWrap, 13 maxLines, 14 minLines, 15 onTextLayout, 16 style).
 */
@Composable
fun textWidget(
    text: String,
    modifier: Modifier?,
    color: Long,
    fontSize: Long,
    fontWeight: FontWeight?,
    fontFamily: FontFamily?,
    letterSpacing: Long,
    textDecoration: TextDecoration?,
    lineHeight: Long,
    overflow: Int,
    softWrap: Boolean,
    maxLines: Int,
    minLines: Int,
    onTextLayout: ((TextLayoutResult) -> Unit)?,
    style: TextStyle?,
    defaults: Int,
) {
    fun d(bit: Int) = defaults and (1 shl bit) != 0
    androidx.tv.material3.Text(
        text = text,
        modifier = if (d(1) || modifier == null) Modifier else modifier,
        color = if (d(2)) Color.Unspecified else colorOf(color),
        fontSize = if (d(3)) TextUnit.Unspecified else textUnitFromPacked(fontSize),
        fontWeight = if (d(5)) null else fontWeight,
        fontFamily = if (d(6)) null else fontFamily,
        letterSpacing = if (d(7)) TextUnit.Unspecified else textUnitFromPacked(letterSpacing),
        textDecoration = if (d(8)) null else textDecoration,
        lineHeight = if (d(10)) TextUnit.Unspecified else textUnitFromPacked(lineHeight),
        overflow = if (d(11)) TextOverflow.Clip else when (overflow) {
            2 -> TextOverflow.Ellipsis
            3 -> TextOverflow.Visible
            else -> TextOverflow.Clip
        },
        softWrap = if (d(12)) true else softWrap,
        maxLines = if (d(13)) Int.MAX_VALUE else maxLines,
        minLines = if (d(14)) 1 else minLines,
        onTextLayout = if (d(15) || onTextLayout == null) ({}) else onTextLayout,
        style = if (d(16) || style == null) LocalTextStyle.current else style,
    )
}

/** Material3 Icon for a painter with a packed tint. */
@Composable
fun iconWidget(painter: Painter, contentDescription: String?, modifier: Modifier, tint: Long) {
    Icon(painter, contentDescription, modifier, colorOf(tint))
}
