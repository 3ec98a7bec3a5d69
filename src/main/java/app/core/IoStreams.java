// Shrunk name for kotlin.io.ByteStreamsKt's copyTo (default buffer size): hands on to it.
package app.core;

import java.io.InputStream;
import java.io.OutputStream;

public final class IoStreams {
    private IoStreams() {
    }

    public static long copyTo(InputStream in, OutputStream out) {
        return kotlin.io.ByteStreamsKt.copyTo(in, out, 8192);
    }
}
