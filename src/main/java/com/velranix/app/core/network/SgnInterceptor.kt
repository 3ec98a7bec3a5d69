/*
 * OkHttp interceptor that signs requests whose path contains "/v1/otv/" and passes every other
 * request through untouched. It collects method, path, body bytes, package name, version code,
 * session token and a server-adjusted timestamp, hands them to Sgn.nativeSign, and attaches the
 * first three results as timestamp, nonce and signature headers. Signing failure aborts the call
 * with an IOException instead of sending it unsigned.
 */
package com.velranix.app.core.network

import app.core.ServerClock
import app.core.SessionStore
import com.velranix.app.core.runtime.Sgn
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okio.Buffer
import java.io.IOException

class SgnInterceptor(
    private val sessionManager: SessionStore
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.request()
        val path = original.url.encodedPath

        // Only OTV endpoints are signed.
        if (!path.contains("/v1/otv/")) {
            return chain.proceed(original)
        }

        // Header values win over the defaults, so a caller can override package, version or token
        // per request.
        val pkg = original.headers["X-Package-Name"] ?: "com.velranix.app"
        val ver = original.headers["X-Version-Code"] ?: "15"
        // With no token header, the first value of the session token flow is read by blocking the
        // OkHttp thread; an empty flow falls back to an empty string.
        val token = original.headers["X-Session-Token"]
            ?: runBlocking { sessionManager.sessionTokenFlow.firstOrNull() }
            ?: ""

        val method = original.method
        val body = original.body
        // A request without a body is signed over zero bytes.
        var bodyBytes = ByteArray(0)
        if (body != null) {
            val buf = Buffer()
            body.writeTo(buf)
            bodyBytes = buf.readByteArray(buf.size)
        }

        // Client time shifted by the known server clock offset (in seconds).
        val clientMs = System.currentTimeMillis() + ServerClock.offsetSeconds * 1000L

        // Any Throwable from signing, including native errors, becomes an empty array so the size
        // check below rejects it.
        val r = try {
            Sgn.nativeSign(method, path, bodyBytes, pkg, ver, token, clientMs.toString())
        } catch (_: Throwable) {
            emptyArray()
        }
        // Results are read by position: index 0 is the timestamp header, 1 the nonce, 2 the
        // signature; all three must be non-blank.
        if (r.size < 3 || r[0].isBlank() || r[1].isBlank() || r[2].isBlank()) {
            throw IOException("OTV request signing failed")
        }

        // The original body was consumed while reading it, so it is rebuilt from the bytes.
        val rb = original.body
        val ru = if (rb != null) bodyBytes.toRequestBody(rb.contentType()) else null
        val builder = original.newBuilder()
        builder.header(HDR_TS, r[0])
        builder.header(HDR_NONCE, r[1])
        builder.header(HDR_SIG, r[2])
        // The method and body are reset only when the original had a body; body-less requests keep
        // their method unchanged.
        if (ru != null) builder.method(method, ru)
        return chain.proceed(builder.build())
    }

    companion object {
        const val HDR_TS = "X-Otv-Ts"
        const val HDR_NONCE = "X-Otv-Nonce"
        const val HDR_SIG = "X-Otv-Sig"
    }
}
