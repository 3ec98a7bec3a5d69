// Shrunk holder of kotlin.text's String functions (StringsKt: replace, startsWith, endsWith, equals) for Java callers.
package app.core;

import kotlin.text.StringsKt;

/**
 * Each method passes straight through to the matching StringsKt call. replaceText and replaceChar
 * fix ignoreCase to false, so their matching is case-sensitive. startsWith, endsWith and
 * textEquals take the flag from the caller. textEquals uses StringsKt.equals, which accepts null
 * for either string.
 */
public final class StringOps {
    private StringOps() {
    }

    public static String replaceText(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }

    public static String replaceChar(String text, char oldChar, char newChar) {
        return StringsKt.replace(text, oldChar, newChar, false);
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    public static boolean endsWith(String text, String suffix, boolean ignoreCase) {
        return StringsKt.endsWith(text, suffix, ignoreCase);
    }

    public static boolean textEquals(String a, String b, boolean ignoreCase) {
        return StringsKt.equals(a, b, ignoreCase);
    }
}
