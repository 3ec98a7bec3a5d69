/*
 * Composable content that lays out a label in two nested layout nodes. The outer node uses a
 * padding modifier built from weight and chained with the stored modifier. The inner node uses a
 * row measure policy and a modifier tagged "label", and the content slot is emitted inside it.
 * Each node follows the same steps: read the composite key hash, the locals and the materialized
 * modifier, start the node, create or reuse it, then push each value through its setter.
 */
package app.core;

import androidx.compose.runtime.Composer;

public final class LabelLambda extends LambdaBase implements BinaryFunction {
    public final ContentSlot content;
    public final float weight;
    public final InsetValues modifier;

    /**
     * The two long arguments are not stored.
     */
    public LabelLambda(float f, InsetValues insetValues, long j, ContentSlot contentSlot, long j2) {
        super(2);
        this.weight = f;
        this.modifier = insetValues;
        this.content = contentSlot;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        Integer zero = 0;
        // Compose's changed flags: low bits equal to 2 mean the inputs did not change. While the
        // composer is skipping, the whole body is skipped.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            float f = this.weight;
            ModifierRoot companion = ModifierRoot.INSTANCE;
            // weight is passed as a padding value to paddingOf, and the result is chained with the
            // stored modifier.
            Modifier2 paddedModifier = ModifierOps.chain(PaddingModifiers.paddingOf(companion, 0.0f, f, 1), this.modifier);
            NodeFactoryHolder composeNodeCompanionFactory = NodeFactoryHolder.Instance;
            // The key hash, the locals and the materialized modifier are read before startNode,
            // because the node setters below apply them.
            int iCurrentCompositeKeyHash = CoroutineStateMachine.currentCompositeKeyHash(composer);
            LocalValueMap localValueMap = composer.getCurrentCompositionLocalMap();
            Modifier2 modifier2MaterializeInternal = ModifierMaterializer.materialize(composer, paddedModifier);
            NodeCompanions.DEFAULT.getClass();
            NodeConstructor nodeFactory = ThemeDefaults.nodeFactory;
            composer.startNode();
            // During insertion a new node is made from nodeFactory; on recomposition the existing
            // node is reused.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter accentStyle = ThemeDefaults.accentStyle;
            PlaybackUtils.updateAndEmit(composeNodeCompanionFactory, composer, accentStyle);
            NodeSetter darkStyle = ThemeDefaults.darkStyle;
            PlaybackUtils.updateAndEmit(localValueMap, composer, darkStyle);
            NodeSetter nodeSetter = ThemeDefaults.neutralStyle;
            // The key hash is set again only when inserting or when the remembered hash differs,
            // which avoids a redundant update.
            if (composer.getInserting() || !RuntimeHelpers.areEqual(composer.rememberedValue(), iCurrentCompositeKeyHash)) {
                RememberFn.updateIfChanged(iCurrentCompositeKeyHash, composer, iCurrentCompositeKeyHash, nodeSetter);
            }
            NodeSetter lightStyle = ThemeDefaults.lightStyle;
            PlaybackUtils.updateAndEmit(modifier2MaterializeInternal, composer, lightStyle);
            // An empty replaceable group keeps the group layout of this body stable.
            composer.startReplaceableGroup(-1293169671);
            composer.endReplaceGroup();
            Modifier2 modifier2WithProvider = ModifierOps.semanticsPadding(UiHelpers2.withProvider(companion, "label"), TextDefaults.EMPTY, 0);
            // The 54 is the changed mask passed to the row policy call.
            LayoutPolicy rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.ROW_ARRANGEMENT, Alignments.ROW_ALIGNMENT, composer, 54);
            int iCurrentCompositeKeyHash2 = CoroutineStateMachine.currentCompositeKeyHash(composer);
            LocalValueMap localValueMap2 = composer.getCurrentCompositionLocalMap();
            Modifier2 modifier2MaterializeInternal2 = ModifierMaterializer.materialize(composer, modifier2WithProvider);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            PlaybackUtils.updateAndEmit(rowPolicy, composer, accentStyle);
            PlaybackUtils.updateAndEmit(localValueMap2, composer, darkStyle);
            if (composer.getInserting() || !RuntimeHelpers.areEqual(composer.rememberedValue(), iCurrentCompositeKeyHash2)) {
                RememberFn.updateIfChanged(iCurrentCompositeKeyHash2, composer, iCurrentCompositeKeyHash2, nodeSetter);
            }
            PlaybackUtils.updateAndEmit(modifier2MaterializeInternal2, composer, lightStyle);
            // The content runs inside the inner node, with changed flags of 0.
            this.content.invoke(composer, zero);
            // Closes the inner node. The endNode further down closes the outer one, so each
            // startNode has a matching end.
            composer.endNode();
            composer.startReplaceableGroup(-1293135324);
            composer.endReplaceGroup();
            composer.endNode();
        }
        return UnitResult.INSTANCE;
    }
}
