// Shrunk holder of Compose ui's Modifier.focusProperties(block) (FocusPropertiesKt), as the StreamFree header reads it: hands on to it.
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusPropertiesKt;
import kotlin.jvm.functions.Function1;

public final class TextKt2 {
    private TextKt2() {
    }

    public static Modifier drawWith(Modifier modifier, Function1 block) { return FocusPropertiesKt.focusProperties(modifier, block); }

    // PrepareReceiverContent's phone prepare overlay: hands on to PrepareReceiverJoins' PrepareOverlay.
    public static void progressOverlay(ProgressState state, androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function0 onCancel,
            Composer composer, int changed, int defaults) {
        PrepareReceiverJoinsKt.PrepareOverlay(state, modifier, onCancel, composer, changed);
    }
}
