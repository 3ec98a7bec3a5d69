package app.core;

import androidx.media3.common.util.Assertions;

/** Shrunk holder of DefaultLoadControl's buffer-duration check (its private assertGreaterOrEqual). */
public final class LoadControlImpl {
    private LoadControlImpl() {
    }

    public static void assertGreaterOrEqual(String name, int value, int other, String otherName) {
        Assertions.checkArgument(value >= other, name + " cannot be less than " + otherName);
    }
}
