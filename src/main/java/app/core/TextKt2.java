// Shrunk holder of Compose ui's Modifier.focusProperties(block) (FocusPropertiesKt), as the StreamFree header reads it: hands on to it.
package app.core;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusPropertiesKt;
import kotlin.jvm.functions.Function1;

public final class TextKt2 {
    private TextKt2() {
    }

    public static Modifier drawWith(Modifier modifier, Function1 block) { return FocusPropertiesKt.focusProperties(modifier, block); }
}
