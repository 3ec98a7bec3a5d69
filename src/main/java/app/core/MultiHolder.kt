/*
 * Keeps one untyped value and casts it, method by method, to whatever type that method needs, so
 * only the methods matching the stored object's type work and any other call throws
 * ClassCastException. The companion parses SVG-style path data into Compose path nodes, using the
 * holder's FloatArray as a growable argument buffer, and reads a pager's state to build a paged
 * request. Instance methods cover a Tink keyset builder, message digests, RecyclerView layout
 * helpers, media loader and browser callbacks, JSON output and StateFlow counters. Some methods
 * rely on an earlier call: createCache expects setMemoryPercent to have stored its factory, and
 * addKey relies on createKey and hasId.
 */
package app.core

import android.app.Notification
import android.content.Context
import android.media.browse.MediaBrowser
import android.os.Handler
import android.os.Parcel
import android.service.media.MediaBrowserService
import android.util.Log
import android.util.SparseArray
import android.view.View
import android.view.ViewGroup
import androidx.profileinstaller.ProfileInstallReceiver
import androidx.recyclerview.widget.RecyclerView
import java.io.IOException
import java.io.StringWriter
import java.nio.Buffer
import java.nio.ByteBuffer
import java.security.GeneralSecurityException
import java.security.MessageDigest
import java.util.Collections
import java.util.ConcurrentModificationException
import java.util.WeakHashMap
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import androidx.compose.ui.graphics.vector.PathNode as PathSegment
import androidx.compose.ui.graphics.vector.PathNode.ArcTo
import androidx.compose.ui.graphics.vector.PathNode.Close
import androidx.compose.ui.graphics.vector.PathNode.CurveTo
import androidx.compose.ui.graphics.vector.PathNode.HorizontalTo
import androidx.compose.ui.graphics.vector.PathNode.LineTo
import androidx.compose.ui.graphics.vector.PathNode.MoveTo
import androidx.compose.ui.graphics.vector.PathNode.QuadTo
import androidx.compose.ui.graphics.vector.PathNode.ReflectiveCurveTo as SmoothCurveTo
import androidx.compose.ui.graphics.vector.PathNode.ReflectiveQuadTo as SmoothQuadTo
import androidx.compose.ui.graphics.vector.PathNode.RelativeArcTo
import androidx.compose.ui.graphics.vector.PathNode.RelativeCurveTo
import androidx.compose.ui.graphics.vector.PathNode.RelativeHorizontalTo
import androidx.compose.ui.graphics.vector.PathNode.RelativeLineTo
import androidx.compose.ui.graphics.vector.PathNode.RelativeMoveTo
import androidx.compose.ui.graphics.vector.PathNode.RelativeQuadTo
import androidx.compose.ui.graphics.vector.PathNode.RelativeReflectiveCurveTo as RelativeSmoothCurveTo
import androidx.compose.ui.graphics.vector.PathNode.RelativeReflectiveQuadTo as RelativeSmoothQuadTo
import androidx.compose.ui.graphics.vector.PathNode.RelativeVerticalTo
import androidx.compose.ui.graphics.vector.PathNode.VerticalTo
import androidx.datastore.core.DataStore as CategoryResponse
import androidx.media3.exoplayer.upstream.Loader as DrmProviderLookup
import androidx.media3.exoplayer.upstream.Loader.LoadErrorAction as IndexedValue2
import androidx.media3.exoplayer.upstream.Loader.Loadable as PlaybackListener
import androidx.recyclerview.widget.RecyclerView.LayoutManager as LayoutHost
import androidx.recyclerview.widget.RecyclerView.LayoutParams as LayoutHostParams
import app.core.AnyFlowCollector as StateCollector
import app.core.AnyVectorSpec as EventQuery
import app.core.GsonJsonOutput as JsonSerializer
import app.core.HolderPageState as FlowState
import app.core.HolderPager as ChannelPager
import app.core.HolderSlot as Slot
import app.core.HolderSlot as SlotImpl
import app.core.ImageCacheStrongLayer as ActionModeCallback
import app.core.ImageCacheWeakLayer as CacheConfig
import app.core.ImageMemoryCache as CacheHolder
import app.core.JsonOutputConfig as SerializerConfig
import app.core.PathNumberReader as SettingsRouter
import app.core.TaskCompleteListener as Dispatchable
import com.google.crypto.tink.CleartextKeysetHandle
import com.google.crypto.tink.KeysetHandle
import com.google.crypto.tink.proto.KeyData
import com.google.crypto.tink.proto.KeyStatusType
import com.google.crypto.tink.proto.KeyTemplate
import com.google.crypto.tink.proto.Keyset
import com.google.crypto.tink.proto.Keyset.Builder as KeysetManager
import com.google.crypto.tink.proto.Keyset.Key as KeyEntry

