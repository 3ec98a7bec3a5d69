/*
 * Singleton data-saver decision: every instance of this type is equal to the others, hashes to one
 * fixed constant and prints as RoamingBlocked.
 */
package app.core;

public final class RoamingBlocked2 extends DataSaverDecision {
    public static final RoamingBlocked2 INSTANCE = new RoamingBlocked2();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RoamingBlocked2)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 315106787;
    }

    @Override
    public final String toString() {
        return "RoamingBlocked";
    }
}
