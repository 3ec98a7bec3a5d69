package app.core;

import kotlin.text.StringsKt;

/** Renamed part of kotlin.text.StringsKt (Strings.kt): hands on to StringsKt. */
public final class StringsKt__StringsKt {
    private StringsKt__StringsKt() {
    }

    public static CharSequence trim(CharSequence text) { return StringsKt.trim(text); }

    public static boolean isBlank(CharSequence text) { return StringsKt.isBlank(text); }
}
