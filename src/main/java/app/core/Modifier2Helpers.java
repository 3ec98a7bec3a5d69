// Shrunk holder of Compose ui's Modifier.focusRequester(requester) (FocusRequesterModifierKt): hands on to it.
package app.core;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.focus.FocusRequesterModifierKt;

public final class Modifier2Helpers {
    private Modifier2Helpers() {
    }

    public static Modifier focusRequester(Modifier modifier, FocusRequester requester) { return FocusRequesterModifierKt.focusRequester(modifier, requester); }
}
