// Shrunk holder of Guava's collection argument check as SizeModifier.mapCapacity calls it (CollectPreconditions is package-private in Guava).
package app.core;

public final class ArgChecks {
    private ArgChecks() {
    }

    /** Throws when value is negative, naming the argument. */
    public static int checkNonNegative(int value, String name) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }
        return value;
    }
}
