// Shrunk holder of Modifier.focusProperties(block) as the passcode screen calls it.
package app.core;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusPropertiesKt;
import kotlin.jvm.functions.Function1;

public final class PropertyModifiers {
    private PropertyModifiers() {
    }

    public static Modifier withProperties(Modifier modifier, Function1 block) {
        return FocusPropertiesKt.focusProperties(modifier, block);
    }
}
