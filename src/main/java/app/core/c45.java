// Shrunk name for an R8 outline holder (string concatenation): only the members the code calls.
package app.core;

public final class c45 {
    private c45() {
    }

    /** prefix followed by the number, e.g. 2 and "bar" give "bar2". */
    public static String m(int value, String prefix) {
        return prefix + value;
    }

    /** The empty group of an impossible when branch, and the exception it throws. */
    public static kotlin.NoWhenBranchMatchedException v(int key, androidx.compose.runtime.Composer composer, boolean unused) {
        return UtilityHelpers.createNoWhenBranchError(key, composer, unused);
    }

    /** Closes the handler's remember group, opens the next under key: modifier.focusProperties(handler). */
    public static androidx.compose.ui.Modifier w(int key, androidx.compose.runtime.Composer composer, kotlin.jvm.functions.Function1 handler,
            androidx.compose.ui.Modifier modifier, boolean node) {
        return ComposeHelpers.withFocusProperties(key, composer, handler, modifier, node);
    }

    /** Closes the handler's remember group, opens the next under key: modifier.onKeyEvent(handler). */
    public static androidx.compose.ui.Modifier y(int key, androidx.compose.runtime.Composer composer, kotlin.jvm.functions.Function1 handler,
            androidx.compose.ui.Modifier modifier, boolean node) {
        return ComposeHelpers.withKeyHandler(key, composer, handler, modifier, node);
    }
}
