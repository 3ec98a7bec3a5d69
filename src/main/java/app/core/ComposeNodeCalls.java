// The Compose calls AppUtils2 makes through the merged holder ComposeHelpers (imported there under that name): modifier materialization and Dialog, each a hand-on to the real API.
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.window.AndroidDialog_androidKt;
import androidx.compose.ui.window.DialogProperties;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeNodeCalls {
    private ComposeNodeCalls() {
    }

    /** Modifier materialization for a layout node (ComposedModifierKt.materializeModifier). */
    public static Modifier materializeModifier(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }

    /** Compose's Dialog(onDismissRequest, properties, content): changed/defaults are that call's own bits. */
    public static void dialog(Function0<Unit> onDismissRequest, DialogProperties properties, Function2 content, Composer composer,
            int changed, int defaults) {
        AndroidDialog_androidKt.Dialog(onDismissRequest, properties, content, composer, changed, defaults);
    }
}
