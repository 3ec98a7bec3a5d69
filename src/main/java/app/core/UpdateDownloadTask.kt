/*
 * Copies an update download's byte stream to a file in 8 KB chunks, adds each chunk to an outside
 * byte counter and derives a percentage from it. A broadcast and a notification with id 7001 go
 * out only when that whole percent changes, so there is about one update per percent instead of
 * one per chunk. Both streams are closed by use, including on failure.
 */
package app.core

import android.app.NotificationManager
import android.content.Intent
import com.velranix.app.service.AppUpdateDownloadService
import java.io.File
import java.io.FileOutputStream
import kotlin.coroutines.coroutineContext

class UpdateDownloadTask(
    private val body: UpstreamBody,
    private val file: File,
    private val counter: TapTimestamp,
    private val totalBytes: Long,
    private val progressState: EpisodeCounter,
    private val service: AppUpdateDownloadService,
    private val title: String,
) {
    suspend fun run() {
        val stream = body.byteStream()
        stream.use {
            FileOutputStream(file).use { out ->
                val buffer = ByteArray(8192)
                while (true) {
                    val read = stream.read(buffer)
                    if (read == -1) break
                    // Cancellation is checked after each read. A cancelled job deletes the partial
                    // file and stops, and the chunk just read is never written.
                    if (!AppUiUtils.isJobActive(coroutineContext)) {
                        file.delete()
                        break
                    }
                    out.write(buffer, 0, read)
                    // The counter is held outside this task, so the running total is shared with
                    // whoever created it and is not reset here.
                    counter.bytesRead += read.toLong()
                    val downloaded = counter.bytesRead
                    // For example, 4,500,000 of 9,000,000 bytes gives 50. A zero or unknown total
                    // reports 0 throughout, and clamp caps the value at 100 if the body is larger
                    // than totalBytes.
                    val progress = if (totalBytes > 0L) {
                        MathUtils.clamp((downloaded * 100 / totalBytes).toInt(), 0, 100)
                    } else {
                        0
                    }
                    if (progress != progressState.lastProgress) {
                        progressState.lastProgress = progress
                        val intent = Intent("com.velranix.app.UPDATE_PROGRESS")
                        intent.putExtra("progress", progress)
                        intent.putExtra("downloaded_bytes", downloaded)
                        intent.putExtra("total_bytes", totalBytes)
                        BidiRuns.getInstance(service).sendBroadcast(intent)
                        (service.getSystemService("notification") as NotificationManager)
                            .notify(7001, service.buildProgressNotification(progress, title))
                    }
                }
            }
        }
    }
}
