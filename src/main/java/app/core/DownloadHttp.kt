// The app's HTTP download helpers (files with progress, notification thumbnails) and the downloads' work names.
package app.core

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File
import java.io.IOException

/** okhttp3.ResponseBody under the name the download jobs use. */
typealias UpstreamBody = okhttp3.ResponseBody

/** WorkManager's unique work name of one download. */
fun downloadWorkName(downloadId: String): String = "download_$downloadId"

/** Downloads of the app's tool bundles (receiver web bundle, media tool) over a plain client. */
object ApiClient {
    private val client: OkHttpClient by lazy {
        OkHttpClient.Builder().followRedirects(true).followSslRedirects(true).build()
    }

    /**
     * Writes the body of [request] to [targetFile], reporting whole percents to [onProgress]
     * (of [expectedSize], or of the body's length when that is unknown). False on an HTTP error,
     * an empty body, a failed transfer, or a file whose size differs from a known expected size.
     */
    fun downloadToFile(request: Request, expectedSize: Long?, targetFile: File, onProgress: (Int) -> Unit): Boolean =
        runCatching {
            client.transfer(request, targetFile) { _, downloaded, total ->
                val size = expectedSize?.takeIf { it > 0 } ?: total
                if (size > 0) onProgress((downloaded * 100 / size).coerceIn(0, 100).toInt())
            }
        }.getOrDefault(-1L).let { written -> written > 0 && (expectedSize == null || expectedSize <= 0 || written == expectedSize) }
}

/**
 * Downloads [url] with [headers] into [outputFile] on this client; [onProgress] gets (percent,
 * bytes written, total bytes or -1). Throws on an HTTP error.
 */
suspend fun OkHttpClient.downloadToFile(
    url: String,
    outputFile: File,
    headers: Map<String, String>,
    onProgress: (Int, Long, Long) -> Unit,
): Long = withContext(Dispatchers.IO) {
    val request = Request.Builder().url(url).apply { headers.forEach { (name, value) -> header(name, value) } }.build()
    transfer(request, outputFile, onProgress)
}

/** The image at [url] decoded, or null when it can't be fetched or decoded. */
suspend fun OkHttpClient.fetchBitmap(url: String): Bitmap? = withContext(Dispatchers.IO) {
    runCatching {
        newCall(Request.Builder().url(url).build()).execute().use { response ->
            if (!response.isSuccessful) null else response.body?.byteStream()?.use { BitmapFactory.decodeStream(it) }
        }
    }.getOrNull()
}

/** Streams the body of [request] into [target]; returns the bytes written. */
private fun OkHttpClient.transfer(request: Request, target: File, onProgress: (Int, Long, Long) -> Unit): Long {
    newCall(request).execute().use { response ->
        if (!response.isSuccessful) throw IOException("HTTP ${response.code}")
        val body = response.body ?: throw IOException("Empty body")
        val total = body.contentLength()
        var written = 0L
        target.parentFile?.mkdirs()
        target.outputStream().use { out ->
            body.byteStream().use { input ->
                val buffer = ByteArray(64 * 1024)
                var lastPercent = -1
                while (true) {
                    val read = input.read(buffer)
                    if (read == -1) break
                    out.write(buffer, 0, read)
                    written += read
                    val percent = if (total > 0) (written * 100 / total).toInt() else 0
                    if (percent != lastPercent || total <= 0) {
                        lastPercent = percent
                        onProgress(percent, written, total)
                    }
                }
            }
        }
        return written
    }
}
