// MainNavigation's focusTab callback (kind 20): focus goes to the current tab's content.
package app.core;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Runs as MainNavigation's focusTab callback: it marks the content as focused, then hands the tab
 * to the shared TabFocusHolder.
 */
public final class TabFocusAction implements Function0 {
    public final NavItemType tab;
    public final MutableState contentFocused;
    public final TabFocusHolder holder;
    public final int kind;

    public TabFocusAction(NavItemType tab, MutableState contentFocused, TabFocusHolder holder, int kind) {
        this.tab = tab;
        this.contentFocused = contentFocused;
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // With a null tab, the call does nothing: contentFocused keeps its value and the holder is
        // not asked.
        if (this.tab != null) {
            this.contentFocused.setValue(Boolean.TRUE);
            // The flag is set first. holder.focus returns false when the tab has no requester or
            // no attached node, and that result is ignored, so contentFocused can be true while
            // focus stays put.
            this.holder.focus(this.tab);
        }
        return Unit.INSTANCE;
    }
}
