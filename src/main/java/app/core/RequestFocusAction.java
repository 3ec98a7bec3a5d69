// Merged focus-move action: asks the captured FocusRequester for focus (section triggers, search row moves).
package app.core;

import androidx.compose.ui.focus.FocusRequester;

import kotlin.jvm.functions.Function0;

public final class RequestFocusAction implements Function0 {
    public final FocusRequester target;
    public final int kind;

    /**
     * 6, 7 and 8: the nav graph's MY_STUFF, SEARCH and MOVIES section triggers; 9 to 12: the search
     * screen's row moves (live down, movies up, movies down, radio up). Each moves focus to target.
     */
    public RequestFocusAction(FocusRequester target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        FocusAliasesKt.requestFocus(FocusRequester.Companion, this.target);
        return kotlin.Unit.INSTANCE;
    }
}
