/*
 * Singleton value for the Auto mode: any two AutoMode objects compare equal, all share one fixed
 * hash code, and each prints as "Auto".
 */
package app.core;

public final class AutoMode extends Mode {
    public static final AutoMode instance = new AutoMode();


    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AutoMode)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return -365159412;
    }

    @Override
    public final String toString() {
        return "Auto";
    }
}
