/*
 * Runs as an HTTP interceptor. It may rewrite each request's URL through RuntimeChecks.rewriteUrl,
 * works out the host the request will reach, sets User-Agent and Accept headers, adds a Referer
 * only for hosts matching one of three patterns, and forwards the request down the chain. The
 * response code, elapsed time, content type and length are formatted into messages for
 * RuntimeChecks.checkNotNull. A failure is formatted the same way and then rethrown as the same
 * Throwable.
 */
package app.core;

// Adds browser-like headers (and a referer for matching hosts) to outgoing requests.
public final class HeaderInterceptor implements RequestInterceptor {
    @Override
    public final ResponseRequest intercept(InterceptorChain interceptorChain) {
        try {
            RequestHeaders requestHeaders = (RequestHeaders) ((ChainImpl) interceptorChain).request;
            // Start time for the elapsed milliseconds reported once the response arrives.
            long currentTimeMillis = System.currentTimeMillis();
            RequestUrl originalUrl = requestHeaders.url;
            String rewrittenUrl = RuntimeChecks.rewriteUrl(originalUrl.urlString);
            RequestBuilder header;
            // The URL is replaced only when rewriting returns a non-null string that differs from
            // the original; otherwise the builder keeps the original URL.
            if (rewrittenUrl != null && !rewrittenUrl.equals(originalUrl.urlString)) {
                header = requestHeaders.newBuilder();
                header.url(rewrittenUrl);
            } else {
                header = requestHeaders.newBuilder();
            }
            String host;
            // Host resolution prefers the rewritten URL. If rewriting gave null, the string fails
            // to parse, or the parsed URL has no host, the original URL's host is used.
            if (rewrittenUrl != null) {
                RequestUrl parsedUrl = null;
                try {
                    HttpUrlBuilder httpUrl = new HttpUrlBuilder();
                    httpUrl.parse(null, rewrittenUrl);
                    parsedUrl = httpUrl.build();
                } catch (IllegalArgumentException e) {
                }
                if (parsedUrl != null) {
                    host = parsedUrl.host;
                    if (host == null) {
                        host = originalUrl.host;
                    }
                } else {
                    host = originalUrl.host;
                }
            } else {
                host = originalUrl.host;
            }
            // sendReferer starts true and becomes false only when the host matches none of the
            // three patterns.
            boolean sendReferer = true;
            if (!TextsKt.matches(host, "aoneroom", true) && !TextsKt.matches(host, "moviebox", true) && !TextsKt.matches(host, "", true)) {
                sendReferer = false;
            }
            header.header("User-Agent",
                    "Mozilla/5.0 (Linux; Android 10; AndroidTV) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/120.0.0.0 Safari/537.36");
            header.header("Accept", "image/webp,image/png,image/jpeg,image/*,*/*;q=0.8");
            if (sendReferer) {
                header.header("Referer", "https://moviebox.ph/");
            }
            RequestHeaders rewritten = header.build();
            RequestUrl url = rewritten.url;
            int logLevel = HttpLogging.LOG_LEVEL;
            RuntimeChecks.checkNotNull("" + rewritten.method + " " + url + " referer=" + sendReferer, "message");
            Throwable failure;
            // The labeled block keeps a failure in proceed apart from one while reading the
            // response. Both end up in failure and reach the shared handling after the block,
            // while a successful exchange returns from inside it.
            exchange: {
                ResponseRequest responseRequest;
                long elapsed;
                String contentType;
                try {
                    responseRequest = ((ChainImpl) interceptorChain).proceed(rewritten);
                    elapsed = System.currentTimeMillis() - currentTimeMillis;
                    contentType = ResponseRequest.headerOf("Content-Type", responseRequest);
                } catch (Throwable th) {
                    failure = th;
                    break exchange;
                }
                int code = responseRequest.code;
                String contentLength = "";
                try {
                    if (contentType == null) {
                        contentType = "";
                    }
                    String lengthHeader = ResponseRequest.headerOf("Content-Length", responseRequest);
                    if (lengthHeader != null) {
                        contentLength = lengthHeader;
                    }
                    if (responseRequest.isSuccessful()) {
                        RuntimeChecks.checkNotNull("" + code + " " + elapsed + "ms ctype=" + contentType + " len=" + contentLength + " " + url, "message");
                    } else {
                        RuntimeChecks.checkNotNull("HTTP " + code + " " + elapsed + "ms ctype=" + contentType + " " + url, "message");
                    }
                    return responseRequest;
                } catch (Throwable th) {
                    failure = th;
                }
            }
            // Failures that HttpLogging treats as ignorable skip the crash message. The same
            // Throwable is thrown either way.
            if (!HttpLogging.isIgnorable(failure)) {
                String message = failure.getMessage();
                RuntimeChecks.checkNotNull("HTTP crash " + url + ": " + message, "message");
            }
            throw failure;
        } catch (Throwable thrown) {
            // The outer catch also receives failures thrown from the exchange and passes them
            // through sneakyThrow, so checked throwables leave intercept without being declared.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
