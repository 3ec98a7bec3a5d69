// Names the update offer's cards (UpdateSheetContent, ComposeContentLambda2's button labels) read, handed on to Compose:
// shapes, measure policies, text weights, colours, the button row scope and the snooze row's click.
package app.core

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalWithComputedDefaultOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

private fun <T> composeValue(composer: Composer, body: @Composable () -> T): T = (body as (Composer, Int) -> T)(composer, 0)

/** A rounded-corner shape (CornerShapes' rounded shapes, as the update cards declare them). */
open class CornerShape(private val shape: RoundedCornerShape) : Shape by shape {
    override fun equals(other: Any?) = other is CornerShape && other.shape == shape
    override fun hashCode() = shape.hashCode()
}

/** A layout node's measure policy as the update cards declare it (a Box's, from ContainerLayouts). */
class LayoutPolicy(private val policy: MeasurePolicy) : MeasurePolicy by policy {
    override fun equals(other: Any?) = other is LayoutPolicy && other.policy == policy
    override fun hashCode() = policy.hashCode()
}

/** Box's measure policy for a content alignment (maybeCachedBoxMeasurePolicy). */
object ContainerLayouts {
    @JvmStatic fun columnPolicy(alignment: Alignment, propagateMinConstraints: Boolean): LayoutPolicy =
        LayoutPolicy(BoxKt.boxMeasurePolicy(alignment, propagateMinConstraints))

    // ScreenContentLambda3's sizes: fill a fraction of the width or height, a square and a height in dp.
    @JvmStatic fun fillMaxWidth(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)
    @JvmStatic fun fillMaxHeight(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxHeight(fraction)
    @JvmStatic fun size(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)
    @JvmStatic fun height(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)
}

/** The update cards' text weights (passed where Text takes its font weight). */
class TextWeight(@JvmField val weight: FontWeight) {
    companion object {
        @JvmField val titleWeight = TextWeight(FontWeight.Bold)
        @JvmField val titleWeightAlt = TextWeight(FontWeight.SemiBold)
        @JvmField val labelWeight = TextWeight(FontWeight.Medium)
    }
}

/** A boxed TextAlign value (3 = Center) as the update cards pass it to Text. */
class UpdateSheetContentCallback(@JvmField val value: Int)

/** The update cards' colours: the app palette's texts and surfaces. */
object UpdateColors {
    @JvmField val textPrimary: Long = AppColors.textPrimary
    @JvmField val textSecondary: Long = AppColors.textSecondary
    @JvmField val textMuted: Long = AppColors.textHint
    @JvmField val surface: Long = AppColors.panel
    @JvmField val surfaceVariant: Long = AppColors.surface
}

/** Spacer(modifier). */
object Divider {
    @JvmStatic fun Spacer(composer: Composer, modifier: Modifier) = composeValue(composer) { Spacer(modifier) }
}

/** HorizontalDivider(modifier, thickness, color). */
object DividerLine {
    @JvmStatic fun Line(modifier: Modifier, thickness: Float, color: Long, composer: Composer, changed: Int, defaults: Int) =
        composeValue(composer) { HorizontalDivider(modifier, thickness.dp, Color(color.toULong())) }
}

/** A string resource read in its own replace group (the forced and optional titles' groups). */
object ComposeInlines {
    @JvmStatic fun formatResource(composer: Composer, key: Int, id: Int, sameComposer: Composer, unused: Boolean): String {
        composer.startReplaceGroup(key)
        val text = StringResources.getString(id, sameComposer)
        composer.endReplaceGroup()
        return text
    }

