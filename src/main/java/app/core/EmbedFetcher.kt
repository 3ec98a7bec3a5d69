// StreamFree's client-side play-URL resolver (graph binding 48; StreamfreeRepository's playbackResolver).
package app.core

import com.velranix.app.data.dto.StreamfreePlayData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject

/**
 * Resolves a StreamFree event to a playable HLS URL. When the server hands over a finished m3u8
 * it is used as it is; otherwise (client_resolve) the event's embed page is read on the stream
 * client and the per-quality tokens in it are put into the playlist template, on the IO dispatcher.
 */
class EmbedFetcher(val httpClient: OkHttpClient) {

    /**
     * A Result holding the ResolvedStream, or the failure that stopped the resolution (never
     * thrown). This is the source form of the block R8 merged into PlaybackTaskCoroutine's label 9.
     */
    suspend fun fetchPlayUrl(play: StreamfreePlayData, quality: String?): Result<ResolvedStream> =
        withContext(Dispatchers.IO) {
            runCatching {
                val headers: Map<String, String> = play.headers ?: emptyMap()
                if (!play.clientResolve && play.m3u8.isNotBlank()) {
                    // A given quality is used even when blank here; else the data's, else 1080p.
                    val q = quality ?: play.quality?.takeIf { it.isNotBlank() } ?: "1080p"
                    return@runCatching ResolvedStream(play.m3u8, q, headers)
                }
                val embedUrl = play.embedUrl?.takeIf { it.isNotBlank() }
                    ?: throw IllegalStateException("Missing embed_url for client resolve")
                val streamKey = play.streamKey?.takeIf { it.isNotBlank() }
                    ?: throw IllegalStateException("Missing stream_key for client resolve")
                var q = quality?.takeIf { it.isNotBlank() } ?: play.quality?.takeIf { it.isNotBlank() } ?: "1080p"
                val origin = play.baseUrl?.trimEnd('/')?.takeIf { it.isNotBlank() }
                    ?: embedUrl.substringBefore("/embed").takeIf { it.isNotBlank() } ?: "https://streamfree.top"
                val html = fetchEmbedHtml(this@EmbedFetcher, embedUrl, play)
                val json = EMBED_DATA_PATTERN.find(html)?.let { runCatching { JSONObject(it.groupValues[1]) }.getOrNull() }
                    ?: throw IllegalStateException("Unable to parse stream tokens from embed")
                // No entry for the wanted quality: the first quality that has tokens, and the URL names it.
                val tokens = json.optJSONObject(q)
                    ?: json.keys().asSequence().mapNotNull { json.optJSONObject(it) }.firstOrNull()
                    ?: throw IllegalStateException("No token for quality=$q")
                val token = tokens.getString("_t")
                val expires = tokens.getLong("_e")
                val nonce = tokens.getString("_n")
                if (json.optJSONObject(q) == null) {
                    json.keys().asSequence().firstOrNull { json.optJSONObject(it) != null }?.let { q = it }
                }
                val template = play.playlistTemplate?.takeIf { it.isNotBlank() } ?: "/live-cdn/{stream_key}{quality}/index.m3u8"
                val playlistUrl = origin + template.replace("{stream_key}", streamKey).replace("{quality}", q) +
                    "?_t=" + token + "&_e=" + expires + "&_n=" + nonce
                ResolvedStream(playlistUrl, q, headers)
            }
        }

    companion object {
        /** Group 1 is the JSON object of the embed page's stream tokens, keyed by quality (each with _t, _e, _n). */
        @JvmField
        // The object after an "=" whose quality entries hold the tokens ("_t" sits inside an entry, one level down).
        val EMBED_DATA_PATTERN = Regex("""=\s*(\{[^{}]*\{[^{}]*"_t"[^{}]*\}(?:[^{}]|\{[^{}]*\})*\})""")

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
