// Shrunk name for kotlin.text.StringsKt.isBlank: hands on to it.
package app.core;

import kotlin.text.StringsKt;

public final class StringChecks {
    private StringChecks() {
    }

    public static boolean isBlank(CharSequence text) { return StringsKt.isBlank(text); }
}
