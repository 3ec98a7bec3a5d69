/*
 * Each of the four methods calls rememberComposableLambda with tracked fixed to true and a changed
 * mask of 0, so callers pass only the key, the block and the composer; the methods differ only in
 * the declared return type.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * Shrunk holder of Compose's rememberComposableLambda(key, tracked = true, block, composer): the
 * composable content lambdas the compiler wraps (all four names are the same call).
 */
public final class ComposableLambdas {
    private ComposableLambdas() {
    }

    public static ComposableLambda remember(int key, Object block, Composer composer) {
        return ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 0);
    }

    /**
     * The cast throws ClassCastException if the runtime hands back any ComposeableLambda type
     * other than ComposableLambdaImpl; the other three names return the interface and need no
     * cast.
     */
    public static ComposableLambdaImpl rememberLambda(int key, Object block, Composer composer) {
        return (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 0);
    }

    public static ComposableLambda rememberComposableLambda(int key, Object block, Composer composer) {
        return ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 0);
    }

    public static ComposableLambda composableLambda(int key, Object block, Composer composer) {
        return ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 0);
    }
}
