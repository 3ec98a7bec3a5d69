/*
 * Static pass-throughs to Kotlin's text functions for prefix, suffix and equality tests, number
 * parsing, replacement and blank checks, plus UTF-8 encoding and plain concatenation; no member
 * keeps state, so calls may come in any order.
 */
package app.core;

import kotlin.text.Charsets;
import kotlin.text.StringsKt;

/** Renamed kotlin.text.StringsKt helpers (with R8 outlines): hands on to StringsKt. */
public final class StringUtils {
    private StringUtils() {
    }

    /**
     * startsWithText and A below run the same test; startsWith("Movie", "mov", false) is false,
     * while with true it is true.
     */
    public static boolean startsWith(String text, String prefix, boolean ignoreCase) { return StringsKt.startsWith(text, prefix, ignoreCase); }

    public static boolean startsWithText(String text, String prefix, boolean ignoreCase) { return StringsKt.startsWith(text, prefix, ignoreCase); }

    public static boolean A(String text, String prefix, boolean ignoreCase) { return StringsKt.startsWith(text, prefix, ignoreCase); }

    public static boolean endsWith(String text, String suffix, boolean ignoreCase) { return StringsKt.endsWith(text, suffix, ignoreCase); }

    /**
     * Despite the name, case is ignored only when ignoreCase is true; false asks for an exact
     * match.
     */
    public static boolean equalsIgnoreCase(String a, String b, boolean ignoreCase) { return StringsKt.equals(a, b, ignoreCase); }

    public static boolean equalsText(String a, String b, boolean ignoreCase) { return StringsKt.equals(a, b, ignoreCase); }

    /**
     * Null when the text is not a whole decimal number or does not fit an Int, as with
     * "3000000000".
     */
    public static Integer toIntOrNull(String text) { return StringsKt.toIntOrNull(text); }

    public static Long toLongOrNull(String text) { return StringsKt.toLongOrNull(text); }

    public static String replace(String text, String oldValue, String newValue) { return StringsKt.replace(text, oldValue, newValue, false); }

    public static String replace(String text, char oldChar, char newChar) { return StringsKt.replace(text, oldChar, newChar, false); }

    public static String replaceText(String text, String oldValue, String newValue) { return StringsKt.replace(text, oldValue, newValue, false); }

    public static boolean isBlank(CharSequence text) { return StringsKt.isBlank(text); }

    /**
     * A null b is appended as the text "null".
     */
    public static String join(String a, Object b) { return a + b; }

    /**
     * All three encode as UTF-8, so "é" yields two bytes.
     */
    public static byte[] getBytes(String text) { return text.getBytes(Charsets.UTF_8); }

    public static byte[] toBytes(String text) { return text.getBytes(Charsets.UTF_8); }

    public static byte[] encodeToBytes(String text) { return text.getBytes(Charsets.UTF_8); }
}
