/*
 * One class holds two composable lambda bodies, chosen by id. Id 0 adds a draw step tinted with
 * the ambient tint color to the incoming modifier. Any other id renders a full-width bar in the
 * color carried by its argument. The untyped arguments are cast separately in each branch.
 */
package app.core;

import kotlin.jvm.functions.Function1;
import androidx.compose.ui.Alignment;

import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class ComposeLambdaFn implements TriFunction {

    public final int id;

    public ComposeLambdaFn(int id) {
        this.id = id;
    }

    @Override
    public final Object invoke(Object modifier, Object composer, Object changedInt) {
        switch (id) {
            case 0:
                Modifier2 it = (Modifier2) modifier;
                Composer composerForKey = (Composer) composer;
                ((Integer) changedInt).intValue();
                composerForKey.startReplaceGroup(-2126899193);
                TintColors tint = (TintColors) composerForKey.consume(TintLocals.localTint);
                // The draw block is remembered and rebuilt only when the tint color changes or
                // nothing is stored yet, so recompositions with the same color reuse one block.
                boolean changed = composerForKey.changed(tint.color);
                Object cached = composerForKey.rememberedValue();
                if (changed || cached == ComposerConstants.empty) {
                    cached = new ColorBlock(tint.color, 0);
                    composerForKey.updateRememberedValue(cached);
                }
                Modifier2 modifierEquals = it.then(Intrinsics.withDrawBlock(Alignment.base, (Function1) cached));
                composerForKey.endReplaceGroup();
                return modifierEquals;
            default:
                ContextMenuColors composerError = (ContextMenuColors) modifier;
                Composer composer2 = (Composer) composer;
                int dirty = (Integer) changedInt;
                // If the argument's change bits are not yet known, they are set to 4 when the
                // instance changed and to 2 when it did not.
                if ((dirty & 6) == 0) {
                    dirty |= composer2.changedInstance(composerError) ? 4 : 2;
                }
                // The body runs unless the masked dirty bits equal 18; in that case the group is
                // skipped and the previous output is kept.
                if (composer2.shouldExecute((dirty & 19) != 18, dirty & 1)) {
                    ColumnKt.render(MovieUiUtils.withBackgroundColor(Size2.height(Size2.fillMaxWidth(BottomBar.paddingDefault(Alignment.base, 0.0f, ThemeTokens.spacing, 1), 1.0f), ThemeTokens.lineHeight), composerError.color, ComposeFlowUtils.emptyBuffer), composer2, 0);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
