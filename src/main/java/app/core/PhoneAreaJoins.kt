// The phone inbox's pieces that FieldDescriptors and ContentLambda6 name and nothing defines (written from their callers
// and the inbox's strings).
package app.core

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.OutlinedButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shader
import androidx.compose.ui.graphics.ShaderBrush
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.tv.material3.Button as TvMaterialButton
import androidx.tv.material3.ButtonColors as TvMaterialButtonColors
import androidx.tv.material3.ButtonScale as TvButtonScale
import androidx.tv.material3.ButtonShape as TvButtonShape
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.focus.FocusRequester
import com.velranix.app.R
import android.content.Context
import androidx.compose.runtime.State

/**
 * The phone inbox's composable singletons that FieldDescriptors names by number (LAMBDA_3, 6, 7, 10, 11, 13-17). Read
 * from their neighbours in FieldDescriptors, whose labelled ones are the dialogs' buttons: each dialog gives its
 * confirm and dismiss labels, then its title and text (the delete-selected dialog's text counts, so it is no
 * singleton); then the top bar's delete icon (ContentLambda6's ICON_CONTENT) and Select all (BUTTON_CONTENT), its
 * title and navigation icons, and the overflow menu's two entries.
 */
object MessageType {
    /** The one-notification delete dialog's title. */
    @JvmField val CONTENT_3: @Composable () -> Unit = { Text(stringResource(R.string.notifications_delete)) }
    /** The delete-all dialog's title and text. */
    @JvmField val CONTENT_6: @Composable () -> Unit = { Text(stringResource(R.string.notifications_delete_all_title)) }
    @JvmField val CONTENT_7: @Composable () -> Unit = { Text(stringResource(R.string.notifications_delete_all_body)) }
    /** The delete-selected dialog's title. */
    @JvmField val CONTENT_10: @Composable () -> Unit = { Text(stringResource(R.string.notifications_delete_selected_title)) }
    /** The selection bar's delete icon (it opens the delete-selected dialog). */
    @JvmField val CONTENT_11: @Composable () -> Unit = {
        Icon(Icons.Filled.Delete, contentDescription = stringResource(R.string.notifications_delete_selected))
    }
    /** The top bar's title outside selection. */
    @JvmField val CONTENT_13: @Composable () -> Unit = { Text(stringResource(R.string.notifications_title)) }
    /** The navigation icons: cancel selection, back. */
    @JvmField val CONTENT_14: @Composable () -> Unit = {
        Icon(Icons.Filled.Close, contentDescription = stringResource(R.string.notifications_cancel_selection))
    }
    @JvmField val CONTENT_15: @Composable () -> Unit = {
        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = stringResource(R.string.notifications_back))
    }
    /** The overflow menu's entries. */
    @JvmField val CONTENT_16: @Composable () -> Unit = { Text(stringResource(R.string.notifications_mark_all_read)) }
    @JvmField val CONTENT_17: @Composable () -> Unit = {
        Text(stringResource(R.string.notifications_delete_all), color = MaterialTheme.colorScheme.error)
    }
}

/** The phone tab shell's scroll-fraction state (ContentLambda6 kind 0's first slot; NavigationAction reads it as a State). */
interface ValueState : State<Any?>

/** The phone tab shell's nav controller (ContentLambda6 kind 0), the controller NavigationAction's MobileNavHost names. */
open class NavController2(context: Context) : RouteRegistry(context)

/** The phone tab shell's Scaffold content padding (ContentLambda6 kind 0). */
interface PaddingSpec : androidx.compose.foundation.layout.PaddingValues

/**
 * The phone tab shell's remembered callback (ContentLambda6 kind 0, kind 11, keyed on the dialog holder, the shell's
 * route and its nav controller): once the shell's route is the current one, the dialog holder shows its next pending
 * dialog (dialogs wait for a main tab).
 */
