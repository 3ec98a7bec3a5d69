/*
 * Source over a pz codec that, at the first -1 from the wrapped read, sets exhausted, calls b()
 * and answers -1 thereafter. close() calls b() only when that end was never reached, then sets the
 * inherited b flag, after which reads throw and a second close returns at once.
 */
package app.core;

import app.core.df2;
import app.core.i80;
import app.core.pz;
import app.core.tp2;

public final class ReadOnceSource extends df2 {
    public boolean exhausted;

    public ReadOnceSource(pz codec) {
        super(codec);
    }

    @Override
    public final void close() {
        if (this.b) {
            return;
        }
        if (!this.exhausted) {
            b();
        }
        this.b = true;
    }

    @Override
    public final long read(i80 sink, long byteCount) {
        tp2.p(sink, "sink");
        // A negative byteCount is rejected even on a closed source.
        if (byteCount >= 0) {
            if (!this.b) {
                if (this.exhausted) {
                    return -1L;
                }
                long read = super.read(sink, byteCount);
                if (read != -1) {
                    return read;
                }
                this.exhausted = true;
                b();
                return -1L;
            }
            throw new IllegalStateException("closed");
        }
        throw new IllegalArgumentException(UtilityHelpers.concatWithLong(byteCount, "byteCount < 0: "));
    }
}
