// SplashScreenKt.SplashPreview's restart lambda.
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Holds SplashPreview's arguments so the recompose scope can call it again with whatever composer
 * it is handed.
 */
public final class SplashPreviewRecomposer implements Function2 {
    public final Modifier modifier;
    public final float padding;
    public final int changed;
    public final int kind;

    public SplashPreviewRecomposer(Modifier modifier, float padding, int changed, int kind) {
        this.modifier = modifier;
        this.padding = padding;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // Bit 0 is set in changed before updateChangedFlags adjusts the flags for the restarted
        // call, and the second invoke argument is not read.
        SplashScreenKt.SplashPreview(modifier, padding, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
