// Shrunk holder of Kotlin's String.removePrefix and String.drop as the payment phone check (DeferredAction kind 0) calls them: hands on to StringsKt.
package app.core;

import kotlin.text.StringsKt;

public final class TextEditing {
    private TextEditing() {
    }

    /** text.removePrefix(prefix). */
    public static String removePrefix(String text, String prefix) {
        return StringsKt.removePrefix(text, prefix);
    }

    /** text.drop(n) (the count comes first here). */
    public static String drop(int n, String text) {
        return StringsKt.drop(text, n);
    }
}
