// Shrunk holder of the weight argument check (Kotlin's require failing with its message) as SizeModifier's weighted rows call it.
package app.core;

public final class WeightChecks {
    private WeightChecks() {
    }

    /** require(false) { message }. */
    public static void reportInvalid(String message) {
        throw new IllegalArgumentException(message);
    }
}
