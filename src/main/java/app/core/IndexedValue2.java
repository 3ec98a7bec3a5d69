/*
 * Pairs an int index with a long value. parseDigits fills it from decimal text, with value as the
 * number and index as where reading stopped. read fills it from an 8-byte header: a signed int,
 * then an unsigned 32-bit value.
 */
package app.core;

public final class IndexedValue2 {
    public final int index;
    public final long value;

    public IndexedValue2(int i, long j, boolean z) {
        this.index = i;
        this.value = j;
    }

    // Reads the decimal digits of str from i up to i2; the result holds the number and the index where reading stopped.
    public static IndexedValue2 parseDigits(int i, int i2, String str) {
        // Returns null for an empty range, a non-digit at i, or a number above Integer.MAX_VALUE.
        // E.g. parseDigits(2, 6, "ab12x9") reads 1, then 2, and stops at x, giving value 12 and
        // index 4.
        if (i < i2) {
            long j = 0;
            int i3;
            for (i3 = i; i3 < i2; i3++) {
                int c2 = str.charAt(i3);
                if (c2 < 48 || c2 > 57) {
                    break;
                }
                j = (j * 10) + (c2 - 48);
                // The check runs after each digit, so the long never overflows before null is
                // returned.
                if (j > 2147483647L) {
                    return null;
                }
            }
            return i3 == i ? null : new IndexedValue2(j, i3);
        }
        return null;
    }

    public static IndexedValue2 read(PeekableInput input, ParsableBytes bytes) {
        // bytes is rewound to 0 so that both reads start at the first peeked byte.
        input.peek(0, 8, bytes.data);
        bytes.setPosition(0);
        int index = bytes.readInt();
        long value = bytes.readUnsignedInt();
        return new IndexedValue2(index, value, false);
    }

    public boolean isIndexZeroOrOne() {
        int index = this.index;
        return index == 0 || index == 1;
    }

    public IndexedValue2(long j, int i) {
        this.value = j;
        this.index = i;
    }

    public IndexedValue2(int i, long j) {
        // value must be non-negative.
        CheckUtils.checkArgument(j >= 0);
        this.index = i;
        this.value = j;
    }
}
