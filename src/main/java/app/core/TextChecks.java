package app.core;

import kotlin.text.StringsKt;

/** Shrunk name for kotlin.text.StringsKt's isBlank: hands on to it. */
public final class TextChecks {
    private TextChecks() {
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }
}
