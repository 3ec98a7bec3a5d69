// Shrunk holder of the remember-slot steps that MainNavigation's consecutive remember {} blocks share.
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.focus.FocusRequester;

public final class ComposerSlots {
    private ComposerSlots() {
    }

    public static final Object EMPTY = Composer.Companion.getEmpty();

    /**
     * Closes the previous remember group and opens the next one under key, then reads its slot.
     * The flag is the compiler's "no change check" marker; the slot is read either way.
     */
    public static Object nextGroupRememberedValue(int key, Composer composer, boolean checked) {
        composer.endReplaceGroup();
        composer.startReplaceGroup(key);
        return composer.rememberedValue();
    }

    /** remember { FocusRequester() } for an empty slot: makes the requester and stores it. */
    public static FocusRequester rememberFocusTarget(Composer composer) {
        FocusRequester requester = new FocusRequester();
        composer.updateRememberedValue(requester);
        return requester;
    }
}
