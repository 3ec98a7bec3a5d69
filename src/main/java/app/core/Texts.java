// Shrunk name for kotlin.text.StringsKt's blank/trim helpers (and a Text composable): hands on to them.
package app.core;

import kotlin.text.StringsKt;

public final class Texts {
    private Texts() {
    }

    public static boolean isBlank(CharSequence text) { return StringsKt.isBlank(text); }

    public static CharSequence trim(CharSequence text) { return StringsKt.trim(text); }
}
