// Restart lambda of RadioScreenKt.RadioScreen (kind 0: the normal end, 1: the early return): recomposes the screen with the caller's arguments.
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Holds every argument of one RadioScreen call, so the composer can rerun the screen alone when
 * its scope is invalidated. invoke replays these arguments unchanged with whatever composer it is
 * handed.
 */
public final class RadioScreenRecompose implements Function2<Composer, Integer, Unit> {
    public final Function1 onNavigate;
    public final Function1 onNavigateToRadioPlayer;
    public final Function0 onPlayerClick;
    public final Function0 onRefresh;
    public final Function1 onQueryChange;
    public final RadioViewModel viewModel;
    /**
     * The change bits of the original call, kept for the rerun.
     */
    public final int changed;
    public final int kind;

    public RadioScreenRecompose(Function1 onNavigate, Function1 onNavigateToRadioPlayer, Function0 onPlayerClick, Function0 onRefresh,
            Function1 onQueryChange, RadioViewModel viewModel, int changed, int kind) {
        this.onNavigate = onNavigate;
        this.onNavigateToRadioPlayer = onNavigateToRadioPlayer;
        this.onPlayerClick = onPlayerClick;
        this.onRefresh = onRefresh;
        this.onQueryChange = onQueryChange;
        this.viewModel = viewModel;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        // changed | 1 sets the lowest bit, which Compose reads as a forced call, so the screen
        // runs instead of being skipped. updateChangedFlags then adjusts the stored bits for use
        // in a rerun.
        RadioScreenKt.RadioScreen(onNavigate, onNavigateToRadioPlayer, onPlayerClick, onRefresh, onQueryChange, viewModel, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
