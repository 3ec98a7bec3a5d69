// Holders that InAppMessageContent (in-app dialog sheet, inbox notification actions) calls: each member hands on to the real Compose API.
package app.core

import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalWithComputedDefaultOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.materialize
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.velranix.app.data.dto.InAppDialogButtonDto
import com.velranix.app.data.dto.InAppDialogPollOptionDto
import com.velranix.app.data.dto.OrizonInboxNotificationDto
import androidx.compose.foundation.layout.Arrangement as LayoutArrangement
import androidx.compose.ui.graphics.Color as GraphicsColor

/** Size modifiers with dp values as plain floats. */
object SizeKt {
    /** ContentLambda4's PIN key icon size (dp). */
    @JvmStatic fun size(modifier: Modifier, size: Int): Modifier = modifier.size(size.dp)
    @JvmStatic fun fillMaxSize(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxSize(fraction)
    @JvmStatic fun fillMaxWidth(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)
    @JvmStatic fun height(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

    /** heightIn(min, max): mask bit 1 leaves min, bit 2 max unspecified. */
    @JvmStatic fun heightIn(modifier: Modifier, min: Float, max: Float, mask: Int): Modifier =
        modifier.heightIn(if (mask and 1 != 0) Dp.Unspecified else min.dp, if (mask and 2 != 0) Dp.Unspecified else max.dp)

    @JvmStatic fun requiredSize(modifier: Modifier, width: Float, height: Float): Modifier = modifier.requiredSize(width.dp, height.dp)
}

/** Padding modifiers with dp values as plain floats. */
object PaddingKt {
    /** ContentLambda4's message paddings (dp): horizontal and vertical. */
    @JvmStatic fun padding(modifier: Modifier, horizontal: Int, vertical: Int): Modifier =
        modifier.padding(horizontal = horizontal.dp, vertical = vertical.dp)
    /** padding(start, top, end, bottom); mask bits 1, 2, 4, 8 leave start, top, end, bottom at 0. */
    @JvmStatic fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
        modifier.padding(
            if (mask and 1 != 0) 0.dp else start.dp, if (mask and 2 != 0) 0.dp else top.dp,
            if (mask and 4 != 0) 0.dp else end.dp, if (mask and 8 != 0) 0.dp else bottom.dp,
        )

    @JvmStatic fun paddingSymmetric(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
        modifier.padding(horizontal = horizontal.dp, vertical = vertical.dp)
}

/** Packed colour helpers (Color is a value class Java can't build). */
object Color {
    /** Content colour on the accent (the open button's label). */
    @JvmField val ON_ACCENT: Long = GraphicsColor.White.value.toLong()

    /** Color.copy(alpha, red, green, blue): mask bits 1, 2, 4, 8 keep that channel of the colour. */
    @JvmStatic fun copy(color: Long, alpha: Float, red: Float, green: Float, blue: Float, mask: Int): Long {
        val c = GraphicsColor(color.toULong())
        return c.copy(
            if (mask and 1 != 0) c.alpha else alpha, if (mask and 2 != 0) c.red else red,
            if (mask and 4 != 0) c.green else green, if (mask and 8 != 0) c.blue else blue,
        ).value.toLong()
    }

    @JvmField val transparent: Long = GraphicsColor.Transparent.value.toLong()
    @JvmField val black: Long = GraphicsColor.Black.value.toLong()
    @JvmField val white: Long = GraphicsColor.White.value.toLong()
}

object RoundedCornerShapeKt {
    @JvmField val RectangleShape: Shape = androidx.compose.ui.graphics.RectangleShape
}

/** Rounded shapes with dp radii as plain floats. */
object RoundedCornerShapes {
    @JvmStatic fun rounded(radius: Float): RoundedCornerShape = RoundedCornerShape(radius.dp)

    /** RoundedCornerShape(topStart, topEnd, bottomEnd, bottomStart); mask bits 1, 2, 4, 8 leave that corner at 0. */
    @JvmStatic fun roundedCorners(topStart: Float, topEnd: Float, bottomEnd: Float, bottomStart: Float, mask: Int): RoundedCornerShape =
        RoundedCornerShape(
            if (mask and 1 != 0) 0.dp else topStart.dp, if (mask and 2 != 0) 0.dp else topEnd.dp,
            if (mask and 4 != 0) 0.dp else bottomEnd.dp, if (mask and 8 != 0) 0.dp else bottomStart.dp,
        )
}

/** The inbox notification's buttons' shape (as the dialog's). */
object ShapeDefaults {
    @JvmField val Rounded: RoundedCornerShape = RoundedCornerShape(14.dp)
    /** The search header's field shape. */
    @JvmField val defaultShape: CornerShape = CornerShape(RoundedCornerShape(14.dp))
    @JvmField val RECTANGLE: androidx.compose.ui.graphics.Shape = androidx.compose.ui.graphics.RectangleShape
}

object BackgroundKt {
    @JvmStatic fun background(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(GraphicsColor(color.toULong()), shape)
}

object ClipKt {
    @JvmStatic fun clip(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)
}

object ModifierKt {
    @JvmStatic fun materialize(composer: Composer, modifier: Modifier): Modifier = composer.materialize(modifier)
    @JvmStatic fun clipToBounds(modifier: Modifier): Modifier = modifier.clipToBounds()
}

/** A column's vertical arrangement. */
class VerticalArrangement(private val arrangement: LayoutArrangement.Vertical) : LayoutArrangement.Vertical by arrangement, ArrangementSpec

object Arrangement {
    @JvmField val Top = VerticalArrangement(LayoutArrangement.Top)

    /** Arrangement.spacedBy(space.dp), as the payment sheet spaces its column. */
    @JvmStatic fun spacedBy(space: Int): SpacedArrangement = SpacedArrangement(LayoutArrangement.spacedBy(space.dp))

    /** Arrangement.spacedBy(space.dp) with a float gap (ScreenContentLambda's rows and columns). */
    @JvmStatic fun spacedBy(space: Float): SpacedArrangement = SpacedArrangement(LayoutArrangement.spacedBy(space.dp))

    @JvmField val Start: LayoutArrangement.Horizontal = LayoutArrangement.Start
}

/** A column's horizontal alignment. */
open class HorizontalAlignment(private val alignment: Alignment.Horizontal) : Alignment.Horizontal by alignment

/** A column's measure policy (foundation's ColumnMeasurePolicy is internal). */
class ColumnMeasurePolicy(policy: MeasurePolicy) : MeasureBlock(policy), ColumnPolicy

/** A TextAlign by its int value (1 Left, 2 Right, 3 Center, 4 Justify, 5 Start, 6 End); ScrollSaver is one too. */
open class TextAlign(@JvmField val value: Int)

object ImageScale {
    @JvmField val FILL: ContentScale = ContentScale.FillWidth
}

object TextUnitKt {
    @JvmStatic fun sp(value: Int): Long = TextUnits.sp(value)
}

object StringsJvmKt {
    @JvmStatic fun equals(a: String?, b: String?, ignoreCase: Boolean): Boolean = a.equals(b, ignoreCase)
}

/**
 * The Material colour scheme of the app's theme as packed colour longs (Java reads them as fields): material3's roles
 * that the app's Java screens read, and the in-app dialog sheet's roles mapped onto them and the app's palette (AppColors).
 */
class ColorScheme(scheme: androidx.compose.material3.ColorScheme) {
    @JvmField val primary: Long = scheme.primary.value.toLong()
    @JvmField val onPrimary: Long = scheme.onPrimary.value.toLong()
    @JvmField val secondary: Long = scheme.secondary.value.toLong()
    @JvmField val surface: Long = scheme.surface.value.toLong()
    @JvmField val onSurface: Long = scheme.onSurface.value.toLong()
    @JvmField val onSurfaceVariant: Long = scheme.onSurfaceVariant.value.toLong()
    @JvmField val surfaceContainer: Long = scheme.surfaceContainer.value.toLong()
    @JvmField val error: Long = scheme.error.value.toLong()
    /** The trial-ended sheet's scrim, panel and title colours. */
    @JvmField val backdrop: Long = scheme.scrim.value.toLong()
    @JvmField val panel: Long = scheme.surface.value.toLong()
    @JvmField val primaryText: Long = scheme.onSurface.value.toLong()
    /** ComposeSlotLambda's card text and icon colours. */
    @JvmField val textPrimary: Long = scheme.onSurface.value.toLong()
    @JvmField val textSecondary: Long = scheme.onSurfaceVariant.value.toLong()
    @JvmField val iconTint: Long = scheme.onSurface.value.toLong()

    /** The dialog's backdrop base (the screen background, dimmed by the caller). */
    @JvmField val surfaceColor: Long = scheme.background.value.toLong()
    /** The dialog sheet: the app's panel colour (as the trial-ended sheet's). */
    @JvmField val containerColor: Long = AppColors.panel
    /** The sheet's drag handle. */
    @JvmField val dividerColor: Long = scheme.outline.value.toLong()
    @JvmField val titleColor: Long = onSurface
    @JvmField val messageColor: Long = onSurfaceVariant
    /** Poll options after the first: the app's idle button colour. */
    @JvmField val optionColor: Long = AppColors.buttonIdle
    /** Secondary text (the settings cards' section labels). */
    @JvmField val secondaryText: Long = onSurfaceVariant
    /** The payment sheet's body text, accent and error text. */
    @JvmField val bodyColor: Long = onSurfaceVariant
    @JvmField val accentColor: Long = primary
    @JvmField val errorColor: Long = error
}

object ColorsKt {
    /** Follows material3's LocalColorScheme (MaterialTheme's scheme) wherever it is read. */
    @JvmField
    val LocalColorScheme: ProvidableCompositionLocal<ColorScheme> = compositionLocalWithComputedDefaultOf {
        ColorScheme(MaterialThemeBridge.colorScheme().currentValue)
    }

    /** LocalColorScheme under the name the payment sheet reads. */
    @JvmField
    val localColorScheme: ProvidableCompositionLocal<ColorScheme> = LocalColorScheme

    /** LocalColorScheme under the name ScreenContentLambda reads. */
    @JvmField
    val colorSchemeLocal: ProvidableCompositionLocal<ColorScheme> = LocalColorScheme
}

/** The inbox notification's colours. */
class InboxStyle(@JvmField val backgroundColor: Long, @JvmField val textColor: Long)

/** The clipboard the inbox copies a passcode to. */
class ClipboardAccess(private val manager: ClipboardManager) {
    fun setText(text: String) = manager.setText(AnnotatedString(text))
}

/** Remembered setters: kind 22 writes the typed value into the captured state. */
class CaptureLambda(private val kind: Int, private val captured: Any?) : (Any?) -> kotlin.Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        (captured as MutableState<Any?>).value = value
    }
}

/** Submit of a text-input poll: onPollAnswer(no option, the typed answer). */
class CallbackWithStateLambda(private val callback: Function2<Any?, Any?, *>, private val state: MutableState<*>, private val kind: Int) : () -> kotlin.Unit {
    override fun invoke() {
        callback.invoke(null, state.value)
    }
}

/** A poll option's click: onPollAnswer(the option's id, no text). */
class CallbackWithOptionLambda(private val callback: Function2<Any?, Any?, *>, private val option: InAppDialogPollOptionDto, private val kind: Int) : () -> kotlin.Unit {
    override fun invoke() {
        callback.invoke(option.id, null)
    }
}

/** A dialog button's click: onAction(button). */
class CallbackWithButtonLambda(private val callback: Function1<Any?, *>, private val button: InAppDialogButtonDto, private val kind: Int) : () -> kotlin.Unit {
    override fun invoke() {
        callback.invoke(button)
    }
}

/** The inbox notification's open button: onAction(notification). */
class NotificationCallbackLambda(private val callback: Function1<Any?, *>, private val notification: OrizonInboxNotificationDto, private val kind: Int) : () -> kotlin.Unit {
    override fun invoke() {
        callback.invoke(notification)
    }
}

/** Copies the passcode to the clipboard and confirms with a short toast. */
class CopyPasscodeLambda(
    private val clipboard: ClipboardAccess, private val passcode: String, private val context: Context,
    private val confirmationText: String, private val kind: Int,
) : () -> kotlin.Unit {
    override fun invoke() {
        clipboard.setText(passcode)
        Toast.makeText(context, confirmationText, Toast.LENGTH_SHORT).show()
    }
}

