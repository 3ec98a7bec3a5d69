// Holder of app helpers reached as MovieUiUtils (the decompiled name of a merged holder): download ids.
package app.core

/** A download id taken apart: "ep_<subject>_s<season>_e<episode>_<quality>p" or "short_<subject>_e<episode>_<quality>p". */
data class ParsedDownloadId(
    val subjectId: String,
    val season: Int,
    val episode: Int,
    val quality: Int,
    /** True for a short's episode, which has no season. */
    val isEpisode: Boolean,
)

object MovieUiUtils {
    private val EPISODE_ID = Regex("^ep_(.+)_s(\\d+)_e(\\d+)_(\\d+)p$")
    private val SHORT_ID = Regex("^short_(.+)_e(\\d+)_(\\d+)p$")

    /** The parts of a download id that DownloadManager built, or null for any other text. */
    @JvmStatic
    fun parseDownloadId(downloadId: String): ParsedDownloadId? {
        EPISODE_ID.find(downloadId)?.groupValues?.let { g ->
            return ParsedDownloadId(g[1], g[2].toIntOrNull() ?: return null, g[3].toIntOrNull() ?: return null, g[4].toIntOrNull() ?: return null, false)
        }
        SHORT_ID.find(downloadId)?.groupValues?.let { g ->
            return ParsedDownloadId(g[1], 1, g[2].toIntOrNull() ?: return null, g[3].toIntOrNull() ?: return null, true)
        }
        return null
    }
}