class NavLambda(
    private val dialogs: ScopeHolder, private val route: String, private val navController: NavController2,
    @Suppress("unused") private val kind: Int
) : NoArgFunction {
    override fun invoke(): Any? {
        if (navController.currentDestination?.route == route) ScopeHolder.ensureDialogShown(dialogs)
        return Unit
    }
}

/** The owner of a constraints observer (ContentLambda6 kind 2's first slot). */
interface ObserverOwner

/** A box's last constraints as ContentLambda6 kind 2 hands them on (Constraints' packed value). */
data class Millis(@JvmField val value: Long)

/** What ContentLambda6 kind 2 updates with each composition's constraints. */
class ObservedConstraints {
    var value: Millis? = null
        private set

    fun update(constraints: Millis) {
        value = constraints
    }
}

/** ContentLambda6 kind 2's observer owner: it keeps the box's constraints in [observed]. */
class ObserverHolder : ObserverOwner {
    @JvmField val observed = ObservedConstraints()
}

/** The constraints box's scope as ContentLambda6 kind 2 reads it: its packed constraints. */
class ConstraintsScope(@JvmField val constraints: Long)

/** ContentLambda6 kind 2's content spec and callback, handed on to its content unread. */
interface ContentSpec
interface ContentCallback

/** The scope ContentLambda6 kind 2 hands its content: the box's scope with the content's configuration. */
class ConstraintsContent(
    @JvmField val scope: ConstraintsScope, @JvmField val config: ContentConfig, @JvmField val identifier: String,
    @JvmField val spec: ContentSpec, @JvmField val callback: ContentCallback
)

// ---- The phone settings cards (ComposeLambda4: kind 0 a titled tile, kind 1 the subscription card, kind 2 the prepare
// overlay): the names they call that nothing defines, handing on to Compose foundation, material3 and tv material.

@Suppress("UNCHECKED_CAST")
private fun rowContent(content: Any): @Composable RowScope.() -> Unit = {
    // A ComposableLambda implements Function2 first, so Kotlin's arity check refuses it as a three-argument function.
    if (content is ComposableLambda) content.invoke(this, currentComposer, 0)
    else (content as (RowScope, Composer, Int) -> Any?)(this, currentComposer, 0)
}

/** A box's content alignment (AudioSinkModule.TopStart and CenterAlign, as the tile and overlay keep them). */
class BoxAlignment(alignment: Alignment) : Alignment by alignment

/** Compose's RectangleShape under the name the tile's and overlay's backgrounds keep it (BasicShapes.RECTANGLE). */
class RectShape(shape: Shape) : Shape by shape

/** Color(argb) packed the way the app's colour longs are (Color.value). */
object ColorPacker {
    @JvmStatic fun fromArgb(argb: Long): Long = Color(argb.toInt()).value.toLong()
}

/** ContentScale as the tile's image scales. */
object ImageScaling {
    @JvmField val CROP: ContentScale = ContentScale.Crop
    /** The radio row's logo (CardContent kind 2). */
    @JvmField val FIT: ContentScale = ContentScale.Fit
}

/** Brush.linearGradient(colors, start, end) on the app's colour holders (ColorUtils) and packed offsets. */
class LinearGradientBrush(colors: List<*>, stops: List<Float>?, start: Long, end: Long) : ShaderBrush() {
    private val brush = Brush.linearGradient(
        colors.map { Color((it as ColorUtils).value.toULong()) }, offsetOf(start), offsetOf(end),
    ) as ShaderBrush

    override fun createShader(size: Size): Shader = brush.createShader(size)
}

private fun offsetOf(packed: Long) = Offset(Float.fromBits((packed ushr 32).toInt()), Float.fromBits(packed.toInt()))

/** material3 Text without a decoration (TextLabel.render), as the tile's caption and label call it. */
object CompactText {
    @JvmStatic fun show(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: FontWeight?, fontFamily: FontFamily?,
        letterSpacing: Long, textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
        onTextLayout: Function1<*, *>?, style: TextStyle?, composer: Composer, changed: Int, changed1: Int, mask: Int,
    ) = TextLabel.render(
        text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, (textAlign as? TextAlignment)?.boxed() ?: textAlign,
        lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, mask,
    )
}

