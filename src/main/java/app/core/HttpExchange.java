/*
 * Declares the steps of one HTTP exchange: writing request headers, creating a request body sink,
 * flushing and finishing the request, reading response headers, opening the response body, reading
 * its length, cancelling and reaching the connection.
 */
package app.core;

import java.io.IOException;
import java.net.ProtocolException;

public interface HttpExchange {
    void finish();

    BodySink createBody(RequestHeaders requestHeaders, long j) throws ProtocolException;

    ResponseHeaders readHeaders(boolean z) throws IOException;

    void cancel();

    ConnectionHandle getConnection();

    void flush();

    BodySource openBody(ResponseRequest responseRequest);

    long contentLength(ResponseRequest responseRequest);

    void writeHeaders(RequestHeaders requestHeaders) throws IOException;
}
