// The phone payment sheet's names (PaymentResultContent): shrunk Compose helpers handing on to the real API, and the
// sheet's own parts written from its calls.
package app.core

import android.graphics.Bitmap
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign as UiTextAlign
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import com.velranix.app.R
import androidx.compose.foundation.layout.Arrangement as LayoutArrangement
import androidx.compose.foundation.text.KeyboardOptions as FoundationKeyboardOptions
import androidx.compose.ui.graphics.SolidColor as GraphicsSolidColor
import androidx.compose.ui.graphics.vector.PathBuilder as GraphicsPathBuilder

private fun <T> composeValue(composer: Composer, body: @Composable () -> T): T = (body as (Composer, Int) -> T)(composer, 0)

/** Padding on both axes, as the payment sheet pads its column and card. */
object Bleeding {
    /** modifier.padding(horizontal, vertical). */
    @JvmStatic fun padding(modifier: Modifier, horizontal: Int, vertical: Int): Modifier =
        modifier.padding(horizontal = horizontal.dp, vertical = vertical.dp)

    /** modifier.padding(horizontal, vertical); mask bit 2 leaves vertical at 0. */
    @JvmStatic fun paddingSymmetric(modifier: Modifier, horizontal: Int, vertical: Float, mask: Int): Modifier =
        modifier.padding(horizontal = horizontal.dp, vertical = if (mask and 2 != 0) 0.dp else vertical.dp)
}

/** A centre alignment on either axis (a column's centred children, a row's centred children). */
class LinearCenter : HorizontalAlignment(Alignment.CenterHorizontally), Alignment.Vertical {
    override fun align(size: Int, space: Int): Int = Alignment.CenterVertically.align(size, space)
}

/** A column's arrangement with a fixed gap between children (Arrangement.spacedBy). */
class SpacedArrangement(private val arrangement: LayoutArrangement.Vertical) : LayoutArrangement.Vertical by arrangement

/** ImageVector.Builder as the payment sheet builds its check-circle icon. */
class ImageVectorBuilder(
    name: String, defaultWidth: Float, defaultHeight: Float, viewportWidth: Float, viewportHeight: Float,
    @Suppress("UNUSED_PARAMETER") tintColor: Long, @Suppress("UNUSED_PARAMETER") tintBlendMode: Int,
    autoMirror: Boolean, @Suppress("UNUSED_PARAMETER") mask: Int,
) {
    private val builder = ImageVector.Builder(name, defaultWidth.dp, defaultHeight.dp, viewportWidth, viewportHeight, autoMirror = autoMirror)

    fun build(): ImageVector = builder.build()

    companion object {
        /** builder.addPath(nodes, fillType, fill = the solid colour). */
        @JvmStatic fun addPath(builder: ImageVectorBuilder, nodes: List<PathNode>, @Suppress("UNUSED_PARAMETER") fillType: Int, fill: SolidColor) {
            builder.builder.addPath(nodes, fill = GraphicsSolidColor(Color(fill.value.toULong())))
        }
    }
}

/** A solid colour brush on a packed colour. */
class SolidColor(@JvmField val value: Long)

/** Compose's PathBuilder under the names the payment sheet calls (relativeCurveTo is the s command, arcTo the S). */
class PathBuilder() {
    /** Java's call of the constructor with its default-argument mask. */
    constructor(@Suppress("UNUSED_PARAMETER") mask: Int) : this()

    private val builder = GraphicsPathBuilder()
    @JvmField val nodes: List<PathNode> = builder.nodes

    fun moveTo(x: Float, y: Float) { builder.moveTo(x, y) }
    fun lineTo(x: Float, y: Float) { builder.lineTo(x, y) }
    fun relativeLineTo(dx: Float, dy: Float) { builder.lineToRelative(dx, dy) }
    fun curveTo(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float) { builder.curveTo(x1, y1, x2, y2, x3, y3) }
    fun relativeCurveTo(dx2: Float, dy2: Float, dx: Float, dy: Float) { builder.reflectiveCurveToRelative(dx2, dy2, dx, dy) }
    fun arcTo(x2: Float, y2: Float, x: Float, y: Float) { builder.reflectiveCurveTo(x2, y2, x, y) }
    fun close() { builder.close() }
    fun horizontalLineTo(x: Float) { builder.horizontalLineTo(x) }
    fun horizontalLineToRelative(dx: Float) { builder.horizontalLineToRelative(dx) }
    fun verticalLineTo(y: Float) { builder.verticalLineTo(y) }
    fun verticalLineToRelative(dy: Float) { builder.verticalLineToRelative(dy) }
    fun curveToRelative(dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx3: Float, dy3: Float) { builder.curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3) }
    fun reflectiveCurveTo(x2: Float, y2: Float, x: Float, y: Float) { builder.reflectiveCurveTo(x2, y2, x, y) }
}

