// Shrunk holder of Modifier.focusRequester.
package app.core;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.focus.FocusRequesterModifierKt;

public final class FocusModifiers {
    private FocusModifiers() {
    }

    /** Modifier.onFocusChanged(onFocusChanged): the passcode keys' focus colours. */
    public static Modifier onFocusChanged(Modifier modifier, kotlin.jvm.functions.Function1 onFocusChanged) {
        return androidx.compose.ui.focus.FocusChangedModifierKt.onFocusChanged(modifier, onFocusChanged);
    }

    public static Modifier withFocusRequester(Modifier modifier, FocusRequester requester) {
        return FocusRequesterModifierKt.focusRequester(modifier, requester);
    }

    /** Modifier.focusProperties { canFocus = false }. */
    public static final Modifier noFocus = androidx.compose.ui.focus.FocusPropertiesKt.focusProperties(Modifier.Companion, properties -> {
        properties.setCanFocus(false);
        return kotlin.Unit.INSTANCE;
    });

    /** modifier.focusRequester(requester) under the search landing's name. */
    public static Modifier focusRequester(Modifier modifier, FocusRequester requester) {
        return androidx.compose.ui.focus.FocusRequesterModifierKt.focusRequester(modifier, requester);
    }

    /** The requester the live search layout carries as a FocusRequesterTarget. */
    public static Modifier focusRequester(Modifier modifier, app.core.searchsection.FocusRequesterTarget target) {
        return focusRequester(modifier, target.requester);
    }
}
