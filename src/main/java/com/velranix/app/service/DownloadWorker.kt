package com.velranix.app.service

import android.app.NotificationManager
import android.content.Context
import android.graphics.Bitmap
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import app.core.SuspendStateMachine2
import app.core.lx4
import app.core.FileDownloadJob
import app.core.DownloadRepository
import app.core.DownloadStatus
import app.core.DownloadTask
import com.velranix.app.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.coroutineScope

/**
 * Downloads one queued row of the downloads table (input "downloadId", enqueued by
 * DownloadManager) into its file, resuming from the bytes already on disk. Progress goes to the
 * row, to the work progress data ("downloadId", "progress", "downloaded", "total",
 * "downloadSpeed", "phase") and to the download's notification. A row paused or cancelled
 * meanwhile stops the transfer; network failures are retried by WorkManager up to three times.
 */
class DownloadWorker(
    val context: Context,
    params: WorkerParameters,
    val repository: DownloadRepository,
    val httpClient: OkHttpClient,
) : CoroutineWorker(context, params) {

    /** Time and byte count of the last speed sample. */
    @JvmField
    var lastSpeedTime: Long = 0L

    @JvmField
    var lastSpeedBytes: Long = 0L

    /** Download speed measured at the last sample, in bytes per second. */
    @JvmField
    var bytesPerSecond: Long = 0L

    /** The last reported speed, as published under "downloadSpeed". */
    val lastReportedTime: Long
        get() = bytesPerSecond

    override suspend fun doWork(): Result {
        val downloadId = inputData.getString("downloadId") ?: return Result.failure()
        val task = repository.getDownload(downloadId) ?: return Result.failure()
        return processDownload(task)
    }

    /** Runs the transfer of [task] (read again from the table when null) and returns the work result. */
    suspend fun processDownload(task: DownloadTask?): Result {
        val download = task ?: inputData.getString("downloadId")?.let { repository.getDownload(it) }
            ?: return Result.failure()
        val id = download.downloadId
        // Rows that were paused, cancelled or finished meanwhile are left as they are.
        if (download.status == DownloadStatus.PAUSED || download.status == DownloadStatus.CANCELLED ||
            download.status == DownloadStatus.COMPLETED
        ) {
            return Result.success()
        }
        val url = DownloadRepository.ensureFreshUrl(repository, id, download.url) ?: download.url
        if (url.isBlank()) {
            repository.updateStatus(id, DownloadStatus.FAILED)
            return Result.failure()
        }
        return try {
            val finished = withContext(Dispatchers.IO) { transfer(download, url) }
            if (finished) Result.success() else markStopped(id)
        } catch (e: IOException) {
            Log.w("DownloadWorker", "Download $id failed: ${e.message}")
            if (runAttemptCount < MAX_RETRIES) {
                repository.updateStatus(id, DownloadStatus.RETRYING)
                Result.retry()
            } else {
                repository.updateStatus(id, DownloadStatus.FAILED)
                Result.failure()
            }
        }
    }

    /** Streams [url] into the task's file; true when the file is complete, false when stopped. */
    private suspend fun transfer(download: DownloadTask, url: String): Boolean {
        val id = download.downloadId
        val file = File(download.filePath)
        file.parentFile?.mkdirs()
        // Resume after the bytes already written, when the row says some were.
        val offset = if (download.downloadedBytes > 0 && file.exists()) file.length() else 0L
        val request = Request.Builder().url(url).apply {
            for ((name, value) in defaultHeaders) header(name, value)
            if (offset > 0) header("Range", "bytes=$offset-")
        }.build()
        httpClient.newCall(request).execute().use { response ->
            if (!response.isSuccessful) throw IOException("HTTP ${response.code}")
            val body = response.body ?: throw IOException("Empty body")
            // A server that ignores Range answers 200 with the whole file: start over then.
            val resumed = offset > 0 && response.code == 206
            val start = if (resumed) offset else 0L
            val length = body.contentLength()
            val total = if (length > 0) length + start else download.totalBytes
            repository.updateProgress(id, DownloadStatus.DOWNLOADING, progressPercent(start, total), start, total)
            lastSpeedTime = System.currentTimeMillis()
            lastSpeedBytes = start
            val written = AtomicLong(start)
            val paused = AtomicBoolean(false)
            coroutineScope {
                // Progress goes out every 500 ms while FileDownloadJob writes the body (the first commit's
                // progress loop, SuspendStateMachine2 case 1); a row paused or cancelled meanwhile sets
                // paused, which stops the writer at its next chunk and the loop.
                val finished = AtomicBoolean(false)
                val ticker = lx4.B(
                    this, null, null,
                    SuspendStateMachine2(paused, finished, written, AtomicLong(total), this@DownloadWorker, download, null, 1), 3
                )
                try {
                    FileDownloadJob(start, file, body, this@DownloadWorker, id, written, total, paused).run()
                } finally {
                    finished.set(true)
                    ticker.cancel()
                }
            }
            if (paused.get()) return false
            val downloaded = written.get()
            repository.updateProgress(id, DownloadStatus.COMPLETED, 100, downloaded, if (total > 0) total else downloaded)
            repository.markCompleted(id, if (total > 0) total else downloaded)
            updateProgressNotification(this, download, 100, downloaded, if (total > 0) total else downloaded, 0L)
            return true
        }
    }

    /** True when the row is gone or was paused or cancelled by the user. */
    suspend fun isPausedOrCancelled(downloadId: String): Boolean {
        val status = repository.getDownload(downloadId)?.status ?: return true
        return status == DownloadStatus.PAUSED || status == DownloadStatus.CANCELLED
    }

    /** Called when the transfer stops early; the row keeps its status and byte count. */
    fun onPaused(downloadedBytes: Long) {
        lastSpeedBytes = downloadedBytes
        bytesPerSecond = 0L
    }

    /** Ends a run that was stopped: the speed is cleared and the work counts as done. */
    suspend fun markStopped(downloadId: String?): Result {
        bytesPerSecond = 0L
        if (downloadId != null) Log.i("DownloadWorker", "Download $downloadId stopped")
        return Result.success()
    }

    companion object {
        private const val MAX_RETRIES = 3

        /** Notification thumbnails by URL, shared with DownloadManager. */
        @JvmField
        val thumbnailCache: MutableMap<String, Bitmap> = ConcurrentHashMap()

        /** Headers sent with every download request. */
        @JvmField
        val defaultHeaders: Map<String, String> = mapOf("User-Agent" to "Mozilla/5.0 (Linux; Android) OrizonTV")

        /** Whole percent of [downloaded] of [total], 0 when the total is unknown, at most 100. */
        @JvmStatic
        fun progressPercent(downloaded: Long, total: Long): Int =
            if (total <= 0L) 0 else (downloaded * 100 / total).coerceIn(0L, 100L).toInt()

        @JvmStatic
        fun computePercent(downloaded: Long, total: Long): Int = progressPercent(downloaded, total)

        /** Posts the download's progress notification (id hashCode + 9000, as DownloadManager's). */
        @JvmStatic
        fun updateProgressNotification(
            context: DownloadWorker,
            download: DownloadTask,
            progress: Int,
            downloadedBytes: Long,
            totalBytes: Long,
            lastReportedTime: Long,
        ) {
            val appContext = context.context
            val nm = appContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            val details = buildString {
                append(formatBytes(downloadedBytes))
                if (totalBytes > 0) append("/").append(formatBytes(totalBytes))
                append("  ").append(progress).append('%')
                if (lastReportedTime > 0) append("  ").append(formatBytes(lastReportedTime)).append("/s")
            }
            val notification = NotificationCompat.Builder(appContext, "download_channel")
                .setSmallIcon(R.drawable.ic_stat_download)
                .setContentTitle(download.title)
                .setContentText(details)
                .setProgress(100, progress, totalBytes <= 0)
                .setOngoing(progress < 100)
                .setOnlyAlertOnce(true)
                .setSilent(true)
                .setGroup("orizon_downloads")
                .setVisibility(NotificationCompat.VISIBILITY_SECRET)
                .setPriority(NotificationCompat.PRIORITY_LOW)
                .setCategory(NotificationCompat.CATEGORY_PROGRESS)
                .also { builder -> thumbnailCache[download.thumbnailUrl]?.let { builder.setLargeIcon(it) } }
                .build()
            try {
                nm.notify(download.downloadId.hashCode() + 9000, notification)
            } catch (e: SecurityException) {
                // Without the notification permission the download goes on silently.
            }
        }

        private fun formatBytes(bytes: Long): String = when {
            bytes >= 1024L * 1024 * 1024 -> String.format("%.2f GB", bytes / (1024.0 * 1024 * 1024))
            bytes >= 1024L * 1024 -> String.format("%.1f MB", bytes / (1024.0 * 1024))
            bytes >= 1024L -> String.format("%d KB", bytes / 1024)
            else -> "$bytes B"
        }
    }
}
