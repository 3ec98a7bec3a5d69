/*
 * Two static pass-throughs to Kotlin's startsWith and char replace, with no state.
 */
package app.core;

import kotlin.text.StringsKt;

/** Renamed part of kotlin.text.StringsKt (StringsJVM.kt): hands on to StringsKt. */
public final class StringsKt__StringsJVMKt {
    private StringsKt__StringsJVMKt() {
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) { return StringsKt.startsWith(text, prefix, ignoreCase); }

    /**
     * Every occurrence of oldChar is replaced, matching case exactly.
     */
    public static String replace(String text, char oldChar, char newChar) { return StringsKt.replace(text, oldChar, newChar, false); }
}
