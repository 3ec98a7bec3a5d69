/*
 * Byte sequence backed by a whole byte array that starts at offset 0. equals checks size against
 * any ByteData first and lets a non-array ByteData compare itself. For two array-backed values it
 * compares byte by byte from each side's offset.
 */
package app.core;

import java.util.Iterator;

public class ByteArrayData extends ByteData {
    public final byte[] bytes;

    public ByteArrayData(byte[] bArr) {
        this.hash = 0;
        // getClass throws NullPointerException for a null array before it is stored.
        bArr.getClass();
        this.bytes = bArr;
    }

    @Override
    public byte getByte(int i) {
        return this.bytes[i];
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Sequences of different sizes can never be equal, and two empty ones always are.
        if (!(obj instanceof ByteData) || size() != ((ByteData) obj).size()) {
            return false;
        }
        if (size() == 0) {
            return true;
        }
        // Other ByteData kinds compare themselves against this array.
        if (!(obj instanceof ByteArrayData)) {
            return obj.equals(this);
        }
        ByteArrayData byteArrayData = (ByteArrayData) obj;
        int i = this.hash;
        int i2 = byteArrayData.hash;
        // Cached hashes that differ mean the contents differ.
        if (i == 0 || i2 == 0 || i == i2) {
            int size = size();
            if (size > byteArrayData.size()) {
                throw new IllegalArgumentException("Length too large: " + size + size());
            }
            if (size > byteArrayData.size()) {
                throw new IllegalArgumentException(StringFormatter.startMessage(size, "Ran off end of other: 0, ", ", ").append(byteArrayData.size()).toString());
            }
            byte[] bArr = byteArrayData.bytes;
            // The end of this side's range is offset plus size; for a 4-byte array with offset 0,
            // the loop checks indexes 0 to 3 on both sides.
            int iOffset = offset() + size;
            int iOffset2 = offset();
            int iOffset3 = byteArrayData.offset();
            while (iOffset2 < iOffset) {
                if (this.bytes[iOffset2] != bArr[iOffset3]) {
                    return false;
                }
                iOffset2++;
                iOffset3++;
            }
            return true;
        }
        return false;
    }

    @Override
    public void copyPrefix(int i, byte[] bArr) {
        // Copies the first i bytes into bArr starting at index 0, so i must not exceed either
        // array's length.
        System.arraycopy(this.bytes, 0, bArr, 0, i);
    }

    @Override
    public final Iterator iterator() {
        return new ByteDataIterator(this);
    }

    public int offset() {
        return 0;
    }

    public byte byteAt(int i) {
        return this.bytes[i];
    }

    @Override
    public int size() {
        return this.bytes.length;
    }
}
