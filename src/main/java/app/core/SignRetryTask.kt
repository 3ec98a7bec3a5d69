/*
 * Sends one signed movie request to a list of hosts in turn and returns the first response.
 * signWithRetry loads endpoints, falling back to MovieApiClient.baseUrls, and orders them by
 * hostRank. For each host it asks signRequest for a preview, then calls requestJson with
 * family-mode headers. Connection failures and HTTP 403/407 messages record the error and move on
 * to the next host; timeouts, other IO errors and those refusals also pass the host to
 * rememberKey. SignRetryTask wraps one call and casts its result.
 */
package app.core

import com.google.gson.JsonObject
import com.velranix.app.data.dto.MovieSignRequest
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.URL
import java.net.UnknownHostException

internal suspend fun MovieApiClient.signWithRetry(body: MovieSignRequest): Any? {
    hostState.reset()
    val endpoints = runCatching { loadEndpoints() }.getOrElse { MovieApiClient.baseUrls }
    val trimmed = endpoints.map { it.trimEnd('/') }
    // null stands for the default host and is tried like the others
    val candidates = buildSet<String?> {
        add(null)
        for (endpoint in trimmed) {
            if (!endpoint.isBlank()) add(endpoint)
        }
    }.sortedWith(compareBy { hostRank(it) })
    val triedOrigins = LinkedHashSet<String>()
    var lastError: Throwable? = null
    var attempt = 0
    for (candidate in candidates) {
        attempt++
        if (candidate != null && candidate in triedOrigins) continue
        val preview = runCatching { signRequest(body, candidate) }
            .getOrElse {
                lastError = it
                null
            } ?: continue
        val origin = runCatching {
            val openedUrl = URL(preview.url)
            "${openedUrl.protocol}://${openedUrl.host}"
        }.getOrNull()
        if (origin != null) triedOrigins += origin
        try {
            val headers = addFamilyModeHeaders(preview.headers)
            return requestJson(preview.url, preview.json, headers, preview.fingerprint)
        } catch (e: UnknownHostException) {
            lastError = e
        } catch (e: ConnectException) {
            lastError = e
        } catch (e: SocketTimeoutException) {
            lastError = e
            // For the default host, the origin parsed from the preview URL stands in for the null
            // candidate.
            rememberKey(candidate ?: origin)
        } catch (e: IOException) {
            lastError = e
            rememberKey(candidate ?: origin)
        } catch (e: Exception) {
            val message = e.message ?: ""
            // Only proxy and access refusals move on to the next host
            if (!message.contains("HTTP 403") && !message.contains("HTTP 407")) throw e
            lastError = e
            rememberKey(candidate ?: origin)
        }
    }
    // lastError stays null only when no candidate threw, for example when every signRequest
    // returned null.
    throw lastError ?: Exception("Upstream unreachable on all hosts")
}

/** The block requestData runs on the IO dispatcher: one request through signWithRetry, read as a JSON object. */
internal class SignRetryTask(private val client: MovieApiClient, private val req: MovieSignRequest) {
    /**
     * The cast throws if the result is not a JsonObject, including when it is null.
     */
    suspend fun run(): JsonObject = client.signWithRetry(req) as JsonObject
}
