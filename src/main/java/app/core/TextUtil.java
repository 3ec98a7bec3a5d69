// Shrunk holder of Kotlin's CharSequence helpers (StringsKt) as SizeModifier calls them: hands on to kotlin.text.
package app.core;

import kotlin.text.StringsKt;

public final class TextUtil {
    private TextUtil() {
    }

    /** CharSequence.contains(char). */
    public static boolean containsChar(CharSequence text, char c) {
        return StringsKt.contains(text, c, false);
    }

    /** CharSequence.isBlank(). */
    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }
}
