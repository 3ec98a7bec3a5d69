// SplashScreenKt's restart lambda: kind 0 SplashScreen, 1 SplashLogoContent, 2 SplashWithBackground, with the same padding.
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * One restart block serves three splash composables. kind picks which one is called again, with
 * the splashPadding and changed of the original call.
 */
public final class SplashRecomposer implements Function2 {
    public final float splashPadding;
    public final int changed;
    public final int kind;

    public SplashRecomposer(float splashPadding, int changed, int kind) {
        this.splashPadding = splashPadding;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // Computed once with bit 0 set, then passed to whichever composable kind selects.
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        switch (kind) {
            case 1:
                SplashScreenKt.SplashLogoContent(splashPadding, (Composer) composer, flags);
                break;
            case 2:
                SplashScreenKt.SplashWithBackground(splashPadding, (Composer) composer, flags);
                break;
            // Kind 0, and any value other than 1 or 2, lands here, so an unexpected kind redraws
            // the full SplashScreen.
            default:
                SplashScreenKt.SplashScreen(splashPadding, (Composer) composer, flags);
                break;
        }
        return Unit.INSTANCE;
    }
}
