/*
 * An OkHttp interceptor that times selected API calls and builds start, failure and completion
 * messages for them. A request is selected when its encoded path contains an entry of
 * LOGGED_PATHS, and any other request is forwarded untouched. For a selected call it records the
 * start time and forwards the request. On success it peeks at most 512 body bytes, flattens
 * newlines, and joins that preview, the status and the elapsed milliseconds into the completion
 * message. Each message string is handed to Intrinsics.checkNotNullParameter, and the response or
 * exception from the chain is passed back unchanged.
 */
package com.velranix.app.core.network;

import java.util.List;

import app.core.ArrayUtils;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.Result.Failure;
import okhttp3.HttpUrl;
import app.core.Intrinsics;
import okhttp3.Interceptor;
import okhttp3.internal.http.RealInterceptorChain;
import okhttp3.Request;
import okhttp3.Response;
import java.io.IOException;
import app.core.ResultKt;
import app.core.StringsKt;
import app.core.StringsKt__StringsJVMKt;
import app.core.UtilityHelpers;

/**
 * Times the crypto handshake and TV payment API calls and builds log messages
 * with a short preview of the response body.
 */
public final class ApiLogInterceptor implements Interceptor {

    /** Maximum size of the response body preview in a log message. */
    @Deprecated
    public static final int BODY_PREVIEW_LIMIT = 512;

    private static final Companion Companion = new Companion(null);

    /**
     * Entries are matched as substrings of the encoded path, so a path with a prefix, such as
     * "/api/v1/otv/tv-payment/status", still matches; query strings are not part of that path.
     */
    private static final List<String> LOGGED_PATHS = ArrayUtils.asList(
            "v1/otv/crypto/handshake",
            "v1/otv/tv-payment/support",
            "v1/otv/tv-payment/session",
            "v1/otv/tv-payment/mobile/catalog",
            "v1/otv/tv-payment/mobile/initiate",
            "v1/otv/tv-payment/status",
            "v1/otv/tv-payment/redeem"
    );

    public static final class Companion extends java.lang.Object {
        /**
         * Returns the same shared list, not a copy.
         */
        public final List<String> getLOGGED_PATHS() { return LOGGED_PATHS; }
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        RealInterceptorChain realChain = (RealInterceptorChain) chain;
        Request request = realChain.request();
        HttpUrl url = request.url();
        String method = request.method();
        // The full encoded path is kept. A request counts as relevant when that path
        // contains one of the LOGGED_PATHS entries.
        String path = url.encodedPath();

        boolean isRelevant = false;
        for (String p : LOGGED_PATHS) {
            if (StringsKt.contains(path, p, false)) {
                isRelevant = true;
                break;
            }
        }

        if (!isRelevant) {
            Response response = ((RealInterceptorChain) chain).proceed(request);
            return response;
        }

        // Timing starts only after the path check, so unselected calls cost no clock reads.
        final long start = System.currentTimeMillis();
        Intrinsics.checkNotNullParameter("→ " + method + " " + path, "message");
        Response response;
        try {
            response = ((RealInterceptorChain) chain).proceed(request);
        } catch (Exception e) {
            // Elapsed time is taken at the moment of failure, for example a start at 1000 and a
            // failure at 1250 give 250ms; the original exception is then rethrown.
            long elapsed = elapsed(start);
            Intrinsics.checkNotNullParameter(
                    UtilityHelpers.concatFourStrings("✗ ", method, " ", path, " failed in ").append(elapsed).append("ms").toString(),
                    "message");
            throw e;
        }

        Object bodyResult;
        try {
            // peekBody copies bytes up to the limit without consuming the response, so the caller
            // can still read the full body.
            String bodyStr = response.peekBody(BODY_PREVIEW_LIMIT).string();
            // Newlines become spaces so the preview stays on one line, and the result is then cut
            // to 512 characters.
            bodyResult = StringsKt.take(BODY_PREVIEW_LIMIT, StringsKt__StringsJVMKt.replace(bodyStr, '\n', ' '));
        } catch (Throwable e) {
            // A read failure is wrapped as a Kotlin Result failure so the response is still
            // returned, and the preview then shows as <unreadable>.
            bodyResult = ResultKt.createFailure(e);
        }
        
        String bodyPrefix = bodyResult instanceof Failure ? "<unreadable>" : (String) bodyResult;
        int status = response.code();
        long elapsed = elapsed(start);
        // An empty or whitespace-only body adds no " | " suffix.
        String endStateSuffix = StringsKt.isBlank(bodyPrefix) ? "" : " | " + bodyPrefix;
        Intrinsics.checkNotNullParameter(
                UtilityHelpers.buildStringFromParts(status, "← ", " ", path, " in ").append(elapsed).append("ms").append(endStateSuffix).toString(),
                "message");
        
        return response;
    }

    private long elapsed(long startedAtMillis) {
        return System.currentTimeMillis() - startedAtMillis;
    }
}
