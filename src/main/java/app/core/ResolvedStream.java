/*
 * An immutable value that holds a stream URL, its request headers and a quality label. Equality,
 * hashing and the text form are all built from these three fields.
 */
package app.core;

import java.util.Map;

/**
 * A resolved stream.
 */
public final class ResolvedStream {

    /**
     * The m3u8 URL.
     */
    public final String m3u8Url;

    /**
     * The headers.
     */
    public final Map<String, String> headers;

    /**
     * The quality of this stream.
     */
    public final String quality;

    public ResolvedStream(String m3u8Url, String quality, Map headers) {
        // The URL is checked for null, while headers and quality are stored unchecked.
        Intrinsics.checkNotNullParameter(m3u8Url, "");
        this.m3u8Url = m3u8Url;
        this.headers = headers;
        this.quality = quality;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other instanceof ResolvedStream) {
            ResolvedStream stream = (ResolvedStream) other;
            if (!Intrinsics.areEqual(this.m3u8Url, stream.m3u8Url)) {
                return false;
            } else if (!Intrinsics.areEqual(this.headers, stream.headers)) {
                return false;
            } else if (!Intrinsics.areEqual(this.quality, stream.quality)) {
                return false;
            } else {
                return true;
            }
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Combines the hashes as (url * 31 + headers) * 31 + quality. Because hashCode is called
        // on each field, all three must be non-null here.
        return this.quality.hashCode() + ((this.headers.hashCode() + this.m3u8Url.hashCode() * 31) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Resolved(m3u8=");
        builder.append(this.m3u8Url);
        builder.append(", headers=");
        builder.append(this.headers);
        builder.append(", quality=");
        // The helper receives the builder, the quality and the closing parenthesis to finish the
        // text.
        return BuilderAppendHelper.appendAndFinish(builder, this.quality, ")");
    }
}