/**
 * Holds a single object and adapts it to several callback and helper interfaces.
 */
class MultiHolder<T>(
    @JvmField var value: Any?
) : Disableable,
    BufferWriter2,
    CategoryResponse<T>,
    ScrollObserver,
    Vec3Operations,
    DecorationProvider,
    ChildAccess,
    Dispatchable,
    LoadObserver,
    ResultSink,
    KeysetVersioner{

    // The flag only distinguishes this constructor's signature.
    constructor(kind: Int, flag: Boolean) : this(
        when (kind) {
            // Any kind other than 23 or 25 gets a set backed by a WeakHashMap, so being in the set
            // does not stop an element from being garbage-collected.
            23 -> ElementStore(4)
            25 -> SparseArray<Any?>()
            else -> Collections.newSetFromMap(WeakHashMap<Any?, Boolean>())
        }
    )

    constructor(notification: Notification) : this(notification as Any?)

    /**
     * Starts with a null value, so every method here that casts value to a non-null type throws
     * until value is set.
     */
    constructor() : this(null)

    companion object {
        // Turns path text into nodes, e.g. "M10 20L30 40" gives MoveTo(10,20) then LineTo(30,40).
        // holder.value must already be a FloatArray with at least one slot; it is reused as the
        // argument buffer, and any larger copy made while parsing stays in holder for later calls.
        fun parsePathData(holder: MultiHolder<Any?>, s2: String): ArrayList<PathSegment> {
            val nodes = ArrayList<PathSegment>()
            var start = 0
            var end = s2.length
            // Trims leading and trailing characters with codes up to the space character, which
            // includes control characters as well as whitespace.
            while (start < end && s2[start] <= ' ') start++
            while (end > start && s2[end - 1] <= ' ') end--

            var index = 0
            // Each pass handles one command letter and its numbers; start then moves to the first
            // character the pass did not consume.
            while (start < end) {
                var p = start
                var commandChar = '\u0000'
                // Find the next command letter; 'e' belongs to a number's exponent.
                while (true) {
                    // p always points one past the candidate character, so a found command's
                    // numbers are read starting just after the letter.
                    p = start + 1
                    commandChar = s2[start]
                    // OR with 0x20 folds ASCII capitals to lowercase, so one range test covers
                    // both cases.
                    val lower = commandChar.code or 0x20
                    // The product is zero or negative only when lower lies between 'a' and 'z':
                    // for 'M', lower is 'm', and (109-122)*(109-97) = -156, so the loop stops; for
                    // '5', (53-122)*(53-97) is positive, so the scan goes on.
                    if ((lower - 'z'.code) * (lower - 'a'.code) <= 0 && lower != 'e'.code) break
                    // Reaching the end with no letter leaves commandChar as NUL, so nothing is
                    // added and start = p ends the outer loop.
                    if (p >= end) {
                        commandChar = '\u0000'
                        break
                    }
                    start = p
                }

                if (commandChar != '\u0000') {
                    val isLowerCmd = commandChar.code or 0x20
                    // 'Z' and 'z' take no numbers, so reading arguments is skipped; index keeps
                    // its old count, but the close branch never reads it.
                    if (isLowerCmd != 'z'.code) {
                        while (p < end && s2[p] <= ' ') p++
                        val isArc = isLowerCmd == 'a'.code
                        // index counts the numbers read for this command and is also the next
                        // write position in the buffer.
                        index = 0
                        var number: Float
                        do {
                            // Arc flags are single characters and may be written without separators.
                            val temp = if (isArc && 3 <= index % 7 && index % 7 < 5) {
                                // Within each group of seven arc numbers, positions 3 and 4 are
                                // read from at most one character, so "10" written as two flags
                                // gives 1 and then 0.
                                SettingsRouter.readNumber(p, minOf(p + 1, end), s2)
                            } else {
                                SettingsRouter.readNumber(p, end, s2)
                            }
                            // The returned Long packs the next position in its high 32 bits and
                            // the float's bits in its low 32 bits; a NaN float ends this command's
                            // number list.
                            p = (temp ushr 32).toInt()
                            number = java.lang.Float.intBitsToFloat((temp and 0xFFFFFFFFL).toInt())
                            if (!number.isNaN()) {
                                // The buffer is read from holder again on every number, so a copy
                                // grown on the previous number is the one written to.
                                val args = holder.value as FloatArray
                                val size = index + 1
                                args[index] = number
                                // When the buffer fills up, it is replaced by a copy twice as
                                // long: with length 4, storing index 3 gives size 4, and an 8-slot
                                // array takes its place, so the next index always fits.
                                if (size >= args.size) {
                                    holder.value = args.copyOf(size * 2)
                                }
                                index = size
                            }
                            // Whitespace and commas both separate numbers, so "10,20" and "10 20"
                            // parse alike.
                            while (p < end && (s2[p] <= ' ' || s2[p] == ',')) p++
                        } while (p < end && !number.isNaN())
                    }

                    // Read again after the loop so that a buffer grown while reading is the one
                    // used.
                    val a = holder.value as FloatArray

                    // Numbers are used in fixed-size groups per command, and any leftover that
                    // does not fill a group is dropped: 'L' with 5 numbers makes two LineTo nodes.
                    // Fewer numbers than one group give an empty range and add nothing. A letter
                    // not listed here, such as 'B', throws IllegalArgumentException.
                    when (commandChar) {
                        'M' -> if (index - 2 >= 0) {
                            // Only the first pair is a move; extra pairs become lines, so "M0 0 10
                            // 10" gives MoveTo(0,0) and then LineTo(10,10).
                            for (i in 0..index - 2 step 2) {
                                if (i == 0) nodes.add(MoveTo(a[0], a[1])) else nodes.add(
                                    LineTo(
                                        a[i + 0],
                                        a[i + 1]
                                    )
                                )
                            }
                        }

                        'm' -> if (index - 2 >= 0) {
                            for (i in 0..index - 2 step 2) {
                                // Same as 'M' with relative nodes: the first pair is a relative
                                // move and the remaining pairs are relative lines.
                                if (i == 0) nodes.add(RelativeMoveTo(a[0], a[1])) else nodes.add(
                                    RelativeLineTo(
                                        a[i + 0],
                                        a[i + 1]
                                    )
                                )
                            }
                        }

                        'C' -> for (i in 0..index - 6 step 6) {
                            // Groups of six: the first control point, the second control point,
                            // then the end point.
                            nodes.add(CurveTo(a[i + 0], a[i + 1], a[i + 2], a[i + 3], a[i + 4], a[i + 5]))
                        }

                        'c' -> for (i in 0..index - 6 step 6) {
                            nodes.add(RelativeCurveTo(a[i + 0], a[i + 1], a[i + 2], a[i + 3], a[i + 4], a[i + 5]))
                        }

                        'L' -> for (i in 0..index - 2 step 2) {
                            // Groups of two numbers, each an end point.
                            nodes.add(LineTo(a[i + 0], a[i + 1]))
                        }

                        'l' -> for (i in 0..index - 2 step 2) {
                            nodes.add(RelativeLineTo(a[i + 0], a[i + 1]))
                        }

                        'H' -> for (i in 0..index - 1) {
                            // Each single number is an x coordinate for its own horizontal line.
                            nodes.add(HorizontalTo(a[i]))
                        }

                        'h' -> for (i in 0..index - 1) {
                            nodes.add(RelativeHorizontalTo(a[i]))
                        }

                        'V' -> for (i in 0..index - 1) {
                            // Each single number is a y coordinate for its own vertical line.
                            nodes.add(VerticalTo(a[i]))
                        }

                        'v' -> for (i in 0..index - 1) {
                            nodes.add(RelativeVerticalTo(a[i]))
                        }

                        'S' -> for (i in 0..index - 4 step 4) {
                            // Groups of four: one control point and the end point.
                            nodes.add(SmoothCurveTo(a[i + 0], a[i + 1], a[i + 2], a[i + 3]))
                        }

                        's' -> for (i in 0..index - 4 step 4) {
                            nodes.add(RelativeSmoothCurveTo(a[i + 0], a[i + 1], a[i + 2], a[i + 3]))
                        }

                        'Q' -> for (i in 0..index - 4 step 4) {
                            // Groups of four: the control point, then the end point.
                            nodes.add(QuadTo(a[i + 0], a[i + 1], a[i + 2], a[i + 3]))
                        }

                        'q' -> for (i in 0..index - 4 step 4) {
                            nodes.add(RelativeQuadTo(a[i + 0], a[i + 1], a[i + 2], a[i + 3]))
                        }

                        'T' -> for (i in 0..index - 2 step 2) {
                            // Groups of two: only the end point.
                            nodes.add(SmoothQuadTo(a[i + 0], a[i + 1]))
                        }

                        't' -> for (i in 0..index - 2 step 2) {
                            nodes.add(RelativeSmoothQuadTo(a[i + 0], a[i + 1]))
                        }

                        'A' -> for (i in 0..index - 7 step 7) {
                            // Groups of seven: two radii, rotation, two flags and the end point; a
                            // flag is true for any nonzero number.
                            nodes.add(
                                ArcTo(
                                    a[i + 0],
                                    a[i + 1],
                                    a[i + 2],
                                    a[i + 3].compareTo(0.toFloat()) != 0,
                                    a[i + 4].compareTo(0.toFloat()) != 0,
                                    a[i + 5],
                                    a[i + 6]
                                )
                            )
                        }

                        'a' -> for (i in 0..index - 7 step 7) {
                            // Same seven-number layout as 'A', built as a relative arc.
                            nodes.add(
                                RelativeArcTo(
                                    a[i + 0],
                                    a[i + 1],
                                    a[i + 2],
                                    a[i + 3].compareTo(0.toFloat()) != 0,
                                    a[i + 4].compareTo(0.toFloat()) != 0,
                                    a[i + 5],
                                    a[i + 6]
                                )
                            )
                        }

                        'Z', 'z' -> {
                            // Close uses no numbers, even when index still holds an earlier
                            // command's count.
                            nodes.add(Close)
                        }

                        else -> throw IllegalArgumentException("Unknown command for: $commandChar")
                    }
                }
                // Continues scanning from where the numbers ended, which is also where the next
                // command's letter search starts.
                start = p
            }
            // Empty or all-whitespace input never enters the loop and returns an empty list.
            return nodes
        }


        // value must be a ChannelPager. Its state is read once, and that one state object gives
        // both the items passed to the factory and the PageRequest, so the two cannot differ.
        fun createRequest(holder: MultiHolder<Any?>, fromIndex: Int): PagedFlow {
            val pager = holder.value as ChannelPager<Any?>

            // Reads the pager state without registering a snapshot read.
            val tmpSnapshot = SnapshotManager.currentSnapshot()
            // The current read observer is kept so restoreCurrent can put it back along with the
            // previous snapshot.
            val obs = SnapshotManager.readObserver(tmpSnapshot)
            val snapshot = SnapshotManager.makeCurrent(tmpSnapshot)
            // The finally block restores the snapshot even if the cast to FlowState throws.
            val state = try {
                pager.state.value as FlowState
            } finally {
                SnapshotManager.restoreCurrent(tmpSnapshot, snapshot, obs)
            }

            // fromIndex goes both to the factory and into the PageRequest.
            return pager.factory.create(fromIndex, state.items, pager.config,
                PageRequest(fromIndex, state))
        }


    }
    /**
     * Scans every key in the builder's current keyset; an empty keyset returns false. value must
     * be a KeysetManager.
     */
    @Synchronized
    fun hasId(keyId: Int): Boolean {
        val keyset = (value as KeysetManager).message as Keyset
        for (key in Collections.unmodifiableList(keyset.entries)) {
            if (key.id == keyId) {
                return true
            }
        }
        return false
    }



    /**
     * Bounds are inclusive: 0.0 and 1.0 pass, while 1.5 throws IllegalArgumentException. The
     * factory stored here is what createCache reads, so this call must come first.
     */
    fun setMemoryPercent(percent: Double, context: Context) {
        require(0.0 <= percent && percent <= 1.0) { "percent must be in the range [0.0, 1.0]." }
        value = MemoryPercentFactory(percent, context)
    }



    /**
     * Logs an audio sink error and posts it to the renderer's event handler, if there is one.
     */
    fun onAudioSinkError(audioSinkError: Exception) {
        ComposeFlowUtils.logErrorWithThrowable("MediaCodecAudioRenderer", "Audio sink error", audioSinkError)
        val dispatcher = (value as AudioSinkOwner).eventDispatcher
        // With no handler, the error is only logged and nothing is posted.
        val handler = dispatcher.handler as Handler?
        if (handler != null) {
            handler.post(ErrorPost(dispatcher, audioSinkError, 4))
        }
    }

    /**
     * Before removing the child at position, tells the adapter its view holder is detached and
     * clears the view's animation. When there is no child at that position, removeViewAt is still
     * called.
     */
    fun removeChildAt(position: Int) {
        val recyclerView = value as RecyclerView
        val child = recyclerView.getChildAt(position)
        if (child != null) {
            val viewHolder = recyclerView.getChildViewHolder(child)
            // Without an adapter, the detach callback is skipped but the view is still removed.
            val adapter = recyclerView.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>?
            if (adapter != null && viewHolder != null) {
                adapter.onViewDetachedFromWindow(viewHolder)
            }
            child.clearAnimation()
        }
        recyclerView.removeViewAt(position)
    }

    /** Sends parcelled media items, either a list or a single one, to the browser result. */
    fun sendResult(o1: Any?) {
        val result = value as MediaBrowserService.Result<Any?>
        if (o1 is List<*>) {
            val list = o1 as List<Parcel>
            val mediaItems = ArrayList<MediaBrowser.MediaItem>(list.size)
            for (o3 in list) {
                val p2 = o3 as Parcel
                // Each parcel is rewound to 0 before the item is read from it, and recycled
                // afterwards, so it must not be used again after this call.
                p2.setDataPosition(0)
                mediaItems.add(MediaBrowser.MediaItem.CREATOR.createFromParcel(p2))
                p2.recycle()
            }
            result.sendResult(mediaItems)
        }
        else if (o1  is Parcel) {
            val p2 = o1 as Parcel
            p2.setDataPosition(0)
            result.sendResult(MediaBrowser.MediaItem.CREATOR.createFromParcel(p2))
            p2.recycle()
        } else {
            // Any other input, null included, sends a null result.
            result.sendResult(null)
        }
    }

    /**
     * Holds this object's lock while createKey picks an unused id; createKey and hasId lock the
     * same object again, which works because JVM monitors are reentrant.
     */
    @Synchronized
    @Throws(GeneralSecurityException::class)
    fun addKey(template: KeyTemplate) {
        val key = createKey(
            KeyDataConverter.convert(template),
            template.outputPrefixType
        )
        val builder = value as KeysetManager
        // ensureMutable is called before the builder is changed, as in createKey.
        builder.ensureMutable()
        builder.addKey(key)
    }
   /**
    * value must hold the factory from setMemoryPercent; null throws IllegalStateException. A
    * positive size gives a size-limited ActionModeCallback; zero or less falls back to
    * CountCache(18). Both use the same config as the returned CacheHolder.
    */
   fun createCache(): CacheHolder{
        val cacheConfig = CacheConfig(8, false)
        val maxSizeBytesFactory = (value as MemoryPercentFactory?) ?: throw IllegalStateException("maxSizeBytesFactory == null")
        val maxSizeBytes = (maxSizeBytesFactory.invoke() as Number).toLong()
        val cacheStore = if(maxSizeBytes>0) ActionModeCallback(maxSizeBytes, cacheConfig) else CountCache(18,cacheConfig)
        return CacheHolder(cacheStore,cacheConfig)

    }

    /**
     * The cast only checks that value is an EventQuery, throwing ClassCastException if not; the
     * result is always false.
     */
    override fun isDisabled(): Boolean {
        value as EventQuery
        return false
    }

    /**
     * This method and transform, interpolate and blend pass their arguments unchanged to the
     * stored EventQuery.
     */
    override fun measure(p0: Vec3, p1: Vec3, p2: Vec3): Long {
        return (value as EventQuery).measure(p0,p1,p2)
    }

    /**
     * data and updateData both pass straight through to the stored CategoryResponse.
     */
    override val data: Flow<T>
        get() = (value as CategoryResponse<T>).data

    override suspend fun updateData(transform: suspend (T) -> T): T {
        return (value as CategoryResponse<T>).updateData(transform)
    }



    /**
     * value must be an Array of SlotImpl; an index outside it throws
     * ArrayIndexOutOfBoundsException.
     */
    override fun get(i: Int): Slot {
        return (value as Array<SlotImpl>)[i]
    }



    override fun transform(p0: Long, p1: Vec3, p2: Vec3, p3: Vec3): Vec3 {
        return (value as EventQuery).transform(p0,p1,p2,p3)
    }

    override fun interpolate(p0: Long, p1: Vec3, p2: Vec3, p3: Vec3): Vec3 {
        return (value as EventQuery).interpolate(p0,p1,p2,p3)
    }

    override fun blend(p0: Vec3, p1: Vec3, p2: Vec3): Vec3 {
        return (value as EventQuery).blend(p0,p1,p2)
    }

    override fun writeBuffer(buffer: ByteBuffer) {
        // Every digest reads the buffer from the same start position.
        val pos = buffer.position()
        // MessageDigest.update(ByteBuffer) consumes the buffer up to its limit, so without
        // resetting position every digest after the first would see no bytes. The buffer ends at
        // the position the last digest leaves.
        for (md in (value as Array<MessageDigest>)) {
            (buffer as Buffer).position(pos)
            md.update(buffer)
        }
    }

    /**
     * Every digest gets the same slice of data, from offset for size bytes.
     */
    override fun writeChunk(offset: Int, size: Int, data: ByteArray) {
        for (md in (value as Array<MessageDigest>)) {
            md.update(data, offset, size)
        }
    }

    /**
     * Decorated left edge minus the left margin: with decoratedLeft 40 and margin 8, this returns
     * 32.
     */
    override fun getLeftDecoration(child: View): Int {
        val layoutParams: ViewGroup.MarginLayoutParams = child.layoutParams as LayoutHostParams
        return (value as LayoutHost).decoratedLeft(child) - layoutParams.leftMargin
    }

    override fun getChildCount(): Int {
       return (value as LayoutHost).childCount()
    }

    /**
     * Decorated right edge plus the right margin: with decoratedRight 100 and margin 8, this
     * returns 108.
     */
    override fun getRightDecoration(child: View): Int {
        val layoutParams: ViewGroup.MarginLayoutParams = child.layoutParams as LayoutHostParams
        return (value as LayoutHost).decoratedRight(child) + layoutParams.rightMargin
    }

    /**
     * totalSpace minus usedSpace, e.g. 500 - 320 = 180.
     */
    override fun getFreeSpace(): Int {
        return (value as LayoutHost).totalSpace-(value as
                LayoutHost).usedSpace()
    }

    override fun getChildView(index: Int): View {
        return (value as LayoutHost).childAt(index)
    }

    /**
     * Reports the IOException passed as loadDurationMs to the target and returns DONT_RETRY
     * whatever errorCount is.
     */
    override fun onLoadError(
        dataSpec: PlaybackListener,
        dataSource: Long,
        dataType: Long,
        loadDurationMs: IOException,
        errorCount: Int
    ) :IndexedValue2 {
        (value as LoadErrorReporter).target.report(loadDurationMs)
        return DrmProviderLookup.DONT_RETRY
    }

    override fun onLoadFinished(
        dataSpec: PlaybackListener,
        dataSource: Long,
        dataType: Long,
    ) {
        val loader = value as LoadErrorReporter
        // The flag is read under LoadGate.lock, but the branch below runs after the lock has been
        // released.
        val ready = synchronized(LoadGate.lock) {
            LoadGate.ready
        }
        // When not ready, an IOException wrapping a ConcurrentModificationException is reported
        // and finishLoad is skipped.
        if (!ready) {
            val error = IOException(ConcurrentModificationException())
            loader.target.report(error)
            return
        }

        loader.finishLoad()
    }

    /**
     * Maps the code to a name used only for logging; 9 and unlisted codes map to an empty string.
     * For 7, "RESULT_IO_EXCEPTION" is logged as an error.
     */
    override fun onInstallResult(resultCode: Int, diagnostics: Any?) {
        val resultMsg = when (resultCode) {
            1 -> "RESULT_INSTALL_SUCCESS"

            2 -> "RESULT_ALREADY_INSTALLED"

            3 ->
                "RESULT_UNSUPPORTED_ART_VERSION"

            4 -> "RESULT_NOT_WRITABLE"

            5 ->
                "RESULT_DESIRED_FORMAT_UNSUPPORTED"

            6 ->
                "RESULT_BASELINE_PROFILE_NOT_FOUND"

            7 -> "RESULT_IO_EXCEPTION"

            8 -> "RESULT_PARSE_EXCEPTION"

            10 ->
                "RESULT_INSTALL_SKIP_FILE_SUCCESS"

            11 ->
                "RESULT_DELETE_SKIP_FILE_SUCCESS"

            else -> ""
        }

        // Only codes 6, 7 and 8 are logged, and diagnostics must then be a Throwable or null, or
        // the cast throws. Every code, logged or not, is stored in the receiver's resultCode.
        if (resultCode == 6 ||
            resultCode == 7 ||
            resultCode == 8
        ) {
            Log.e(
                "ProfileInstaller",
                resultMsg,
                diagnostics as Throwable?
            )
        }
        (value as ProfileInstallReceiver).resultCode = resultCode
    }
    /**
     * Cancelled loads are ignored.
     */
    override fun onLoadCanceled(dataSpec: PlaybackListener, dataSource: Long, dataType: Long, loadDurationMs: Boolean){
    }

    /**
     * Resumes the waiting continuation from a finished task. An exception is checked first, so a
     * cancelled task that has an exception still resumes with that exception. Otherwise a
     * cancelled task cancels the continuation, and any other task resumes it with its result.
     */
    override fun onComplete(task: CompletionTask) {
        val exception = task.exception
        if (exception == null) {
            if ((task as CompletionTaskImpl).canceled) {
                (value as CancellableContinuation<Any?>).cancel(null)
                return
            }
            (value as CancellableContinuation<Any?>).resume(task.result)
            return
        }
        (value as CancellableContinuation<Any?>).resumeWithException(exception)
    }

    /**
     * Output settings come from the stored SerializerConfig. An IOException leaves only what was
     * written before it; with no error, end() runs before the flush.
     */
    fun serialize(src: Any?): String {
      val writer = StringWriter()
        try {
            val jsonWriter = JsonSerializer(writer,(value as SerializerConfig).indent,(value as SerializerConfig).newline,(value as SerializerConfig).escapeHtml,(value as SerializerConfig).serializeNulls)

            jsonWriter.write(src)
            jsonWriter.end()
            jsonWriter.out.flush()
        } catch (e: IOException) {
            // Ignored; whatever was written so far is returned.
        }

    return writer.toString()
  }

   /**
    * An id is picked before the prefix type is checked, so UNKNOWN_PREFIX still draws ids first
    * and then throws GeneralSecurityException. The returned key is enabled but is not added to the
    * keyset here; addKey does that.
    */
   @Synchronized
    @Throws(GeneralSecurityException::class)
    fun createKey(
        keyData: KeyData,
        outputPrefixType: OutputPrefixType
    ): KeyEntry {
        // Draws ids until one is not used by the keyset yet.
        val keyId = synchronized(this) {
            var id = IdGenerator.nextId()
            // Loops until IdGenerator returns an id the keyset does not use, so an id is never
            // reused within this keyset.
            while (hasId(id)) {
                id = IdGenerator.nextId()
            }
            id
        }
        if (outputPrefixType == OutputPrefixType.UNKNOWN_PREFIX) {
            throw GeneralSecurityException("unknown output prefix type")
        }
        val asBuilder = KeyEntry.newBuilder()
        asBuilder.ensureMutable()
        asBuilder.setKeyData(keyData)
        asBuilder.ensureMutable()

        asBuilder.setKeyId(keyId)
        asBuilder.ensureMutable()

        asBuilder.setStatus(KeyStatusType.ENABLED)
        asBuilder.ensureMutable()

        asBuilder.setOutputPrefixType(outputPrefixType)
        return asBuilder.build() as KeyEntry
    }

    /**
     * value must be a MutableStateFlow; collecting a StateFlow never completes normally, hence the
     * Nothing return type.
     */
    suspend fun collectFlow(collect: StateCollector): Nothing {
       (value as MutableStateFlow<Any?>).collect(collect)
    }

    /**
     * Builds a keyset from the builder's current keys, including any added by addKey, and returns
     * it as a cleartext handle.
     */
    @Synchronized
    fun getKeysetHandle(): KeysetHandle {
        return CleartextKeysetHandle.fromKeyset((value as KeysetManager).build() as Keyset)
    }

    /**
     * Array index i is a table id. For old [3,5,7] and ids {0,2}, the new array is [4,5,8]; ids
     * outside the array are ignored, and an empty set returns without changing the flow.
     */
    fun incrementVersions(tableIds: Set<Int>) {
        if (tableIds.isEmpty()) return
        val flow = value as MutableStateFlow<IntArray>
        while (true) {
            val old = flow.value
            // A new array is built on each attempt, because StateFlow compares values with equals,
            // which for arrays is identity, so changing the old array in place would not emit an
            // update.
            val new = IntArray(old.size) { tableId ->
                if (tableId in tableIds) old[tableId] + 1 else old[tableId]
            }
            // Retries if another thread replaced the array between the read and the swap, so no
            // concurrent increment is lost.
            if (flow.compareAndSet(old, new)) break
        }
    }
}
