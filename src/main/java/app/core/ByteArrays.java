// Shrunk name for kotlin.collections.ArraysKt's byte-array helpers: hands on to them.
package app.core;

import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;

public final class ByteArrays {
    private ByteArrays() {
    }

    /** joinToString(separator, transform) with the other arguments at their defaults. */
    public static String joinToString(byte[] bytes, CharSequence separator, Function1 transform, int defaults) {
        return ArraysKt.joinToString(bytes, separator, "", "", -1, "...", transform);
    }
}
