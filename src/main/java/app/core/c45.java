
// Shrunk name for an R8 outline holder (string concatenation): only the members the code calls.
package app.core;

public final class c45 {
    private c45() {
    }

    /** prefix followed by the number, e.g. 2 and "bar" give "bar2". */
    public static String m(int value, String prefix) {
        return prefix + value;
    }

    /** Ends the remembered lambda's group, applies modifier.focusProperties(lambda), starts the next group under key. */
    @SuppressWarnings("unchecked")
    public static androidx.compose.ui.Modifier w(int key, androidx.compose.runtime.Composer composer, kotlin.jvm.functions.Function1 focusProperties,
            androidx.compose.ui.Modifier modifier, boolean unused) {
        composer.endReplaceGroup();
        androidx.compose.ui.Modifier result = androidx.compose.ui.focus.FocusPropertiesKt.focusProperties(modifier, focusProperties);
        composer.startReplaceGroup(key);
        return result;
    }

    /** Ends the remembered handler's group, applies modifier.onPreviewKeyEvent(handler), starts the next group under key. */
    @SuppressWarnings("unchecked")
    public static androidx.compose.ui.Modifier y(int key, androidx.compose.runtime.Composer composer, kotlin.jvm.functions.Function1 onKeyEvent,
            androidx.compose.ui.Modifier modifier, boolean unused) {
        composer.endReplaceGroup();
        androidx.compose.ui.Modifier result = androidx.compose.ui.input.key.KeyInputModifierKt.onPreviewKeyEvent(modifier, onKeyEvent);
        composer.startReplaceGroup(key);
        return result;
    }

    /** The empty group of an impossible when branch, and the exception it throws. */
    public static kotlin.NoWhenBranchMatchedException v(int key, androidx.compose.runtime.Composer composer, boolean unused) {
        return UtilityHelpers.createNoWhenBranchError(key, composer, unused);
    }
}
