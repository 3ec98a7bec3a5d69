/*
 * Draws the content of a Surface as a padded full-width row: an optional 22-unit icon, taken from
 * a painter or else from a vector, then a gap and a weighted text label that fades with progress.
 * Icon and text colors follow selectedState first and the highlighted flag second. The gap and the
 * label appear only when showDivider is set or progress exceeds 0.05. The row is emitted as one
 * layout node whose measure policy, locals and modifier are set before its children are composed.
 */
package app.core;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.text.font.FontWeight;

import androidx.compose.runtime.State;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class LabeledSurfaceContent implements TriFunction {
    public final boolean highlighted;
    public final IconPainter leadingImage;
    public final String title;
    public final boolean showDivider;
    public final float progress;
    public final ImageVector fallbackIcon;
    public final boolean fillWidth;
    public final String label;
    public final MutableState selectedState;

    public LabeledSurfaceContent(boolean highlighted, IconPainter leadingImage, String title, boolean showDivider, float progress, ImageVector fallbackIcon, boolean fillWidth, String label, MutableState selectedState) {
        this.highlighted = highlighted;
        this.leadingImage = leadingImage;
        this.title = title;
        this.showDivider = showDivider;
        this.progress = progress;
        this.fallbackIcon = fallbackIcon;
        this.fillWidth = fillWidth;
        this.label = label;
        this.selectedState = selectedState;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object flagsArg) {
        ModifierHolder scope = (ModifierHolder) scopeArg;
        Composer composer = (Composer) composerArg;
        int flags = ((Number) flagsArg).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$Surface");
        // When the flag bits say nothing changed and the composer allows skipping, the previous
        // output is kept and no child is recomposed.
        if ((flags & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Alignment alignment = AudioSinkModule.ROW_ALIGNMENT;
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            Modifier2 fill = Size2.fillMaxWidth(companion, 1.0F);
            // The same 12 serves as horizontal and vertical padding and as the width of the gap
            // after the icon.
            float spacing = 12;
            Modifier2 padded = PaddingModifier.padding(fill, spacing, spacing);
            RowPolicy boxMeasure = RailRowLayout.rowMeasurePolicy(LayoutArrangements.ROW_ARRANGEMENT, alignment, composer, 48);
            int hashCode = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier2 composed = ComposeKey.materializeModifier(composer, padded);
            LayoutNodeHolder.companion.getClass();
            CompositionLocalDefaults factory = ThemeDefaults.defaultScheme;
            // Node setup must run in this order: start the reusable node, create it on first
            // insertion or reuse it otherwise, then apply measure policy, composition locals, key
            // hash and modifier; endNode closes it only after the children.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            PlaybackUtils.updateAndEmit(boxMeasure, composer, ThemeDefaults.accentStyle);
            PlaybackUtils.updateAndEmit(localMap, composer, ThemeDefaults.darkStyle);
            PlaybackUtils.emitIfInserting(composer, hashCode, ThemeDefaults.neutralStyle);
            PlaybackUtils.runEffect(composer, ThemeDefaults.defaultShape);
            PlaybackUtils.updateAndEmit(composed, composer, ThemeDefaults.lightStyle);
            State selected = this.selectedState;
            boolean isSelected = (Boolean) selected.getValue();
            boolean highlight = this.highlighted;
            long bgColor;
            // Selection wins over highlight: with both true the icon gets SELECTED_COLOR, with
            // only highlighted true it gets HIGHLIGHT_ICON_COLOR, otherwise ICON_COLOR.
            if (isSelected) {
                bgColor = ConfigDefaults.SELECTED_COLOR;
            } else if (highlight) {
                bgColor = ConfigDefaults.HIGHLIGHT_ICON_COLOR;
            } else {
                bgColor = SurfaceColors.ICON_COLOR;
            }
            IconPainter leading = this.leadingImage;
            String titleText = this.title;
            boolean divider = this.showDivider;
            float progressValue = this.progress;
            // A painter takes priority over fallbackIcon; with neither, an empty replace group
            // still marks this branch, and the row starts directly with the label.
            if (leading != null) {
                composer.startReplaceGroup(-2581379);
                IconComposable.painterIcon(leading, titleText, Size2.size(companion, 22), bgColor, composer, 392);
                // Same condition as the label below, so the gap appears only when text follows;
                // for example progress 0.03 with no divider yields neither gap nor text.
                if (divider || progressValue > 0.05F) {
                    SpacerComposable.render(composer, Size2.width(companion, spacing));
                }
                composer.endReplaceGroup();
            } else {
                ImageVector icon = this.fallbackIcon;
                if (icon != null) {
                    composer.startReplaceGroup(-2126144);
                    IconComposable.vectorIcon(icon, titleText, Size2.size(companion, 22), bgColor, composer, 384, 0);
                    if (divider || progressValue > 0.05F) {
                        SpacerComposable.render(composer, Size2.width(companion, spacing));
                    }
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1705753);
                    composer.endReplaceGroup();
                }
            }
            composer.startReplaceGroup(-692790614);
            if (divider || progressValue > 0.05F) {
                // Reads the selected state again and applies the same priority, but picks the text
                // colors for the highlighted and normal cases.
                long tint = ((Boolean) selected.getValue()).booleanValue() ? ConfigDefaults.SELECTED_COLOR : highlight ? SurfaceColors.HIGHLIGHT_TEXT_COLOR : SurfaceColors.TEXT_COLOR;
                long space = InboxUtils.sp(14);
                FontWeight fillMode = this.fillWidth ? AnimatedValue.EMPHASIS : AnimatedValue.PLAIN;
                if (!(1.0F > 0.0)) {
                    PreconditionErrors.illegalArgument("invalid weight; must be greater than zero");
                }
                // Weight 1 lets the label take the row's remaining width, and alpha equals
                // progress, so at progress 0.5 the text is drawn half transparent.
                Modifier2 sized = AppUiUtils.alpha(new WeightModifier(1.0F, true), progressValue);
                TextComposable.text(this.label, sized, tint, space, fillMode, null, 0L, null, 0L, 2, false, 1, 0, null, null, composer, 3072, 3120, 120784);
            }
            composer.endReplaceGroup();
            composer.endNode();
        }
        return Unit.INSTANCE;
    }
}
