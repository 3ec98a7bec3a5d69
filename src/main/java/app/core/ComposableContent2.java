/*
 * Runs a wrapped composable lambda in one of two ways, chosen by kind. Kind 0 passes the lambda
 * and composer to ComposeCache.createLambda with flags from RuntimeChecks.changedFlags(439). Every
 * other kind emits one layout node with a row measure policy (Start arrangement, LinearStart
 * alignment) and composes the lambda inside it with RowScopeImpl as receiver. The node path keeps
 * Compose's emission order: start node, create or reuse it, apply policy, locals, key hash and
 * modifier, compose children, end node. Each branch returns UnitResult.INSTANCE.
 */
package app.core;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class ComposableContent2 extends LambdaBase implements BinaryFunction {
    /**
     * Branch selector: 0 delegates to createLambda, while 1 and every other value take the
     * row-node path.
     */
    public final int kind;
    public final ComposableLambdaImpl content;

    /**
     * Always yields a kind-0 instance, whatever int is passed; the three-argument constructor
     * gives the row-node form.
     */
    public ComposableContent2(ComposableLambdaImpl composableLambda2, int i) {
        super(2);
        this.kind = 0;
        float f = ComposeCache.spacing;
        float f2 = ComposeCache.spacing;
        this.content = composableLambda2;
    }

    /**
     * Here i becomes kind; the byte only gives this overload a signature distinct from the
     * two-argument one.
     */
    public ComposableContent2(ComposableLambdaImpl composableLambda2, int i, byte b) {
        super(2);
        this.kind = i;
        this.content = composableLambda2;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Modifier2 materialize;
        int i = this.kind;
        RowScopeImpl rowScopeImpl = RowScopeImpl.INSTANCE;
        BaseModifier baseModifier = BaseModifier.INSTANCE;
        UnitResult unit = UnitResult.INSTANCE;
        ComposableLambdaImpl composableLambda2 = this.content;
        switch (i) {
            case 0:
                Composer composer = (Composer) p0;
                ((Number) p1).intValue();
                float f = ComposeCache.spacing;
                float f2 = ComposeCache.spacing;
                ComposeCache.createLambda(composableLambda2, composer, RuntimeChecks.changedFlags(439));
                return unit;
            case 1:
                Composer composer2 = (Composer) p0;
                // Skip when nothing changed, otherwise emit a row node holding the content
                if ((((Number) p1).intValue() & 3) == 2 && composer2.getSkipping()) {
                    // Low two bits equal to 2 on a skipping composer means the inputs are
                    // unchanged: flags 6 give 6 & 3 = 2, so the whole group is skipped and
                    // skipToGroupEnd keeps the slot table aligned.
                    composer2.skipToGroupEnd();
                } else {
                    RowLayoutPolicy rowPolicy = RowLayoutKt.rowMeasurePolicy(RowArrangements.Start, Alignments.LinearStart, composer2, 0);
                    int currentCompositeKeyHash = CoroutineStateMachine.currentCompositeKeyHash(composer2);
                    LocalValueMap currentCompositionLocalScope = composer2.getCurrentCompositionLocalMap();
                    materialize = ComposeKey.materialize(composer2, baseModifier);
                    UiNodeFactory.Companion.getClass();
                    NodeFactory nodeFactory = ThemeDefaults.defaultScheme;
                    // A node is created only on first insertion; on recomposition useNode
                    // reattaches the existing node. startReusableNode must be matched by endNode
                    // below.
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(nodeFactory);
                    } else {
                        composer2.useNode();
                    }
                    // Applies the measure policy, then the locals, key hash and modifier, each
                    // through updateAndEmit with its own ThemeDefaults target; the node must
                    // already exist here.
                    PlaybackUtils.updateAndEmit(rowPolicy, composer2, ThemeDefaults.accentStyle);
                    PlaybackUtils.updateAndEmit(currentCompositionLocalScope, composer2, ThemeDefaults.darkStyle);
                    ThemeStyle themeStyle = ThemeDefaults.neutralStyle;
                    // The key hash is written on insertion or when the remembered value differs,
                    // so a recomposition with the same hash skips the write.
                    if (composer2.getInserting() || !RuntimeChecks.areEqual(composer2.rememberedValue(), currentCompositeKeyHash)) {
                        BuilderAppendHelper.updateCompositeKey(currentCompositeKeyHash, composer2, currentCompositeKeyHash, themeStyle);
                    }
                    PlaybackUtils.updateAndEmit(materialize, composer2, ThemeDefaults.lightStyle);
                    // Children compose inside the node with flags 6, whose low bits 6 & 3 = 2
                    // allow the same skip test used above.
                    composableLambda2.invoke(rowScopeImpl, composer2, 6);
                    // Closes the node opened by startReusableNode; without it the composer's node
                    // stack would be unbalanced.
                    composer2.endNode();
                }
                return unit;
            default:
                // Reached for every kind other than 0 and 1, with the same steps as case 1.
                Composer composer3 = (Composer) p0;
                if ((((Number) p1).intValue() & 3) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    RowLayoutPolicy rowPolicy2 = RowLayoutKt.rowMeasurePolicy(RowArrangements.Start, Alignments.LinearStart, composer3, 0);
                    int currentCompositeKeyHash2 = CoroutineStateMachine.currentCompositeKeyHash(composer3);
                    LocalValueMap currentCompositionLocalScope2 = composer3.getCurrentCompositionLocalMap();
                    materialize = ComposeKey.materialize(composer3, baseModifier);
                    UiNodeFactory.Companion.getClass();
                    NodeFactory nodeFactory2 = ThemeDefaults.defaultScheme;
                    composer3.startReusableNode();
                    if (composer3.getInserting()) {
                        composer3.createNode(nodeFactory2);
                    } else {
                        composer3.useNode();
                    }
                    PlaybackUtils.updateAndEmit(rowPolicy2, composer3, ThemeDefaults.accentStyle);
                    PlaybackUtils.updateAndEmit(currentCompositionLocalScope2, composer3, ThemeDefaults.darkStyle);
                    ThemeStyle themeStyle2 = ThemeDefaults.neutralStyle;
                    if (composer3.getInserting() || !RuntimeChecks.areEqual(composer3.rememberedValue(), currentCompositeKeyHash2)) {
                        BuilderAppendHelper.updateCompositeKey(currentCompositeKeyHash2, composer3, currentCompositeKeyHash2, themeStyle2);
                    }
                    PlaybackUtils.updateAndEmit(materialize, composer3, ThemeDefaults.lightStyle);
                    composableLambda2.invoke(rowScopeImpl, composer3, 6);
                    composer3.endNode();
                }
                return unit;
        }
    }
}
