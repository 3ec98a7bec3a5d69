package app.core;

import java.util.List;

import kotlin.text.StringsKt;

/** Shrunk holder of kotlin.text.StringsKt statics: each member hands on to StringsKt. */
public final class StringExt {
    private StringExt() {
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    /** split(text, delimiters) with its default arguments (mask: ignoreCase false, no limit). */
    public static List<String> split(CharSequence text, String[] delimiters, int defaults) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }

    /** take(text, n): the first n characters. */
    public static String truncate(int n, String text) {
        return StringsKt.take(text, n);
    }

    /** StringsKt.take(text, n). */
    public static String take(int n, String text) {
        return kotlin.text.StringsKt.take(text, n);
    }
}
