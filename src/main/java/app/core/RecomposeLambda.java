/*
 * Captures the arguments of one CollectionsKt.ContentHost call so that the Compose runtime can
 * make the call again with a Composer when that part of the UI is recomposed.
 */
package app.core;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class RecomposeLambda extends LambdaBase implements Function2 {
    public final Modifier2 $state;
    public final Function2 $content;
    public final int $$changed;
    public final int $$default;

    public RecomposeLambda(Modifier2 state, Function2 content, int changed, int defaultValue) {
        super(2);
        this.$state = state;
        this.$content = content;
        this.$$changed = changed;
        this.$$default = defaultValue;
    }

    @Override
    public final Object invoke(Object composer, Object integer) {
        Composer composerState = (Composer) composer;
        ((Number) integer).intValue();
        // The lowest bit is set on the captured mask before Intrinsics.updateChangedFlags
        // transforms it.
        int changedFlags = Intrinsics.updateChangedFlags(this.$$changed | 1);
        int defaultValue = this.$$default;
        // Reuses the captured state, content and $$default mask, so the repeated call gets the
        // same arguments as the original.
        CollectionsKt.ContentHost(this.$state, this.$content, composerState, changedFlags, defaultValue);
        return Unit.INSTANCE;
    }
}
