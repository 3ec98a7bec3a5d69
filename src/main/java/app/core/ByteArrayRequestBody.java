/*
 * A request body backed by a slice of a byte array. contentLength reports byteCount and
 * contentType returns the stored media type. writeTo passes offset, byteCount and the array to the
 * sink in that order.
 */
package app.core;

public final class ByteArrayRequestBody extends HttpBody {
    public final ContentMediaType mediaType;
    public final int byteCount;
    public final byte[] content;
    public final int offset;

    /**
     * The constructor takes byteCount before offset, while writeTo passes them the other way
     * round.
     */
    public ByteArrayRequestBody(ContentMediaType mediaType, byte[] content, int byteCount, int offset) {
        this.mediaType = mediaType;
        this.byteCount = byteCount;
        this.content = content;
        this.offset = offset;
    }

    @Override
    public final long contentLength() {
        return this.byteCount;
    }

    @Override
    public final ContentMediaType contentType() {
        return this.mediaType;
    }

    @Override
    public final void writeTo(ByteSink sink) {
        sink.write(this.offset, this.byteCount, this.content);
    }
}
