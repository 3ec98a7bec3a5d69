// Restart lambda of SearchComposablesKt.letterKey (written from its call): recomposes it with the same arguments.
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
 * Captures every argument of one letterKey call so that invoke can repeat that call unchanged.
 */
public final class LetterKeyLambda implements Function2<Composer, Integer, Unit> {
    private final String label;
    private final FocusRequester focusRequester;
    private final Modifier modifier;
    private final Function0 onClick;
    private final Function0 onExitRight;
    private final Function0 onExitUp;
    private final FocusRequester leftFocusRequester;
    private final FocusRequester rightFocusRequester;
    private final FocusRequester upFocusRequester;
    private final FocusRequester downFocusRequester;
    /**
     * The caller's changed flags, which invoke adjusts before handing them back to letterKey.
     */
    private final int changed;
    /**
     * Passed back unchanged, so the parameters that took their defaults on the first call take
     * them again.
     */
    private final int defaults;
    /**
     * Selects the call invoke repeats; only 1 is handled.
     */
    private final int kind;

    public LetterKeyLambda(String label, FocusRequester focusRequester, Modifier modifier, Function0 onClick, Function0 onExitRight, Function0 onExitUp, FocusRequester leftFocusRequester, FocusRequester rightFocusRequester, FocusRequester upFocusRequester, FocusRequester downFocusRequester, int changed, int defaults, int kind) {
        this.label = label;
        this.focusRequester = focusRequester;
        this.modifier = modifier;
        this.onClick = onClick;
        this.onExitRight = onExitRight;
        this.onExitUp = onExitUp;
        this.leftFocusRequester = leftFocusRequester;
        this.rightFocusRequester = rightFocusRequester;
        this.upFocusRequester = upFocusRequester;
        this.downFocusRequester = downFocusRequester;
        this.changed = changed;
        this.defaults = defaults;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        switch (kind) {
            case 1:
                // The stored flags get bit 0 set, so 6 becomes 7, and updateChangedFlags adjusts
                // them before letterKey runs again with the same arguments.
                SearchComposablesKt.letterKey(label, focusRequester, modifier, onClick, onExitRight, onExitUp, leftFocusRequester, rightFocusRequester, upFocusRequester, downFocusRequester, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                return Unit.INSTANCE;
            default:
                // Any kind other than 1 throws, with the message naming the kind.
                throw new IllegalArgumentException("LetterKeyLambda kind " + kind);
        }
    }
}
