/*
 * Input stream wrapper that lets at most 1,048,577 bytes (1 MiB plus one) through from the wrapped
 * stream, then reports end of stream. Each read and skip subtracts from remaining what the wrapped
 * stream actually delivered. mark and reset save and restore that count alongside the wrapped
 * stream's own mark.
 */
package app.core;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class LimitedInputStream extends FilterInputStream {
    public long remaining;
    public long markPosition = -1;

    public LimitedInputStream(InputStream in) {
        super(in);
        // Receiving exactly 1,048,577 bytes therefore means the source held more than 1 MiB.
        this.remaining = 1024 * 1024 + 1;
    }

    @Override
    public int available() throws IOException {
        return (int) Math.min(in.available(), remaining);
    }

    @Override
    public synchronized void mark(int readlimit) {
        in.mark(readlimit);
        // mark does not check markSupported; that check is made only in reset.
        markPosition = remaining;
    }

    @Override
    public int read() throws IOException {
        if (remaining == 0) {
            return -1;
        }

        int result = in.read();
        if (result != -1) {
            remaining--;
        }

        return result;
    }

    @Override
    public synchronized void reset() throws IOException {
        if (!in.markSupported()) {
            throw new IOException("Mark not supported");
        }

        // -1 is the no-mark sentinel. remaining never goes negative, so it cannot clash with a
        // saved count.
        if (markPosition == -1) {
            throw new IOException("Mark not set");
        }

        in.reset();
        remaining = markPosition;
    }

    @Override
    public long skip(long n) throws IOException {
        long toSkip = Math.min(n, remaining);

        long skipped = in.skip(toSkip);
        remaining -= skipped;

        return skipped;
    }

    @Override
    public int read(byte[] b, int off, int len) throws IOException {
        if (remaining == 0) {
            return -1;
        }

        // len is clamped so the wrapped stream is never asked for more than remaining: with
        // remaining 10 and len 4096, only 10 bytes are requested.
        int toRead = (int) Math.min(len, remaining);
        int read = in.read(b, off, toRead);

        if (read != -1) {
            remaining -= read;
        }

        return read;
    }
}
