// Shrunk holder of kotlin.text's number parsing (StringsKt.toDoubleOrNull ...): hands on to it.
package app.core;

import kotlin.text.StringsKt;

public final class NumberParsing {
    private NumberParsing() {
    }

    public static Double toDoubleOrNull(String text) { return StringsKt.toDoubleOrNull(text); }
}
