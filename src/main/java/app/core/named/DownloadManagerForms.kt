// DownloadManager.enqueueSeriesEpisode in the argument names DetailViewModel calls it with.
package app.core.named

import app.core.DownloadManager
import app.core.EnqueueResult

/**
 * Inside the body the call resolves to DownloadManager's own member, since Kotlin prefers members
 * to extensions, so this function does not call itself; the EnqueueResult comes back unchanged.
 */
suspend fun DownloadManager.enqueueSeriesEpisode(
    parentId: String,
    title: String,
    seasonNumber: Int,
    episodeNumber: Int,
    episodeTitle: String?,
    streamUrl: String,
    resolution: Int,
    cover: String,
    subtitleUrl: String?,
    subtitleLanguage: String?
): EnqueueResult = enqueueSeriesEpisode(
    parentId, title, seasonNumber, episodeNumber, episodeTitle, streamUrl, resolution, cover, subtitleUrl, subtitleLanguage
)
