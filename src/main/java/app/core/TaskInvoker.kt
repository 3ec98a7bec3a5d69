/*
 * Runs the action chosen by taskId each time invoke is called, with no state kept between calls,
 * so calling it twice repeats any side effect. Because the class implements Function0, an instance
 * can be passed wherever a no-argument lambda is expected, and its action is deferred until then.
 * Most branches cast the payload and return a value or Unit. Task 3 is a full bitmap decode: a
 * bounds-only pass, an EXIF orientation read, choice of config, sample size and density scaling, a
 * second decode, and a matrix redraw for mirrored or rotated images.
 */
package app.core

import coil3.request.ImageRequest

import coil3.size.Precision
import coil3.decode.DecodeResult
import coil3.request.allowRgb565
import coil3.request.bitmapConfig
import coil3.request.colorSpace
import coil3.request.maxBitmapSize
import coil3.request.premultipliedAlpha

import androidx.activity.ComponentActivity

import android.app.ActivityManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import com.velranix.app.data.download.DownloadDatabase_Impl
import com.velranix.app.presentation.details.DetailsActivity
import com.velranix.app.presentation.mobile.download.MobileDownloadActivity
import java.io.File
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Runs one of a fixed set of small actions chosen by taskId. The payload must be the exact type
 * that branch casts to, or invoke throws ClassCastException. The ids nothing in the app builds
 * are in TaskInvokerOutOfBuild.kt; any other id throws IllegalArgumentException.
 */
