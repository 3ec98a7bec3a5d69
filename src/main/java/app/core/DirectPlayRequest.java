/*
 * Value that pairs a playback URL with a header map. Equality and hashing use both fields. The
 * text form also prints a title that is always null.
 */
package app.core;

import java.util.Map;

public final class DirectPlayRequest {
    public final String url;
    public final Map headers;

    public DirectPlayRequest(String url, Map headers) {
        this.url = url;
        this.headers = headers;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof DirectPlayRequest) {
                DirectPlayRequest request = (DirectPlayRequest) other;
                // Both fields are dereferenced directly, so a null url or headers throws here and
                // in hashCode.
                if (url.equals(request.url) && headers.equals(request.headers)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash comes out as (url*31 + headers)*31.
        int result = url.hashCode() * 31;
        // The title is always null and adds 0
        return (headers.hashCode() + result) * 31;
    }

    @Override
    public final String toString() {
        return "DirectPlayRequest(url=" + url + ", headers=" + headers + ", title=null)";
    }
}