/** A text alignment by Compose's TextAlign number (1 Left, 2 Right, 3 Center, 4 Justify, 5 Start, 6 End). */
class TextAlignment(@JvmField val value: Int) {
    /** The boxed TextAlign that Text takes. */
    fun boxed(): Any = TextAlign.values()[value - 1]
}

/** A column's measure policy as the subscription card and overlay keep it (ColumnLayout.measurePolicy). */
interface ColumnPolicy : MeasurePolicy

/** Where the subscription card's spinner sits across its column. */
class HorizontalPlacement(@JvmField val alignment: Alignment.Horizontal)

/** Two values read from one text (DateUtils.parseRemaining: seconds left, days left). */
class ValuePair(@JvmField val first: Long?, @JvmField val second: Int?)

/** ButtonDefaults.buttonColors(containerColor), as the subscription card colours its main button. */
object ButtonColorDefaults {
    @JvmStatic fun colors(containerColor: Long, contentColor: Long, composer: Composer, changed: Int): androidx.compose.material3.ButtonColors =
        ButtonColorsKt.buttonColors(containerColor, contentColor, composer, changed)
}

/** material3's Button and OutlinedButton (onClick, modifier, shape, colors and content), as the subscription card calls them. */
object AppButtons {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun filled(
        onClick: () -> Any?, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: androidx.compose.material3.ButtonColors?,
        elevation: Any?, border: Any?, contentPadding: Any?, content: Any, composer: Composer, changed: Int, mask: Int,
    ) = composeIn(composer) {
        Button(
            onClick = { onClick() }, modifier = modifier ?: Modifier, shape = shape ?: ButtonDefaults.shape,
            colors = colors ?: ButtonDefaults.buttonColors(), content = rowContent(content),
        )
    }

    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun outlined(
        onClick: () -> Any?, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: Any?, elevation: Any?, border: Any?,
        content: Any, composer: Composer, changed: Int, mask: Int,
    ) = composeIn(composer) {
        OutlinedButton(
            onClick = { onClick() }, modifier = modifier ?: Modifier, shape = shape ?: ButtonDefaults.outlinedShape,
            content = rowContent(content),
        )
    }
}

/** The subscription card's main button label (kind 0): subscribe while no subscription runs, else view it. */
class SettingsLambda(private val state: SettingsUiState, @Suppress("unused") private val kind: Int) : (RowScope, Composer, Int) -> Unit {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) = composeIn(composer) {
        Text(
            stringResource(
                if (state.isExpired || !state.isSessionActive) R.string.settings_subscription_subscribe_now
                else R.string.settings_subscription_view
            )
        )
    }
}

/** The subscription card's payment button labels: open the payment link, or retry the payment. */
object ButtonLabels {
    @JvmField val urlContent: (RowScope, Composer, Int) -> Unit = { _, composer, _ ->
        composeIn(composer) { Text(stringResource(R.string.mobile_pay_now)) }
    }
    @JvmField val actionContent: (RowScope, Composer, Int) -> Unit = { _, composer, _ ->
        composeIn(composer) { Text(stringResource(R.string.mobile_payment_retry)) }
    }
    /**
     * The trial-ended sheet's (TrialEndedLambda) two buttons. The first commit holds no text for them; its primary button
     * (function01) is taken as the pay action and its text button (function02) as the dismissal (inferred).
     */
    @JvmField val primary: (RowScope, Composer, Int) -> Unit = { _, composer, _ ->
        composeIn(composer) { Text(stringResource(R.string.mobile_pay_now)) }
    }
    @JvmField val secondary: (RowScope, Composer, Int) -> Unit = { _, composer, _ ->
        composeIn(composer) { Text(stringResource(R.string.mobile_pay_cancel)) }
    }
}

