/*
 * Body of a selectable settings row drawn inside a Surface. It lays out a full-width row holding a
 * thin leading stripe coloured from colorState, then an inner space-between row. That inner row
 * has the title on one side and, on the other, a trailing row of optional extras: a badge icon, an
 * indicator, a tag chip and, when selected, a round check mark. Each layout node is opened with
 * startReusableNode, created or reused, and given its measure policy, local map, key hash and
 * materialized modifier. Nodes are closed with endNode in reverse order. The title's colour and
 * weight follow the focused state and the selected flag.
 */
package app.core;

import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.font.FontWeight;

public final class SettingsSurfaceContent implements TriFunction {

    /**
     * colorState must hold a ColorUtils; its value is the stripe colour, read on every non-skipped
     * pass.
     */
    public final androidx.compose.runtime.State colorState;
    public final boolean selected;
    public final String title;
    /**
     * focusedState must hold a Boolean; it is read on every non-skipped pass to choose the title
     * colour.
     */
    public final MutableStateHolder focusedState;
    public final boolean showBadgeIcon;
    public final boolean showIndicator;
    public final String tag;

    public SettingsSurfaceContent(final androidx.compose.runtime.State state, final boolean selected, final String title, final MutableStateHolder focusedState, final boolean showBadgeIcon, final boolean showIndicator, final String tag) {
        this.colorState = state;
        this.selected = selected;
        this.title = title;
        this.focusedState = focusedState;
        this.showBadgeIcon = showBadgeIcon;
        this.showIndicator = showIndicator;
        this.tag = tag;
    }

