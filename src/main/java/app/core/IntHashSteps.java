package app.core;

/** Outlined step of a data class's hashCode() for an int field: adds it to the running value and multiplies. */
public final class IntHashSteps {
    private IntHashSteps() {
    }

    public static int addIntHash(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }
}
