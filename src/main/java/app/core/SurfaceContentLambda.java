/*
 * Composable content for a surface: a centered full-size box that draws one icon, tinted from the
 * container color, the pressed state or a dimmed base color. When the surface is selected and
 * dimmed, the icon is faded and a progress indicator of the same size is drawn over it. The fields
 * are captured at construction, and pressedState is read on each invoke.
 */
package app.core;

import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.State;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

public final class SurfaceContentLambda implements TriFunction {

    public final ColorUtils containerColor;
    public final boolean dimmed;
    public final float elevation;
    public final boolean selected;
    public final ImageVector painter;
    public final String contentDescription;
    public final State pressedState;

    public SurfaceContentLambda(ColorUtils colorUtils, boolean dimmed, float elevation, boolean selected,
                         ImageVector imageVector, String contentDescription, State pressedState) {
        this.containerColor = colorUtils;
        this.dimmed = dimmed;
        this.elevation = elevation;
        this.selected = selected;
        this.painter = imageVector;
        this.contentDescription = contentDescription;
        this.pressedState = pressedState;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        BoxScope scope = (BoxScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();

        NullChecks.requireParameter(scope, "$this$Surface");
        // When (changed & 17) == 16 and the composer allows skipping, nothing is emitted; for
        // example, changed 16 can skip, while 17 or 0 always composes.
        if ((changed & 17) != 16 || !composer.getSkipping()) {
            Alignment centerAlignment = UiDefaults.center;
            Modifier center = EmptyModifier.INSTANCE;
            Modifier fillModifier = Size2.fillMaxSize(center, 1.0F);


            MeasurePolicy boxPolicy = BoxLayouts.boxPolicy(centerAlignment, false);
            int mh = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposeKey.materialize(composer, fillModifier);
            UiNodeDefaults.instance.getClass();
            CompositionLocalDefaults composeNodeFactory = ThemeDefaults.defaultScheme;
            // The box node is created only while inserting and reused otherwise; then the policy,
            // locals, key hash and modifier are applied in that order.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(composeNodeFactory);
            } else {
                composer.useNode();
            }
            PlaybackUtils.updateNode(boxPolicy, composer, ThemeDefaults.accentStyle);

            PlaybackUtils.updateNode(locals, composer, ThemeDefaults.darkStyle);

            PlaybackUtils.updateCompositeKeyHash(composer, mh, ThemeDefaults.neutralStyle);

            PlaybackUtils.applyNodeUpdate(composer, ThemeDefaults.defaultShape);

            PlaybackUtils.updateNode(materialized, composer, ThemeDefaults.lightStyle);

            ColorUtils color = this.containerColor;
            boolean dimmed = this.dimmed;
            // Tint order: a non-null containerColor uses its value. Otherwise a pressed state
            // gives ColorUtils.highlight, and an unpressed one gives a copy of ColorUtils.base
            // built with 0.95 when dimmed and 0.7 when not.
            long tint = color != null ? color.value : (((Boolean) this.pressedState.getValue()).booleanValue() ? ColorUtils.highlight : ColorUtils.copy(ColorUtils.base, dimmed ? 0.95F : 0.7F, 0.0F, 0.0F, 0.0F, 14));

            // The elevation field sets both the icon size and the progress indicator size, so the
            // two line up in the centered box.
            float size = this.elevation;
            Modifier iconModifier = Size2.size(center, size);

            // Alpha is 0.35 only when the surface is both selected and dimmed; every other
            // combination draws the icon at 1.0.
            int faded = this.selected && this.dimmed ? 1 : 0;

            float alpha;
            if (faded != 0) {
                alpha = 0.35F;
            } else {
                alpha = 1.0F;
            }

            iconModifier = AppUiUtils.applyAlpha(iconModifier, alpha);

            IconKit.icon(this.painter, this.contentDescription, iconModifier, tint, composer, 0, 0);
            composer.startReplaceGroup(705301421);
            boolean selected = this.selected;
            // The indicator uses the same selected-and-dimmed test as the alpha, so it appears
            // exactly when the icon is faded.
            if (selected && this.dimmed) {
                CoroutineStateMachine.progressIndicator(size, 0, 1, composer, (String) null);
            }

            composer.endReplaceGroup();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
