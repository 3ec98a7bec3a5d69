// The contracts MultiHolder adapts its one held object to, and the helper types its members use (path numbers, image memory cache, Tink keyset builder, Media3 loads, JSON output).
package app.core

import android.app.ActivityManager
import android.content.Context
import android.content.pm.ApplicationInfo
import android.os.Handler
import android.view.View
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.VectorizedAnimationSpec
import androidx.compose.runtime.State
import androidx.media3.exoplayer.upstream.Loader
import androidx.recyclerview.widget.RecyclerView
import coil3.memory.MemoryCache
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.crypto.tink.Registry
import com.google.crypto.tink.internal.Util
import com.google.crypto.tink.proto.KeyData
import com.google.crypto.tink.proto.KeyTemplate
import com.google.crypto.tink.proto.Keyset
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite
import com.google.gson.GsonBuilder
import java.io.IOException
import java.io.Writer
import kotlinx.coroutines.flow.FlowCollector

/** Whether the held object is switched off. */
interface Disableable {
    fun isDisabled(): Boolean
}

/** An animation spec's vector operations: duration, value and velocity at a time, end velocity. */
interface Vec3Operations {
    fun measure(p0: Vec3, p1: Vec3, p2: Vec3): Long

    fun transform(p0: Long, p1: Vec3, p2: Vec3, p3: Vec3): Vec3

    fun interpolate(p0: Long, p1: Vec3, p2: Vec3, p3: Vec3): Vec3

    fun blend(p0: Vec3, p1: Vec3, p2: Vec3): Vec3
}

/** A vectorized animation spec over any vector type. */
typealias AnyVectorSpec = VectorizedAnimationSpec<AnimationVector>

fun VectorizedAnimationSpec<AnimationVector>.measure(initial: Vec3, target: Vec3, initialVelocity: Vec3): Long =
    getDurationNanos(initial, target, initialVelocity)

fun VectorizedAnimationSpec<AnimationVector>.transform(playTimeNanos: Long, initial: Vec3, target: Vec3, initialVelocity: Vec3): Vec3 =
    getValueFromNanos(playTimeNanos, initial, target, initialVelocity)

fun VectorizedAnimationSpec<AnimationVector>.interpolate(playTimeNanos: Long, initial: Vec3, target: Vec3, initialVelocity: Vec3): Vec3 =
    getVelocityFromNanos(playTimeNanos, initial, target, initialVelocity)

fun VectorizedAnimationSpec<AnimationVector>.blend(initial: Vec3, target: Vec3, initialVelocity: Vec3): Vec3 =
    getEndVelocity(initial, target, initialVelocity)

/** Scroll feedback from input devices; both calls are optional. */
interface ScrollObserver {
    fun onScrollLimit(inputDeviceId: Int, source: Int, axis: Int, isStart: Boolean) {}

    fun onScrollProgress(inputDeviceId: Int, source: Int, axis: Int, deltaInPixels: Int) {}
}

/** A child view's bounds within its layout, for visibility checks. */
interface DecorationProvider {
    fun getLeftDecoration(child: View): Int

    fun getChildCount(): Int

    fun getRightDecoration(child: View): Int

    fun getFreeSpace(): Int

    fun getChildView(index: Int): View
}

/** One element of an indexed holder. */
interface HolderSlot

/** Indexed access to held elements. */
interface ChildAccess {
    fun get(i: Int): HolderSlot
}

/** Progress of one Media3 load. */
interface LoadObserver {
    fun onLoadError(dataSpec: Loader.Loadable, dataSource: Long, dataType: Long, loadDurationMs: IOException, errorCount: Int): Loader.LoadErrorAction

    fun onLoadFinished(dataSpec: Loader.Loadable, dataSource: Long, dataType: Long)

    fun onLoadCanceled(dataSpec: Loader.Loadable, dataSource: Long, dataType: Long, loadDurationMs: Boolean)
}

/** Receives a profile-install result code with its diagnostics. */
interface ResultSink {
    fun onInstallResult(resultCode: Int, diagnostics: Any?)
}

/** A holder of a keyset version state. */
interface KeysetVersioner

typealias TaskCompleteListener = OnCompleteListener<Any?>

typealias CompletionTask = Task<Any?>

typealias CompletionTaskImpl = Task<Any?>

/** Whether the task was cancelled. */
val Task<*>.canceled: Boolean
    get() = isCanceled

typealias AnyFlowCollector = FlowCollector<Any?>

/** The store MultiHolder(23) holds: a growable list of elements. */
class ElementStore(initialCapacity: Int) : ArrayList<Any?>(initialCapacity)

/** Reads one number of SVG path data. */
object PathNumberReader {
    /**
     * Reads a float from s[start, end): optional sign, digits, fraction, exponent. Returns the position after it in
     * the high 32 bits and the float's bits in the low 32 bits; the float is NaN when no number is there.
     */
    @JvmStatic
    fun readNumber(start: Int, end: Int, s: String): Long {
        var p = start
        if (p < end && (s[p] == '-' || s[p] == '+')) p++
        var digits = 0
        while (p < end && s[p].isDigit()) {
            p++
            digits++
        }
        if (p < end && s[p] == '.') {
            p++
            while (p < end && s[p].isDigit()) {
                p++
                digits++
            }
        }
        if (digits > 0 && p < end && (s[p] == 'e' || s[p] == 'E')) {
            var q = p + 1
            if (q < end && (s[q] == '-' || s[q] == '+')) q++
            if (q < end && s[q].isDigit()) {
                while (q < end && s[q].isDigit()) q++
                p = q
            }
        }
        if (digits == 0) {
            // No number here: nothing is consumed.
            return (start.toLong() shl 32) or (java.lang.Float.floatToRawIntBits(Float.NaN).toLong() and 0xffffffffL)
        }
        val value = s.substring(start, p).toFloat()
        return (p.toLong() shl 32) or (java.lang.Float.floatToRawIntBits(value).toLong() and 0xffffffffL)
    }
}

