/*
 * Runs each call through a fixed sequence unless its path or body type is exempt: load a key id,
 * confirm the session is ready, rewrite the body with encryptRequest, send it, and pass the answer
 * through decryptResponse. intercept then checks the status and body text, and for four specific
 * failure answers hands the call to retryRequest or resends it once itself. Any failed step
 * returns the local 503 built by errorResponse instead of touching the network. Each blocking
 * coroutine helper receives this instance, which exposes both managers passed to the constructor.
 */
package app.core;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.internal.http.RealInterceptorChain;
import okio.Buffer;
import kotlin.collections.SetsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import java.io.FileNotFoundException;
import java.util.Set;

/**
 * Interceptor that encrypts outgoing request bodies and decrypts
 * encrypted response bodies.
 *
 * Flow for a normal API call:
 *   1. Skip exempt paths (handshake, telemetry) and exempt body types.
 *   2. Block the call unless a key id is available and the session is ready.
 *   3. Encrypt the body and add X-Encrypted: 1 + X-Key-Id.
 *   4. Forward to server.
 *   5. On crypto_expired, "502 Bad Gateway", unavailable-service or
 *      "Encrypted requests only" answers, retry once.
 *   6. Decrypt {"e":"...","i":"..."} response bodies.
 */
public final class CryptoInterceptor implements Interceptor {

    /**
     * Each entry is matched as a substring of the trimmed path, so a path containing an entry
     * anywhere, not only at its start, skips all crypto handling.
     */
    public static final Set<String> exemptPaths = SetsKt.setOf(new String[]{"v1/otv/crypto/handshake", "api/v1/otv/crypto/handshake", "v1/otv/telemetry/incident", "api/v1/otv/telemetry/incident"});

    public final AesSessionManager aesSessionManager;
    public final SessionManager2 sessionManager;

    public CryptoInterceptor(AesSessionManager aesSessionManager, SessionManager2 sessionManager) {
        this.aesSessionManager = aesSessionManager;
        this.sessionManager = sessionManager;
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) {
        try {
            // The cast only works when the chain is a RealInterceptorChain. Any other chain raises
            // ClassCastException, which the catch below rethrows.
            RealInterceptorChain chain2 = (RealInterceptorChain) chain;
            Request request = chain2.request();
            // Leading slashes are removed so that the exempt entries can be written without one.
            String path = StringExtensions.trimStart(request.url().encodedPath(), '/');

            // ── Bypass exempt paths ──────────────────────────────────────────────
            for (String exemptPath : exemptPaths) {
                if (StringExtensions.contains(path, exemptPath, false)) {
                    return chain2.proceed(request);
                }
            }

            // ── Exempt body types go through unchanged ───────────────────────────
            if (request.body() instanceof MultipartBody) {
                // Multipart bodies are sent unencrypted and without the X-Encrypted or X-Key-Id
                // headers.
                return chain2.proceed(request);
            }

            // ── Gate: block all traffic until a key id is available ──────────────
            String globalKeyId = (String) CoroutineBuilders.runBlocking(EmptyCoroutineContext.INSTANCE,
                    new CryptoConfigLoader2(this, null, 0));

            // A blank key id is treated exactly like a missing one.
            if (globalKeyId == null || StringExtensions.isBlank(globalKeyId)) globalKeyId = null;
            if (globalKeyId == null) {
                return errorResponse(request, "Device not initialised. Please restart the app.");
            }

            // Ensure the session is ready
            boolean sessionReady = (boolean) CoroutineBuilders.runBlocking(EmptyCoroutineContext.INSTANCE,
                    new CryptoCall(this, globalKeyId, null, 2));
            if (!sessionReady) {
                return errorResponse(request, "Secure session unavailable. Please check your connection.");
            }

            // Grab the current key id
            String liveKeyId = (String) CoroutineBuilders.runBlocking(EmptyCoroutineContext.INSTANCE,
                    new CryptoConfigLoader2(this, null, 1));
            if (liveKeyId == null) {
                return errorResponse(request, "Secure session unavailable. Please check your connection.");
            }

            // ── Encrypt request body ─────────────────────────────────────────────
            Request encReq = encryptRequest(request, liveKeyId);
            if (encReq == null) {
                return errorResponse(request, "Request encryption failed. Please try again.");
            }

            // Decryption runs before the status checks below, so each peek sees the decrypted or
            // rebuilt plaintext, not the wire body.
            Response response = decryptResponse(chain2.proceed(encReq));

            int code = response.code();
            if (code == 401) {
                // peekBody reads at most 8192 bytes without consuming the body, so a response that
                // matches no marker is still returned intact. A marker beyond that limit is not
                // seen.
                String bodyPeek = response.peekBody(8192L).string();
                if (StringExtensions.contains(bodyPeek, "crypto_expired", false)) {
                    response.close();
                    // The retry is given globalKeyId, the value read before the session check, not
                    // liveKeyId.
                    return retryRequest(chain2, request, globalKeyId);
                }
            }

            if (code == 502) {
                String bodyPeek = response.peekBody(8192L).string();
                if (StringExtensions.contains(bodyPeek, "502 Bad Gateway", false)) {
                    response.close();
                    // Wait, then re-encrypt and retry once.
                    Thread.sleep(2500L);
                    Request retryReq = encryptRequest(request, liveKeyId);
                    return decryptResponse(chain2.proceed(retryReq != null ? retryReq : encReq));
                }
            }

            if (code == 503) {
                String bodyPeek = response.peekBody(8192L).string();
                boolean isTransient = StringExtensions.contains(bodyPeek, "Service temporarily unavailable", false)
                        || StringExtensions.contains(bodyPeek, "Secure session unavailable", false);
                if (isTransient) {
                    response.close();
                    return retryRequest(chain2, request, globalKeyId);
                }
            }

            if (code == 403) {
                String bodyPeek = response.peekBody(8192L).string();
                if (StringExtensions.contains(bodyPeek, "Encrypted requests only", false)) {
                    response.close();
                    return retryRequest(chain2, request, globalKeyId);
                }
            }

            // Each status is checked once and retried responses are returned without inspection,
            // so one call makes at most two network requests.
            return response;
        } catch (Throwable e) {
            // IOException from proceed, InterruptedException from sleep and any other failure
            // propagate as the original throwable.
            throw sneakyThrow(e);
        }
    }

