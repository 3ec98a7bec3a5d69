package app.core;

import java.io.ByteArrayOutputStream;

/**
 * A byte array output stream that allows access to protected functionality
 * such as the underlying byte buffer.
 */
public final class ExposedByteArrayStream extends ByteArrayOutputStream {
    /**
     * Returns the live internal array, not a copy; it may be longer than size(), so read only the
     * first size() bytes.
     */
    public final byte[] getBuffer() {
        byte[] buf = this.buf;
        Intrinsics.checkNotNullValue(buf, "buf");
        return buf;
    }

    public ExposedByteArrayStream(int size) {
        super(size);
    }
}
