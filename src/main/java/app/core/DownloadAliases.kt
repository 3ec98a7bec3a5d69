// Other names of the download row and its DAO in the decompiled Kotlin, and the row's Kotlin copy().
package app.core

/** DownloadManager's name for a row of the downloads table. */
typealias DownloadEntity = DownloadTask

/** The DAO implementation DownloadDatabase_Impl builds (TaskInvoker kind 13). */
typealias DownloadDaoImpl = DownloadDao

/** The data-class copy of a download row: every field not named keeps the row's value. */
fun DownloadTask.copy(
    url: String = this.url,
    status: DownloadStatus = this.status,
    progress: Int = this.progress,
    downloadedBytes: Long = this.downloadedBytes,
    totalBytes: Long = this.totalBytes,
    errorMessage: String? = this.errorMessage,
    retryCount: Int = this.retryCount,
): DownloadTask = DownloadTask(
    downloadId, videoId, title, artistNames, thumbnailUrl, url, audioUrl, filePath, fileType, mimeType,
    resolution, needsMuxing, status, progress, downloadedBytes, totalBytes, errorMessage, retryCount,
    workerId, timestamp, completedAt,
)

