package app.core;

import kotlin.text.StringsKt;

/** Shrunk name for kotlin.text.StringsKt.isBlank: hands on to it. */
public final class StringChecks {
    private StringChecks() {
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }
}
