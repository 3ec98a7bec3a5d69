// What TaskInvoker's branches read from their payloads: the captured receivers as those branches use them, and hand-ons to the real Coil, okio, ExifInterface and Android APIs.
package app.core

import android.content.Context
import android.graphics.Paint
import androidx.exifinterface.media.ExifInterface
import coil3.decode.ImageSource
import coil3.request.Options
import coil3.size.Dimension
import coil3.size.Scale
import coil3.size.Size
import coil3.size.isOriginal
import java.io.InputStream
import java.nio.ByteOrder
import kotlin.math.roundToInt
import okio.Buffer
import okio.BufferedSource
import okio.ForwardingSource
import okio.Source
import okio.buffer

/** The analytics device id (kind 0: AnalyticsTracker's lazy device id). */
object AppAnalytics {
    @JvmStatic
    fun buildDeviceId(context: Context): String = DeviceIds.getDeviceId(context)
}

/** A lazily opened value (kind 1 returns what provide() gives). */
fun interface DatabaseProvider {
    fun provide(): Any?
}

/**
 * Kind 3, the BitmapFactory decode step of Coil's decoder: the image source, the request's
 * options and the EXIF mode (kind 0 reads EXIF only for JPEG, WebP and HEIF; others always).
 */
class BitmapDecodeRequest(
    @JvmField val input: ImageSource,
    @JvmField val params: Options,
    @JvmField val decodeMode: ExifMode,
)

/** The EXIF reading mode of a decode (see BitmapDecodeRequest). */
class ExifMode(@JvmField val kind: Int)

/** A source that keeps the last read error, since BitmapFactory swallows it and returns null. */
class ErrorCapturingSource(delegate: Source) : ForwardingSource(delegate) {
    @JvmField
    var lastError: Exception? = null

    override fun read(sink: Buffer, byteCount: Long): Long = try {
        super.read(sink, byteCount)
    } catch (e: Exception) {
        lastError = e
        throw e
    }

    /** This source buffered, so it can be peeked and then read from the start. */
    fun toPeekableSource(): BufferedSource = buffer()
}

/** okio BufferedSource.inputStream() under the name the decode uses (the mode is always 1: read through). */
@Suppress("FunctionName")
fun SourceInputStream(source: BufferedSource, @Suppress("UNUSED_PARAMETER") mode: Int): InputStream = source.inputStream()

/** androidx ExifInterface over a stream. */
@Suppress("FunctionName")
fun ExifReader(stream: InputStream): ExifInterface = ExifInterface(stream)

/** The stream ExifInterface reads (it is read as it is). */
@Suppress("FunctionName")
fun ExifSourceStream(stream: InputStream): InputStream = stream

/** The byte order the decode passes when reading a tag (ExifInterface gives tags already decoded as text). */
val ExifInterface.byteOrder: ByteOrder
    get() = ByteOrder.BIG_ENDIAN

/** A decoded integer tag (ExifInterface gives it as text); a malformed one throws NumberFormatException. */
@Suppress("UNUSED_PARAMETER")
fun String.getIntValue(order: ByteOrder): Int = trim().toInt()

/** The EXIF rotation (degrees clockwise) and mirroring of an image. */
data class ExifTransform(@JvmField val rotation: Int, @JvmField val flipped: Boolean) {
    companion object {
        @JvmField
        val identity = ExifTransform(0, false)
    }
}

/** The target size of a decode, packed as width in the high and height in the low 32 bits. */
object DimensionResolver {
    /**
     * The requested size in pixels (an original or undefined side keeps the source side), then
     * scaled down, keeping the aspect ratio, to fit the largest bitmap size.
     */
    @JvmStatic
    fun computeScaledSize(srcWidth: Int, srcHeight: Int, size: Size, scale: Scale, maxSize: Size): Long {
        var width = if (size.isOriginal) srcWidth else (size.width as? Dimension.Pixels)?.px ?: srcWidth
        var height = if (size.isOriginal) srcHeight else (size.height as? Dimension.Pixels)?.px ?: srcHeight
        val maxWidth = (maxSize.width as? Dimension.Pixels)?.px ?: Int.MAX_VALUE
        val maxHeight = (maxSize.height as? Dimension.Pixels)?.px ?: Int.MAX_VALUE
        if (width > maxWidth || height > maxHeight) {
            val multiplier = coil3.decode.DecodeUtils.computeSizeMultiplier(
                width.toDouble(), height.toDouble(), maxWidth.toDouble(), maxHeight.toDouble(), Scale.FIT,
            )
            width = (multiplier * width).roundToInt()
            height = (multiplier * height).roundToInt()
        }
        return (width.toLong() shl 32) or (height.toLong() and 0xFFFFFFFFL)
    }
}

/** Density values for BitmapFactory's scaling. */
object DensityMath {
    @JvmStatic
    fun roundToDensity(value: Double): Int = value.roundToInt()
}

/** The paint a rotated or mirrored bitmap is redrawn with. */
object PaintDefaults {
    @JvmField
    val paint = Paint(Paint.DITHER_FLAG or Paint.FILTER_BITMAP_FLAG)
}

/** A pair as a one-entry map (kind 7). */
fun <A, B> Pair<A, B>.toSingletonMap(): Map<A, B> = mapOf(this)

/** An SQLite opener (kind 8 opens an in-memory database, ":memory:"). */
fun interface SqliteOpener {
    fun openDatabase(name: String): Any?
}

/** The image loader's options as the memory cache's lazy reads them (kind 16: the app context). */
interface MemoryCacheConfig {
    val context: Any?
}

/** A holder of the current density (kind 17 gives its scale). */
fun interface DensityOwner {
    fun density(): androidx.compose.ui.unit.Density
}

/** Density.density under the name kind 17 reads. */
fun androidx.compose.ui.unit.Density.getDensityScale(): Float = density

/** A view-bound input helper (kind 18 looks up the input method manager from its view). */
interface ThreatCallback {
    val view: Any?
}

/** A session that kind 11 closes. */
fun interface AutofillContext {
    fun close()
}
