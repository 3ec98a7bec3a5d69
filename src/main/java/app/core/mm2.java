package app.core;

import androidx.compose.foundation.layout.internal.InlineClassHelperKt;

/** Shrunk name for androidx.compose.foundation.layout.internal.InlineClassHelperKt: hands on to it. */
public final class mm2 {
    private mm2() {}

    public static void a(String message) {
        InlineClassHelperKt.throwIllegalArgumentException(message);
    }
}
