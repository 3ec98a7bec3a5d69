/*
 * Forwards a pause, resume, cancel or retry request for one download id to the receiver's download
 * manager, picked by the integer variant.
 */
package app.core

import com.velranix.app.service.DownloadActionReceiver

internal class DownloadActionJob(
    // Selects which download action is forwarded to the download manager.
    private val variant: Int,
    private val receiver: DownloadActionReceiver,
    private val downloadId: String,
) {
    suspend fun execute() {
        // Values other than 0, 1 and 2, negatives included, fall through to retry.
        when (variant) {
            0 -> receiver.downloadManager.pauseDownload(downloadId)
            1 -> receiver.downloadManager.resumeDownload(downloadId)
            2 -> receiver.downloadManager.cancelDownload(downloadId)
            else -> receiver.downloadManager.retryDownload(downloadId)
        }
    }
}
