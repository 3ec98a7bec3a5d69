// Shrunk holder of kotlin.text's CharSequence functions (StringsKt: trim, contains, lines, split, substringBefore, ...) for Java callers.
package app.core;

import java.util.List;
import kotlin.sequences.Sequence;
import kotlin.text.StringsKt;

public final class TextOps {
    private TextOps() {
    }

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static String trimStart(String text, char... chars) {
        return StringsKt.trimStart(text, chars);
    }

    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static String substringBefore(String text, char delimiter, String missingDelimiterValue) {
        return StringsKt.substringBefore(text, delimiter, missingDelimiterValue);
    }

    public static List lines(CharSequence text) {
        return StringsKt.lines(text);
    }

    public static Sequence lineSequence(CharSequence text) {
        return StringsKt.lineSequence(text);
    }

    /** split(delimiters, limit = limit) with ignoreCase left at its default (the shrunk default mask). */
    public static List split(CharSequence text, char[] delimiters, int limit, int defaultMask) {
        return StringsKt.split(text, delimiters, false, limit);
    }

    /** kotlin.text's requireNonNegativeLimit, which Regex.split runs before splitting. */
    public static void requireNonNegativeLimit(int limit) {
        if (limit < 0) {
            throw new IllegalArgumentException(("Limit must be non-negative, but was " + limit).toString());
        }
    }
}
