/*
 * Runs a small HTTP/1.1 server that serves bundled web assets and a JSON API for listing
 * categories and channels and for starting or stopping playback. start opens the listening socket
 * and an accept thread, and each accepted connection gets its own daemon thread running handle.
 * handle reads one request, answers CORS preflight, checks the session token on non-public paths,
 * dispatches by method and path, and then closes the connection. Repository flows and the playback
 * controller are awaited with runBlocking on that connection thread. Refused token checks are
 * counted per remote address in a concurrent map, which start and stop both clear.
 */
package com.velranix.app.core.receiver

import app.core.CacheHitState
import app.core.ChannelListReady
import app.core.ChannelRepository
import app.core.categoriesFlow
import app.core.channelsFlow
import com.velranix.app.core.network.CategoryDto
import com.velranix.app.data.dto.ChannelDto
import app.core.ChannelsError
import app.core.SessionStore
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.velranix.app.core.network.displayName
import com.velranix.app.data.dto.displayTitle
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.InputStream
import java.net.ServerSocket
import java.net.Socket
import java.nio.charset.Charset
import java.security.MessageDigest
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.runBlocking
import app.core.rg0

class ReceiverHttpServer(
    private val gson: Gson,
    private val channelsRepository: ChannelRepository,
    private val playback: ReceiverPlaybackController,
    private val sessionManager: SessionStore,
    private val rws: Rws,
) {
    private var serverSocket: ServerSocket? = null
    /**
     * Shared by the accept loop and stop; the loop exits once this is false.
     */
    private val running = AtomicBoolean(false)
    /**
     * Keyed by the client's host address; written from every connection thread, so it must stay a
     * concurrent map.
     */
    private val authFailures = ConcurrentHashMap<String, AuthFailureWindow>()

    /**
     * Volatile so that threads other than the one that ran start see the port that was actually
     * bound.
     */
    @Volatile
    var port: Int = 8765
        private set

    val isRunning: Boolean get() = running.get()

    fun start(): Boolean {
        // getAndSet makes a second start a no-op that reports success, so only one socket and
        // accept thread exist at a time.
        if (running.getAndSet(true)) return true
        return try {
            authFailures.clear()
            val socket = ServerSocket(8765, 64, null)
            serverSocket = socket
            // localPort is read back after binding rather than trusting the initial field value.
            port = socket.localPort
            Thread(
                {
                    while (running.get()) {
                        try {
                            val client = socket.accept()
                            // One daemon thread per connection, so a slow client does not block
                            // accept and does not keep the process alive.
                            Thread { handle(client) }.apply { isDaemon = true }.start()
                        } catch (e: Exception) {
                            // stop closes the socket, which makes accept throw; because running is
                            // cleared first, that exception ends the loop, while other accept
                            // errors only skip one iteration.
                            if (!running.get()) break
                        }
                    }
                },
                "orizon-receiver-http",
            ).apply { isDaemon = true }.start()
            true
        } catch (e: Exception) {
            // Resets the flag when binding fails, so a later start can try again.
            running.set(false)
            false
        }
    }

    fun stop() {
        // Must come before closing the socket so that the accept loop treats the resulting
        // exception as a shutdown.
        running.set(false)
        runCatching { serverSocket?.close() }
        serverSocket = null
        authFailures.clear()
        playback.stopPlayback()
    }

    /**
     * Serves exactly one request per connection; every response carries Connection: close and the
     * socket is closed in finally.
     */
    private fun handle(client: Socket) {
        try {
            BufferedInputStream(client.getInputStream()).use { input ->
                BufferedOutputStream(client.getOutputStream()).use { output ->
                    val requestLine = readLine(input) ?: return
                    // Splitting on spaces gives parts like GET, /api/channels?category_id=3 and
                    // HTTP/1.1; fewer than two parts gets a 400.
                    val parts = requestLine.split(" ")
                    if (parts.size < 2) {
                        writeText(output, 400, "text/plain", "Bad Request")
                        return@use
                    }
                    val method = parts[0]
                    val pathAndQuery = parts[1]
                    val path = pathAndQuery.substringBefore('?')
                    val query = pathAndQuery.substringAfter('?', "")
                    // Headers are consumed before any reply so that the request body, when there
                    // is one, starts at the right byte.
                    val headers = readHeaders(input)
                    // Preflight is answered before the token check, because browsers send OPTIONS
                    // without an Authorization header.
                    if (method == "OPTIONS") {
                        writeOptions(output)
                        return@use
                    }
                    val requestBody = when (method) {
                        "POST", "PUT" -> readBody(input, headers, method)
                        else -> ByteArray(0)
                    }

                    // Static assets and the favicon are reachable without a token, so the page can
                    // load before it has one.
                    if (!isPublicPath(path)) {
                        // The host address is the rate-limit key, so all clients behind one
                        // address share a failure count.
                        val remote = client.inetAddress?.hostAddress ?: "unknown"
                        when (authorize(headers, remote)) {
                            AuthResult.Ok -> Unit
                            AuthResult.RateLimited -> {
                                writeJson(output, 429, ReceiverApiError("Too many attempts — try again later"))
                                return@use
                            }
                            AuthResult.Unauthorized -> {
                                writeJson(output, 401, ReceiverApiError("Unauthorized"))
                                return@use
                            }
                        }
                    }

                    when {
                        // Answers 204 with an empty body.
                        method == "GET" && path == "/favicon.ico" -> writeBytes(output, 204, "image/x-icon", ByteArray(0))
                        method == "GET" && isStaticAsset(path) -> serveStatic(output, path)
                        method == "GET" && path == "/api/status" -> {
                            writeJson(output, 200, playback.statusSnapshot())
                        }
                        method == "GET" && path == "/api/categories" -> handleCategories(output)
                        method == "GET" && path == "/api/channels" -> handleChannels(output, query)
                        method == "POST" && path == "/api/play" -> handlePlay(output, requestBody)
                        method == "POST" && path == "/api/stop" -> {
                            playback.stopPlayback()
                            writeJson(output, 200, mapOf("" to true))
                        }
                        else -> writeText(output, 404, "text/plain", "Not Found")
                    }
                }
            }
        } catch (e: Exception) {
            // a failing client connection is dropped
        } finally {
            runCatching { client.close() }
        }
    }

    private fun handleCategories(output: BufferedOutputStream) {
        val cats = runBlocking {
            // Waits for the first ready, cached or error state and ignores any other emissions; an
            // error yields an empty JSON array, not an error status.
            when (val r = channelsRepository.categoriesFlow().flowOn(Dispatchers.IO).first {
                it is ChannelListReady || it is CacheHitState || it is ChannelsError
            }) {
                is ChannelListReady -> r.items
                is CacheHitState -> r.items
                else -> emptyList()
            }
        }
        // Items that are not CategoryDto are dropped, and a blank image becomes null.
        val out = cats.filterIsInstance<CategoryDto>().map { c ->
            ReceiverCategoryJson(c.id, c.displayName(), c.image?.takeIf { it.isNotBlank() })
        }
        writeJson(output, 200, out)
    }

    private fun handleChannels(output: BufferedOutputStream, query: String) {
        // Parses the raw query without URL decoding. For example, category_id=12&x=1 gives 12,
        // while category_id=abc gives no match, so null is passed to channelsFlow.
        val categoryId = query.split("&").mapNotNull { part ->
            val kv = part.split("=", limit = 2)
            if (kv.size == 2 && kv[0] == "category_id") kv[1].toIntOrNull() else null
        }.firstOrNull()
        val channels = runBlocking {
            // Uses the same three-state wait as handleCategories, with an error again mapped to an
            // empty list.
            when (val r = channelsRepository.channelsFlow(categoryId).flowOn(Dispatchers.IO).first {
                it is ChannelListReady || it is CacheHitState || it is ChannelsError
            }) {
                is ChannelListReady -> r.items
                is CacheHitState -> r.items
                else -> emptyList()
            }
        }
        val out = channels.filterIsInstance<ChannelDto>().map { c ->
            ReceiverChannelJson(
                id = c.id,
                name = c.displayTitle(),
                logo = c.logo,
                category_id = c.category_id,
            )
        }
        writeJson(output, 200, out)
    }

    private fun handlePlay(output: BufferedOutputStream, requestBody: ByteArray) {
        val channelId = parsePlayChannelId(requestBody)
        // A zero or negative id, including every parse failure, returns 400 before playback is
        // touched.
        if (channelId <= 0) {
            writeJson(output, 400, ReceiverApiError("channelId required"))
            return
        }
        val result = runBlocking { playback.playChannel(channelId) }
        // The result object is the body either way; only the status differs, 200 or 422.
        writeJson(output, if (result.ok) 200 else 422, result)
    }

    /**
     * Returns 0 for any body that yields no id, so the caller needs only one check.
     */
    private fun parsePlayChannelId(requestBody: ByteArray): Int {
        if (requestBody.isEmpty()) return 0
        val bodyText = String(requestBody, Charset.forName("UTF-8")).trim()
        if (bodyText.isEmpty()) return 0
        val fromPojo = runCatching {
            gson.fromJson(bodyText, ReceiverPlayRequest::class.java)?.resolvedChannelId() ?: 0
        }.getOrDefault(0)
        // The typed Gson parse is tried first; the tree parse below runs only when that gives
        // nothing positive.
        if (fromPojo > 0) return fromPojo
        return try {
            val el = JsonParser.parseString(bodyText)
            if (el.isJsonObject) readJsonInt(el.asJsonObject, "channelId", "channel_id") else 0
        } catch (e: Throwable) {
            0
        }
    }

    /**
     * Keys are tried in order. A numeric value is returned at once even if it is zero or negative,
     * so {"channelId":0,"channel_id":5} gives 0. A string counts only if it trims to a positive
     * int, otherwise the next key is tried.
     */
    private fun readJsonInt(obj: JsonObject, vararg keys: String): Int {
        for (key in keys) {
            if (!obj.has(key) || obj.get(key).isJsonNull) continue
            val p = obj.get(key)
            if (!p.isJsonPrimitive) continue
            val prim = p.asJsonPrimitive
            when {
                // asInt truncates fractions, so 4.7 becomes 4.
                prim.isNumber -> return prim.asInt
                prim.isString -> {
                    val n = prim.asString.trim().toIntOrNull()
                    if (n != null && n > 0) return n
                }
            }
        }
        return 0
    }

    /**
     * Determines which paths skip authorize in handle.
     */
    private fun isPublicPath(path: String): Boolean =
        isStaticAsset(path) || path == "/favicon.ico"

    private fun isStaticAsset(path: String): Boolean = STATIC_ASSETS.containsKey(path)

    private fun serveStatic(output: BufferedOutputStream, path: String) {
        val asset = STATIC_ASSETS[path]
        if (asset == null) {
            writeText(output, 404, "text/plain", "Not Found")
            return
        }
        val bytes = rws.readAsset(asset.fileName)
        if (bytes == null) {
            // Preparation is started only when the asset set is incomplete; either way the client
            // gets a 503 waiting page.
            if (!rws.hasCompleteAssets()) {
                rws.kickoffEnsureReady()
            }
            writeText(
                output,
                503,
                "text/html; charset=utf-8",
                PREPARING_HTML,
            )
            return
        }
        writeBytes(output, 200, asset.mime, bytes)
    }

    /**
     * Order matters: a rate-limited address is turned away before the session or header is read,
     * and every refusal after that adds to its failure count.
     */
    private fun authorize(headers: Map<String, String>, remoteAddress: String): AuthResult {
        if (isRateLimited(remoteAddress)) return AuthResult.RateLimited
        // token of the current session, or null while the session flags are not both set
        val expected = runBlocking {
            val trial = sessionManager.isTrialFlow.first()
            if (!trial) return@runBlocking null
            val hasExpires = sessionManager.expiresAtFlow.first()
            if (!hasExpires) return@runBlocking null
            sessionManager.loadSessionToken()?.trim()
        }
        // With no expected token, every protected request is refused and counted as a failure.
        if (expected.isNullOrBlank()) {
            recordFailure(remoteAddress)
            return AuthResult.Unauthorized
        }
        val auth = headers["authorization"]?.trim().orEmpty()
        val token = when {
            // Bearer  is seven characters, so Bearer abc gives abc; the prefix match ignores case.
            // A header without the prefix is used whole as the token.
            auth.startsWith("Bearer ", ignoreCase = true) -> auth.substring(7).trim()
            else -> auth
        }
        if (token.isBlank()) {
            recordFailure(remoteAddress)
            return AuthResult.Unauthorized
        }
        if (!constantTimeEquals(token, expected)) {
            recordFailure(remoteAddress)
            return AuthResult.Unauthorized
        }
        // A success clears the address's failure history completely.
        authFailures.remove(remoteAddress)
        return AuthResult.Ok
    }

    /**
     * Both strings are encoded as UTF-8 and compared with MessageDigest.isEqual.
     */
    private fun constantTimeEquals(a: String, b: String): Boolean =
        MessageDigest.isEqual(a.toByteArray(), b.toByteArray())

    /**
     * The window is fixed, not sliding. With a first failure at 0 ms and eight failures by 30000
     * ms, count 8 reaches the limit and requests get 429 until more than 60000 ms have passed; the
     * stale entry is then removed and requests are allowed again.
     */
    private fun isRateLimited(remoteAddress: String): Boolean {
        val now = System.currentTimeMillis()
        val window = authFailures[remoteAddress] ?: return false
        if (now - window.windowStartMs > RATE_LIMIT_WINDOW_MS) {
            authFailures.remove(remoteAddress)
            return false
        }
        return window.count >= RATE_LIMIT_MAX_FAILURES
    }

    private fun recordFailure(remoteAddress: String) {
        val now = System.currentTimeMillis()
        // compute runs the update atomically per key, so concurrent failures from one address are
        // not lost.
        authFailures.compute(remoteAddress) { key, window -> FailureWindowUpdater(now).invoke(key, window) as AuthFailureWindow }
    }

    private fun readHeaders(input: BufferedInputStream): Map<String, String> {
        val out = LinkedHashMap<String, String>()
        while (true) {
            val line = readLine(input) ?: break
            // A blank line ends the header block, as does end of stream.
            if (line.isEmpty()) break
            val idx = line.indexOf(':')
            if (idx > 0) {
                // Names are lowercased so lookups such as content-length match any casing; a
                // repeated header keeps its last value, and lines with no name before the colon
                // are skipped.
                out[line.substring(0, idx).trim().lowercase(Locale.ROOT)] = line.substring(idx + 1).trim()
            }
        }
        return out
    }

    private fun readBody(input: BufferedInputStream, headers: Map<String, String>, method: String): ByteArray {
        val contentLength = headers["content-length"]?.trim()?.toIntOrNull()
        if (contentLength == 0) return ByteArray(0)
        if (contentLength != null && contentLength > 0) {
            // Bodies are capped at 65536 bytes; a stream that ends early returns only the bytes
            // actually read.
            val length = minOf(contentLength, 65536)
            val buf = ByteArray(length)
            var read = 0
            while (read < length) {
                val n = input.read(buf, read, length - read)
                if (n <= 0) break
                read += n
            }
            return buf.copyOf(read)
        }
        // Without a usable Content-Length (missing, unparseable or negative), the body is read
        // until end of stream or until about 64 KiB have arrived.
        if (method != "POST" && method != "PUT") return ByteArray(0)
        val chunk = StringBuilder()
        val buf = ByteArray(512)
        var total = 0
        while (total < 65536) {
            val n = input.read(buf)
            if (n <= 0) break
            chunk.append(String(buf, 0, n))
            total += n
        }
        return chunk.toString().toByteArray()
    }

    /**
     * Reads byte by byte, maps each byte straight to a char, drops CR and stops at LF. At end of
     * stream it returns the partial line, or null if nothing was read.
     */
    private fun readLine(input: InputStream): String? {
        val sb = StringBuilder()
        while (true) {
            val c = input.read()
            if (c == -1) return if (sb.isEmpty()) null else sb.toString()
            if (c == '\n'.code) return sb.toString()
            if (c != '\r'.code) sb.append(c.toChar())
        }
    }

    private fun writeOptions(output: BufferedOutputStream) {
        val header = buildString {
            append("HTTP/1.1 204 No Content\r\n")
            append("Access-Control-Allow-Origin: *\r\n")
            append("Access-Control-Allow-Methods: GET, POST, OPTIONS\r\n")
            append("Access-Control-Allow-Headers: Authorization, Content-Type\r\n")
            // Lets browsers cache the preflight answer for 86400 seconds, which is one day.
            append("Access-Control-Max-Age: 86400\r\n")
            append("Content-Length: 0\r\n")
            append("Connection: close\r\n\r\n")
        }
        // header charset
        output.write(header.toByteArray(rg0.b))
        output.flush()
    }

    private fun writeText(output: BufferedOutputStream, code: Int, contentType: String, body: String) {
        writeBytes(output, code, contentType, body.toByteArray())
    }

    private fun writeJson(output: BufferedOutputStream, code: Int, body: Any) {
        val json = gson.toJson(body)
        writeBytes(output, code, "application/json; charset=utf-8", json.toByteArray())
    }

    /**
     * The header is built per response, and Content-Length is the byte length of the body, not its
     * character count.
     */
    private fun writeBytes(output: BufferedOutputStream, code: Int, contentType: String, body: ByteArray) {
        val reason = when (code) {
            200 -> ""
            400 -> "Bad Request"
            401 -> "Unauthorized"
            404 -> "Not Found"
            422 -> "Unprocessable Entity"
            429 -> "Too Many Requests"
            else -> "Error"
        }
        val header = buildString {
            append("HTTP/1.1 $code $reason\r\n")
            append("Content-Type: $contentType\r\n")
            append("Content-Length: ${body.size}\r\n")
            append("Connection: close\r\n")
            // Every response allows any origin, matching the preflight reply.
            append("Access-Control-Allow-Origin: *\r\n")
            append("Cache-Control: no-store\r\n\r\n")
        }
        // header charset
        output.write(header.toByteArray(rg0.b))
        output.write(body)
        output.flush()
    }

    data class StaticAsset(val fileName: String, val mime: String)

    enum class AuthResult { Ok, Unauthorized, RateLimited }

    /**
     * Mutable, so updateFailureWindow can bump the count in place inside compute.
     */
    data class AuthFailureWindow(
        var count: Int,
        var windowStartMs: Long,
    )

    companion object {
        /**
         * Maps request paths to asset file names and the Content-Type sent with them; / and
         * /index.html share one file.
         */
        private val STATIC_ASSETS = mapOf(
            "/" to StaticAsset("index.html", "text/html; charset=utf-8"),
            "/index.html" to StaticAsset("index.html", "text/html; charset=utf-8"),
            "/app.js" to StaticAsset("app.js", "application/javascript; charset=utf-8"),
            "/styles.css" to StaticAsset("styles.css", "text/css; charset=utf-8"),
            "" to StaticAsset("", "application/javascript; charset=utf-8"),
        )
        private const val PREPARING_HTML = """
<!DOCTYPE html>
<html lang="en"><head><meta charset="utf-8"/><meta name="viewport" content="width=device-width,initial-scale=1"/>
<title>Orizon Receiver</title>
<style>body{margin:0;min-height:100vh;display:flex;align-items:center;justify-content:center;background:#0f0f12;color:#eee;font-family:system-ui,sans-serif;text-align:center;padding:24px}
.box{max-width:420px}h1{font-size:1.25rem;margin:0 0 12px}p{color:#aaa;line-height:1.5;margin:0}</style></head>
<body><div class="box"><h1>Preparing Orizon Receiver…</h1>
<p>Keep the Orizon app open on your phone. First-time setup usually takes 1–3 minutes.</p></div></body></html>
"""
        /**
         * Refused attempts allowed per address within one window before requests get 429.
         */
        private const val RATE_LIMIT_MAX_FAILURES = 8
        /**
         * Window length in milliseconds, measured from the first failure in the window.
         */
        private const val RATE_LIMIT_WINDOW_MS = 60_000L
        private const val TAG = "ReceiverHttp"

        /**
         * An address's failure window after one more refused request at [now] (recordFailure's step, run by
         * FailureWindowUpdater): a new window when there was none or the last one is over, otherwise one more failure.
         */
        @JvmStatic
        fun updateFailureWindow(now: Long, key: String, existing: AuthFailureWindow?): AuthFailureWindow =
            when {
                // With a window started at 10000 ms, a failure at 70001 ms is 60001 ms later, so a
                // fresh window with count 1 starts; a failure at 70000 ms increments the existing
                // count.
                existing == null || now - existing.windowStartMs > RATE_LIMIT_WINDOW_MS ->
                    AuthFailureWindow(count = 1, windowStartMs = now)
                else -> {
                    existing.count++
                    existing
                }
            }
    }
}
