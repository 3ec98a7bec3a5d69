package app.core;

import kotlin.text.StringsKt;

/** Shrunk name of an R8 outline holder (string and data-class hashCode steps moved out of their callers). */
public final class TextHelpers {
    private TextHelpers() {
    }

    /** A data-class hashCode step for an int field: (hash + value) * multiplier. */
    public static int mixInt(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }

    public static String concat(int value, String suffix) {
        return value + suffix;
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }
}
