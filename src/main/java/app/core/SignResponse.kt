// The signed upstream request that MovieApiClient.signRequest reads from a movies/sign answer.
package app.core

data class SignResponse(
    val url: String,
    val method: String,
    val headers: Map<String, String>,
    val body: String?
) {
    /** The HTTP method, under the name signWithRetry reads. */
    val json: String get() = method

    /** The request body, under the name signWithRetry reads. */
    val fingerprint: String? get() = body
}
