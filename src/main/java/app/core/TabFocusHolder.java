// Remembered by MainNavigation: one focus requester per main tab's content, so focus can go back to the tab's own content.
package app.core;

import androidx.compose.ui.focus.FocusRequester;
import java.util.EnumMap;

public final class TabFocusHolder {
    public final EnumMap<NavItemType, FocusRequester> requesters = new EnumMap<>(NavItemType.class);

    /** The requester that the tab's content attaches to (made on first use). */
    public FocusRequester requesterFor(NavItemType tab) {
        FocusRequester requester = requesters.get(tab);
        if (requester == null) {
            requester = new FocusRequester();
            requesters.put(tab, requester);
        }
        return requester;
    }

    /** Focuses the tab's content; false when it has no focusable node attached yet. */
    public boolean focus(NavItemType tab) {
        FocusRequester requester = requesters.get(tab);
        if (requester == null) {
            return false;
        }
        try {
            FocusAliasesKt.requestFocus(FocusRequester.Companion, requester);
            return true;
        } catch (IllegalStateException notAttached) {
            return false;
        }
    }
}