class TaskInvoker(
    val taskId: Int,
    val payload: Any?,
) : Function0<Any?> {

    /**
     * Every branch either returns or throws, so nothing runs after the when.
     */
    override fun invoke(): Any? {
        when (taskId) {
            0 -> {
                val tracker = payload as AnalyticsTracker
                return AppAnalytics.buildDeviceId(tracker.context)
            }

            1 -> {
                val params = payload as DatabaseProvider
                return params.provide()
            }

            2 -> {
                val controller = payload as AppUpdateInstaller
                // Returns the private preferences file named app_update_prefs through the
                // installer's application context.
                return controller.appContext.getSharedPreferences("app_update_prefs", Context.MODE_PRIVATE)
            }

            3 -> {
                val request = payload as BitmapDecodeRequest
                val app = BitmapFactory.Options()
                val params = request.params
                val sourceObj = request.input.source()
                // Errors recorded by capture are checked after each BitmapFactory read, because a
                // read failure could otherwise look like an undecodable image.
                val capture = ErrorCapturingSource(sourceObj)
                val metaSource = capture.toPeekableSource()
                // With inJustDecodeBounds set, BitmapFactory fills only outWidth, outHeight,
                // outMimeType and outConfig, and returns no bitmap.
                app.inJustDecodeBounds = true

                // Both header reads go through metaSource.peek(), while the final decode reads
                // metaSource itself, so the same header bytes are read more than once from one
                // source.
                BitmapFactory.decodeStream(SourceInputStream(metaSource.peek(), 1), null, app)
                capture.lastError?.let { throw it }
                // This must be cleared before the second decode, or that decode would again return
                // no pixels.
                app.inJustDecodeBounds = false

                val configName = app.outMimeType
                // When decodeMode.kind is 0, EXIF is read only for JPEG, WebP, HEIC and HEIF.
                // Every other kind always reads it.
                val needsExif = when (request.decodeMode.kind) {
                    0 -> configName == "image/jpeg" ||
                            configName == "image/webp" ||
                            configName == "image/heic" ||
                            configName == "image/heif"

                    else -> true
                }

                val transform = if (needsExif) {
                    val exif = ExifReader(ExifSourceStream(SourceInputStream(metaSource.peek(), 1)))
                    // A missing tag or a value that fails to parse counts as orientation 1, which
                    // gives no flip and no rotation.
                    val orientation = exif.getAttribute("Orientation")?.let { entry ->
                        try {
                            entry.getIntValue(exif.byteOrder)
                        } catch (e: NumberFormatException) {
                            1
                        }
                    } ?: 1
                    // EXIF orientations 2, 4, 5 and 7 are mirrored
                    val isFlipped = orientation == 2 || orientation == 7 || orientation == 4 || orientation == 5
                    val rotationOrientation = exif.getAttribute("Orientation")?.let { entry ->
                        try {
                            entry.getIntValue(exif.byteOrder)
                        } catch (e: NumberFormatException) {
                            1
                        }
                    } ?: 1
                    // Clockwise degrees from the EXIF value. For example, 7 is mirrored and maps
                    // to 90, so the image is flipped and then rotated.
                    val degrees = when (rotationOrientation) {
                        3, 4 -> 180
                        5, 8 -> 270
                        6, 7 -> 90
                        else -> 0
                    }
                    ExifTransform(degrees, isFlipped)
                } else {
                    ExifTransform.Companion.identity
                }
                val rotation = transform.rotation
                // Despite its name, sampling holds the mirror flag from the EXIF transform, not a
                // sample size.
                val sampling = transform.flipped
                capture.lastError?.let { throw it }

                // The decoded bitmap is immutable. When a transform is needed, it is redrawn into
                // a new bitmap instead of being edited in place.
                app.inMutable = false
                val params_colorSpace = params.colorSpace

                val ctx = params.context
                params_colorSpace?.let { cs ->
                    app.inPreferredColorSpace = params.colorSpace
                }
                app.inPremultiplied = params.premultipliedAlpha
                var config: Bitmap.Config? = params.bitmapConfig

                // The flip or rotation is drawn through a software Canvas, which cannot draw
                // HARDWARE bitmaps, so a null or HARDWARE config becomes ARGB_8888.
                if ((sampling || rotation > 0) && (config == null || config == Bitmap.Config.HARDWARE)) {
                    config = Bitmap.Config.ARGB_8888
                }

                // RGB_565 has no alpha channel, so it is chosen only for JPEG, which has none
                // either.
                if (params.allowRgb565 && config == Bitmap.Config.ARGB_8888 &&
                    app.outMimeType == "image/jpeg"
                ) {
                    config = Bitmap.Config.RGB_565
                }

                val config_arg0 = app.outConfig
                // A source that reports RGBA_F16 keeps F16 unless HARDWARE was requested.
                app.inPreferredConfig = if (config_arg0 == Bitmap.Config.RGBA_F16 &&
                    config != Bitmap.Config.HARDWARE
                ) {
                    Bitmap.Config.RGBA_F16
                } else {
                    config
                }
                var widthOpt = app.outWidth
                var heightOpt = app.outHeight

                // Zero or negative bounds mean the size is unknown. The else branch then decodes
                // at full size without scaling.
                if (widthOpt > 0 && heightOpt > 0) {
                    // For 90 and 270 the stored image is sideways, so width and height are swapped
                    // before being compared with the target size.
                    val width = if (rotation == 90) {
                        heightOpt
                    } else if (rotation == 270) {
                        heightOpt
                    } else {
                        widthOpt
                    }
                    val height = if (rotation == 90) {
                        widthOpt
                    } else if (rotation == 270) {
                        widthOpt
                    } else {
                        heightOpt
                    }
                    val packedDims = DimensionResolver.computeScaledSize(
                        width, height, params.size,
                        params.scale, params.maxBitmapSize)
                    // computeScaledSize packs the target width into the high 32 bits and the
                    // target height into the low 32 bits.
                    val unpackedDim = (packedDims shr 32).toInt()
                    val unpackedDim1 = (packedDims and 0xFFFFFFFFL).toInt()

                    // Each ratio is rounded down to a power of two. A 4000x3000 source with a
                    // 1000x1000 target gives widthSample 4 (from 4) and heightSample 2 (from 3).
                    val widthSample = java.lang.Integer.highestOneBit(width / unpackedDim)
                    val heightSample = java.lang.Integer.highestOneBit(height / unpackedDim1)

                    // In that example, FILL takes min = 2 and FIT takes max = 4. A result below 1,
                    // such as 0 when the target is larger than the source, becomes 1.
                    val sampleSize = when (params.scale) {
                        Scale.FILL -> kotlin.math.min(widthSample, heightSample)
                        Scale.FIT -> kotlin.math.max(widthSample, heightSample)
                    }.coerceAtLeast(1)

                    app.inSampleSize = sampleSize
                    val sampledWidth = width.toDouble() / sampleSize
                    val sampledHeight = height.toDouble() / sampleSize
                    // These ratios are the leftover scale after sampling. With FIT at sample size
                    // 4, the sampled size is 1000x750, so widthScale is 1.0 and heightScale is
                    // 1.333.
                    val widthScale = unpackedDim.toDouble() / sampledWidth
                    val heightScale = unpackedDim1.toDouble() / sampledHeight

                    // FIT keeps the smaller ratio (1.0 in that example). With FILL at sample size
                    // 2, the sampled size is 2000x1500, the ratios are 0.5 and 0.667, and FILL
                    // keeps 0.667.
                    val scale = when (params.scale) {
                        Scale.FIT -> kotlin.math.min(widthScale, heightScale)
                        Scale.FILL -> kotlin.math.max(widthScale, heightScale)
                    }

                    // With INEXACT precision the image is never scaled up past its sampled size.
                    // Only downscaling is kept.
                    val finalScale = if (params.precision == Precision.INEXACT && scale > 1.0) {
                        1.0
                    } else {
                        scale
                    }
                    val scaledNegativeOne = finalScale == 1.0
                    app.inScaled = !scaledNegativeOne

                    // BitmapFactory scales by inTargetDensity / inDensity. Pinning one side to
                    // Integer.MAX_VALUE keeps the other side within int range.
                    if (!scaledNegativeOne) {
                        if (scale > 1.0) {
                            app.inDensity = DensityMath.roundToDensity(Integer.MAX_VALUE / finalScale)
                            app.inTargetDensity = Integer.MAX_VALUE
                        } else {
                            app.inDensity = Integer.MAX_VALUE
                            // For 0.667 the target density is about two thirds of
                            // Integer.MAX_VALUE, so the sampled bitmap shrinks by that ratio while
                            // decoding.
                            app.inTargetDensity = DensityMath.roundToDensity(Integer.MAX_VALUE * finalScale)
                        }
                    }
                } else {
                    // These values also make isSampled false below.
                    app.inSampleSize = 1
                    app.inScaled = false
                }

                // use closes metaSource after the full decode, so no later step may read from it.
                val decoded = metaSource.use {
                    BitmapFactory.decodeStream(SourceInputStream(it, 1), null, app)
                }

                capture.lastError?.let { throw it }

                var decodedBitmap: Bitmap = decoded ?: throw IllegalStateException(
                    "BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode " +
                            "the image data read from the image source (e.g. network, disk, or memory) as it's not " +
                            "encoded as a valid image format."
                )
                // Setting the density to the display's densityDpi lets a BitmapDrawable built with
                // the same resources report the bitmap's pixel size without density rescaling.
                decodedBitmap.setDensity(ctx.resources.displayMetrics.densityDpi)

                if (sampling || rotation > 0) {
                    val matrix = Matrix()
                    val centerX = decodedBitmap.width.toFloat() / 2.0f
                    val centerY = decodedBitmap.height.toFloat() / 2.0f
                    if (sampling) {
                        // The mirror is applied before the rotation, and both turn about the
                        // bitmap centre.
                        matrix.postScale(-1.0f, 1.0f, centerX, centerY)
                    }

                    if (rotation > 0) {
                        matrix.postRotate(rotation.toFloat(), centerX, centerY)
                    }

                    // mapRect gives the transformed bounds. For a 100x50 bitmap rotated 90 about
                    // (50,25), the bounds are x 25..75 and y -25..75, so the translation is (-25,
                    // 25).
                    val rect = RectF(0.0f, 0.0f, decodedBitmap.width.toFloat(), decodedBitmap.height.toFloat())
                    matrix.mapRect(rect)
                    if (rect.left != 0.0f || rect.top != 0.0f) {
                        matrix.postTranslate(-rect.left, -rect.top)
                    }

                    // For 90 and 270 the output swaps dimensions, so the 100x50 example draws into
                    // a 50x100 bitmap. The source config is reused, with ARGB_8888 when it is
                    // null.
                    val resultBitmap = if (rotation != 90 && rotation != 270) {
                        val format = decodedBitmap.width
                        val width_arg1 = decodedBitmap.height
                        val config_arg2 = decodedBitmap.config
                        Bitmap.createBitmap(format, width_arg1, config_arg2 ?: Bitmap.Config.ARGB_8888)
                    } else {
                        val format = decodedBitmap.height
                        val width_arg1 = decodedBitmap.width
                        val config_arg2 = decodedBitmap.config
                        Bitmap.createBitmap(format, width_arg1, config_arg2 ?: Bitmap.Config.ARGB_8888)
                    }

                    val canvas = Canvas(resultBitmap)
                    canvas.drawBitmap(decodedBitmap, matrix, PaintDefaults.paint)
                    // The decoded bitmap is recycled once it has been drawn, and only resultBitmap
                    // is used from here on.
                    decodedBitmap.recycle()
                    decodedBitmap = resultBitmap
                }

                val packedWidth = DrawableFactory.toRenderable(
                    BitmapDrawable(ctx.resources, decodedBitmap))
                // DecodeResult is told the image was reduced when it was subsampled or
                // density-scaled while decoding.
                val isSampled = app.inSampleSize > 1 || app.inScaled

                return DecodeResult(packedWidth, isSampled)
            }

            5 -> {
                // Returns the payload itself, after the cast confirms its type.
                val st = payload as HttpClient
                return st
            }

            7 -> {
                val obj = payload as KeyValue2
                return obj.toSingletonMap()
            }

            8 -> {
                val provider = payload as SqliteOpener
                // SQLite treats the name ":memory:" as a new in-memory database rather than a
                // file.
                return provider.openDatabase(":memory:")
            }

            11 -> {
                val session = payload as AutofillContext
                session.close()
                return Unit
            }

            12 -> {
                val activity = payload as DetailsActivity
                activity.finish()
                return Unit
            }

            13 -> {
                val db = payload as DownloadDatabase_Impl
                return DownloadDaoImpl(db)
            }

            15 -> {
                val proxy = payload as HlsProxyServer
                val client = proxy.upstreamClient
                // The builder is seeded from the proxy's upstream client. Redirects are disabled,
                // and short timeouts are set before a new HttpClient is built from it.
                val builder = HttpClientBuilder(client.newBuilder())
                builder.followRedirects = false
                builder.followSslRedirects = false
                val measure_arg1 = TimeUnit.SECONDS
                // connectTimeout and readTimeout are 2 seconds and writeTimeout is 3 seconds.
                // callTimeout receives no unit here.
                builder.callTimeout(2L)
                builder.connectTimeout(2L, measure_arg1)
                builder.readTimeout(2L, measure_arg1)
                builder.writeTimeout(3L, measure_arg1)
                return HttpClient(builder)
            }

            16 -> {
                val cfg = payload as MemoryCacheConfig
                val builder = coil3.memory.MemoryCache.Builder()
                val ctx = cfg.context as Context
                // The cache gets 20% of the memory Coil measures for the app, or 15% on low-RAM
                // devices. A failed system-service lookup is ignored and leaves 20%.
                var fraction = 0.2

                try {
                    val mgr = ctx.getSystemService(ActivityManager::class.java)
                    if (mgr?.isLowRamDevice == true) {
                        fraction = 0.15
                    }
                } catch (e: Exception) { }

                builder.maxSizePercent(ctx, fraction)
                return builder.build()
            }

            17 -> {
                val scope = payload as DensityOwner
                val density = scope.density()
                return density.getDensityScale()
            }

            18 -> {
                val host = payload as ThreatCallback
                // The string "input_method" is the value of Context.INPUT_METHOD_SERVICE, and the
                // view's context performs the lookup.
                val view = host.view as View
                val svc = view.context.getSystemService("input_method")
                return svc as InputMethodManager
            }

            21 -> {
                // The payload is only type-checked. The process default locale becomes English
                // regardless of its contents.
                payload as Language
                Locale.setDefault(Locale.forLanguageTag("en"))
                return Unit
            }

            22 -> {
                val ps = payload as ProgressState
                val percent = ps.percent
                // The percent is clamped before dividing, so 42 gives 0.42f and 150 gives 1.0f.
                val clamped = MathUtils.clampInt(percent, 0, 100)
                return clamped / 100.0f
            }

            23 -> {
                val controller = payload as MobileDownloadActivity
                controller.finish()
                return Unit
            }

            24 -> {
                val ctx_arg2 = payload as DownloadTask
                val raw = ctx_arg2.progress
                // Here the order is reversed: dividing first and then clamping to 0..1 gives the
                // same range as task 22.
                val f = raw / 100.0f
                return MathUtils.clampFloat(f, 0.0f, 1.0f)
            }

            25 -> {
                val item = payload as MyStuffItem
                return MathUtils.clampFloat(item.progressFraction, 0f, 1f)
            }

            26 -> {
                val ctx = payload as ComponentActivity
                ctx.moveTaskToBack(true)
                return Unit
            }

            27 -> {
                val handler = payload as MobilePlayerChromeActions
                // If no onChapterNext callback is set, nothing happens and Unit is still returned.
                handler.onChapterNext?.invoke()
                return Unit
            }

            else -> throw IllegalArgumentException("TaskInvoker task $taskId is not in the build")
        }
    }
}
