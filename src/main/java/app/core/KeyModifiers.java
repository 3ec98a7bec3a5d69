// Shrunk holder that InAppDialogScreen calls as KeyModifiers.onKeyEvent: its lambda (NavigationFocusAction kind 3) is a
// FocusProperties block (canFocus = !dialogFlag), so the call is Modifier.focusProperties.
package app.core;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

public final class KeyModifiers {
    private KeyModifiers() {
    }

    public static Modifier onKeyEvent(Modifier modifier, Function1 focusProperties) {
        // PlayerSettingsMenu's key handler is a key listener: Modifier.onKeyEvent.
        if (focusProperties instanceof MenuKeyHandler) {
            return androidx.compose.ui.input.key.KeyInputModifierKt.onKeyEvent(modifier, focusProperties);
        }
        return androidx.compose.ui.focus.FocusPropertiesKt.focusProperties(modifier, focusProperties);
    }

    /** The search screen's key handlers (SearchScreenKt): ComposeHelpers' group step, then onPreviewKeyEvent / onKeyEvent. */
    public static Modifier onPreviewKey(int key, androidx.compose.runtime.Composer composer, Function1 handler, Modifier modifier, boolean node) {
        return ComposeHelpers.withPreviewKeyHandler(key, composer, handler, modifier, node);
    }

    public static Modifier onKey(int key, androidx.compose.runtime.Composer composer, Function1 handler, Modifier modifier, boolean node) {
        return ComposeHelpers.withKeyHandler(key, composer, handler, modifier, node);
    }
}
