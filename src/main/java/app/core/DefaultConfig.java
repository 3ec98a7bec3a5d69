/*
 * Holds one shared ComposableLambdaImpl that wraps ThemeStyle.defaultContent and is built once,
 * when the class loads.
 */
package app.core;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class DefaultConfig {

    public static final ComposableLambdaImpl defaultOptions =
        new ComposableLambdaImpl(-1131826196, false, ThemeStyle.defaultContent);
}
