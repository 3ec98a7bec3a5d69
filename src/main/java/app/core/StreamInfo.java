/*
 * A value holder for StreamProperties. The constructor stores the first int as minBufferMs, the
 * second as maxBufferMs, plus a header map and an ActionCallback payload. The getters return these
 * fields as stored, and release does nothing. The map is kept by reference, so later changes by
 * the caller show up through getHeaders.
 */
package app.core;

import java.util.Map;

public final class StreamInfo implements StreamProperties {
    public final int maxBufferMs;
    public final int minBufferMs;
    public final Map headers;
    public final ActionCallback payload;

    public StreamInfo(int i, int i2, Map headers, ActionCallback payload) {
        this.minBufferMs = i;
        this.maxBufferMs = i2;
        this.headers = headers;
        this.payload = payload;
    }

    @Override
    public final Map getHeaders() {
        return this.headers;
    }

    @Override
    public final int getMaxBufferMs() {
        return this.maxBufferMs;
    }

    @Override
    public final int getMinBufferMs() {
        return this.minBufferMs;
    }

    @Override
    public final ActionCallback getPayload() {
        return this.payload;
    }

    @Override
    public final void release() {
    }
}
