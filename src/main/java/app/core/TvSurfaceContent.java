/*
 * Composable body that draws a TV-style surface. It animates a z-index from the focus state and a
 * scale whose tween length follows the current interaction. It then chains scale, an optional
 * border, an optional selection border, the background color and a remembered elevation layer into
 * one modifier, and that modifier drives an outer box node. Inside the outer box sits an inner box
 * holding a remembered block built from the selected flag, and the caller's content is invoked
 * centered inside the inner box. Every start of a group or node must be matched by its end in
 * reverse order, or the composer's groups go out of step.
 */
package app.core;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Alignment;

import androidx.compose.animation.core.TweenSpec;
import androidx.compose.runtime.State;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class TvSurfaceContent extends LambdaBase implements Function2 {
    public final long color;
    public final Modifier2 modifier;
    public final float scale;
    public final InteractionHolder interactionSource;
    /**
     * Shared by the border, the selection border, the background and the elevation layer, so a
     * single shape outlines all of them.
     */
    public final ComposeTextStyle shape;
    public final BorderSpec border;
    /**
     * Compared with Border.DEFAULT to decide whether a selection border is chained.
     */
    public final Border selectionState;
    public final float elevation;
    /**
     * Read on every composition to pick the z-index target.
     */
    public final MutableState focusedState;
    public final boolean selected;
    public final TriFunction content;

    public TvSurfaceContent(long color, Modifier2 modifier, float scale, InteractionHolder interactionSource, ComposeTextStyle shape, BorderSpec border, Border selectionState, float elevation, MutableState focusedState, boolean selected, TriFunction content) {
        super(2);
        this.color = color;
        this.modifier = modifier;
        this.scale = scale;
        this.interactionSource = interactionSource;
        this.shape = shape;
        this.border = border;
        this.selectionState = selectionState;
        this.elevation = elevation;
        this.focusedState = focusedState;
        this.selected = selected;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changedFlags = ((Number) obj2).intValue();
        Integer zero = 0;
        // The body is skipped only when the low two bits are exactly 2 and the composer allows
        // skipping. For example, flags 6 (binary 110) qualify, while flags 3 do not.
        if ((changedFlags & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Focus moves the z-index target between 0.5 and 0, and the animated value later goes
            // into SizeModifiers.withScale.
            State zIndexState = AnimationHelpers.animateFloatState(((Boolean) this.focusedState.getValue()).booleanValue() ? 0.5f : 0.0f, null, "zIndex", composer, 3072, 22);
            float alpha = ((Dp) composer.consume(LocalSpacing.LocalDp)).value;
            // The value read from LocalDp is used as an alpha on the fill color before the
            // background is applied.
            long resolvedColor = LocalSpacing.resolveAlpha(this.color, alpha, composer);
            composer.startReplaceGroup(1720087802);
            // Collects the interaction source starting from a fresh IdleState2, so the first
            // composition always takes the idle duration.
            MarkerInterface interaction = (MarkerInterface) StreamfreeUtilKt.rememberFlowState(this.interactionSource.source, new IdleState2(), null, composer, 0, 2).getValue();
            boolean idle = interaction instanceof IdleState2;
            // The scale animation duration depends on the current interaction.
            int duration = 300;
            // Example: a MediumState interaction gives a duration of 500 and a TimeMarkValue gives
            // 120, while idle or any other type keeps 300.
            if (!idle) {
                if (interaction instanceof MediumState) {
                    duration = 500;
                } else if (interaction instanceof TimeMarkValue) {
                    duration = 120;
                }
            }
            TweenSpec tweenSpec = AnimationSpecs.tween(duration, 0, SurfaceEasings.scaleEasing, 2);
            State scaleState = AnimationHelpers.animateFloatState(this.scale, tweenSpec, "tv-surface-scale", composer, 3072, 20);
            float scaleX = ((Number) scaleState.getValue()).floatValue();
            // Both axes read the same animated value, so the surface scales uniformly.
            float scaleY = ((Number) scaleState.getValue()).floatValue();
            Modifier2 scaledModifier = Surface2.graphicsLayer(this.modifier, scaleX, scaleY, 0.0f, null, 131068);
            composer.endReplaceGroup();
            // The border modifier is built on every pass, but it is chained only when
            // BuildChecks.isApi28OrHigher holds; otherwise the empty alignment element is chained
            // in its place.
            boolean borderSupported = BuildChecks.isApi28OrHigher;
            composer.startReplaceGroup(-463445277);
            BorderSpec borderSpec = this.border;
            long borderBaseColor = borderSpec.color;
            float borderWidth = borderSpec.width;
            long borderColor = LocalSpacing.resolveAlpha(borderBaseColor, borderWidth, composer);
            // Converts the width from dp to pixels with the current density before the
            // ShapeBackground is built.
            float borderWidthPx = ((Density) composer.consume(UiLocals.LocalDensity)).toPx(borderWidth);
            ComposeTextStyle composeTextStyle = this.shape;
            Modifier2 borderModifier = new ShapeBackground(composeTextStyle, borderWidthPx, borderColor);
            composer.endReplaceGroup();
            Alignment empty = Alignment.EMPTY;
            Modifier2 layeredModifier = SizeModifiers.withScale(scaledModifier.then(!borderSupported ? empty : borderModifier), ((Number) zIndexState.getValue()).floatValue());
            Border defaultBorder = Border.DEFAULT;
            Border border = this.selectionState;
            // An equal comparison here means no selection border, and the empty element is chained
            // instead of SelectionBorder.
            boolean noSelectionBorder = Intrinsics.areEqual(border, defaultBorder);
            Modifier2 selectionModifier = new SelectionBorder(composeTextStyle, border);
            Modifier2 backgroundModifier = MovieUiUtils.withBackgroundColor(layeredModifier.then(noSelectionBorder ? empty : selectionModifier), resolvedColor, composeTextStyle);
            composer.startReplaceGroup(-1618274927);
            float elevation = this.elevation;
            // Uses | rather than || so that both changed calls always run and the composer checks
            // both inputs on every pass.
            boolean layerChanged = composer.changed(elevation) | composer.changedInstance(composeTextStyle);
            Object rememberedValue = composer.rememberedValue();
            Object emptyMarker = ComposerConstants.EMPTY;
            // The elevation layer is rebuilt only when elevation or shape changed, or on first
            // composition when the slot still holds the EMPTY marker; otherwise the remembered
            // instance is reused.
            if (layerChanged || rememberedValue == emptyMarker) {
                rememberedValue = new ElevationLayer(elevation, 0, composeTextStyle);
                composer.updateRememberedValue(rememberedValue);
            }
            Function1 layerBlock = (Function1) rememberedValue;
            composer.endReplaceGroup();
            Modifier2 surfaceModifier = Surface2.withPointerInput(backgroundModifier, layerBlock);
            composer.startReplaceGroup(733328855);
            LayoutPolicy outerPolicy = BoxLayouts.rememberMeasurePolicy(48, composer, true);
            composer.startReplaceGroup(-1323940314);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            NodeFactory constructor = ComposeNodeCompanion.Constructor;
            ModifierLambda outerModifierLambda = new ModifierLambda(2, surfaceModifier);
            ComposableLambda outerContent = new ComposableLambda(-511438721, outerModifierLambda, true);
            composer.startReusableNode();
            // While inserting, a new layout node is created from the constructor; on recomposition
            // the existing node at this position is reused.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater setMeasurePolicy = ComposeNodeCompanion.SetMeasurePolicy;
            // The measure policy, then the composition local map, then the compound key hash are
            // written to the node in that order.
            PlaybackUtils.updateAndEmit(outerPolicy, composer, setMeasurePolicy);
            NodeUpdater setLocalMap = ComposeNodeCompanion.SetCompositionLocalMap;
            PlaybackUtils.updateAndEmit(localMap, composer, setLocalMap);
            NodeUpdater setKeyHash = ComposeNodeCompanion.SetCompositeKeyHash;
            // The key hash is rewritten only on insertion or when it differs from the value
            // remembered in the slot.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                BuilderAppendHelper.updateCompositeKey(keyHash, composer, keyHash, setKeyHash);
            }
            // Runs the outer modifier lambda inside a content scope before the nested groups open.
            outerContent.invoke(new ContentScope(composer), composer, zero);
            composer.startReplaceGroup(2058660585);
            composer.startReplaceGroup(-899859878);
            boolean selected = this.selected;
            boolean selectedChanged = composer.changed(selected);
            Object rememberedValue2 = composer.rememberedValue();
            // Remembered like the elevation layer, but keyed only on selected, so the block is
            // rebuilt only when that flag flips.
            if (selectedChanged || rememberedValue2 == emptyMarker) {
                rememberedValue2 = new ToggleAction(selected);
                composer.updateRememberedValue(rememberedValue2);
            }
            Function1 toggleBlock = (Function1) rememberedValue2;
            composer.endReplaceGroup();
            // The inner box starts from the empty element plus the selected block, so it carries
            // none of the outer box's scale, border or color.
            Modifier2 innerModifier = Surface2.withPointerInput(empty, toggleBlock);
            composer.startReplaceGroup(733328855);
            LayoutPolicy innerPolicy = BoxLayouts.rememberMeasurePolicy(0, composer, false);
            composer.startReplaceGroup(-1323940314);
            int keyHash2 = composer.getCompoundKeyHash();
            CompositionLocalMap localMap2 = composer.getCurrentCompositionLocalMap();
            ModifierLambda innerModifierLambda = new ModifierLambda(2, innerModifier);
            ComposableLambda innerContent = new ComposableLambda(-511438721, innerModifierLambda, true);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            PlaybackUtils.updateAndEmit(innerPolicy, composer, setMeasurePolicy);
            PlaybackUtils.updateAndEmit(localMap2, composer, setLocalMap);
            // Same rule as the outer node: the key hash is written on insertion or whenever it
            // differs.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash2)) {
                BuilderAppendHelper.updateCompositeKey(keyHash2, composer, keyHash2, setKeyHash);
            }
            innerContent.invoke(new ContentScope(composer), composer, zero);
            composer.startReplaceGroup(2058660585);
            Integer contentFlags = 6;
            // The caller's content receives the Center alignment and changed flags 6.
            this.content.invoke(AlignmentProvider.Center, composer, contentFlags);
            // The closing calls undo the openings above in reverse order; when a group or node is
            // added or removed, its matching end must move with it.
            composer.endReplaceGroup();
            composer.endNode();
            composer.endReplaceGroup();
            composer.endReplaceGroup();
            composer.endReplaceGroup();
            BuilderAppendHelper.endRootGroup(composer, true, false, false);
        }
        return Unit.INSTANCE;
    }
}
