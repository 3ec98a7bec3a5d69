/*
 * Singleton DataSaverDecision with no state. Equality goes by type alone, the hash is a fixed
 * constant and the string form is a fixed name, so every HardStop behaves the same as a key or in
 * a comparison.
 */
package app.core;

public final class HardStop extends DataSaverDecision {
    public static final HardStop INSTANCE = new HardStop();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Any HardStop equals INSTANCE, including one built through the implicit public
        // constructor. This matches the constant hashCode below.
        if (!(other instanceof HardStop)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -401419337;
    }

    @Override
    public final String toString() {
        return "HardStop";
    }
}
