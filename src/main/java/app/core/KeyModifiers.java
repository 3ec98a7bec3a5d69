// Shrunk holder that InAppDialogScreen calls as KeyModifiers.onKeyEvent: its lambda (NavigationFocusAction kind 3) is a
// FocusProperties block (canFocus = !dialogFlag), so the call is Modifier.focusProperties.
package app.core;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

public final class KeyModifiers {
    private KeyModifiers() {
    }

    public static Modifier onKeyEvent(Modifier modifier, Function1 focusProperties) {
        return androidx.compose.ui.focus.FocusPropertiesKt.focusProperties(modifier, focusProperties);
    }
}
