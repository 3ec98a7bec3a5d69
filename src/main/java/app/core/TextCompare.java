package app.core;

import kotlin.text.StringsKt;

/** Shrunk name for kotlin.text.StringsKt's equals(String, String, ignoreCase): hands on to it. */
public final class TextCompare {
    private TextCompare() {
    }

    public static boolean equalsText(String first, String second, boolean ignoreCase) {
        return StringsKt.equals(first, second, ignoreCase);
    }
}
