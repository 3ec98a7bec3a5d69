// The search landing's name for rememberComposableLambda(key, true, block): hands on to qm8.W.
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;

public final class LambdaMemo {
    private LambdaMemo() {
    }

    public static ComposableLambda composable(int key, Object block, Composer composer) {
        return qm8.W(key, block, composer);
    }
}
