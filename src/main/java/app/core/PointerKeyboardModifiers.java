/*
 * Wraps one int of packed modifier state as a value object. Equality, hash and text all depend
 * only on packedValue, so two instances built from the same int are interchangeable.
 */
package app.core;

public final class PointerKeyboardModifiers {
    public final int packedValue;

    public PointerKeyboardModifiers(int packedValue) {
        this.packedValue = packedValue;
    }

    public final boolean equals(Object other) {
        return (other instanceof PointerKeyboardModifiers) && this.packedValue == ((PointerKeyboardModifiers) other).packedValue;
    }

    public final int hashCode() {
        return Integer.hashCode(this.packedValue);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("PointerKeyboardModifiers(packedValue=");
        int value = this.packedValue;
        sb.append(value);
        sb.append(")");
        return sb.toString();
    }
}
