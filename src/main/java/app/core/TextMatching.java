// Shrunk holder of Kotlin's String.startsWith as the payment phone check (DeferredAction kind 0) calls it: hands on to StringsKt.
package app.core;

import kotlin.text.StringsKt;

public final class TextMatching {
    private TextMatching() {
    }

    /** text.startsWith(prefix, ignoreCase). */
    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }
}
