package app.core

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.velranix.app.core.network.ApiService
import com.velranix.app.data.dto.MovieSignRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.HttpURLConnection
import java.net.URL
import java.util.zip.GZIPInputStream

class MovieApiClient(
    private val api: ApiService,
    private val gson: Gson,
    private val cx: RootDetector,
    private val privacyPreferences: PinManager
) {

    companion object {
        val baseUrls: kotlin.collections.List<String> = listOf(
            "https://api6.aoneroom.com",
            "https://api3.aoneroom.com"
        )
    }

    /**
     * Volatile lets the unlocked read in loadEndpoints see a list written under endpointsMutex.
     */
    @Volatile
    private var cachedEndpoints: List<String>? = null

    private val endpointsMutex = Mutex()
    /**
     * Guarded by seenKeysMutex; adding a key already present changes nothing.
     */
    private val seenKeys: MutableSet<String> = mutableSetOf()
    private val seenKeysMutex = Mutex()

    internal fun requestJson(
        url: String,
        method: String,
        headers: Map<String, String>,
        body: String?
    ): JsonObject {
        val connection = URL(url).openConnection() as HttpURLConnection
        connection.requestMethod = method
        // 15 s to connect and 10 s between reads; either limit throws rather than waiting.
        connection.connectTimeout = 15_000
        connection.readTimeout = 10_000
        connection.instanceFollowRedirects = true
        connection.doInput = true

        for ((key, value) in headers) {
            connection.setRequestProperty(key, value)
        }
        // Set after the caller's headers, so it replaces any Accept-Encoding they passed.
        connection.setRequestProperty("Accept-Encoding", "gzip")
        try {
            if (method.equals("POST", ignoreCase = true)) {
                connection.doOutput = true
                // A POST with a null body sends "{}"; closing the writer flushes it before
                // responseCode is read.
                OutputStreamWriter(connection.outputStream, Charsets.UTF_8).use { writer ->
                    writer.write(body ?: "{}")
                }
            }

            val responseCode = connection.responseCode
            val contentEncoding = connection.contentEncoding
            // Non-2xx replies are read from errorStream, and their body is consumed before the
            // HTTP error is thrown.
            val inputStream = if (responseCode in 200..299) {
                connection.inputStream
            } else {
                connection.errorStream ?: throw Exception("Upstream error (HTTP $responseCode)")
            }
            val responseText = InputStreamReader(
                if (contentEncoding != null && contentEncoding.equals("gzip", ignoreCase = true)) {
                    GZIPInputStream(inputStream)
                } else {
                    inputStream
                },
                Charsets.UTF_8
            ).buffered().use { it.readText() }

            if (responseCode !in 200..299) {
                throw Exception("Upstream error (HTTP $responseCode)")
            }
            // A body that is literally JSON null parses to null and becomes an exception.
            return gson.fromJson(responseText, JsonObject::class.java)
                ?: throw Exception("Null JSON from upstream")
        } finally {
            // Runs on every path, including HTTP errors and parse failures.
            connection.disconnect()
        }
    }

    /**
     * Reads the Family Mode toggle. When ON, adds an `X-Family-Mode` header and,
     * if an X-Client-Info header holds JSON, sets the same `X-Family-Mode` flag
     * inside it. When OFF, headers are passed through untouched.
     */
    internal suspend fun addFamilyModeHeaders(
        headers: Map<String, String>
    ): Map<String, String> {
        // saltStore is read as the Family Mode flag; only its current first value counts.
        val on = privacyPreferences.familyMode.first()
        if (!on) return headers
        val updated = headers.toMutableMap()
        updated["X-Family-Mode"] = "1"
        // Names match case-insensitively, so an existing client-info header is rewritten, not
        // duplicated.
        val ciKey = updated.keys.firstOrNull { it.equals("X-Client-Info", ignoreCase = true) }
        if (ciKey != null) {
            val raw = updated[ciKey].orEmpty()
            if (raw.isNotBlank()) {
                try {
                    // Non-object or unparsable values throw here and are caught, leaving the
                    // header unchanged.
                    val obj = gson.fromJson(raw, JsonObject::class.java)
                    obj.addProperty("X-Family-Mode", "1")
                    updated[ciKey] = gson.toJson(obj)
                } catch (_: Throwable) { /* not JSON — leave untouched */ }
            }
        }
        return updated
    }

    /**
     * Fetches the movie endpoints once and caches them; falls back to [baseUrls]
     * when the fetch fails or returns none.
     */
    internal suspend fun loadEndpoints(): List<String> {
        // Fast path without locking; checked again under the lock so only one fetch runs.
        cachedEndpoints?.let { return it }
        endpointsMutex.withLock {
            cachedEndpoints?.let { return it }
            // Any thrown error or unsuccessful reply yields an empty list, which selects baseUrls.
            val fetched = runCatching {
                val resp = api.getMovieEndpoints()
                val body = resp.body()
                if (resp.isSuccessful && body != null && body.success) {
                    body.data?.urls
                        ?.map { it.trimEnd('/') }
                        ?.filter { it.isNotBlank() }
                        ?.toList().orEmpty()
                } else emptyList()
            }.getOrDefault(emptyList())
            val final = if (fetched.isEmpty()) baseUrls else fetched
            // The fallback is cached as well, so a failed fetch is not repeated by this instance.
            cachedEndpoints = final
            return final
        }
    }

    // ── Seen keys ───────────────────────────────────────────────────────────

    internal suspend fun rememberKey(key: String?) {
        // Null or blank keys are never stored.
        if (key.isNullOrBlank()) return
        seenKeysMutex.withLock { seenKeys.add(key) }
    }

    // ── One signed call ────────────────────────────────────────────────────────

    internal suspend fun signRequest(
        req: MovieSignRequest,
        signatureOverride: String?
    ): SignResponse {
        // A non-null override replaces only the signature; all other fields are kept.
        val finalReq = if (signatureOverride != null) req.copy(signature = signatureOverride) else req
        val resp = api.signMovieRequest(finalReq)
        val body = resp.body()
        if (!resp.isSuccessful || body == null || !body.success) {
            // The server's own error text wins; otherwise the HTTP code is reported.
            throw Exception(
                body?.error ?: "Sign request failed (HTTP ${resp.code()})"
            )
        }
        val url = body.url ?: throw Exception("Sign response missing url")
        // Method defaults to GET and headers to empty when the response omits them.
        val method = body.method ?: "GET"
        val headers = body.headers ?: emptyMap()
        return SignResponse(
            url = url,
            method = method,
            headers = headers,
            body = body.body
        )
    }

    // ── Public API ──────────────────────────────────────────────────────────

    /**
     * Signed request → upstream call.
     * Returns the unwrapped JSON `data` node.
     */
    suspend fun requestData(
        path: String,
        method: String,
        params: String,
        extraHeaders: Map<String, String> = emptyMap(),
        bodyMap: Map<String, String>? = null
    ): JsonObject {
        // Checked before any request is built or sent.
        cx.throwIfCompromised()
        // POST is used only with a bodyMap; a POST without one is sent as GET, and extraHeaders
        // travel only on the GET path, empty becoming null.
        val req = if (method.equals("POST", ignoreCase = true) && bodyMap != null) {
            MovieSignRequest(path, "POST", params, null, bodyMap, null)
        } else {
            MovieSignRequest(path, "GET", params, extraHeaders.takeIf { it.isNotEmpty() }, null, null)
        }
        // Runs off the main thread.
        val parsed = withContext(Dispatchers.IO) { SignRetryTask(this@MovieApiClient, req).run() }
        // If the body wraps the result in a {data: ...} envelope, unwrap it.
        return if (parsed.has("data") && parsed.get("data").isJsonObject) {
            parsed.getAsJsonObject("data")
        } else parsed
    }

    // ── Host order of signWithRetry (SignRetryTask.kt) ────────────────────────────────────

    /** Hosts that failed before, fixed at the start of a call so the sort order stays stable. */
    internal inner class HostState {
        @Volatile
        var failed: Set<String> = emptySet()

        suspend fun reset() {
            failed = seenKeysMutex.withLock { seenKeys.toSet() }
        }
    }

    internal val hostState = HostState()

    /** Hosts that failed before sort after the others. */
    internal fun hostRank(host: String?): Int = if (host != null && host in hostState.failed) 1 else 0

    /** A GET of [path] with [queryArgs] as its query string; [routeHint] names the upstream API group. */
    suspend fun requestData(
        routeHint: String,
        method: String,
        path: String,
        queryArgs: Map<String, String>
    ): JsonObject = requestData(path, method, queryString(queryArgs))

    /** A POST of [path] with [body] as its form (values sent as text); [routeHint] names the upstream API group. */
    @JvmName("requestDataWithBody")
    suspend fun requestData(
        routeHint: String,
        method: String,
        path: String,
        body: Map<String, Any?>
    ): JsonObject = requestData(path, method, "", bodyMap = body.entries.associate { (k, v) -> k to (v?.toString() ?: "") })

    /** The same call in the form the caption and staff loaders use. */
    suspend fun requestJson(
        endpoint: String,
        method: String,
        path: String,
        queryParams: Map<String, String>
    ): JsonObject = requestData(endpoint, method, path, queryParams)

    private fun queryString(args: Map<String, String>): String =
        args.entries.joinToString("&") { (k, v) ->
            java.net.URLEncoder.encode(k, "UTF-8") + "=" + java.net.URLEncoder.encode(v, "UTF-8")
        }
}
