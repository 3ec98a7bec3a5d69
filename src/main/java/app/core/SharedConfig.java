/*
 * Holds two static ComposableLambdaImpl instances, created once when the class loads. They wrap
 * ScreenContentLambda2's animatedVisibilityContent and backButtonContent, each with a fixed
 * integer key.
 */
package app.core;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class SharedConfig {
    public static final ComposableLambdaImpl primaryConfig = new ComposableLambdaImpl(2133151997, false, ScreenContentLambda2.animatedVisibilityContent);
    public static final ComposableLambdaImpl secondaryConfig = new ComposableLambdaImpl(2052898226, false, ScreenContentLambda2.backButtonContent);
}