    /** The node's key hash step and its reuse step (HashUtils.updateNode). */
    @JvmStatic fun updateNodeInt(keyHash: Int, composer: Composer, keyHashSetter: Any?, applyComposer: Composer, applier: Any?) =
        HashUtils.updateNode(keyHash, composer, keyHashSetter, applyComposer, applier)
}

/** The release notes' scroll: verticalScroll over a remembered ScrollState. */
object ScrollModifiers {
    @JvmStatic fun rememberScrollState(composer: Composer): ScrollState = ScrollKt.rememberScrollState(composer)
    @JvmStatic fun swipeableModifier(modifier: Modifier, state: ScrollState, enabled: Boolean): Modifier =
        modifier.verticalScroll(state, enabled)
}

/** Modifier.clickable with its defaults by mask (enabled, label and role at their defaults). */
object ClickModifiers {
    @JvmStatic fun clickable(modifier: Modifier, enabled: Boolean, label: String?, onClick: () -> Unit, defaults: Int): Modifier =
        modifier.clickable(enabled = if (defaults and 1 != 0) true else enabled, onClickLabel = label, onClick = onClick)
}

/** material3 Button's defaults: its content padding and colours with the container colour set. */
object SheetDefaults {
    @JvmField val defaultPadding: PaddingValues = ButtonDefaults.ContentPadding
    @JvmStatic fun sheetColors(containerColor: Long, contentColor: Long, composer: Composer, defaults: Int): ButtonColors =
        composeValue(composer) {
            if (defaults and 2 != 0) ButtonDefaults.buttonColors(containerColor = Color(containerColor.toULong()))
            else ButtonDefaults.buttonColors(containerColor = Color(containerColor.toULong()), contentColor = Color(contentColor.toULong()))
        }
}

/** The update cards' button labels: ComposeContentLambda2's constants, given the button's row as a ButtonScope. */
object SlotDefaults {
    @JvmField val updateButtonContent = ButtonLabel(ComposeContentLambda2.UPDATE_NOW_BUTTON)
    @JvmField val dismissButtonContent = ButtonLabel(ComposeContentLambda2.UPDATE_LATER_TEXT_BUTTON)
    @JvmField val installButtonContent = ButtonLabel(ComposeContentLambda2.INSTALL_BUTTON)
    @JvmField val postponeButtonContent = ButtonLabel(ComposeContentLambda2.LATER_TEXT_BUTTON)
    @JvmField val closeButtonContent = ButtonLabel(ComposeContentLambda2.CANCEL_TEXT_BUTTON)
    @JvmField val openSettingsButtonContent = ButtonLabel(ComposeContentLambda2.OPEN_SETTINGS_BUTTON)
    @JvmField val continueBackgroundButtonContent = ButtonLabel(ComposeContentLambda2.CONTINUE_BACKGROUND_TEXT_BUTTON)
}

/** A button's content that reads its receiver as a ButtonScope (ComposeContentLambda2's casts): the row handed on. */
class ButtonLabel(private val label: ComposeContentLambda2) : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        label.invoke(ButtonRowScope(scope), composer, changed)
    }
}

/** A snooze row's click (kind 1): hands its day count to the snooze callback. */
class SnoozeDayAction(private val days: Int, private val kind: Int, private val onDaySelected: Function1<Any?, *>) : () -> Unit {
    override fun invoke() {
        onDaySelected.invoke(days)
    }
}

/** The update card's column scope as its content reads it (UpdateCard hands tk0.a). */
interface RowScopeImpl : ColumnScope

/** material3's colour scheme as ComposeContentLambda2 reads it (its primary, packed). */
class AppColorScheme(scheme: ColorScheme) {
    @JvmField val primary: Long = scheme.primary.value.toLong()
    @JvmField val onPrimary: Long = scheme.onPrimary.value.toLong()
    @JvmField val onSurface: Long = scheme.onSurface.value.toLong()
}

/** The text colours ComposeContentLambda2's frame-drop "ignore" label reads (its highlight: the scheme's primary). */
class TypographyColors(scheme: ColorScheme) {
    @JvmField val highlight: Long = scheme.primary.value.toLong()
    /** The theme's text colour (the TV player's category item reads it): the scheme's onSurface. */
    @JvmField val textColor: Long = scheme.onSurface.value.toLong()

    /** The player sheets' heading colour (ListItemLambda's Subtitles, Audio, Quality and Sources headers): onSurface. */
    @JvmField val color: Long = scheme.onSurface.value.toLong()
}

object TypographyLocals {
    @JvmField val LocalTypographyColors: ProvidableCompositionLocal<TypographyColors> =
        compositionLocalWithComputedDefaultOf {
            TypographyColors(MaterialThemeBridge.colorScheme().currentValue)
        }
}

/** material3 Text with the 16 arguments ComposeContentLambda2's retry label passes (TextComposable.Text). */
object PlainTextComposable {
    @JvmStatic fun Text(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: Any?, letterSpacing: Long,
        textDecoration: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: Any?,
        style: Any?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = TextComposable.Text(text, modifier, color, fontSize, fontStyle, fontWeight, letterSpacing, textDecoration, null, lineHeight,
        overflow, softWrap, maxLines, minLines, null, style as androidx.compose.ui.text.TextStyle?, composer, changed, changed1, defaults)
}

/** A node step run on every pass (Updater.reconcile), as the update cards hand it on. */
class NodeEffect(block: Function1<*, *>) : Function1<Any?, Unit> {
    @Suppress("UNCHECKED_CAST")
    private val block = block as Function1<Any?, Any?>
    override fun invoke(node: Any?) {
        block.invoke(node)
    }
}

/** A button's content row seen as the ButtonScope ComposeContentLambda2's labels cast their receiver to. */
class ButtonRowScope(scope: RowScope) : ButtonScope(), RowScope by scope

/** The colour scheme's local read as AppColorScheme (computed from material3's LocalColorScheme). */
object AppColorSchemeLocal {
    @JvmField val local: ProvidableCompositionLocal<AppColorScheme> =
        compositionLocalWithComputedDefaultOf {
            AppColorScheme(MaterialThemeBridge.colorScheme().currentValue)
        }
}
