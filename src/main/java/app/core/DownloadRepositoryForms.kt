// DownloadRepository.updateProgress in the argument names DownloadProgressJob calls it with.
package app.core

/** DownloadRepository.updateProgress in the argument names DownloadProgressJob calls it with. */
@JvmName("updateProgressByDownloadId")
suspend fun DownloadRepository.updateProgress(downloadId: String, status: DownloadStatus, progress: Int, downloadedBytes: Long, totalBytes: Long) =
    updateProgress(downloadId, status, progress, downloadedBytes, totalBytes)

