package app.core;

/** Shrunk name of an R8 outline of a data-class hashCode() step for an int field: (hash + value) * multiplier. */
public final class IntHashHelpers {
    private IntHashHelpers() {
    }

    public static int hashCombineInt(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }
}
