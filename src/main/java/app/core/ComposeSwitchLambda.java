/*
 * Holds one captured value and a content block. When invoked with a Composer, it uses kind to pick
 * one of four composable wrappers and passes the block through as the wrapped content. Every
 * branch returns the shared unit instance.
 */
package app.core;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class ComposeSwitchLambda extends LambdaBase implements TwoArgFunction {
    /**
     * Picks the branch in invoke: 0 for contentBox, 1 for the content-style provider, 2 for Text's
     * text-style provider, and any other value for TextComposable's.
     */
    public final int kind;
    public final Object captured;
    public final TwoArgFunction block;
    public final int changedBits;

    public ComposeSwitchLambda(Object captured, TwoArgFunction block, int changedBits, int kind) {
        super(2);
        this.kind = kind;
        this.captured = captured;
        this.block = block;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        int kind = this.kind;
        Composer p = (Composer) p0;
        switch (kind) {
            case 0: {
                UiModifier modifier = (UiModifier) this.captured;
                // The lowest bit is ORed in before updateChangedFlags, so a stored 4 is passed on
                // as 5; every branch repeats this step.
                int flags = RuntimeUtils.updateChangedFlags(changedBits | 1);
                ComposeKey.contentBox(modifier, block, p, flags);
                return UnitValue.INSTANCE;
            }
            case 1:
                // Here block must be a ComposableLambdaImpl, or the cast throws
                // ClassCastException; case 2 has the same rule.
                StyleProviders.provideContentStyle((ContentStyle) this.captured, (ComposableLambdaImpl) block, p, RuntimeUtils.updateChangedFlags(changedBits | 1));
                return UnitValue.INSTANCE;
            case 2:
                Text.provideTextStyle((TextStyling) this.captured, (ComposableLambdaImpl) block, p, RuntimeUtils.updateChangedFlags(changedBits | 1));
                return UnitValue.INSTANCE;
            default: {
                TextStyling titleStyle = (TextStyling) this.captured;
                int flags = RuntimeUtils.updateChangedFlags(changedBits | 1);
                TextComposable.provideTextStyle(titleStyle, block, p, flags);
                return UnitValue.INSTANCE;
            }
        }
    }
}
