// StreamFree's client-side play-URL resolver (graph binding 48; StreamfreeRepository's playbackResolver).
package app.core

import com.velranix.app.data.dto.StreamfreePlayData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Resolves a StreamFree event to a playable HLS URL. When the server hands over a finished m3u8
 * it is used as it is; otherwise (client_resolve) the event's embed page is read on the stream
 * client and the per-quality tokens in it are put into the playlist template. The work itself is
 * PlaybackTaskCoroutine's label 9, run on the IO dispatcher.
 */
class EmbedFetcher(val httpClient: OkHttpClient) {

    /** A Result holding the ResolvedStream, or the failure that stopped the resolution. */
    @Suppress("UNCHECKED_CAST")
    suspend fun fetchPlayUrl(play: StreamfreePlayData?, quality: String?): Result<ResolvedStream> {
        val block = PlaybackTaskCoroutine(play, quality, this, null, 9) as suspend CoroutineScope.() -> Any?
        return withContext(Dispatchers.IO, block) as Result<ResolvedStream>
    }

    companion object {
        /** Group 1 is the JSON object of the embed page's stream tokens, keyed by quality (each with _t, _e, _n). */
        @JvmField
        val EMBED_DATA_PATTERN = Regex("""=\s*(\{(?:[^{}]|\{[^{}]*\})*"_t"(?:[^{}]|\{[^{}]*\})*\})""")

        private const val USER_AGENT = "Mozilla/5.0 (Linux; Android 10; Mobile) AppleWebKit/537.36"

        /**
         * The embed page's HTML, read with the event's embed headers (or its play headers when it
         * has none) and the page's own origin as referer. A non-2xx answer or an empty body throws.
         */
        @JvmStatic
        fun fetchEmbedHtml(fetcher: EmbedFetcher, embedUrl: String, play: StreamfreePlayData): String {
            val builder = Request.Builder().url(embedUrl).header("User-Agent", USER_AGENT)
            val origin = play.baseUrl?.takeIf { it.isNotBlank() } ?: embedUrl.substringBefore("/embed")
            builder.header("Referer", "$origin/")
            val headers = play.embedHeaders?.takeIf { it.isNotEmpty() } ?: play.headers.orEmpty()
            for ((name, value) in headers) builder.header(name, value)
            fetcher.httpClient.newCall(builder.build()).execute().use { response ->
                if (!response.isSuccessful) throw IllegalStateException("Embed page HTTP ${response.code}")
                val html = response.body?.string()
                if (html.isNullOrEmpty()) throw IllegalStateException("Empty embed page")
                return html
            }
        }
    }
}