object PathBuilders {
    /** A path that starts with moveTo(x, y). */
    @JvmStatic fun start(x: Float, y: Float): PathBuilder = PathBuilder().apply { moveTo(x, y) }
}

/** material3's Icon with a packed tint. */
object IconComposable {
    @JvmStatic fun icon(image: ImageVector, contentDescription: String?, modifier: Modifier, tint: Long, composer: Composer, changed: Int, defaults: Int) =
        IconKit.icon(image, contentDescription, modifier, tint, composer, changed, defaults)

    /** The rail item's icon (LabeledSurfaceContent): a painter or a vector, tinted. */
    @JvmStatic
    fun painterIcon(painter: IconPainter, contentDescription: String?, modifier: Modifier, tint: Long, composer: Composer,
                    @Suppress("UNUSED_PARAMETER") changed: Int) {
        val content: @Composable () -> Unit = { androidx.compose.material3.Icon(painter, contentDescription, modifier, Color(tint.toULong())) }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    @JvmStatic
    fun vectorIcon(icon: ImageVector, contentDescription: String?, modifier: Modifier, tint: Long, composer: Composer,
                   @Suppress("UNUSED_PARAMETER") changed: Int, @Suppress("UNUSED_PARAMETER") mask: Int) {
        val content: @Composable () -> Unit = { androidx.compose.material3.Icon(icon, contentDescription, modifier, Color(tint.toULong())) }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}

/** A bitmap drawn by Image. */
class Brush2(@JvmField val bitmap: Bitmap)

object ImageComposable {
    @JvmStatic fun image(painter: Brush2, contentDescription: String?, modifier: Modifier, composer: Composer) =
        composeValue(composer) { Image(BitmapPainter(painter.bitmap.asImageBitmap()), contentDescription, modifier) }
}

/** material3's Surface(modifier, shape, color, ...) around a content lambda. */
object SurfaceComposable {
    @JvmStatic fun surface(modifier: Modifier, shape: Shape, color: Long, contentColor: Long, tonalElevation: Float, shadowElevation: Float,
                           content: ComposableLambda, composer: Composer, changed: Int, defaults: Int) =
        composeValue(composer) {
            Surface(modifier, shape, Color(color.toULong()), tonalElevation = tonalElevation.dp, shadowElevation = shadowElevation.dp) {
                content.invoke(androidx.compose.runtime.currentComposer, 0)
            }
        }
}

/** The runtime's composable-lambda helpers and the back handler, under one shrunk holder. */
object ComposableLambdaKt {
    @JvmStatic fun rememberComposableLambda(key: Int, block: Any, composer: Composer): ComposableLambda =
        ComposableLambdas.rememberComposableLambda(key, block, composer)

    /** BackHandler: back runs onBack. */
    @JvmStatic fun backHandler(onBack: kotlin.jvm.functions.Function0<*>, composer: Composer, changed: Int) =
        composeValue(composer) { BackHandler { onBack.invoke() } }
}

/** A text style: colour, size, weight and alignment (TextAlign's values; 3 centre); the rest TextStyle's defaults. */
class TextStyle2(
    private val color: Long, private val fontSize: Long, private val fontWeight: FontWeight?, @Suppress("UNUSED_PARAMETER") fontFamily: Any?,
    @Suppress("UNUSED_PARAMETER") letterSpacing: Long, @Suppress("UNUSED_PARAMETER") textDecoration: Any?, private val textAlign: Int,
    @Suppress("UNUSED_PARAMETER") lineHeight: Long, @Suppress("UNUSED_PARAMETER") mask: Int,
) {
    fun toTextStyle(): TextStyle = TextStyle(
        color = Color(color.toULong()), fontSize = packedTextUnit(fontSize), fontWeight = fontWeight,
        textAlign = ScrollSaver(textAlign).align,
    )
}

/** Keyboard options by KeyboardType's value (3 number). */
class KeyboardOptions(private val keyboardType: Int, @Suppress("UNUSED_PARAMETER") imeAction: Int, @Suppress("UNUSED_PARAMETER") mask: Int) {
    fun toOptions(): FoundationKeyboardOptions = FoundationKeyboardOptions(
        keyboardType = when (keyboardType) {
            3 -> KeyboardType.Number
            else -> KeyboardType.Text
        }
    )
}

/** The text field's colours: the accent colour on the focused border, label and cursor. */
object TextFieldDefaults {
    @JvmField val instance: TextFieldDefaults = this

    @JvmStatic fun colors(
        focusedTextColor: Long, unfocusedTextColor: Long, disabledTextColor: Long, errorTextColor: Long, containerColor: Long,
        focusedBorderColor: Long, focusedLabelColor: Long, unfocusedBorderColor: Long, cursorColor: Long, unfocusedLabelColor: Long,
        errorBorderColor: Long, errorLabelColor: Long, composer: Composer, changed: Int,
    ): TextFieldColors = composeValue(composer) {
        OutlinedTextFieldDefaults.colors(
            focusedBorderColor = Color(focusedBorderColor.toULong()),
            focusedLabelColor = Color(focusedLabelColor.toULong()),
            cursorColor = Color(cursorColor.toULong()),
        )
    }
}

/** The phone field: an outlined one-line text field with its label, style, keyboard, shape and colours. */
object SlotMath {
    @JvmStatic fun textField(
        value: String, onValueChange: kotlin.jvm.functions.Function1<String, *>, modifier: Modifier, readOnly: Boolean, textStyle: TextStyle2,
        placeholder: Any?, label: kotlin.jvm.functions.Function2<Composer, Int, *>, leadingIcon: Any?, trailingIcon: Any?, visualTransformation: Any?,
        keyboardOptions: KeyboardOptions, keyboardActions: Any?, singleLine: Boolean, maxLines: Int, minLines: Int, shape: Shape,
        colors: TextFieldColors, composer: Composer, changed: Int, changed1: Int, changed2: Int, defaults: Int,
    ) = composeValue(composer) {
        OutlinedTextField(
            value = value, onValueChange = { onValueChange.invoke(it) }, modifier = modifier, readOnly = readOnly,
            textStyle = textStyle.toTextStyle(), label = { label.invoke(androidx.compose.runtime.currentComposer, 0) },
            keyboardOptions = keyboardOptions.toOptions(), singleLine = singleLine, shape = shape, colors = colors,
        )
    }
}

/** The phone field's change: the typed text is kept and the shown error cleared. */
class InputChangeHandler(private val input: MutableState<String>, private val error: MutableState<String>, @Suppress("UNUSED_PARAMETER") kind: Int) :
    kotlin.jvm.functions.Function1<Any?, kotlin.Unit> {
    override fun invoke(value: Any?) {
        input.value = value as String
        error.value = ""
    }
}

object ButtonColorsKt {
    /** ButtonDefaults.buttonColors(containerColor). */
    @JvmStatic fun buttonColors(containerColor: Long, contentColor: Long, composer: Composer, changed: Int): ButtonColors =
        composeValue(composer) { ButtonDefaults.buttonColors(containerColor = Color(containerColor.toULong())) }
}

/** A button's label: ComposeContentLambda2's text, given the button's row as a ButtonScope (ButtonLabel). */
class LambdaContent(label: ComposeContentLambda2) : (RowScope, Composer, Int) -> kotlin.Unit by ButtonLabel(label)

/** The payment sheet's labels: the first commit's button texts (ComposeContentLambda2 19-21) and the phone field's label. */
object PaymentLambdas {
    @JvmField val cancelButtonContent: LambdaContent = LambdaContent(ComposeContentLambda2.CANCEL_WAIT_TEXT_BUTTON)
    @JvmField val payButtonContent: LambdaContent = LambdaContent(ComposeContentLambda2.PAY_NOW_BUTTON)
    @JvmField val backButtonContent: LambdaContent = LambdaContent(ComposeContentLambda2.PAY_CANCEL_BUTTON)
    @JvmField val phoneFieldLabel: (Composer, Int) -> kotlin.Unit = { composer: Composer, _: Int ->
        composeValue(composer) { Text(stringResource(R.string.mobile_pay_phone_label)) }
    }
}
