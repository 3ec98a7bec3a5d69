/*
 * Stateless marker type: any two instances are equal, and every instance returns the same constant
 * hash code.
 */
package app.core;

public final class EmptyMarker3 {

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EmptyMarker3)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return 1791937494 * 31 + 2130903043;
    }

}
