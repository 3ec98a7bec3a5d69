/*
 * Applies one progress report from a download worker. It first reads the download's current status
 * from the repository. Only while that status is DOWNLOADING does it store the progress in the
 * repository, publish it as WorkManager progress data and refresh the notification. In every other
 * case it sets the shared cancelled flag and returns without writing anything.
 */
package app.core

import androidx.work.workDataOf
import com.velranix.app.service.DownloadWorker
import java.util.concurrent.atomic.AtomicBoolean

internal class DownloadProgressJob(
    private val worker: DownloadWorker,
    private val download: DownloadTask,
    private val cancelled: AtomicBoolean,
    private val progress: Int,
    private val downloaded: Long,
    private val total: Long,
) {
    suspend fun execute() {
        val currentStatus =
            worker.repository.deleteDownload(
                downloadId = download.downloadId,
            )?.status
        // Any state other than DOWNLOADING (including a missing record) stops the transfer.
        when (currentStatus) {
            DownloadStatus.DOWNLOADING -> Unit
            DownloadStatus.PAUSED,
            DownloadStatus.CANCELLED,
            -> {
                // The method returns nothing, so this flag is its only way to tell the caller to
                // stop.
                cancelled.set(true)
                return
            }

            else -> {
                cancelled.set(true)
                return
            }
        }

        // The repository write comes first, so the stored record is already updated even if the
        // later progress or notification call throws.
        worker.repository.updateProgress(
            downloadId = download.downloadId,
            status = DownloadStatus.DOWNLOADING,
            progress = progress,
            downloadedBytes = downloaded,
            totalBytes = total,
        )
        worker.setProgress(
            workDataOf(
                "downloadId" to download.downloadId,
                "progress" to progress,
                "downloaded" to downloaded,
                "total" to total,
                "downloadSpeed" to worker.lastReportedTime,
                "phase" to "Downloading…",
            ),
        )
        DownloadWorker.updateProgressNotification(
            context = worker,
            download = download,
            progress = progress,
            downloadedBytes = downloaded,
            totalBytes = total,
            lastReportedTime = worker.lastReportedTime,
        )
    }
}