    // -------------------------------------------------------------------------
    // Encrypt outgoing request
    // -------------------------------------------------------------------------

    public final Request encryptRequest(Request request, String keyId) throws java.io.IOException {
        // Returns a copy carrying both crypto headers. It returns null only when the encryption
        // call yields null, which callers turn into an error response.
        RequestBody body = request.body();

        if (body == null) {
            // No body — only add the header markers
            Request.Builder builder = request.newBuilder();
            // header() replaces any existing value instead of appending a second one.
            builder.header("X-Encrypted", "1");
            builder.header("X-Key-Id", keyId);
            return builder.build();
        }

        // Serialise the request body to a string
        Buffer buffer = new Buffer();
        body.writeTo(buffer);
        // The body is read as UTF-8 text whatever charset it declares, and readUtf8 drains the
        // buffer.
        String original = buffer.readUtf8();

        // Skip encryption if body is blank
        if (StringExtensions.isBlank(original)) {
            Request.Builder builder = request.newBuilder();
            builder.header("X-Encrypted", "1");
            builder.header("X-Key-Id", keyId);
            return builder.build();
        }

        // Encrypt
        String encryptedJson = (String) CoroutineBuilders.runBlocking(EmptyCoroutineContext.INSTANCE,
                new CryptoCall(this, original, null, 0));
        if (encryptedJson == null) return null;

        // Build new body and headers
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        // The content type becomes JSON UTF-8 regardless of the original type.
        RequestBody newBody = RequestBody.create(encryptedJson, mediaType);

        Request.Builder builder = request.newBuilder();
        // The original method is kept, so a PUT stays a PUT with the new body.
        builder.method(request.method(), newBody);
        builder.header("X-Encrypted", "1");
        builder.header("X-Key-Id", keyId);
        return builder.build();
    }

    // -------------------------------------------------------------------------
    // Decrypt incoming response
    // -------------------------------------------------------------------------

