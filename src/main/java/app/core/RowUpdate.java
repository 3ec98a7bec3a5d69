// Restart lambda of SearchComposablesKt.loadingPlaceholder (written from its call): recomposes it with the same arguments.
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
 * A restart callback holding what one loadingPlaceholder call needs, so a recompose scope can
 * replay that call with a composer it supplies.
 */
public final class RowUpdate implements Function2<Composer, Integer, Unit> {
    private final FocusRequester loadingRowFocusResource;
    private final Function0 onKey;
    private final Function0 familyHeaderRequester;
    private final int changed;
    /**
     * Selects the call to replay: only 13 is handled, and any other value makes invoke throw an
     * IllegalArgumentException naming the kind.
     */
    private final int kind;

    public RowUpdate(FocusRequester loadingRowFocusResource, Function0 onKey, Function0 familyHeaderRequester, int changed, int kind) {
        this.loadingRowFocusResource = loadingRowFocusResource;
        this.onKey = onKey;
        this.familyHeaderRequester = familyHeaderRequester;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // The Integer argument is ignored; the flags passed on come from the stored changed value
        // instead.
        switch (kind) {
            case 13:
                // OR-ing 1 sets the lowest flag bit before the runtime's updateChangedFlags
                // adjusts the flags; for example, a stored 0x6 goes in as 0x7.
                SearchComposablesKt.loadingPlaceholder(loadingRowFocusResource, onKey, familyHeaderRequester, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            default:
                throw new IllegalArgumentException("RowUpdate kind " + kind);
        }
    }
}
