/*
 * Packs five recomposition callbacks into one function object. The variant chosen at construction
 * picks which render routine invoke calls, passing the stored content, the composer and flags
 * derived from the stored $flags. Both constructors set the same three fields, and the first also
 * takes a leading int that it drops. Whatever the variant, invoke returns UnitValue.INSTANCE.
 */
package app.core;

import androidx.compose.runtime.Composer;

public final class ComposeRecomposeLambda implements TwoArgFunction {
    /**
     * Selects the branch in invoke: 0 to 3 each reach a distinct routine, and any other value
     * falls to ContentHost.render.
     */
    private final int variant;
    final Modifier2 $content;
    final int $flags;

    /**
     * The leading argument is not stored anywhere.
     */
    public ComposeRecomposeLambda(int ignored, int flags, int variant, Modifier2 content) {
        this.variant = variant;
        this.$content = content;
        this.$flags = flags;
    }

    public ComposeRecomposeLambda(Modifier2 content, int flags, int variant) {
        this.variant = variant;
        this.$content = content;
        this.$flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.variant) {
            case 0: {
                ((Integer) changed).intValue();
                // Variants 0 and 2 pass updateChangedFlags(1) as the changed value and hand the
                // raw $flags on as a separate argument. Variants 1, 3 and the default instead fold
                // $flags into the changed value with bit 1 set.
                int updatedFlags = RuntimeHelpers.updateChangedFlags(1);
                FlaggedContent.render(this.$content, (Composer) composer, updatedFlags, this.$flags);
                break;
            }
            case 1: {
                ((Integer) changed).intValue();
                int updatedFlags = RuntimeHelpers.updateChangedFlags(this.$flags | 1);
                ColumnContent.render(this.$content, (Composer) composer, updatedFlags);
                break;
            }
            case 2: {
                ((Integer) changed).intValue();
                int updatedFlags = RuntimeHelpers.updateChangedFlags(1);
                AtomicUpdaterBase.renderContent(this.$content, (Composer) composer, updatedFlags, this.$flags);
                break;
            }
            case 3: {
                ((Integer) changed).intValue();
                int updatedFlags = RuntimeHelpers.updateChangedFlags(this.$flags | 1);
                Surface2.renderSurface(this.$content, (Composer) composer, updatedFlags);
                break;
            }
            default: {
                ((Integer) changed).intValue();
                int updatedFlags = RuntimeHelpers.updateChangedFlags(this.$flags | 1);
                ContentHost.render(this.$content, (Composer) composer, updatedFlags);
                break;
            }
        }
        return UnitValue.INSTANCE;
    }
}