/** Modifier.clip(shape). */
object ClipModifier {
    @JvmStatic fun clip(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)
}

/** material3's LinearProgressIndicator(progress, modifier, color, trackColor), as the prepare overlay draws its bar. */
object ProgressBar {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun draw(progress: Float, strokeCap: Int, changed: Int, color: Long, trackColor: Long, composer: Composer, modifier: Modifier) =
        composeIn(composer) {
            LinearProgressIndicator(
                progress = { progress }, modifier = modifier, color = Color(color.toULong()), trackColor = Color(trackColor.toULong()),
            )
        }
}

/** The continue button's colours: its container, focused and pressed containers; the label white. */
class TvButtonColors(@JvmField val container: Long, @JvmField val focused: Long, @JvmField val pressed: Long)

/** The continue button's shapes: plain, focused, pressed, disabled, focused-disabled. */
class ButtonShapes(
    @JvmField val shape: Shape, @JvmField val focusedShape: Shape, @JvmField val pressedShape: Shape,
    @JvmField val disabledShape: Shape, @JvmField val focusedDisabledShape: Shape,
)

/** tv material's Button (onClick, modifier, shape, colors, scale and content), as the prepare overlay's continue button calls it. */
object TvButton {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun show(
        onClick: () -> Any?, modifier: Modifier?, onLongClick: (() -> Any?)?, enabled: Boolean, tonalElevation: Float,
        shapes: ButtonShapes, colors: TvButtonColors, scale: TvButtonScale, glow: Any?, border: Any?, content: Any,
        composer: Composer, changed: Int, changed1: Int, mask: Int,
    ) = composeIn(composer) {
        TvMaterialButton(
            onClick = { onClick() }, modifier = modifier ?: Modifier, scale = scale,
            shape = TvButtonShape(shapes.shape, shapes.focusedShape, shapes.pressedShape, shapes.disabledShape, shapes.focusedDisabledShape),
            colors = TvMaterialButtonColors(
                Color(colors.container.toULong()), Color.White, Color(colors.focused.toULong()), Color.White,
                Color(colors.pressed.toULong()), Color.White, Color(colors.container.toULong()), Color.White,
            ),
            content = rowContent(content),
        )
    }
}

/** The continue button's focus listener: keeps its focus flag. */
class FocusFlagUpdate(private val focused: MutableState<Any?>) : (FocusState) -> Unit {
    override fun invoke(state: FocusState) {
        focused.value = state.isFocused
    }
}

/** The continue button's label: continue in the background. */
class PrepareContinueLabel(@Suppress("unused") private val focused: MutableState<Any?>) : (RowScope, Composer, Int) -> Unit {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) = composeIn(composer) {
        Text(stringResource(R.string.update_continue_background), color = Color.White)
    }
}

/**
 * The TV prepare overlay (UiParts.tvOverlay, PrepareReceiverContent on TV): the first commit's overlay body, ComposeLambda4
 * kind 2, shown while [state] is visible. Its owner exists nowhere, so it is written from that body's constructor: the
 * accent tint, the continue button while the session may go on in the background ([onCancel]), which takes focus, its
 * click, the bar's progress and the button's focus flag.
 */
@Composable
fun TvPrepareOverlay(state: ProgressState, modifier: Modifier, onCancel: (() -> Any?)?) {
    val tint = e77.accent.current.value.toLong()
    val focus = remember { FocusRequester() }
    val focused = remember { mutableStateOf<Any?>(false) }
    val progress = animateFloatAsState(state.percent.coerceIn(0, 100) / 100f, label = "prepare")
    val showButton = onCancel != null
    val body = ComposeLambda4(state, tint, showButton, focus, { onCancel?.invoke() }, progress, focused)
    AnimatedVisibility(visible = state.visible, modifier = modifier) {
        body(this, currentComposer, 0)
    }
    if (state.visible && showButton) {
        LaunchedEffect(Unit) { runCatching { focus.requestFocus() } }
    }
}
