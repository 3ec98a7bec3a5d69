// DownloadRepository.updateProgress in the argument names the download jobs call it with.
package app.core

/** DownloadRepository.updateProgress in the argument names DownloadProgressJob calls it with. */
@JvmName("updateProgressByDownloadId")
suspend fun DownloadRepository.updateProgress(downloadId: String, status: DownloadStatus, progress: Int, downloadedBytes: Long, totalBytes: Long) =
    updateProgress(downloadId, status, progress, downloadedBytes, totalBytes)

/** DownloadRepository.updateProgress in the argument names FileDownloadJob calls it with. */
@JvmName("updateProgressByKey")
suspend fun DownloadRepository.updateProgress(key: String, status: DownloadStatus, percent: Int, downloaded: Long, total: Long) =
    updateProgress(key, status, percent, downloaded, total)
