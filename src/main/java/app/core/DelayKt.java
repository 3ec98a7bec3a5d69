// Shrunk holder of Compose's rememberComposableLambda as InAppDialogScreen calls it (DelayKt.composableLambda).
package app.core;

import androidx.compose.runtime.Composer;

public final class DelayKt {
    private DelayKt() {
    }

    public static androidx.compose.runtime.internal.ComposableLambda composableLambda(int key, Object block, Composer composer) {
        return ComposeHelpers.composableLambda(key, block, composer);
    }

    /** A composable lambda as the hot-search chips take their labels. */
    public static ContentSlot rememberComposableLambda(int key, Object block, Composer composer) {
        return new ContentSlot(key, block, true);
    }
}
