package app.core;

/** Outlined steps of a data class's hashCode(): adds a field's hash to the running value and multiplies. */
public final class HashSteps {
    private HashSteps() {
    }

    public static int addObjectHash(int hash, int multiplier, Object value) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int addBooleanHash(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    public static int addLongHash(int hash, int multiplier, long value) {
        return (hash + Long.hashCode(value)) * multiplier;
    }
}
