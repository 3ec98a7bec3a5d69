// Shrunk name for kotlin.text.StringsKt's string helpers: hands on to them.
package app.core;

import java.util.List;

import kotlin.text.StringsKt;

/**
 * Each method is a single call into kotlin.text.StringsKt. split ignores its defaults mask and
 * always passes ignoreCase false and limit 0. take takes the count before the text. trimStart
 * wraps its one character in a single-element array.
 */
public final class StringExtensions {
    private StringExtensions() {
    }

    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) { return StringsKt.contains(text, other, ignoreCase); }

    public static boolean isBlank(CharSequence text) { return StringsKt.isBlank(text); }

    public static List<String> split(CharSequence text, String[] delimiters, int defaults) { return StringsKt.split(text, delimiters, false, 0); }

    public static String take(int n, String text) { return StringsKt.take(text, n); }

    public static CharSequence trim(CharSequence text) { return StringsKt.trim(text); }

    public static String trimStart(String text, char c) { return StringsKt.trimStart(text, new char[]{c}); }
}
