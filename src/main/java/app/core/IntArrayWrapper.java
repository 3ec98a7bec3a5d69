/*
 * Value wrapper that gives an int array element-wise equality, an order-sensitive hash and a
 * bracketed list form, so arrays can act as comparable, serializable values.
 */
package app.core;

import java.io.Serializable;

public final class IntArrayWrapper implements Serializable {
    /**
     * Shared zero-length instance; its toString gives [].
     */
    public static final IntArrayWrapper EMPTY = new IntArrayWrapper(new int[0]);
    public final int size;
    public final int[] values;

    /**
     * Keeps the caller's array reference rather than a copy and records its length once. Later
     * writes to the array change this wrapper's contents but never its size.
     */
    public IntArrayWrapper(int[] values) {
        this.values = values;
        this.size = values.length;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof IntArrayWrapper)) {
            return false;
        }
        IntArrayWrapper intArrayWrapper = (IntArrayWrapper) other;
        int otherSize = intArrayWrapper.size;
        int size = this.size;
        if (size != otherSize) {
            return false;
        }
        // The sizes already match here, so the index check against either size always passes.
        for (int index = 0; index < size; index++) {
            SharedHelpers.checkIndex(index, size);
            int value = this.values[index];
            SharedHelpers.checkIndex(index, otherSize);
            if (value != intArrayWrapper.values[index]) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = 1;
        for (int index = 0; index < this.size; index++) {
            // Uses the same formula as java.util.Arrays.hashCode: [1, 2] gives (31 + 1) × 31 + 2 =
            // 994.
            hash = hash * 31 + this.values[index];
        }
        return hash;
    }

    @Override
    public final String toString() {
        int size = this.size;
        if (size == 0) {
            return "[]";
        }
        // Five characters per element is only the starting capacity; the builder grows as needed.
        StringBuilder sb = new StringBuilder(size * 5);
        sb.append('[');
        sb.append(this.values[0]);
        for (int index = 1; index < size; index++) {
            sb.append(", ");
            sb.append(this.values[index]);
        }
        sb.append(']');
        return sb.toString();
    }
}
