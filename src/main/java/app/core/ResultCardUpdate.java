// Restart lambda of SearchComposablesKt.resultCard (written from its call): recomposes it with the same arguments.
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
 * Holds every argument of one resultCard call so that the runtime can run the same call again when
 * its recompose scope is invalidated; each field is kept unchanged for that replay.
 */
public final class ResultCardUpdate implements Function2<Composer, Integer, Unit> {
    private final String title;
    private final String subtitle;
    private final FocusRequester focusRequester;
    private final boolean isFirst;
    private final boolean isLast;
    private final Function0 onExitLeft;
    private final Function0 onExitRight;
    private final Function0 onFocused;
    private final Function1 onFocusChange;
    private final Function0 onClick;
    private final Function0 onLongClick;
    /**
     * The caller's packed changed-flags for these arguments, kept so each rerun can reuse them
     * instead of treating every argument as unknown.
     */
    private final int changed;

    public ResultCardUpdate(String title, String subtitle, FocusRequester focusRequester, boolean isFirst, boolean isLast, Function0 onExitLeft, Function0 onExitRight, Function0 onFocused, Function1 onFocusChange, Function0 onClick, Function0 onLongClick, int changed) {
        this.title = title;
        this.subtitle = subtitle;
        this.focusRequester = focusRequester;
        this.isFirst = isFirst;
        this.isLast = isLast;
        this.onExitLeft = onExitLeft;
        this.onExitRight = onExitRight;
        this.onFocused = onFocused;
        this.onFocusChange = onFocusChange;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // Setting bit 0 (changed | 1) forces the card to recompose rather than skip, and
        // updateChangedFlags adapts the stored argument flags for that forced rerun.
        SearchComposablesKt.resultCard(title, subtitle, focusRequester, isFirst, isLast, onExitLeft, onExitRight, onFocused, onFocusChange, onClick, onLongClick, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
