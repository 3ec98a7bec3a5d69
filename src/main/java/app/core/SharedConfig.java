package app.core;

/**
 * Two shared composable instances, each created once when this class loads.
 */
public abstract class SharedConfig {
    public static final ComposableLambda2 primaryConfig = new ComposableLambda2(2133151997, ScreenContentLambda2.animatedVisibilityContent, false);
    public static final ComposableLambda2 secondaryConfig = new ComposableLambda2(2052898226, ScreenContentLambda2.backButtonContent, false);
}
