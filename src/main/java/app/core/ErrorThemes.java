/*
 * Holds three shared composable lambdas wrapping the EXPAND_BROWSE_SURFACE, FULL_SCREEN_SURFACE
 * and CLOSE_SURFACE content entries. Each is created once when the class initializes, so every
 * caller reuses the same instance.
 */
package app.core;

public abstract class ErrorThemes {
    public static final ComposableLambda EXPAND_BROWSE_SURFACE;
    public static final ComposableLambda FULL_SCREEN_SURFACE;
    public static final ComposableLambda CLOSE_SURFACE;

    static {
        ComposeContentLambda expandContent = ComposeContentLambda.EXPAND_BROWSE_SURFACE;
        EXPAND_BROWSE_SURFACE = new ComposableLambda(-1322481272, expandContent, false);
        ComposeContentLambda fullScreenContent = ComposeContentLambda.FULL_SCREEN_SURFACE;
        FULL_SCREEN_SURFACE = new ComposableLambda(-613142273, fullScreenContent, false);
        ComposeContentLambda closeContent = ComposeContentLambda.CLOSE_SURFACE;
        CLOSE_SURFACE = new ComposableLambda(-1021165888, closeContent, false);
    }
}
