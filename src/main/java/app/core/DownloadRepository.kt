package app.core

import android.util.Log

class DownloadRepository(
    private val dao: DownloadDao,
    private val moviesRepository: MovieRepository,
) {
    suspend fun enqueue(videoId: String, url: String) {
        dao.updateUrlAndStatus(videoId, url, DownloadStatus.QUEUED)
    }

    suspend fun updateProgress(downloadId: String, status: DownloadStatus, percent: Int, downloaded: Long, total: Long) {
        dao.update(downloadId, status, percent, downloaded, total)
    }

    suspend fun updateStatus(downloadId: String, status: DownloadStatus) {
        dao.update(downloadId, status)
    }

    suspend fun insertTask(task: DownloadTask) {
        dao.insert(task)
    }

    suspend fun getDownload(downloadId: String) = dao.getById(downloadId)

    suspend fun getAllDownloads() = dao.getAll()

    /**
     * Fetches a fresh signed URL for an existing download.
     * Returns the new URL, or null if the episode cannot be found.
     */
    suspend fun refreshDownloadUrl(downloadId: String): String? {
        return try {
            // An id that cannot be parsed returns null without any network call.
            val parsed = MovieUiUtils.parseDownloadId(downloadId) ?: run {
                Log.w("DownloadRepo", "Cannot parse downloadId for URL refresh: $downloadId")
                return null
            }

            // isEpisode ids are always fetched as season 1.
            val season = if (parsed.isEpisode) 1 else parsed.season

            // Episode 1 is always requested, and the target episode is then picked from the
            // returned list.
            val episodesResult = moviesRepository.fetchRecommendations(
                parsed.subjectId,
                season = season,
                episode = 1,
                quality = parsed.quality,
            )

            val episodes = episodesResult.getOrNull()?.list ?: emptyList()

            // isEpisode ids match on the episode number alone; others also need the season.
            val match = if (parsed.isEpisode) {
                // An ep of 0 or less falls back to the episode field.
                episodes.find { (it.ep.takeIf { e -> e > 0 } ?: it.episode) == parsed.episode }
            } else {
                episodes.find { it.se == parsed.season && (it.ep.takeIf { e -> e > 0 } ?: it.episode) == parsed.episode }
            }

            // A blank link counts as no match, and the stored URL is left unchanged.
            val newUrl = match?.resourceLink?.takeIf { it.isNotBlank() }

            if (newUrl != null) {
                // Persist the new URL in the DB.
                dao.setUrl(downloadId, newUrl)
            } else {
                Log.w("DownloadRepo", "No matching episode for URL refresh: $downloadId")
            }

            newUrl
        } catch (e: Exception) {
            Log.e("DownloadRepo", "URL refresh failed for $downloadId", e)
            null
        }
    }

    companion object {
        private val EPISODE_URL_PATTERN = Regex("^ep_(.+)_s(\\d+)_e(\\d+)_(\\d+)p$")
        private val SHORT_URL_PATTERN = Regex("^short_(.+)_e(\\d+)_(\\d+)p$")

        /**
         * Returns the URL if it is not expired (or cannot be checked),
         * otherwise fetches a fresh one from the backend.
         */
        suspend fun ensureFreshUrl(
            repo: DownloadRepository,
            downloadId: String,
            url: String,
        ): String? {
            // A blank URL always goes straight to a refresh.
            if (!url.isBlank()) {
                try {
                    // Only an expire or expires value of at least 9 digits counts, read as epoch
                    // seconds.
                    val expire = Regex("[?&](?:expire|expires)=(\\d{9,})")
                        .find(url)?.groupValues?.getOrNull(1)
                        ?.toLong()
                        ?: return url  // no expire param found — use whatever is in DB
                    val nowSec = System.currentTimeMillis() / 1000
                    val bufferSec = 300L
                    // The URL is reused only while more than 300 s remain. For expire E, a refresh
                    // starts from E - 300 onwards.
                    if (nowSec < expire - bufferSec) return url
                } catch (_: Exception) {
                    // A value too long for Long makes toLong throw, and the URL is then kept as it
                    // is.
                    return url
                }
            }
            return repo.refreshDownloadUrl(downloadId)
        }
    }

    /** The row with this id, or null (DownloadManager's name for [getDownload]). */
    suspend fun deleteDownload(downloadId: String): DownloadTask? = dao.getById(downloadId)

    /** Every row, newest first (DownloadManager's name for [getAllDownloads]). */
    suspend fun clearAll(): List<DownloadTask> = dao.getAll()

    /** Deletes the row. */
    suspend fun removeDownload(downloadId: String) {
        dao.delete(downloadId)
    }

    /** Marks the download complete with its final size (DownloadWorker at the end of a transfer). */
    suspend fun markCompleted(downloadId: String, totalBytes: Long) {
        dao.markCompleted(downloadId, totalBytes)
    }

    /** [Companion.ensureFreshUrl] on this repository. */
    suspend fun ensureFreshUrl(downloadId: String, url: String): String? = ensureFreshUrl(this, downloadId, url)
}

/**
 * The season's episode list that refreshDownloadUrl searches (MovieRepository.fetchEpisodes at
 * [quality]); the list always starts at episode 1, so [episode] only names where it starts.
 */
private suspend fun MovieRepository.fetchRecommendations(subjectId: String, season: Int, episode: Int, quality: Int) =
    fetchEpisodes(subjectId, season, quality)
