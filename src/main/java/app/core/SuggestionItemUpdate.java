// Restart lambda of SearchComposablesKt.suggestionItem (written from its call): recomposes it with the same arguments.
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
 * Holds the arguments of one suggestionItem call and, each time it is invoked with a Composer,
 * runs suggestionItem again with those same arguments in that composer, so the item can be redrawn
 * without its caller.
 */
public final class SuggestionItemUpdate implements Function2<Composer, Integer, Unit> {
    private final String text;
    private final long accentColor;
    private final boolean selected;
    private final FocusRequester focusRequester;
    private final Function0 onClick;
    private final Function0 onMoveLeft;
    private final Function0 onMoveRight;
    /**
     * The caller's changed bitmask, stored unmodified; it is adjusted only when invoke runs.
     */
    private final int changed;

    public SuggestionItemUpdate(String text, long accentColor, boolean selected, FocusRequester focusRequester, Function0 onClick, Function0 onMoveLeft, Function0 onMoveRight, int changed) {
        this.text = text;
        this.accentColor = accentColor;
        this.selected = selected;
        this.focusRequester = focusRequester;
        this.onClick = onClick;
        this.onMoveLeft = onMoveLeft;
        this.onMoveRight = onMoveRight;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // ORing 1 sets the lowest bit before updateChangedFlags adjusts the flags, so a stored
        // value of 6 is passed on as 7.
        SearchComposablesKt.suggestionItem(text, accentColor, selected, focusRequester, onClick, onMoveLeft, onMoveRight, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
