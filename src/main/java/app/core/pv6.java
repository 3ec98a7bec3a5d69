/*
 * Java-callable string helpers over the Kotlin stdlib.
 */
package app.core;

import kotlin.text.StringsKt;

/** Shrunk name for kotlin.text.StringsKt (StringsJVM part): hands on to StringsKt. */
public final class pv6 {
    private pv6() {
    }

    /**
     * Returns null for text that is not a valid Int, such as "12a" or a value past the Int range.
     */
    public static Integer B(String text) { return StringsKt.toIntOrNull(text); }

    public static boolean t(String text, String suffix, boolean ignoreCase) { return StringsKt.endsWith(text, suffix, ignoreCase); }

    public static boolean u(String a, String b, boolean ignoreCase) { return StringsKt.equals(a, b, ignoreCase); }

    /**
     * Replaces every case-sensitive match, so y("a-b-c", "-", "+") gives "a+b+c".
     */
    public static String y(String text, String oldValue, String newValue) { return StringsKt.replace(text, oldValue, newValue, false); }
}
