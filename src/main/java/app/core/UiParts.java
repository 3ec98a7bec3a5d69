// Shrunk holder of Compose's rememberComposableLambda (ComposableLambdaKt), as the StreamFree chip wraps its content: hands on to it.
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class UiParts {
    private UiParts() {
    }

    public static ComposableLambda composableLambda(int key, Object block, Composer composer) {
        return ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 54);
    }

    // PrepareReceiverContent's TV prepare overlay: the first commit's overlay body (ComposeLambda4 kind 2) through
    // PhoneAreaJoins' TvPrepareOverlay.
    public static void tvOverlay(ProgressState state, androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function0 onCancel,
            Composer composer, int changed, int defaults) {
        PhoneAreaJoinsKt.TvPrepareOverlay(state, modifier, onCancel, composer, changed);
    }
}
