// Restart lambda of SearchComposablesKt.keyboardActionButton (written from its call): recomposes it with the same arguments.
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
 * Restart callback for SearchComposablesKt.keyboardActionButton. invoke reruns it with the
 * captured focus requester and both click handlers, choosing the call by kind.
 */
public final class SearchActionUpdate implements Function2<Composer, Integer, Unit> {
    private final int changed;
    private final int kind;
    private final FocusRequester focusRequester;
    private final Function0 onClick;
    private final Function0 onLongClick;

    public SearchActionUpdate(int changed, int kind, FocusRequester focusRequester, Function0 onClick, Function0 onLongClick) {
        this.changed = changed;
        this.kind = kind;
        this.focusRequester = focusRequester;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // Only kind 1 has a call. Any other value throws IllegalArgumentException carrying that
        // value, so kind 2 fails with the message "SearchActionUpdate kind 2" when invoked.
        switch (kind) {
            case 1:
                // The mask goes through updateChangedFlags with its low bit set, for example 4
                // becomes 5. The Integer argument is not used.
                SearchComposablesKt.keyboardActionButton(focusRequester, onClick, onLongClick, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            default:
                throw new IllegalArgumentException("SearchActionUpdate kind " + kind);
        }
    }
}
