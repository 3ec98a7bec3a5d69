/*
 * Reads bytes into a request, exposes a timeout clock and skips ahead.
 */
package app.core;

import java.io.IOException;

public interface ByteSource {
    long read(DataRequest input) throws IOException;

    TimeoutClock timeout();

    void skip(long count);
}
