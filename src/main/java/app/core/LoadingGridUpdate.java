// Restart lambda of SearchComposablesKt.indexedItemRow (written from its call): recomposes it with the same arguments.
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.graphics.vector.ImageVector;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Compose invokes this when the row's restart scope is invalidated; the fields hold the arguments
 * of the call that built it and are passed back unchanged, so each restart draws the same row.
 */
public final class LoadingGridUpdate implements Function2<Composer, Integer, Unit> {
    private final int columns;
    /**
     * The caller's Compose changed-flags bitmask for those arguments, reused on every restart.
     */
    private final int changed;
    private final FocusRequester focusRequester;
    private final Function0 onExitUp;
    private final Function0 onFocusFirst;

    public LoadingGridUpdate(int columns, int changed, FocusRequester focusRequester, Function0 onExitUp, Function0 onFocusFirst) {
        this.columns = columns;
        this.changed = changed;
        this.focusRequester = focusRequester;
        this.onExitUp = onExitUp;
        this.onFocusFirst = onFocusFirst;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // The Integer argument is unused; ORing 1 sets the lowest flag bit, which marks this as a
        // forced recomposition, and updateChangedFlags adjusts the mask before the row reads it.
        SearchComposablesKt.indexedItemRow(columns, focusRequester, onExitUp, onFocusFirst, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
