/*
 * Holds one shared ComposableLambdaImpl, created once at class load around ColorScheme3.DEFAULT.
 */
package app.core;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class PlayerDefaults {
    public static final ComposableLambdaImpl DEFAULT_OPTIONS = new ComposableLambdaImpl(-2016798710, false, ColorScheme3.DEFAULT);
}
