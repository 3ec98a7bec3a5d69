/*
 * Static pass-throughs to Kotlin's text functions for blank checks, searching, trimming and
 * cutting strings around a delimiter or into lines; overloads without an ignoreCase flag match
 * case-sensitively.
 */
package app.core;

import java.util.List;

/** Renamed kotlin.text.StringsKt (string helpers, some with defaults or swapped arguments): hands on to it. */
public final class StringsKt {
    private StringsKt() {
    }

    /**
     * Q is the same blank check as isBlank: true for empty text or whitespace only.
     */
    public static boolean Q(CharSequence text) { return kotlin.text.StringsKt.isBlank(text); }

    public static boolean isBlank(CharSequence text) { return kotlin.text.StringsKt.isBlank(text); }

    public static boolean contains(CharSequence text, char c) { return kotlin.text.StringsKt.contains(text, c, false); }

    public static boolean contains(CharSequence text, char c, boolean ignoreCase) { return kotlin.text.StringsKt.contains(text, c, ignoreCase); }

    public static boolean contains(CharSequence text, CharSequence other) { return kotlin.text.StringsKt.contains(text, other, false); }

    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) { return kotlin.text.StringsKt.contains(text, other, ignoreCase); }

    public static CharSequence trim(CharSequence text) { return kotlin.text.StringsKt.trim(text); }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) { return kotlin.text.StringsKt.startsWith(text, prefix, ignoreCase); }

    /**
     * The count comes first here; take(3, "abcdef") gives "abc", a count past the end gives the
     * whole text and a negative one throws.
     */
    public static String take(int n, String text) { return kotlin.text.StringsKt.take(text, n); }

    /**
     * Both substring helpers fall back to the whole text when the delimiter is absent; "a/b/c"
     * with '/' gives "c".
     */
    public static String substringAfterLast(String text, char delimiter) { return kotlin.text.StringsKt.substringAfterLast(text, delimiter, text); }

    public static String substringBefore(String text, String delimiter) { return kotlin.text.StringsKt.substringBefore(text, delimiter, text); }

    public static String substringAfter(String text, String delimiter, String missing) { return kotlin.text.StringsKt.substringAfter(text, delimiter, missing); }

    /**
     * Splits on \n, \r\n and \r alike.
     */
    public static List<String> lines(CharSequence text) { return kotlin.text.StringsKt.lines(text); }
}