    public final Response decryptResponse(Response response) {
        // string() consumes and closes the original body, so every path below builds a new
        // in-memory body.
        ResponseBody responseBody = response.body();
        if (responseBody == null) return response;

        MediaType mediaType = responseBody.contentType();

        String bodyString;
        try {
            bodyString = responseBody.string();
        } catch (Exception e) {
            throw sneakyThrow(e);
        }

        // Example: {"e":"abc","i":"xyz"} takes the decrypt path, while {"id":5} lacks both quoted
        // keys and passes through. The test looks only for the two tokens anywhere, so a plain
        // body containing both is also sent to decryption.
        boolean looksEncrypted = bodyString.contains("\"e\"") && bodyString.contains("\"i\"");
        if (!looksEncrypted) {
            // Plain body — rebuild it, since the original body has been consumed
            Response.Builder builder = response.newBuilder();
            // The original content type is carried over and may be null.
            ResponseBody newBody = ResponseBody.create(bodyString, mediaType);
            builder.body(newBody);
            return builder.build();
        }

        // Decrypt
        String decrypted = (String) CoroutineBuilders.runBlocking(EmptyCoroutineContext.INSTANCE,
                new CryptoCall(this, bodyString, null, 1));
        if (decrypted == null) {
            // Return the original body unchanged
            Response.Builder builder = response.newBuilder();
            ResponseBody newBody = ResponseBody.create(bodyString, mediaType);
            builder.body(newBody);
            return builder.build();
        }

        // Strip the X-Encrypted header from the decrypted response
        Response.Builder builder = response.newBuilder();
        // The header is removed only after decryption succeeds. A failed decryption keeps it.
        builder.removeHeader("X-Encrypted");
        ResponseBody newBody = ResponseBody.create(decrypted, mediaType);
        builder.body(newBody);
        return builder.build();
    }

    // -------------------------------------------------------------------------
    // Retry once with a newly fetched key id
    // -------------------------------------------------------------------------

    public final Response retryRequest(RealInterceptorChain chain,
                                              Request originalRequest,
                                              String oldKeyId) throws java.io.IOException {
        // The result is discarded, so this step runs only for its effect before the readiness
        // check.
        CoroutineBuilders.runBlockingDefault(new CryptoConfigLoader2(this, null, 2));

        // Check that the session is ready
        boolean ready = (boolean) CoroutineBuilders.runBlocking(EmptyCoroutineContext.INSTANCE,
                new CryptoCall(this, oldKeyId, null, 3));

        // Readiness is checked against the old key id, and the new one is read only afterwards.
        if (!ready) {
            return errorResponse(originalRequest, "Secure session unavailable. Please check your connection.");
        }

        String newKeyId = (String) CoroutineBuilders.runBlocking(EmptyCoroutineContext.INSTANCE,
                new CryptoConfigLoader2(this, null, 3));
        if (newKeyId == null) {
            return errorResponse(originalRequest, "Secure session unavailable. Please check your connection.");
        }

        // Re-encrypt and retry
        Request freshReq = encryptRequest(originalRequest, newKeyId);
        if (freshReq == null) {
            return errorResponse(originalRequest, "Request encryption failed. Please try again.");
        }

        // The retried response is decrypted but not inspected again, so no further retry can
        // follow.
        return decryptResponse(chain.proceed(freshReq));
    }

    // -------------------------------------------------------------------------
    // Build a user-friendly JSON error response for crypto failures
    // -------------------------------------------------------------------------

    public static Response errorResponse(
            Request request,
            String message
    ) {
        // The same text serves as the JSON message and as the HTTP reason phrase.
        String string = "{\"success\":false,\"message\":\"" + message + "\"}";
        MediaType mediaType = MediaType.parse("application/json");
        ResponseBody upstreamBody = ResponseBody.create(string, mediaType);

        Headers.Builder headersBuilder = new Headers.Builder();
        Headers headers = headersBuilder.build();

        // Status 503 with zero send and receive times and no network, cache or prior response
        // marks this as built locally, with no request sent.
        return new Response(
                request,
                Protocol.HTTP_1_1,
                message,
                503,
                null,
                headers,
                upstreamBody,
                null,
                null,
                null,
                0L,
                0L,
                null
        );
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased, so the original throwable is thrown unchanged. T is inferred at call
        // sites, which lets checked exceptions escape without a throws clause. The
        // RuntimeException return type lets callers write throw for flow analysis.
        throw (T) thrown;
    }
}
