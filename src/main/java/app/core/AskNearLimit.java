/*
 * Singleton DataSaverDecision whose equality, hash and string form depend only on its type.
 */
package app.core;

public final class AskNearLimit extends DataSaverDecision {
    public static final AskNearLimit INSTANCE = new AskNearLimit();

    @Override
    public final String toString() {
        return "AskNearLimit";
    }

    @Override
    public final int hashCode() {
        return 1894574372;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        // Every AskNearLimit counts as equal to every other, which matches the constant hash code.
        return other instanceof AskNearLimit;
    }
}
