// What StreamCardContent (the StreamFree stream card's body and two icon rows) names that exists nowhere: its measure
// policies, node callback, clock, text, background, shape, gradient, icon and time-format holders.
package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Schedule
import androidx.compose.material3.Icon
import androidx.compose.material3.Text as M3Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import java.time.format.DateTimeFormatter

/** A composable lambda of three arguments (scope, composer, changed), as StreamCardContent implements it. */
interface ThreeArgFunction : Function3<Any?, Any?, Any?, Any?>

/** A Row's measure policy (ComposeCache.remember); equal when the library's policy is. */
open class MeasureBlock(private val policy: MeasurePolicy) : MeasurePolicy by policy {
    override fun equals(other: Any?) = other is MeasureBlock && other.policy == policy
    override fun hashCode() = policy.hashCode()
}

/** A Column's measure policy (ColumnLayouts.columnMeasurePolicy); equal when the library's policy is. */
class ColumnMeasureBlock(private val policy: MeasurePolicy) : MeasurePolicy by policy {
    override fun equals(other: Any?) = other is ColumnMeasureBlock && other.policy == policy
    override fun hashCode() = policy.hashCode()
}

/** A Box's measure policy (BoxLayouts.boxMeasurePolicy); equal when the library's policy is. */
class BoxMeasureBlock(private val policy: MeasurePolicy) : MeasurePolicy by policy {
    override fun equals(other: Any?) = other is BoxMeasureBlock && other.policy == policy
    override fun hashCode() = policy.hashCode()
}

/** A horizontal alignment under the name StreamCardContent's column takes it (AudioSinkModule.start). */
class HorizontalBias(alignment: Alignment.Horizontal) : Alignment.Horizontal by alignment

/** A layout node's step run on every pass (NodeSetters.attach): the library's block for the node. */
class NodeCallback(private val block: Function1<*, Unit>) : Function1<Any?, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(node: Any?) = (block as Function1<Any?, Unit>)(node)
}

/** The clock a stream card counts down by: a state holding the current time in millis, so a card reading it recomposes when it ticks. */
class PlayerSettings2(now: Long) : MutableState<Any?> by mutableStateOf(now) {
    fun currentTimeMillis(): Long = value as Long
}

/** material3's Text on packed colour and sizes; [maxLines] 0 is unlimited, [overflow] 2 is ellipsis. */
object Text {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun text(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: FontWeight?, fontFamily: Any?, letterSpacing: Long,
        textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: Function1<*, *>?,
        style: TextStyle?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = composeIn(composer) {
        M3Text(
            text, modifier ?: Modifier, color = Color(color.toULong()), fontSize = packedTextUnit(fontSize), fontWeight = fontWeight,
            letterSpacing = packedTextUnit(letterSpacing), overflow = if (overflow == 2) TextOverflow.Ellipsis else TextOverflow.Clip,
            maxLines = if (maxLines > 0) maxLines else Int.MAX_VALUE,
        )
    }
}

object BackgroundModifiers {
    @JvmStatic
    fun background(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(Color(color.toULong()), shape)

    /** background(brush, shape) with mask bit 2 keeping the shape at Rectangle. */
    @JvmStatic
    fun backgroundBrush(modifier: Modifier, brush: Brush, shape: Shape?, mask: Int): Modifier =
        modifier.background(brush, if (mask and 2 != 0 || shape == null) RectangleShape else shape)
}

object RoundedShapes {
    @JvmStatic
    fun rounded(radius: Float): Shape = RoundedCornerShape(radius.dp)

    /** RoundedCornerShape(topStart, topEnd, bottomEnd, bottomStart); mask bits 4 and 8 leave the bottom corners square. */
    @JvmStatic
    fun partiallyRounded(topStart: Float, topEnd: Float, bottomEnd: Float, bottomStart: Float, mask: Int): Shape =
        RoundedCornerShape(topStart.dp, topEnd.dp, if (mask and 4 != 0) 0.dp else bottomEnd.dp, if (mask and 8 != 0) 0.dp else bottomStart.dp)
}

object ShapeValues {
    @JvmField
    val RECTANGLE: Shape = RectangleShape
}

object ScaleModes {
    @JvmField
    val CROP: ContentScale = ContentScale.Crop
}

object Gradients {
    /** Brush.verticalGradient over the colours; mask bits 2 and 4 leave start and end at the box's edges. */
    @JvmStatic
    fun verticalGradient(colors: List<*>, startY: Float, endY: Float, mask: Int): Brush =
        Brush.verticalGradient(
            colors.map { if (it is ColorValue) it.toColor() else Color((it as ColorUtils).value.toULong()) },
            if (mask and 2 != 0) 0f else startY,
            if (mask and 4 != 0) Float.POSITIVE_INFINITY else endY,
        )

    /** Brush.linearGradient over the colours (ScreenContentLambda3's glow); mask bits 2 and 4 leave start and end at the box's corners. */
    @JvmStatic
    fun linearGradient(colors: List<ColorValue>, @Suppress("UNUSED_PARAMETER") start: Long, @Suppress("UNUSED_PARAMETER") end: Float, @Suppress("UNUSED_PARAMETER") mask: Int): Brush =
        Brush.linearGradient(colors.map { it.toColor() })
}

/** A box's child alignment (BoxScope.align) outside a Box's own content lambda. */
object BoxContentScope {
    fun align(modifier: Modifier, alignment: Alignment): Modifier = BoxScopeInstance.INSTANCE.align(modifier, alignment)
}

object PlayingIcons {
    /** The mark of the selected row. */
    @JvmStatic
    fun getSelectedIcon(): IconImage = IconImage(Icons.Filled.Check)
}

object ScheduleIcons {
    @JvmStatic
    fun getClockIcon(): IconImage = IconImage(Icons.Filled.Schedule)
}

object SmallIcons {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun icon(icon: IconImage, contentDescription: String?, modifier: Modifier, tint: Long, composer: Composer, changed: Int, defaults: Int) =
        composeIn(composer) { Icon(icon.vector, contentDescription, modifier, Color(tint.toULong())) }
}

object TimeFormats {
    @JvmField
    val TIME_FORMATTER: DateTimeFormatter = DateTimeFormatter.ofPattern("HH:mm")

    /** A countdown of [millis]: "1h 05m", "4m 30s" or "12s"; a time passed gives "0s". */
    @JvmStatic
    fun formatDuration(millis: Long): String {
        val seconds = maxOf(millis, 0L) / 1000L
        val hours = seconds / 3600
        val minutes = seconds % 3600 / 60
        val rest = seconds % 60
        return when {
            hours > 0 -> "%dh %02dm".format(hours, minutes)
            minutes > 0 -> "%dm %02ds".format(minutes, rest)
            else -> "${rest}s"
        }
    }
}

/** A node setter that Updater.set can hand to Composer.apply (NodeSetters' setters for StreamCardContent): applies its block. */
class AppliedNodeSetter(block: Function2<*, *, Unit>) : NodeSetter(block), Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(node: Any?, value: Any?): Any? = (block as Function2<Any?, Any?, Any?>)(node, value)
}
