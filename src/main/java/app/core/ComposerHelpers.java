// Shrunk outlines of composer slot sequences (R8 moved them out of the composables that use them).
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.focus.FocusRequester;

public final class ComposerHelpers {
    private ComposerHelpers() {
    }

    /** Ends the open replace group, starts the next one under key and reads its remembered value. */
    public static Object rememberedValue(int key, Composer composer, boolean unused) {
        composer.endReplaceGroup();
        composer.startReplaceGroup(key);
        return composer.rememberedValue();
    }

    /** remember { FocusRequester() } for an empty slot: a new requester, stored in the slot. */
    public static FocusRequester rememberFocusRequester(Composer composer) {
        FocusRequester requester = new FocusRequester();
        composer.updateRememberedValue(requester);
        return requester;
    }
}
