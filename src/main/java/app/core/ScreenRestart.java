// The restart lambda of StreamfreeUtilKt.StreamfreeScreen (kind 17 of its merged holder): recomposes the screen with its arguments.
package app.core;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart callback handed to Compose. Each call runs StreamfreeUtilKt.StreamfreeScreen again with
 * the four values captured at construction and the Composer it receives.
 */
public final class ScreenRestart implements Function2<Composer, Integer, Unit> {
    /**
     * The first call's changed mask. invoke sets its low bit before passing it through
     * ChangedFlags.update, so a mask of 0 goes in as 1.
     */
    private final int changed;
    private final int kind;
    private final Function1 onNavigateToPlayer;
    private final Function0 onMoveUp;
    private final Function1 onRegisterBack;
    private final StreamfreeCategoriesViewModel model;

    public ScreenRestart(int changed, int kind, Function1 onNavigateToPlayer, Function0 onMoveUp, Function1 onRegisterBack,
            StreamfreeCategoriesViewModel model) {
        this.changed = changed;
        this.kind = kind;
        this.onNavigateToPlayer = onNavigateToPlayer;
        this.onMoveUp = onMoveUp;
        this.onRegisterBack = onRegisterBack;
        this.model = model;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // The Integer argument is not read, so only the captured mask feeds the call.
        StreamfreeUtilKt.StreamfreeScreen(onNavigateToPlayer, onMoveUp, onRegisterBack, model, composer, ChangedFlags.update(changed | 1));
        return Unit.INSTANCE;
    }
}
