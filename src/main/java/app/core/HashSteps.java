package app.core;

/** Outlined steps of a data class's hashCode() under the name MoviePlayerUiState calls (UtilityHelpers holds them). */
public final class HashSteps {
    private HashSteps() {
    }

    public static int addObjectHash(int hash, int multiplier, Object value) {
        return UtilityHelpers.hashObject(hash, multiplier, value);
    }

    public static int addBooleanHash(int hash, int multiplier, boolean value) {
        return UtilityHelpers.hashCombineBoolean(hash, multiplier, value);
    }

    public static int addLongHash(int hash, int multiplier, long value) {
        return UtilityHelpers.hashCombineLong(hash, multiplier, value);
    }
}
