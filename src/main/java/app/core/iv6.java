/*
 * Static entry points to Kotlin's string helpers for Java callers, covering search, splitting into
 * lines or parts, trimming, and cutting text around a delimiter or prefix.
 */
package app.core;

import java.util.List;
import kotlin.sequences.Sequence;
import kotlin.text.StringsKt;

/** Shrunk name for kotlin.text.StringsKt (string helpers): hands on to StringsKt. */
public final class iv6 {
    private iv6() {
    }

    /**
     * With ignoreCase false, characters must match exactly; an empty other is contained in any
     * text.
     */
    public static boolean D(CharSequence text, CharSequence other, boolean ignoreCase) { return StringsKt.contains(text, other, ignoreCase); }

    /**
     * True for empty text and for text made only of whitespace.
     */
    public static boolean Q(CharSequence text) { return StringsKt.isBlank(text); }

    /** lastIndexOf(text, string) with the default start index and ignoreCase (default mask first). */
    public static int S(int mask, CharSequence text, String string) { return StringsKt.lastIndexOf(text, string, StringsKt.getLastIndex(text), false); }

    /**
     * Splits lazily at \n, \r\n and \r, and the line breaks are not part of the lines.
     */
    public static Sequence U(CharSequence text) { return StringsKt.lineSequence(text); }

    /**
     * Text that does not start with the prefix comes back unchanged.
     */
    public static String Y(String text, CharSequence prefix) { return StringsKt.removePrefix(text, prefix); }

    public static String Z(String text, CharSequence suffix) { return StringsKt.removeSuffix(text, suffix); }

    /**
     * Throws IllegalArgumentException for a negative limit; in split, zero means no limit.
     */
    public static void a0(int limit) { StringsKt.requireNonNegativeLimit(limit); }

    /** split(text, delimiters) with ignoreCase/limit left at their defaults as the mask says. */
    public static List c0(CharSequence text, char[] delimiters, int limit, int mask) { return StringsKt.split(text, delimiters, false, (mask & 4) != 0 ? 0 : limit); }

    /**
     * Returns missing if the delimiter is absent; otherwise it returns the part after the first
     * occurrence, so ("a=b=c", '=') gives "b=c".
     */
    public static String f0(String text, char delimiter, String missing) { return StringsKt.substringAfter(text, delimiter, missing); }

    /**
     * With the same input, ("a=b=c", '=') gives "a".
     */
    public static String i0(String text, char delimiter, String missing) { return StringsKt.substringBefore(text, delimiter, missing); }

    /**
     * Returns the first n characters, or the whole text if it is shorter; a negative n throws
     * IllegalArgumentException.
     */
    public static String l0(int n, String text) { return StringsKt.take(text, n); }

    public static CharSequence m0(CharSequence text) { return StringsKt.trim(text); }

    /**
     * Strips any of the given chars from the end only, stopping at the first char not in the set.
     */
    public static String n0(String text, char... chars) { return StringsKt.trimEnd(text, chars); }

    public static String o0(String text, char... chars) { return StringsKt.trimStart(text, chars); }
}
