/*
 * Composable slot function with three variants sharing a header function and a content lambda.
 * Variant 0 draws the header, if any, followed by the content. Variant 1 wraps a variant-0
 * SlotLambda in a composable lambda and hands it to ThemeProvider.provide. Any other variant
 * places the content alone in a full-width box whose start padding depends on whether a header
 * exists. The two arguments are the composer and the change flags.
 */
package app.core;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class SlotLambda extends LambdaBase implements BinaryFunction {

    public final int variant;
    public final BinaryFunction header;
    public final ComposableLambdaImpl content;

    public SlotLambda(BinaryFunction function2, ComposableLambdaImpl composableLambda2, int i) {
        // super(2) gives the base class the arity that matches the two-argument invoke.
        super(2);
        this.variant = i;
        this.header = function2;
        this.content = composableLambda2;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        final int variant = this.variant;
        final UnitResult unit = UnitResult.INSTANCE;
        final ComposableLambdaImpl content = this.content;
        final BinaryFunction header = this.header;
        switch (variant) {
            case 0: {
                final Composer composer = (Composer) o1;
                final int intValue = ((Number) o2).intValue();
                final Integer zero = 0;
                // Skipping happens only when the low two flag bits are exactly 2 and the composer
                // allows it; the previous output is then kept.
                if ((intValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The header call sits in its own replace group, so switching between a null
                    // and a non-null header changes only that group and the content keeps its
                    // position.
                    composer.startReplaceGroup(1497073862);
                    if (header != null) {
                        header.invoke(composer, zero);
                    }
                    composer.endReplaceGroup();
                    // Content always runs, after the header, with flags 0.
                    content.invoke(composer, zero);
                }
                return unit;
            }
            case 1: {
                final Composer composer = (Composer) o1;
                if ((((Number) o2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    final float spacing = ThemeProvider.spacing;
                    // A new variant-0 SlotLambda over the same header and content is built on each
                    // non-skipped pass and wrapped under a fixed composable key.
                    ThemeProvider.provide(LambdaFactory.composableLambda(1887135077, new SlotLambda(header, content, 0), composer), composer, 438);
                }
                return unit;
            }
            default: {
                final Composer composer = (Composer) o1;
                if ((((Number) o2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Worked choice: with a header, the start padding is
                    // PaddingDefaults.startInset; without one, it is 0.
                    final Modifier2 modifier = BottomBar.padding(ButtonScope.fillWidth(1.0F), header != null ? PaddingDefaults.startInset : 0, 0.0F, 0, 0.0F, 10);
                    final LayoutPolicy policy = BoxLayout.measurePolicy(AudioSinkModule.TopStart, false);
                    final int keyHash = CoroutineStateMachine.compositeKeyHash(composer);
                    final LocalMap localMap = composer.getCurrentCompositionLocalMap();
                    final Modifier2 materialized = ComposeKey.materialize(composer, modifier);
                    final NodeConstructor constructor = ThemeDefaults.defaultScheme;
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    PlaybackUtils.set(policy, composer, ThemeDefaults.accentStyle);
                    PlaybackUtils.set(localMap, composer, ThemeDefaults.darkStyle);
                    final ThemeStyle keyHashStyle = ThemeDefaults.neutralStyle;
                    // The key hash is written only on insertion or when the remembered value
                    // differs from the current hash, so an unchanged hash is not rewritten on each
                    // recomposition.
                    if (composer.getInserting() || !NullChecks.areEqual(composer.rememberedValue(), keyHash)) {
                        BuilderAppendHelper.updateKeyHash(keyHash, composer, keyHash, keyHashStyle);
                    }
                    PlaybackUtils.set(materialized, composer, ThemeDefaults.lightStyle);
                    content.invoke(composer, Integer.valueOf(0));
                    // Closes the box opened above, after the content has been composed inside it.
                    composer.endNode();
                }
                return unit;
            }
        }
    }
}