/** A paged source: its current state, the factory of page requests and its configuration. */
interface HolderPager<T> {
    val state: State<Any?>
    val factory: PageRequestFactory
    val config: Any?
}

/** The items a paged source has so far. */
interface HolderPageState {
    val items: List<Any?>
}

/** A request for the page starting at [fromIndex] over [state]. */
class PageRequest(@JvmField val fromIndex: Int, @JvmField val state: HolderPageState)

/** The flow of one requested page. */
interface PagedFlow

fun interface PageRequestFactory {
    fun create(fromIndex: Int, items: List<Any?>, config: Any?, request: PageRequest): PagedFlow
}

/** The memory-cache size as a share of the app's memory class (Coil's maxSizePercent). */
class MemoryPercentFactory(private val percent: Double, private val context: Context) : () -> Any {
    override fun invoke(): Any {
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
        val largeHeap = (context.applicationInfo.flags and ApplicationInfo.FLAG_LARGE_HEAP) != 0
        val memoryClassMegabytes = when {
            activityManager == null -> 256
            largeHeap -> activityManager.largeMemoryClass
            else -> activityManager.memoryClass
        }
        return (percent * memoryClassMegabytes * 1024L * 1024L).toLong()
    }
}

/** The weak-reference layer of the image memory cache. */
class ImageCacheWeakLayer(private val kind: Int, @JvmField val enabled: Boolean)

/** The strong layer of the image memory cache: at most [maxSizeBytes] (0: none). */
class ImageCacheStrongLayer(@JvmField val maxSizeBytes: Long, @JvmField val weak: ImageCacheWeakLayer)

/** A strong layer that keeps nothing. */
fun CountCache(kind: Int, weak: ImageCacheWeakLayer): ImageCacheStrongLayer = ImageCacheStrongLayer(0L, weak)

/** The image memory cache made of its two layers: Coil's memory cache built with their settings. */
class ImageMemoryCache(@JvmField val strong: ImageCacheStrongLayer, @JvmField val weak: ImageCacheWeakLayer) :
    MemoryCache by MemoryCache.Builder()
        .maxSizeBytes(strong.maxSizeBytes)
        .strongReferencesEnabled(strong.maxSizeBytes > 0)
        .weakReferencesEnabled(weak.enabled)
        .build()

/** An audio renderer that reports its errors through an event dispatcher. */
interface AudioSinkOwner {
    val eventDispatcher: AudioErrorDispatcher
}

interface AudioErrorDispatcher {
    val handler: Handler?

    fun audioSinkError(error: Exception)
}

/** Posts one audio sink error to the dispatcher's listener. */
class ErrorPost(private val dispatcher: AudioErrorDispatcher, private val error: Exception, private val kind: Int) : Runnable {
    override fun run() {
        dispatcher.audioSinkError(error)
    }
}

/** A load's owner: where errors go and how a load is finished. */
interface LoadErrorReporter {
    val target: LoadErrorTarget

    fun finishLoad()
}

fun interface LoadErrorTarget {
    fun report(error: IOException)
}

/** Whether finished loads may be taken; read under [lock]. */
object LoadGate {
    @JvmField
    val lock: Any = Any()

    @JvmField
    var ready: Boolean = true
}

/** The key data a Tink key template makes. */
object KeyDataConverter {
    @JvmStatic
    fun convert(template: KeyTemplate): KeyData = Registry.newKeyData(template)
}

/** Draws Tink key ids. */
object IdGenerator {
    @JvmStatic
    fun nextId(): Int = Util.randKeyId()
}

/** The keyset being built (read-only view). */
val Keyset.Builder.message: Keyset
    get() = buildPartial()

val Keyset.entries: List<Keyset.Key>
    get() = keyList

val Keyset.Key.id: Int
    get() = keyId

/** Protobuf builders copy their message on write in every public setter, so nothing is left to do here. */
fun GeneratedMessageLite.Builder<*, *>.ensureMutable() {
}

/** JSON output settings: indent, line separator, HTML escaping, nulls. */
class JsonOutputConfig(
    @JvmField val indent: String,
    @JvmField val newline: String,
    @JvmField val escapeHtml: Boolean,
    @JvmField val serializeNulls: Boolean,
)

/** Writes values as JSON with Gson under the given settings. */
class GsonJsonOutput(
    @JvmField val out: Writer,
    indent: String,
    newline: String,
    escapeHtml: Boolean,
    serializeNulls: Boolean,
) {
    private val gson = GsonBuilder().apply {
        if (!escapeHtml) disableHtmlEscaping()
        if (serializeNulls) serializeNulls()
        if (indent.isNotEmpty()) setPrettyPrinting()
    }.create()

    fun write(src: Any?) {
        gson.toJson(src, out)
    }

    fun end() {
        out.flush()
    }
}

/** A RecyclerView layout manager's child bounds, as the bounds check reads them. */
fun RecyclerView.LayoutManager.decoratedLeft(child: View): Int = getDecoratedLeft(child)

fun RecyclerView.LayoutManager.decoratedRight(child: View): Int = getDecoratedRight(child)

fun RecyclerView.LayoutManager.childAt(index: Int): View = getChildAt(index)!!

/** The parent's end edge (width minus right padding). */
val RecyclerView.LayoutManager.totalSpace: Int
    get() = width - paddingRight

/** The parent's start edge (left padding). */
fun RecyclerView.LayoutManager.usedSpace(): Int = paddingLeft