    @Override
    public final Object invoke(final Object o1, final Object o2, final Object o3) {
        final SurfaceScope surfaceScope = (SurfaceScope) o1;
        final Composer composer = (Composer) o2;
        final int intValue = ((Number) o3).intValue();
        NullChecks.checkParameter(surfaceScope, "$this$Surface");
        // Same skip rule as other slot bodies: flag bit 0x10 set, bit 0x01 clear and a skipping
        // composer mean nothing is emitted.
        if ((intValue & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            final Modifier base = EmptyModifier.INSTANCE;
            // Outer row: full width, children start-aligned and centred vertically.
            final Modifier rowModifier = Sizing.fillMaxWidth(base, 1.0F);
            final VerticalAlignment centerVertically = AudioSinkModule.CenterVertically;
            final MeasurePolicy rowPolicy = RowLayout.measurePolicy(Arrangements.START, centerVertically, composer, 48);
            final int rowKeyHash = composer.getCompoundKeyHash();
            final CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
            final Modifier materializedRow = ComposeKey.materialize(composer, rowModifier);
            final CompositionLocalDefaults constructor = ThemeDefaults.defaultScheme;
            // When inserting, the node is created from ThemeDefaults.defaultScheme; on later
            // passes the existing node is reused. Every such opening must be matched by an endNode
            // further down.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            // These five style objects are reused for every nested node below, each paired with
            // the same kind of value: policy, local map, key hash, apply step and modifier. The
            // setters run in this order after the node is opened.
            final ThemeStyle policyStyle = ThemeDefaults.accentStyle;
            PlaybackUtils.set(rowPolicy, composer, policyStyle);
            final ThemeStyle localMapStyle = ThemeDefaults.darkStyle;
            PlaybackUtils.set(rowLocalMap, composer, localMapStyle);
            final Integer boxedKeyHash = rowKeyHash;
            final ThemeStyle keyHashStyle = ThemeDefaults.neutralStyle;
            PlaybackUtils.setKey(composer, boxedKeyHash, keyHashStyle);
            final StyleAction applyAction = ThemeDefaults.mutedStyle;
            PlaybackUtils.apply(composer, applyAction);
            final ThemeStyle modifierStyle = ThemeDefaults.lightStyle;
            PlaybackUtils.set(materializedRow, composer, modifierStyle);

            // Accent stripe on the leading edge
            final float smallSize = 3;
            // The stripe is 3 wide and fills half the available height. Two of the four
            // roundedCorners arguments are 4 and the others 0. Its background is the current
            // colorState colour.
            final Modifier stripe = Sizing.fillMaxHeight(Sizing.width(base, smallSize), 0.5F);
            final float cornerRadius = 4;
            final Modifier clippedStripe = Clipping.clip(stripe, Shapes.roundedCorners(0.0F, cornerRadius, cornerRadius, 0.0F, 9));
            final long accentColor = ((ColorUtils) this.colorState.getValue()).value;
            final Shape rectangle = ShapeDefaults.RECTANGLE;
            BoxLayout.box(Backgrounds.background(clippedStripe, accentColor, rectangle), composer, 0);

            // Content row: fills the width with fillWidth 1.0, padded with 14 and 10, and its
            // children are pushed to opposite ends by SPACE_BETWEEN.
            final Modifier contentModifier = BottomBar.symmetricPadding(ButtonScope.fillWidth(1.0F), 14, 10);
            final MeasurePolicy contentPolicy = RowLayout.measurePolicy(Arrangements.SPACE_BETWEEN, centerVertically, composer, 54);
            final int contentKeyHash = composer.getCompoundKeyHash();
            final CompositionLocalMap contentLocalMap = composer.getCurrentCompositionLocalMap();
            final Modifier materializedContent = ComposeKey.materialize(composer, contentModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            PlaybackUtils.set(contentPolicy, composer, policyStyle);
            PlaybackUtils.set(contentLocalMap, composer, localMapStyle);
            // updateKeyHashAndApply performs in one call the key-hash update and the apply step
            // that the outer row did in two.
            NodeUpdates.updateKeyHashAndApply(contentKeyHash, composer, keyHashStyle, composer, applyAction);
            PlaybackUtils.set(materializedContent, composer, modifierStyle);
            final boolean focused = (Boolean) this.focusedState.getValue();
            final boolean selected = this.selected;
            // Worked choice: focused gives TEXT_PRIMARY whatever selected is. Unfocused and
            // selected gives TEXT_PRIMARY copied with 0.9. Unfocused and unselected gives
            // TEXT_SECONDARY.
            final long textColor = focused ? AppColors.TEXT_PRIMARY : selected ? ColorUtils.copy(AppColors.TEXT_PRIMARY, 0.9F, 0.0F, 0.0F, 0.0F, 14) : AppColors.TEXT_SECONDARY;
            final long textSize = InboxUtils.packInt(14);
            // Selected rows use semi-bold and other rows medium, regardless of focus.
            final FontWeight weight = selected ? AnimatedValue.SEMI_BOLD : AnimatedValue.MEDIUM;
            final Modifier titleModifier = ButtonScope.fillWidth(1.0F);
            // The title takes fillWidth 1.0 so it absorbs the free space and leaves the trailing
            // row at the end.
            StyledText.text(this.title, titleModifier, textColor, textSize, weight, null, 0L, null, 0L, 2, false, 1, 0, null, null, composer, 3072, 3120, 120784);

            // The trailing row spaces its children 8 apart. gap and smallSize are reused below as
            // the tag chip's padding values.
            final float gap = 8;
            final MeasurePolicy trailingPolicy = RowLayout.measurePolicy(Arrangements.spacedBy(gap), centerVertically, composer, 54);
            final int trailingKeyHash = composer.getCompoundKeyHash();
            final CompositionLocalMap trailingLocalMap = composer.getCurrentCompositionLocalMap();
            final Modifier materializedTrailing = ComposeKey.materialize(composer, base);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            PlaybackUtils.set(trailingPolicy, composer, policyStyle);
            PlaybackUtils.set(trailingLocalMap, composer, localMapStyle);
            NodeUpdates.updateKeyHashAndApply(trailingKeyHash, composer, keyHashStyle, composer, applyAction);
            PlaybackUtils.set(materializedTrailing, composer, modifierStyle);
            // Each optional extra sits in its own replace group with a distinct key. Toggling one
            // flag then adds or removes only that group, and the others keep their slots.
            composer.startReplaceGroup(1389831376);
            if (this.showBadgeIcon) {
                BadgeIcon.show(null, 18, 11, composer, 432, 1);
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(1389835712);
            if (this.showIndicator) {
                CoroutineStateMachine.indicator(18, 48, 1, composer, null);
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(1389840193);
            final String tag = this.tag;
            // A tag of only whitespace is treated like null and draws nothing.
            if (tag != null && !StringChecks.isBlank(tag)) {
                // Chip: clipped to rounded 6, filled with the accent colour copied with 0.12, then
                // padded with gap and smallSize.
                final Modifier tagModifier = BottomBar.symmetricPadding(Backgrounds.background(Clipping.clip(base, Shapes.rounded(6)), ColorUtils.copy(AccentColors.accent(composer), 0.12F, 0.0F, 0.0F, 0.0F, 14), rectangle), gap, smallSize);
                final MeasurePolicy tagPolicy = BoxLayout.measurePolicy(AudioSinkModule.TopStart, false);
                final int tagKeyHash = composer.getCompoundKeyHash();
                final CompositionLocalMap tagLocalMap = composer.getCurrentCompositionLocalMap();
                final Modifier materializedTag = ComposeKey.materialize(composer, tagModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                PlaybackUtils.set(tagPolicy, composer, policyStyle);
                PlaybackUtils.set(tagLocalMap, composer, localMapStyle);
                NodeUpdates.updateKeyHashAndApply(tagKeyHash, composer, keyHashStyle, composer, applyAction);
                PlaybackUtils.set(materializedTag, composer, modifierStyle);
                // Chip text is bold, in the accent colour, at a size packed from 11, with a value
                // packed from 0.3 as a further text parameter.
                StyledText.text(tag, null, AccentColors.accent(composer), InboxUtils.packInt(11), AnimatedValue.BOLD, null, InboxUtils.packDouble(0.3), null, 0L, 0, false, 0, 0, null, null, composer, 12782592, 0, 130898);
                // Closes the chip's box inside this branch, so the node count stays balanced
                // whether or not a tag is shown.
                composer.endNode();
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(1389864503);
            // This is the same selected flag that chose the title weight, so a selected row always
            // shows the check.
            if (selected) {
                // Check mark: a circle of size 20 filled with the accent colour, holding a centred
                // icon of size 12 tinted LIGHT.
                final Modifier checkModifier = Backgrounds.background(Clipping.clip(Sizing.size(base, 20), Shapes.CIRCLE), AccentColors.accent(composer), rectangle);
                final MeasurePolicy checkPolicy = BoxLayout.measurePolicy(AudioSinkModule.Center, false);
                final int checkKeyHash = composer.getCompoundKeyHash();
                final CompositionLocalMap checkLocalMap = composer.getCurrentCompositionLocalMap();
                final Modifier materializedCheck = ComposeKey.materialize(composer, checkModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                PlaybackUtils.set(checkPolicy, composer, policyStyle);
                PlaybackUtils.set(checkLocalMap, composer, localMapStyle);
                NodeUpdates.updateKeyHashAndApply(checkKeyHash, composer, keyHashStyle, composer, applyAction);
                PlaybackUtils.set(materializedCheck, composer, modifierStyle);
                final ImageVector checkIcon = FontLoader.checkIcon();
                final long tint = ColorUtils.LIGHT;
                IconView.icon(checkIcon, null, Sizing.size(base, 12), tint, composer, 3504, 0);
                composer.endNode();
            }
            composer.endReplaceGroup();
            // These three calls close, in order, the trailing row, the content row and the outer
            // row. Removing or reordering one would leave the composer's node tree unbalanced.
            composer.endNode();
            composer.endNode();
            composer.endNode();
        }
        return UnitResult.INSTANCE;
    }
}
