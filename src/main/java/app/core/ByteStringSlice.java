/*
 * Presents the length bytes that start at offset in a larger byte array as a byte string of its
 * own. Every index is shifted by offset before the shared array is read.
 */
package app.core;

public final class ByteStringSlice extends ByteArrayData {
    public final int length;
    public final int offset;

    public ByteStringSlice(int offset, int length, byte[] bytes) {
        super(bytes);
        ArrayChecks.checkRange(offset, offset + length, bytes.length);
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final void copyTo(int count, byte[] target) {
        // Copies count bytes from the start of the window into target, beginning at target index
        // 0.
        System.arraycopy(this.bytes, this.offset, target, 0, count);
    }

    @Override
    public final int offset() {
        return this.offset;
    }

    @Override
    public final byte byteAt(int index) {
        // Makes no check against length; checkedByteAt is the bounded variant.
        int originalIndex = this.offset + index;
        return this.bytes[originalIndex];
    }

    @Override
    public final byte checkedByteAt(int index) {
        // negative when index < 0 or index >= length
        if ((this.length - (index + 1) | index) < 0) {
            if (index < 0) {
                throw new ArrayIndexOutOfBoundsException(UtilityHelpers.concatWithInt(index, "Index < 0: "));
            } else {
                throw new ArrayIndexOutOfBoundsException(EventHelpers.formatMessage("Index > length: ", index, this.length, ", "));
            }
        } else {
            // Example with length 4: index 4 makes length - (index + 1) equal -1, and index -1
            // makes the OR negative, so both throw above. Index 3 gives 0 | 3 and reaches here to
            // read bytes[offset + 3].
            int originalIndex = this.offset + index;
            return this.bytes[originalIndex];
        }
    }

    @Override
    public final int size() {
        return this.length;
    }
}
