/*
 * Subclass of ca0 that reports length bytes starting at offset in the array field b. Index i maps
 * to b[offset + i]: b(i) checks bounds, n(i) does not, i copies a prefix out, and j reports the
 * start offset.
 */
package app.core;

import app.core.c45;
import app.core.ca0;
import app.core.xj0;

/* A view of a range of a backing byte array. */
public final class SubByteString extends ca0 {
    public final int offset;
    public final int length;

    public SubByteString(int offset, int length, byte[] bytes) {
        super(bytes);
        // ca0.c receives the start, the exclusive end and the array length before the fields are
        // set.
        ca0.c(offset, offset + length, bytes.length);
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final byte b(int i) {
        int length = this.length;
        // One sign test covers both bounds: the value is negative exactly when i < 0 or i >=
        // length. With length 4, i = 4 gives (4 - 5) | 4 = -1 and throws, while i = 3 gives 0 | 3
        // = 3 and reads.
        if (((length - (i + 1)) | i) < 0) {
            if (i < 0) {
                throw new ArrayIndexOutOfBoundsException(c45.m(i, "Index < 0: "));
            }
            throw new ArrayIndexOutOfBoundsException(xj0.i("Index > length: ", i, length, ", "));
        }
        return this.b[this.offset + i];
    }

    @Override
    public final void i(int i, byte[] target) {
        // Copies the first i bytes of this range into target starting at position 0, so target
        // needs at least i slots.
        System.arraycopy(this.b, this.offset, target, 0, i);
    }

    @Override
    public final int j() {
        return this.offset;
    }

    @Override
    public final byte n(int i) {
        // Has no bounds check, so callers must already keep i within 0 to length - 1.
        return this.b[this.offset + i];
    }

    @Override
    public final int size() {
        return this.length;
    }
}
