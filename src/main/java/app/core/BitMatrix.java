/*
 * Stores a two-dimensional bit grid packed into an int array with rowSize ints per row, and gives
 * it value semantics. clone makes an independent copy, equals and hashCode compare the dimensions
 * plus the packed words, and toString draws the grid one text line per row.
 */
package app.core;

import java.util.Arrays;

public final class BitMatrix implements Cloneable {
    /**
     * Bit (x, y) lives in word y * rowSize + x / 32 at bit position x & 31; for example x = 40, y
     * = 2, rowSize = 2 gives word 5, bit 8.
     */
    public int[] bits;
    public int height;
    public int rowSize;
    public int width;

    @Override
    public final Object clone() {
        int width = this.width;
        int height = this.height;
        int rowSize = this.rowSize;
        // The array is cloned so the copy and the original never share storage and can be changed
        // independently.
        int[] bits = (int[]) this.bits.clone();
        BitMatrix copy = new BitMatrix();
        copy.width = width;
        copy.height = height;
        copy.rowSize = rowSize;
        copy.bits = bits;
        return copy;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof BitMatrix)) {
            return false;
        } else {
            return this.width == ((BitMatrix) obj).width && this.height == ((BitMatrix) obj).height && this.rowSize == ((BitMatrix) obj).rowSize && Arrays.equals(this.bits, ((BitMatrix) obj).bits);
        }
    }

    @Override
    public final int hashCode() {
        return (((this.width * 31 + this.width) * 31 + this.height) * 31 + this.rowSize) * 31 + Arrays.hashCode(this.bits);
    }

    @Override
    public final String toString() {
        int rows = this.height;
        int columns = this.width;
        // The starting capacity assumes one character per cell plus a newline per row; the builder
        // grows if cells take more room.
        StringBuilder builder = new StringBuilder((columns + 1) * rows);

        for (int y = 0; y < rows; ++y) {
            for (int x = 0; x < columns; ++x) {
                String cell;
                if (((this.bits[x / 32 + y * this.rowSize] >>> (x & 31)) & 1) != 0) {
                    cell = "";
                } else {
                    cell = "  ";
                }

                builder.append(cell);
            }

            builder.append("\n");
        }

        return builder.toString();
    }
}
