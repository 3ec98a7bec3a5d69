/*
 * Writes an upstream response body into a local file. A nonzero offset appends to the existing
 * file, and offset 0 starts the file fresh. Each chunk read into the 256 KiB buffer is written and
 * then added to the shared downloadedBytes counter. Before each write, the loop checks whether the
 * worker is stopped or the download is paused or cancelled. If the loop ends early, progress is
 * recorded as PAUSED in the repository, the worker's onPaused gets the same byte count, and
 * pausedFlag is set to true.
 */
package app.core

import android.util.Log
import com.velranix.app.service.DownloadWorker
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

/** Streams a response body into a file until it ends, the worker stops or the download is paused. */
class FileDownloadJob(
    private val offset: Long,
    private val file: File,
    private val responseBody: UpstreamBody,
    private val worker: DownloadWorker,
    private val downloadKey: String,
    private val downloadedBytes: AtomicLong,
    private val totalLength: Long,
    private val pausedFlag: AtomicBoolean,
) {
    suspend fun run() {
        // For a fresh download (offset 0), any previous file is removed so its bytes are not mixed
        // into the new content.
        if (offset == 0L) file.delete()
        val safeOut = try {
            // The append flag follows the offset, so an offset of 5000 opens the file in append
            // mode and writing continues after the bytes already there.
            FileOutputStream(file, offset > 0)
        } catch (e: FileNotFoundException) {
            // Only the EEXIST failure on a fresh download is retried; any other open failure propagates.
            if (e.message?.contains("EEXIST") != true || offset > 0) throw e
            // Delete by path and by canonical path, then retry once without appending.
            Log.w("DownloadWorker", "EEXIST on ${file.name}, force-deleting and retrying")
            file.delete()
            try { file.canonicalFile.delete() } catch (_: Exception) {}
            FileOutputStream(file, false)
        }
        safeOut.use { out ->
            responseBody.byteStream().use { inputStream ->
                val buf = ByteArray(256 * 1024)
                var read: Int
                var stopped = false
                // The stop checks run after a chunk is read but before it is written. A chunk read
                // at the moment of a stop is therefore dropped and never counted.
                while (inputStream.read(buf).also { read = it } != -1) {
                    if (worker.isStopped) { stopped = true; break }
                    if (worker.isPausedOrCancelled(downloadKey)) { stopped = true; break }
                    out.write(buf, 0, read)
                    downloadedBytes.addAndGet(read.toLong())
                }
                // When the stream ends with -1, stopped stays false, so nothing is recorded and
                // the flag is left unchanged.
                if (stopped) {
                    val current = downloadedBytes.get()
                    worker.repository.updateProgress(
                        downloadId = downloadKey,
                        status = DownloadStatus.PAUSED,
                        percent = DownloadWorker.computePercent(current, totalLength),
                        downloaded = current,
                        total = totalLength,
                    )
                    worker.onPaused(current)
                    pausedFlag.set(true)
                }
            }
        }
    }
}
