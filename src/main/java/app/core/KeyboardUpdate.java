// Restart lambda of SearchComposablesKt.keyboard (written from its call): recomposes it with the same arguments.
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
 * Every argument of keyboard is kept as a final field, so a restart recomposes with exactly the
 * values of the call that built this instance.
 */
public final class KeyboardUpdate implements Function2<Composer, Integer, Unit> {
    private final String query;
    private final long enterContentColor;
    private final FocusRequester keyboardFocusRequester;
    private final Function1 onKey;
    private final Function0 onBack;
    private final Function0 onDelete;
    private final Function1 onClear;
    /**
     * These are the flags the original keyboard call received. They are kept unchanged so each
     * restart can derive its own flags from them.
     */
    private final int changed;

    public KeyboardUpdate(String query, long enterContentColor, FocusRequester keyboardFocusRequester, Function1 onKey, Function0 onBack, Function0 onDelete, Function1 onClear, int changed) {
        this.query = query;
        this.enterContentColor = enterContentColor;
        this.keyboardFocusRequester = keyboardFocusRequester;
        this.onKey = onKey;
        this.onBack = onBack;
        this.onDelete = onDelete;
        this.onClear = onClear;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // OR-ing 1 sets the low bit, which restart calls use to force the body to run instead of
        // skipping. For example, changed 6 becomes 7 before updateChangedFlags adjusts it for the
        // new call.
        SearchComposablesKt.keyboard(query, enterContentColor, keyboardFocusRequester, onKey, onBack, onDelete, onClear, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
