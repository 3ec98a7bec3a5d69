/*
 * Two-argument composable body that draws a box node with an animated content color. It picks a
 * color from OverlayColors by selected and showBadge and animates to it with a 150 ms tween. It
 * emits a box layout node carrying the materialized modifier, the composition locals and the key
 * hash, and provides the animated color as LOCAL_CONTENT_COLOR around content.
 */
package app.core;

import androidx.compose.runtime.Composer;
import java.util.concurrent.atomic.AtomicInteger;

public final class PlayerOverlayContent extends LambdaBase implements BinaryCall {
    public final OverlayColors theme;
    public final boolean showBadge;
    public final boolean selected;
    public final BinaryCall onClick;
    public final ComposableBlock content;

    public PlayerOverlayContent(OverlayColors theme, boolean showBadge, boolean z, BinaryCall function2, ComposableBlock composableBlock) {
        super(2);
        this.theme = theme;
        this.showBadge = showBadge;
        this.selected = z;
        this.onClick = function2;
        this.content = composableBlock;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The body runs unless the low two bits of the changed flags equal 2 and the composer
        // reports skipping; in that case the whole group is skipped.
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
            boolean z = this.selected;
            OverlayColors colors = this.theme;
            // Not selected gives idle; selected gives highlighted with showBadge and active
            // without it.
            AnimatedValue l = ColorAnimations.animate(!z ? colors.idle : this.showBadge ? colors.highlighted : colors.active, AnimationSpecs.tween(150, 0, null, 6), null, composer, 48, 12);
            ModifierChain modifier;
            BinaryCall function2 = this.onClick;
            // A semantics element is added only when onClick is non-null; otherwise the empty
            // modifier is used.
            if (function2 != null) {
                RoleSemantics semantics = RoleSemantics.INSTANCE;
                AtomicInteger counter = SemanticsIds.counter;
                modifier = new SemanticsNodeElement(semantics);
            } else {
                modifier = ModifierRoot.EMPTY;
            }
            LayoutPolicy d = BoxLayout.measurePolicy(Alignments.TopStart, false);
            int M = CoroutineStateMachine.currentHash(composer);
            LocalsMap copy2 = composer.getCurrentCompositionLocalMap();
            ModifierChain modifier2 = ModifierMaterializer.materialize(composer, modifier);
            UiNodeFactory.INSTANCE.getClass();
            CompositionLocalDefaults colorSchemeOf = ThemeDefaults.defaultScheme;
            composer.startNode();
            // A new node is created while inserting, and the existing one is reused otherwise;
            // endNode below closes what startNode opened.
            if (composer.getInserting()) {
                composer.createNode(colorSchemeOf);
            } else {
                composer.useNode();
            }
            PlaybackUtils.updateAndEmit(d, composer, ThemeDefaults.accentStyle);
            PlaybackUtils.updateAndEmit(copy2, composer, ThemeDefaults.darkStyle);
            NodeSetter set = ThemeDefaults.neutralStyle;
            // The key hash is reapplied when inserting or when the remembered value no longer
            // equals it.
            if (composer.getInserting() || !Checks.equal(composer.rememberedValue(), Integer.valueOf(M))) {
                BuilderAppendHelper.applyKeyHash(M, composer, M, set);
            }
            PlaybackUtils.updateAndEmit(modifier2, composer, ThemeDefaults.lightStyle);
            ProvidableLocal spec = ContentColors.LOCAL_CONTENT_COLOR;
            long j = ((ColorUtils) l.getValue()).value;
            CoroutineBuilders.provide(spec.provides(new ColorUtils(j)), this.content, composer, 8);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
