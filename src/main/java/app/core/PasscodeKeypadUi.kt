// The passcode screen's Compose pieces that Java can't call directly (Dp, Color and tv Button take value classes): PasscodeKeypad's holders hand on here.
package app.core

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.LinearGradientShader
import androidx.compose.ui.graphics.Shader
import androidx.compose.ui.graphics.ShaderBrush
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.widthIn
import androidx.compose.ui.unit.sp
import androidx.tv.material3.Border
import androidx.tv.material3.Button
import androidx.tv.material3.ButtonBorder
import androidx.tv.material3.ButtonColors
import androidx.tv.material3.ButtonDefaults

/** A key's five tv button shapes (idle, focused, pressed, disabled, focused-disabled). */
class KeyShape(
    @JvmField val shape: Shape, @JvmField val focusedShape: Shape, @JvmField val pressedShape: Shape,
    @JvmField val disabledShape: Shape, @JvmField val focusedDisabledShape: Shape,
)

/** BorderStroke(width.dp, color) on a packed color. */
object BorderStrokes {
    @JvmStatic fun stroke(width: Float, color: Long): BorderStroke = BorderStroke(width.dp, Color(color.toULong()))
}

/** RoundedCornerShape(radius.dp). */
object KeyCornerShapes {
    @JvmStatic fun roundedCorners(radius: Float): Shape = RoundedCornerShape(radius.dp)
}

/**
 * A vertical linear gradient over the given colour stops, from start (a packed Offset; its y is the top) down to
 * endY (Infinity = the drawn area's height), as Brush.verticalGradient(colorStops).
 */
class GradientBrush(colors: List<*>, private val stops: List<Float>, private val start: Long, private val endY: Float) : ShaderBrush() {
    private val colorList: List<Color> = colors.map { it as Color }

    override fun createShader(size: Size): Shader {
        val startY = Offset(start).y.let { if (it.isNaN()) 0f else it }
        val end = if (endY.isInfinite()) size.height else endY
        return LinearGradientShader(Offset(0f, startY), Offset(0f, end), colorList, stops)
    }

    override fun equals(other: Any?): Boolean =
        other is GradientBrush && other.colorList == colorList && other.stops == stops && other.start == start && other.endY == endY

    override fun hashCode(): Int = (colorList.hashCode() * 31 + stops.hashCode()) * 31 + endY.hashCode()
}

/** The theme's accent (primary) colour, packed. */
@Composable
fun passcodeAccentColor(): Long = MaterialTheme.colorScheme.primary.value.toLong()

/** A keypad key: a tv Button with the key's shapes, colours and border. */
@Composable
fun passcodeKeyButton(
    onClick: () -> Unit, modifier: Modifier, enabled: Boolean, shape: KeyShape, colors: ButtonColors, border: ButtonBorder,
    content: @Composable RowScope.() -> Unit,
) {
    Button(
        onClick = onClick, modifier = modifier, enabled = enabled,
        shape = ButtonDefaults.shape(shape.shape, shape.focusedShape, shape.pressedShape, shape.disabledShape, shape.focusedDisabledShape),
        colors = colors, border = border, content = content,
    )
}

/** A key's label, in the key's animated text colour; the highlighted enter key is bold. */
@Composable
fun passcodeKeyLabel(label: String, color: Long, highlighted: Boolean) {
    Text(
        label, color = Color(color.toULong()), fontSize = 18.sp, maxLines = 1, textAlign = TextAlign.Center,
        fontWeight = if (highlighted) FontWeight.Bold else FontWeight.SemiBold,
    )
}

/** The entered passcode, centred in its field. */
@Composable
fun passcodeCenteredText(text: String, color: Long) {
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        Text(text, color = Color(color.toULong()), fontSize = 24.sp, letterSpacing = 6.sp, fontWeight = FontWeight.SemiBold, maxLines = 1)
    }
}

/** The loading overlay's spinner. */
@Composable
fun passcodeProgress() {
    CircularProgressIndicator(color = MaterialTheme.colorScheme.primary)
}

/** The payment notice over the screen: its text and an OK that dismisses it (type 1 is an error). */
@Composable
fun passcodeHintBanner(text: String, type: Int, onDismiss: () -> Unit) {
    Box(Modifier.fillMaxSize().padding(24.dp), contentAlignment = Alignment.TopCenter) {
        Row(
            Modifier.background(Color(if (type == 1) 0xE6B3261E else 0xE61A1A24), RoundedCornerShape(12.dp)).padding(horizontal = 16.dp, vertical = 10.dp),
            verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            Text(text, color = Color.White, fontSize = 16.sp)
            TextButton(onClick = onDismiss) { Text("OK", color = Color.White) }
        }
    }
}

/** The payment panel beside the keypad: title, a spinner while the payment is active, the seconds left and the message. */
@Composable
fun passcodePaymentPanel(title: String?, active: Boolean, progress: Int, message: String?, modifier: Modifier) {
    Column(modifier, verticalArrangement = Arrangement.spacedBy(12.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        if (!title.isNullOrBlank()) Text(title, color = Color.White, fontSize = 22.sp, fontWeight = FontWeight.Bold, textAlign = TextAlign.Center)
        if (active) CircularProgressIndicator(Modifier.size(32.dp), color = MaterialTheme.colorScheme.primary)
        if (progress > 0) Text("${progress / 60}:${(progress % 60).toString().padStart(2, '0')}", color = Color.White, fontSize = 18.sp)
        if (!message.isNullOrBlank()) Text(message, color = Color(0xB3FFFFFF), fontSize = 15.sp, textAlign = TextAlign.Center, modifier = Modifier.fillMaxWidth())
    }
}

/** Modifier.widthIn(min.dp, max.dp); NaN is Dp.Unspecified. */
fun widthInDp(modifier: Modifier, min: Float, max: Float): Modifier = modifier.widthIn(Dp(min), Dp(max))

/** Text with its own colour, size, weight and letter spacing (packed; 0 = unspecified). */
@Composable
fun passcodeText(text: String, modifier: Modifier, color: Long, fontSize: Long, fontWeight: FontWeight?, letterSpacing: Long) {
    Text(
        text, modifier, color = Color(color.toULong()), fontSize = packedTextUnit(fontSize), fontWeight = fontWeight,
        letterSpacing = packedTextUnit(letterSpacing),
    )
}
