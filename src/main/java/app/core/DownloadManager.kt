/*
 * Manages media downloads on Android. Each download is stored as a row through DownloadRepository
 * and run by a DownloadWorker that WorkManager schedules with the download id. Each download gets
 * one progress notification, and all of them share a group summary. The enqueue, retry, resume,
 * pause, cancel and delete methods first change the stored row, then call publishDownload or
 * startQueued, which starts queued rows up to a limit read from playerPreferences. The mutex
 * guards activeIds, and startQueued rebuilds that set from the stored rows on every pass.
 * Subtitles and thumbnails are fetched on separate IO coroutines beside the main work.
 */
package app.core

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.media.MediaScannerConnection
import android.os.Environment
import android.util.Log
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.await
import androidx.work.workDataOf
import com.velranix.app.R
import com.velranix.app.presentation.mobile.download.MobileDownloadActivity
import com.velranix.app.service.DownloadActionReceiver
import com.velranix.app.service.DownloadWorker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.io.File
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit

/**
 * Every public method that changes a download ends in startQueued, directly or through
 * publishDownload, so free slots are refilled after each state change.
 */
class DownloadManager(
    val context: Context,
    private val repo: DownloadRepository,
    val okHttpClient: HttpClient,
    private val playerPreferences: PlayerPreferences
) {
    private val workManager = WorkManager.getInstance(context)
    private val mutex = Mutex()
    /**
     * Holds the ids this instance has already handed to WorkManager and that are still queued or
     * downloading. It is read and written only under mutex, because startQueued runs on many
     * concurrent coroutines launched by publishDownload.
     */
    private val activeIds = mutableSetOf<String>()

    /**
     * Runs as one critical section: it reads the limit and all rows, drops stale ids, counts the
     * running downloads and enqueues just enough queued rows to fill the free slots.
     */
    private suspend fun startQueued() {
        mutex.withLock {
            // The value from errorState is used as the number of downloads allowed at once.
            // Because of the cast, it must be a Number or this throws.
            val limit = (playerPreferences.errorState.first() as Number).toInt()
            val all = repo.clearAll()
            val truelyActiveDownloading = all.filter { it.status == DownloadStatus.DOWNLOADING }.map { it.downloadId }.toSet()
            val truelyActiveQueued = all.filter { it.status == DownloadStatus.QUEUED }.map { it.downloadId }.toSet()

            // Drops ids whose rows are no longer downloading or queued, such as paused, cancelled
            // or completed ones. Without this, a finished id would keep holding a slot.
            activeIds.removeAll { it !in truelyActiveDownloading && it !in truelyActiveQueued }
            // A union, so an id that is both in activeIds and marked DOWNLOADING counts once.
            // Example: limit 3, one DOWNLOADING row plus one queued id already in activeIds gives
            // activeCount 2 and slots 1.
            val activeCount = (truelyActiveDownloading.union(activeIds)).size
            val slots = limit - activeCount
            if (slots > 0) {
                // Skips queued rows already in activeIds so the same row is not enqueued twice.
                // take(slots) keeps the order returned by the repository.
                val toStart = all
                    .filter { it.status == DownloadStatus.QUEUED && it.downloadId !in activeIds }
                    .take(slots)
                // The id is added before enqueueWork, so a concurrent pass waiting on the mutex
                // sees it as active.
                toStart.forEach { d ->
                    activeIds.add(d.downloadId)
                    enqueueWork(d)
                }
            }
        }
    }

    /**
     * Builds a one-shot request carrying only the download id. The worker runs only with a
     * connected network and retries with exponential backoff starting at 30 seconds. Tagging with
     * both "download" and the id lets callers find one download's work or all of it.
     */
    private fun enqueueWork(d: DownloadEntity) {
        val req = OneTimeWorkRequestBuilder<DownloadWorker>()
            .setInputData(workDataOf("downloadId" to d.downloadId))
            .setConstraints(
                Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.CONNECTED)
                    .build()
            )
            .addTag("download")
            .addTag(d.downloadId)
            .setBackoffCriteria(
                BackoffPolicy.EXPONENTIAL,
                30, TimeUnit.SECONDS
            )
            .build()

        // REPLACE under the per-download unique name means a new request for the same id cancels
        // any earlier one instead of running beside it. cancelUniqueWork elsewhere uses the same
        // name.
        workManager.enqueueUniqueWork(
            downloadWorkName(d.downloadId),
            ExistingWorkPolicy.REPLACE,
            req
        )
    }

    /**
     * Does nothing for a null or blank subtitle URL or a blank media path. The fetch runs on its
     * own coroutine, so callers return before it finishes, and any failure is only logged.
     */
    private fun downloadSubtitle(mediaFilePath: String, subtitleUrl: String?, language: String?) {
        val subUrl = subtitleUrl?.takeIf { it.isNotBlank() } ?: return
        if (mediaFilePath.isBlank()) return

        CoroutineScope(Dispatchers.IO).launch {
            try {
                // The subtitle is saved next to the media file under the media file's base name,
                // which is how deleteDownload later finds it by prefix.
                val subOutFile = buildSubtitleFile(mediaFilePath, language, subUrl)

                okHttpClient.downloadToFile(
                    url = subUrl,
                    outputFile = subOutFile,
                    headers = emptyMap()
                ) { progress, downloaded, _ ->
                    Log.d("SubtitleDownload", "Progress: $progress% ($downloaded bytes)")
                }

                // The saved-file message is logged only when the file is non-empty; otherwise
                // nothing further is logged.
                if (subOutFile.exists() && subOutFile.length() > 0) {
                    Log.i("SubtitleDownload", "Subtitle saved: ${subOutFile.absolutePath}")
                }
            } catch (e: Exception) {
                Log.e("SubtitleDownload", "Failed to download subtitle: ${e.message}", e)
            }
        }
    }

    /**
     * Fire-and-forget: it repaints this row's notification, then tries to fill free slots.
     * Exceptions are logged, not thrown, so callers never see a failure here.
     */
    fun publishDownload(d: DownloadEntity) {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                updateNotifications(d)
                startQueued()
            } catch (e: Exception) {
                Log.e("DownloadManager", "Failed to publish download: ${e.message}", e)
            }
        }
    }

    /**
     * Asks the media scanner to index one file with the given MIME type. title and artist are not
     * used, and any exception is logged as a warning.
     */
    fun notifyMediaStore(filePath: String, mimeType: String, title: String, artist: String) {
        try {
            MediaScannerConnection.scanFile(context, arrayOf(filePath), arrayOf(mimeType)) { _, _ -> }
        } catch (e: Exception) {
            Log.w("DownloadManager", "MediaStore notification failed", e)
        }
    }

    /**
     * Reads the row and returns when none is stored. The URL is replaced by the one from
     * ensureFreshUrl when that is non-null. Status goes back to QUEUED, and the error and retry
     * count are cleared before the row is saved and published.
     */
    suspend fun retryDownload(id: String) {
        val existing = repo.deleteDownload(id)
        if (existing == null) return
        val freshUrl = repo.ensureFreshUrl(existing.videoId, existing.url)
        val retry = existing.copy(url = freshUrl ?: existing.url, status = DownloadStatus.QUEUED, errorMessage = null, retryCount = 0)
        repo.insertTask(retry)
        updateNotifications(retry)
        publishDownload(retry)
    }

    suspend fun cancelDownload(id: String) {
        // The cancel is awaited before the status is written, so the WorkManager cancellation is
        // recorded before the row reads CANCELLED.
        workManager.cancelUniqueWork(downloadWorkName(id)).await()
        repo.updateStatus(id, DownloadStatus.CANCELLED)
        val nm = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // hashCode() + 9000 is the same notification id updateNotifications posts under, so this
        // removes exactly this download's notification.
        nm.cancel(id.hashCode() + 9000)
        clearSummaryIfIdle(nm)
        // Frees the slot in memory; startQueued would also drop the id, since the row is no longer
        // queued or downloading.
        mutex.withLock { activeIds.remove(id) }
        startQueued()
    }

    /**
     * Only DOWNLOADING, QUEUED and RETRYING rows can be paused; any other status, or a missing
     * row, returns without change. Unlike cancelDownload, the work cancel is not awaited; the
     * short delays space the cancel, the status write and the re-read.
     */
    suspend fun pauseDownload(id: String) {
        var d = repo.deleteDownload(id)
        if (d == null || d.status !in listOf(DownloadStatus.DOWNLOADING, DownloadStatus.QUEUED, DownloadStatus.RETRYING)) return
        workManager.cancelUniqueWork(downloadWorkName(id))
        delay(150)
        repo.updateStatus(id, DownloadStatus.PAUSED)
        delay(100)
        // Fetch the latest to ensure we have the paused state before updating notification
        d = repo.deleteDownload(id)
        d?.let { updateNotifications(it) }
        mutex.withLock { activeIds.remove(id) }
        startQueued()
    }

    /**
     * Only a PAUSED row is resumed. It is re-queued with a refreshed URL when one is returned, and
     * its progress fields are left as they were.
     */
    suspend fun resumeDownload(id: String) {
        val d = repo.deleteDownload(id) ?: return
        if (d.status != DownloadStatus.PAUSED) return
        val freshUrl = repo.ensureFreshUrl(d.videoId, d.url)
        val resumed = d.copy(
            url = freshUrl ?: d.url,
            status = DownloadStatus.QUEUED
        )
        repo.insertTask(resumed)
        updateNotifications(resumed)
        publishDownload(resumed)
    }

    /**
     * The work is cancelled first. Then the output file and any subtitles beside it are removed,
     * and then the row, the notification and the slot.
     */
    suspend fun deleteDownload(id: String) {
        workManager.cancelUniqueWork(downloadWorkName(id))
        val d = repo.deleteDownload(id)
        if (d != null) {
            val filePath = d.filePath
            if (filePath != null) {
                val completedFile = File(filePath)
                if (completedFile.exists()) completedFile.delete()
            }

            if (filePath != null) {
                val fileMain = File(filePath)
                val outDir = fileMain.parentFile
                if (outDir != null) {
                    // Subtitles are named "<base>.<ext>" or "<base>.<lang>.<ext>" by
                    // buildSubtitleFile. So with a main file S01E02_720p.mp4, both S01E02_720p.srt
                    // and S01E02_720p.en.vtt start with "S01E02_720p." and are deleted.
                    val prefix = fileMain.nameWithoutExtension
                    outDir.listFiles()?.forEach { f ->
                        val name = f.name
                        if (name.startsWith("$prefix.")) {
                            val lower = name.lowercase()
                            // The check ignores case, and only these four subtitle extensions are
                            // removed; other files sharing the prefix stay.
                            if (lower.endsWith(".srt") || lower.endsWith(".vtt") || lower.endsWith(".ass") || lower.endsWith(".ssa")) {
                                f.delete()
                            }
                        }
                    }
                }
            }
        }
        repo.removeDownload(id)
        val nm = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        nm.cancel(id.hashCode() + 9000)
        clearSummaryIfIdle(nm)
        mutex.withLock { activeIds.remove(id) }
        startQueued()
    }

    /**
     * Fetches subtitles for an already stored download into its folder; it returns quietly if no
     * row exists.
     */
    suspend fun attachSubtitles(downloadId: String, subtitleUrl: String?, language: String?) {
        val download = repo.deleteDownload(downloadId) ?: return
        downloadSubtitle(download.filePath, subtitleUrl, language)
    }

    /**
     * The id is built from the short id, episode number and quality, so enqueueing the same
     * episode again finds the same row. For example, short "abc", episode 3 at 720 gives
     * "short_abc_e3_720p". A blank stream URL returns ERROR before anything is stored.
     */
    suspend fun enqueueShort(shortId: String, seriesTitle: String, episodeNumber: Int, episodeTitle: String?, streamUrl: String, quality: Int, thumbnail: String, subUrl: String?, subLang: String?): EnqueueResult {
        if (streamUrl.isBlank()) return EnqueueResult.ERROR
        val qLabel = "${quality}p"
        val downloadId = "short_${shortId}_e${episodeNumber}_$qLabel"
        val existing = repo.deleteDownload(downloadId)
        if (existing != null) {
            // Queued, completed, retrying and downloading rows are left alone. A paused row is
            // re-queued with its old URL and progress. A cancelled or failed row loses its temp
            // files and restarts from zero with the new stream URL.
            val result = when (existing.status) {
                DownloadStatus.QUEUED, DownloadStatus.COMPLETED, DownloadStatus.RETRYING ->
                    EnqueueResult.ALREADY_EXISTS
                DownloadStatus.DOWNLOADING ->
                    EnqueueResult.ALREADY_EXISTS
                DownloadStatus.PAUSED -> {
                    val resumed = existing.copy(status = DownloadStatus.QUEUED)
                    repo.insertTask(resumed)
                    publishDownload(resumed)
                    EnqueueResult.RESUMED
                }
                DownloadStatus.CANCELLED, DownloadStatus.FAILED -> {
                    deleteTempFiles(existing.filePath)
                    val restarted = existing.copy(url = streamUrl, status = DownloadStatus.QUEUED, progress = 0, downloadedBytes = 0L, totalBytes = 0L, errorMessage = null, retryCount = 0)
                    repo.insertTask(restarted)
                    publishDownload(restarted)
                    EnqueueResult.RESUMED
                }
            }
            // Runs for every existing row, including ALREADY_EXISTS, so a repeated request can
            // still add subtitles.
            downloadSubtitle(existing.filePath, subUrl, subLang)
            return result
        }
        val effectiveTitle = episodeTitle?.takeIf { it.isNotBlank() } ?: "EP${episodeNumber}"
        val displayTitle = "$seriesTitle — $effectiveTitle"
        // Replaces characters not allowed in file names with "_", then trims and caps the title at
        // 50 characters so it can be used as a folder name.
        val safeTitle = seriesTitle.replace(Regex("[/\\\\:*?\"<>|]"), "_").trim().take(50)
        // Episode 3 at 720 gives "EP03_720p.mp4".
        val fileName = String.format("EP%02d_%s.mp4", episodeNumber, qLabel)

        val moviesDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
        val outDir = File(moviesDir, "Demo Media${File.separator}Shorts${File.separator}$safeTitle")
        outDir.mkdirs()
        var outFile = File(outDir, fileName)
        var dupN = 1
        // Never overwrites an existing file: it tries "EP03_720p (1).mp4", then "(2)", and so on
        // until a free name is found.
        while (outFile.exists()) {
            outFile = File(outDir, String.format("EP%02d_%s (${dupN++}).mp4", episodeNumber, qLabel))
        }
        val filePath = outFile.absolutePath

        // The download id is passed for both of the first two constructor arguments.
        val d = DownloadEntity(downloadId, downloadId, displayTitle, thumbnail, streamUrl, filePath, qLabel)
        repo.insertTask(d)
        publishDownload(d)
        downloadSubtitle(filePath, subUrl, subLang)
        return EnqueueResult.STARTED
    }

    suspend fun enqueueSeriesEpisode(seriesId: String, seriesTitle: String, season: Int, episodeNumber: Int, episodeTitle: String?, streamUrl: String, quality: Int, thumbnail: String, subUrl: String?, subLang: String?): EnqueueResult {
        if (streamUrl.isBlank()) return EnqueueResult.ERROR
        val qLabel = "${quality}p"
        // Same scheme as enqueueShort, with season added. For example, series "x", season 1,
        // episode 2 at 1080 gives "ep_x_s1_e2_1080p".
        val downloadId = "ep_${seriesId}_s${season}_e${episodeNumber}_$qLabel"
        val existing = repo.deleteDownload(downloadId)
        if (existing != null) {
            val result = when (existing.status) {
                DownloadStatus.QUEUED, DownloadStatus.COMPLETED, DownloadStatus.RETRYING ->
                    EnqueueResult.ALREADY_EXISTS
                DownloadStatus.DOWNLOADING ->
                    EnqueueResult.ALREADY_EXISTS
                DownloadStatus.PAUSED -> {
                    val resumed = existing.copy(status = DownloadStatus.QUEUED)
                    repo.insertTask(resumed)
                    publishDownload(resumed)
                    EnqueueResult.RESUMED
                }
                DownloadStatus.CANCELLED, DownloadStatus.FAILED -> {
                    deleteTempFiles(existing.filePath)
                    val restarted = existing.copy(url = streamUrl, status = DownloadStatus.QUEUED, progress = 0, downloadedBytes = 0L, totalBytes = 0L, errorMessage = null, retryCount = 0)
                    repo.insertTask(restarted)
                    publishDownload(restarted)
                    EnqueueResult.RESUMED
                }
            }
            downloadSubtitle(existing.filePath, subUrl, subLang)
            return result
        }

        // Season 0 with episode 0 marks a single title. It is named by quality alone, for example
        // "1080p.mp4" in Season_0, instead of "S01E02_1080p.mp4".
        val isMovie = (season == 0 && episodeNumber == 0)

        val effectiveTitle = if (isMovie) qLabel else ((if (episodeTitle.isNullOrBlank()) "S${season}E${episodeNumber}" else episodeTitle))
        val displayTitle = if (isMovie) "$seriesTitle ($qLabel)" else "$seriesTitle — $effectiveTitle"
        val safeTitle = seriesTitle.replace(Regex("[/\\\\:*?\"<>|]"), "_").trim().take(50)
        val fileName = if (isMovie) "$qLabel.mp4" else String.format("S%02dE%02d_%s.mp4", season, episodeNumber, qLabel)

        val moviesDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
        val subPath = "Demo Media${File.separator}$safeTitle${File.separator}Season_$season"
        val outDir = File(moviesDir, subPath)
        outDir.mkdirs()
        var outFile = File(outDir, fileName)
        var dupN = 1
        while (outFile.exists()) {
            // Each branch increments dupN once per pass, so names go "(1)", "(2)" and so on in
            // both cases.
            val name = if (isMovie) "$qLabel (${dupN++}).mp4" else String.format("S%02dE%02d_%s (${dupN++}).mp4", season, episodeNumber, qLabel)
            outFile = File(outDir, name)
        }
        val filePath = outFile.absolutePath

        val d = DownloadEntity(downloadId, downloadId, displayTitle, thumbnail, streamUrl, filePath, qLabel)
        repo.insertTask(d)
        publishDownload(d)
        downloadSubtitle(filePath, subUrl, subLang)
        return EnqueueResult.STARTED
    }

    /**
     * Publishes every stored row. Each call repaints one notification and runs startQueued; the
     * mutex makes those passes run one after another.
     */
    suspend fun refreshAll() {
        repo.clearAll().forEach { d ->
            publishDownload(d)
        }
    }

    /**
     * Removes partial data for a path that may hold an old attempt. It checks audio and video temp
     * files both in cacheDir and beside the output, plus chunk files numbered 0 to 15.
     */
    private fun deleteTempFiles(filePath: String) {
        val baseName = File(filePath).name
        // Temp files live in the app cacheDir or next to the output file
        val cacheDir = context.cacheDir
        listOf(
            File(cacheDir, "$baseName.tmp.video"),
            File(cacheDir, "$baseName.tmp.audio"),
            File("$filePath.tmp.video"),
            File("$filePath.tmp.audio")
        ).forEach { f -> if (f.exists()) f.delete() }
        // Clean chunk files from multi-chunk mode
        (0..15).forEach { i ->
            val chunk = File("$filePath.chunk$i")
            if (chunk.exists()) chunk.delete()
        }
    }

    private suspend fun clearSummaryIfIdle(nm: NotificationManager) {
        // The summary is removed once no stored row is queued, downloading, paused or retrying.
        if (repo.clearAll().none { it.status in listOf(DownloadStatus.QUEUED, DownloadStatus.DOWNLOADING, DownloadStatus.PAUSED, DownloadStatus.RETRYING) }) {
            // 8999 is the fixed id under which updateNotifications posts the group summary.
            nm.cancel(8999)
        }
    }

    /**
     * Every content intent uses request code 0, so all notifications share one PendingIntent that
     * opens the download screen.
     */
    private fun buildContentIntent(): PendingIntent {
        val intent = Intent(context, MobileDownloadActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        }
        return PendingIntent.getActivity(
            context, 0, intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    }

    private fun buildActionIntent(id: String, action: String): PendingIntent {
        val intent = Intent(context, DownloadActionReceiver::class.java).apply {
            this.action = action
            putExtra("downloadId", id)
        }
        // id.hashCode() + 1 gives each download its own request code. FLAG_UPDATE_CURRENT then
        // refreshes the action and extra on an existing intent instead of reusing stale ones.
        return PendingIntent.getBroadcast(
            context, id.hashCode() + 1, intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    }

    /**
     * Builds the custom view from the row as passed in, posts it under downloadId.hashCode() +
     * 9000, and always reposts the ongoing group summary.
     */
    private fun updateNotifications(d: DownloadEntity) {
        val nm = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val remoteViews = RemoteViews(context.packageName, R.layout.notification_download_custom)

        // Omits the total when it is unknown (0 or less). For example, 1.5 MiB of 3 GiB at 50%
        // reads "1.5 MB/3.00 GB  50%".
        val subText = if (d.totalBytes > 0) "${formatBytes(d.downloadedBytes)}/${formatBytes(d.totalBytes)}  ${d.progress}%" else "${formatBytes(d.downloadedBytes)}  ${d.progress}%"

        val statusPrefix = when (d.status) {
            DownloadStatus.QUEUED -> "Queued"
            DownloadStatus.DOWNLOADING -> "Downloading"
            DownloadStatus.PAUSED -> "Paused"
            DownloadStatus.RETRYING -> "Retrying"
            else -> null
        }
        // COMPLETED, FAILED and CANCELLED rows show only the size and percent, with no status
        // word.
        val finalDetails = if (statusPrefix != null) "$statusPrefix  ·  $subText" else subText

        remoteViews.setTextViewText(R.id.notification_title, d.title)
        remoteViews.setTextViewText(R.id.notification_details, finalDetails)
        remoteViews.setProgressBar(R.id.notification_progress_bar, 100, d.progress, false)

        // Load thumbnail asynchronously
        val thumbUrl = d.thumbnailUrl
        val downloadId = d.downloadId
        if (thumbUrl.isEmpty()) {
            remoteViews.setImageViewResource(R.id.notification_thumbnail, android.R.drawable.ic_menu_gallery)
        } else {
            // On a cache miss the notification is first posted without a bitmap. The coroutine
            // later stores the bitmap and re-reads the row, which posts again through the
            // cache-hit branch, so a successful load reposts once.
            val cachedBitmap = thumbnailCache[thumbUrl]
            if (cachedBitmap != null) {
                remoteViews.setImageViewBitmap(R.id.notification_thumbnail, cachedBitmap)
            } else {
                CoroutineScope(Dispatchers.IO).launch {
                    try {
                        val bitmap = okHttpClient.fetchBitmap(thumbUrl)
                        if (bitmap != null) {
                            thumbnailCache[thumbUrl] = bitmap
                            remoteViews.setImageViewBitmap(R.id.notification_thumbnail, bitmap)
                            // Re-post with the now cached thumbnail
                            repo.deleteDownload(downloadId)?.let { updateNotifications(it) }
                        }
                    } catch (e: Exception) {
                        Log.w("DownloadManager", "Failed to load thumbnail: ${e.message}")
                    }
                }
            }
        }

        // RETRYING is left out here, so a retrying notification can be dismissed even though it
        // still offers Pause.
        val isOngoing = d.status in listOf(DownloadStatus.DOWNLOADING, DownloadStatus.PAUSED, DownloadStatus.QUEUED)
        val notif = NotificationCompat.Builder(context, "download_channel").apply {
            setSmallIcon(R.drawable.ic_stat_download)
            setVisibility(NotificationCompat.VISIBILITY_SECRET)

            setCustomContentView(remoteViews)
            setCustomBigContentView(remoteViews)

            setOngoing(isOngoing)
            setOnlyAlertOnce(true)
            setSilent(true)
            setGroup("orizon_downloads")
            setContentIntent(buildContentIntent())
            setPriority(NotificationCompat.PRIORITY_LOW)
            setCategory(NotificationCompat.CATEGORY_PROGRESS)

            // Add Action buttons
            when (d.status) {
                DownloadStatus.QUEUED, DownloadStatus.DOWNLOADING -> {
                    addAction(android.R.drawable.ic_media_pause, context.getString(R.string.download_pause), buildActionIntent(downloadId, "com.velranix.app.DOWNLOAD_PAUSE"))
                }
                DownloadStatus.PAUSED -> {
                    addAction(android.R.drawable.ic_media_play, context.getString(R.string.download_resume), buildActionIntent(downloadId, "com.velranix.app.DOWNLOAD_RESUME"))
                }
                DownloadStatus.RETRYING -> {
                    addAction(android.R.drawable.ic_media_pause, context.getString(R.string.download_pause), buildActionIntent(downloadId, "com.velranix.app.DOWNLOAD_PAUSE"))
                }
                else -> {} // No action for COMPLETED, FAILED, CANCELLED
            }
        }

        // Posting under the same id replaces this download's previous notification instead of
        // adding a new one.
        nm.notify(downloadId.hashCode() + 9000, notif.build())

        val summaryNotif = NotificationCompat.Builder(context, "download_channel").apply {
            setSmallIcon(R.drawable.ic_stat_download)
            setVisibility(NotificationCompat.VISIBILITY_SECRET)
            setContentTitle(context.getString(R.string.downloads_title))
            setContentText(context.getString(R.string.downloads_title))
            setGroup("orizon_downloads")
            setGroupSummary(true)
            setOnlyAlertOnce(true)
            setSilent(true)
            setOngoing(true)
            setPriority(NotificationCompat.PRIORITY_LOW)
            setCategory(NotificationCompat.CATEGORY_PROGRESS)
            setContentIntent(buildContentIntent())
        }
        nm.notify(8999, summaryNotif.build())
    }

    companion object {
        private val thumbnailCache = ConcurrentHashMap<String, Bitmap>()
        /**
         * Drops any query string, then picks vtt when the path ends in .vtt or contains ".vtt.",
         * ass for .ass or .ssa, and srt otherwise. For example, "sub.vtt?x=1" with language
         * "EN-us" makes "<base>.en-us.vtt".
         */
        private fun buildSubtitleFile(mediaFilePath: String, language: String?, subUrl: String): File {
            val mediaFile = File(mediaFilePath)
            val cleanUrl = subUrl.substringBefore('?')
            val cleanUrlLower = cleanUrl.lowercase()
            val ext = when {
                cleanUrlLower.endsWith(".vtt") ||
                    cleanUrlLower.contains(".vtt.") -> "vtt"
                cleanUrlLower.endsWith(".ass") || cleanUrlLower.endsWith(".ssa") -> "ass"
                else -> "srt"
            }
            // Keeps only lowercase letters, digits and hyphens, up to 12 characters. A language
            // that ends up empty is left out of the name.
            val safeLang = language
                ?.lowercase()
                ?.replace(Regex("[^a-z0-9\\-]"), "")
                ?.take(12)
                ?.takeIf { it.isNotBlank() }
            val fileName = if (safeLang != null) {
                "${mediaFile.nameWithoutExtension}.$safeLang.$ext"
            } else {
                "${mediaFile.nameWithoutExtension}.$ext"
            }
            return File(mediaFile.parentFile, fileName)
        }

        /**
         * Uses binary units. 1,572,864 bytes gives "1.5 MB", 1536 bytes gives "1 KB" by integer
         * division, and anything under 1024 bytes gives "0 KB".
         */
        fun formatBytes(bytes: Long): String {
            val b = bytes.toDouble()
            val gb = b / (1024.0 * 1024.0 * 1024.0)
            val mb = b / (1024.0 * 1024.0)

            return when {
                gb >= 1.0 -> "%.2f GB".format(gb)
                mb >= 1.0 -> "%.1f MB".format(mb)
                else -> "${bytes / 1024} KB"
            }
        }
    }
}
