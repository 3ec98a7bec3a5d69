/*
 * Gathers shared static helpers for several unrelated parts of the app, all kept in one companion
 * object. The wire-format decoders work as a chain: each one reads from a byte array at a
 * position, leaves its decoded value in a DecoderRegisters (intValue, longValue or objectValue)
 * and returns the position just past what it read, so the caller passes that position to the next
 * decoder. Composable screens for recent items and an inbox notification hold their UI state in
 * remembered values and hand focus, refresh and delete handling to small callback objects. The
 * anchored-drag helpers choose a target anchor from offset and velocity, then animate to it.
 * Shared mutable state is limited to a few spots: the lazily built bookmark icon, the reflection
 * handles cached in LayoutDebugProperties, and a per-thread Paint used for font variations.
 */
package app.core

import android.content.Context
import android.graphics.Paint
import android.graphics.Typeface
import android.net.ConnectivityManager
import android.os.Build
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.view.inputmethod.EditorInfo
import androidx.activity.compose.BackHandler
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.animate
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.draw.paint
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner as PlatformLocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.tv.material3.Border
import androidx.tv.material3.ClickableSurfaceDefaults
import androidx.tv.material3.Surface
import androidx.tv.material3.Text
import app.core.ProtoParseException as InvalidProtocolBufferException
import com.google.crypto.tink.shaded.protobuf.UnknownFieldSetLite
import com.velranix.app.R
import com.velranix.app.core.cache.ContinueWatchingEntity
import com.velranix.app.data.dto.OrizonInboxNotificationDto
import com.velranix.app.data.dto.RadioDto
import java.lang.reflect.Modifier as ReflectModifier
import java.net.Inet4Address
import java.util.Locale
import okhttp3.MediaType as ContentType
import app.core.AccentTheme as AccentColor
import app.core.NavOptionsValues as NavigationOptions
import app.core.UnknownFieldSets as UnknownFields
import app.core.RecentLayerBlock as GraphicsLayerBlock
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

abstract class UiHelpers : SharedContract {
    companion object {
        /** A layout node's key hash and node action, set after its policy and locals (the payment sheet's icon circle). */
        @JvmStatic
        fun ItemLabel(keyHash: Int, composer: androidx.compose.runtime.Composer, setKeyHash: ThemeStyle, @Suppress("UNUSED_PARAMETER") sameComposer: androidx.compose.runtime.Composer, nodeAction: ShapeSpec) {
            // The key hash is written to the composer before nodeAction runs on that composer;
            // sameComposer is never read.
            PlaybackUtils.updateKeyHash(composer, keyHash, setKeyHash)
            PlaybackUtils.runEffect(composer, nodeAction)
        }

        /**
         * Null until getBookmarkIcon first builds the vector; every later call returns this same
         * instance.
         */
        @JvmField
        var bookmarkIconCache: ImageVector? = null

        @Volatile
        @JvmField
        var debugFlag: Boolean = true

        const val ZERO_INDEX: Int = 0

        @JvmField
        val EMPTY_COUNT: Int = 0

        @JvmField
        val sharedLambda: SharedLambda = SharedLambda(2)

        @JvmField
        val sharedPaintCache: DecaySpec = DecaySpec(DecayCurve(19))

        @JvmField
        val keyedLambda: KeyedLambda = KeyedLambda(18)

        @JvmField
        val groupLambda: GroupLambda = GroupLambda(2)

        /**
         * Sentinel that updateThreadContext returns when the context has no thread elements;
         * restoreThreadContext compares it by identity and then does nothing.
         */
        @JvmField
        val noThreadElements: NamedMarker = NamedMarker("NO_THREAD_ELEMENTS", 6)

        /**
         * Fold operation used by threadContextElements, which starts the fold at 0.
         */
        @JvmField
        val countAll: ThreadContextFold = ThreadContextFold(1)

        /**
         * Fold operation restoreThreadContext uses to find the single ThreadContextHook in a
         * context.
         */
        @JvmField
        val findOne: ThreadContextFold = ThreadContextFold(2)

        /**
         * Fold operation updateThreadContext uses to fill a ThreadStateSnapshot with each
         * element's saved state.
         */
        @JvmField
        val updateState: ThreadContextFold = ThreadContextFold(3)

        @JvmStatic
        @Throws(InvalidProtocolBufferException::class)
        fun decodeMessageList(
            schema: MessageSchema,
            tag: Int,
            data: ByteArray,
            position: Int,
            limit: Int,
            list: ProtoList,
            registers: DecoderRegisters,
        ): Int {
            // The caller has already read the first element's tag, so the first element is decoded
            // without checking a tag.
            val first = schema.newInstance()
            // mergeMessageField reads the element's length prefix, decodes exactly that many bytes
            // into the new instance, and returns the position after them.
            var pos = mergeMessageField(first, schema, data, position, limit, registers)
            // Each element is made immutable before it goes into the list, so the list only ever
            // holds finished messages.
            schema.makeImmutable(first)
            registers.objectValue = first
            list.add(first)
            // Reads ahead one tag at a time. A matching tag means one more element of the same
            // repeated field follows; any other tag stops the loop. nextPos is dropped in that
            // case, so the returned pos still points at the foreign tag and the caller reads it
            // again. Example: for a field with tag 26 (field 3, wire type 2), the bytes 26 len msg
            // 26 len msg 34 ... give two elements and a return position at the 34.
            while (pos < limit) {
                val nextPos = decodeVarint32(data, pos, registers)
                if (tag != registers.intValue) {
                    break
                }
                val next = schema.newInstance()
                pos = mergeMessageField(next, schema, data, nextPos, limit, registers)
                schema.makeImmutable(next)
                registers.objectValue = next
                list.add(next)
            }
            return pos
        }

        @JvmStatic
        @Throws(InvalidProtocolBufferException::class)
        fun decodeString(data: ByteArray, position: Int, registers: DecoderRegisters): Int {
            // The string is encoded as a varint length followed by that many bytes; decodeVarint32
            // leaves the length in registers.intValue.
            val pos = decodeVarint32(data, position, registers)
            val length = registers.intValue
            // A negative length can only come from a varint whose top bit was set, such as a
            // corrupt or over-long prefix.
            if (length < 0) {
                throw InvalidProtocolBufferException.negativeSize()
            }
            // Zero length returns at once without touching the payload; the returned position is
            // just past the length prefix.
            if (length == 0) {
                registers.objectValue = ""
                return pos
            }
            // The String constructor throws IndexOutOfBoundsException if pos + length runs past
            // the end of data, because this method makes no explicit bounds check.
            registers.objectValue = String(data, pos, length, ProtoInternal.utf8)
            return pos + length
        }

        @JvmStatic
        @Throws(InvalidProtocolBufferException::class)
        fun decodeStringRequireUtf8(data: ByteArray, position: Int, registers: DecoderRegisters): Int {
            // Same layout as decodeString: a varint length and then the payload bytes.
            val pos = decodeVarint32(data, position, registers)
            val length = registers.intValue
            if (length < 0) {
                throw InvalidProtocolBufferException.negativeSize()
            }
            if (length == 0) {
                registers.objectValue = ""
                return pos
            }
            // Unlike decodeString, the bytes go through Utf8Codec.processor rather than a Charset
            // constructor; the value it returns becomes objectValue.
            registers.objectValue = Utf8Codec.processor.decodeUtf8(pos, length, data)
            return pos + length
        }

        @JvmStatic
        @Throws(InvalidProtocolBufferException::class)
        fun decodeUnknownField(
            tag: Int,
            data: ByteArray,
            position: Int,
            limit: Int,
            unknownFields: UnknownFieldSetLite,
            registers: DecoderRegisters,
        ): Int {
            // tag ushr 3 is the field number, and field number 0 is never valid. Example: tag 8
            // gives field 1, but tag 5 gives field 0 and throws.
            if (tag ushr 3 == 0) {
                throw InvalidProtocolBufferException.invalidTag()
            }
            // The low three bits select the wire type. Types 4, 6 and 7 reach the else branch and
            // throw; an end-group tag (type 4) is only accepted by the group loop below, which
            // checks for it before recursing.
            when (tag and 7) {
                0 -> {
                    // Varint: the full 64-bit value is stored, so a field declared as 32 bits
                    // keeps any upper bits that were on the wire.
                    val pos = decodeVarint64(data, position, registers)
                    unknownFields.storeField(tag, registers.longValue)
                    return pos
                }
                1 -> {
                    // Fixed 64-bit little-endian value, always 8 bytes; the length is not checked
                    // against limit here.
                    unknownFields.storeField(tag, decodeFixed64(position, data))
                    return position + 8
                }
                2 -> {
                    // Length-delimited: a varint length, then the payload.
                    val pos = decodeVarint32(data, position, registers)
                    val length = registers.intValue
                    if (length < 0) {
                        throw InvalidProtocolBufferException.negativeSize()
                    }
                    // Checked against the end of the array, not against limit.
                    if (length > data.size - pos) {
                        throw InvalidProtocolBufferException.truncatedMessage()
                    }
                    if (length == 0) {
                        unknownFields.storeField(tag, ByteBlock.EMPTY)
                    } else {
                        unknownFields.storeField(tag, ByteBlock.copyFrom(pos, length, data))
                    }
                    return pos + length
                }
                3 -> {
                    // Start group: read nested fields until the matching end-group tag.
                    val child = UnknownFields.newInstance()
                    // Keeps the field number and sets the wire type to 4, which gives the matching
                    // end-group tag. Example: tag 19 (field 2, type 3) gives (19 and not 7) = 16,
                    // or 4 = 20.
                    val endTag = (tag and 7.inv()) or 4
                    var lastTag = 0
                    var pos = position
                    while (pos < limit) {
                        // Each nested field is decoded recursively into child, so groups inside
                        // groups nest to any depth the input has.
                        pos = decodeVarint32(data, pos, registers)
                        lastTag = registers.intValue
                        // pos has already moved past the end tag when the loop breaks, so the
                        // returned position follows the whole group.
                        if (lastTag == endTag) {
                            break
                        }
                        pos = decodeUnknownField(lastTag, data, pos, limit, child, registers)
                    }
                    // Fails if decoding ran past limit or if the data ended before the matching
                    // end-group tag.
                    if (pos > limit || lastTag != endTag) {
                        throw InvalidProtocolBufferException.parseFailure()
                    }
                    unknownFields.storeField(tag, child)
                    return pos
                }
                5 -> {
                    // Fixed 32-bit little-endian value, always 4 bytes.
                    unknownFields.storeField(tag, decodeFixed32(position, data))
                    return position + 4
                }
                else -> throw InvalidProtocolBufferException.invalidTag()
            }
        }

        /** Continues decoding a varint whose first byte has already been read. */
        @JvmStatic
        fun decodeVarint32Rest(firstByte: Int, data: ByteArray, position: Int, registers: DecoderRegisters): Int {
            // firstByte came from a signed byte with its high bit set, so only its low 7 bits
            // count toward the value.
            var value = firstByte and 0x7f
            var pos = position
            // Every following byte adds 7 more bits, lowest group first. A non-negative byte (high
            // bit clear) is the last one. Example: bytes 0xAC 0x02 give firstByte 0xAC, whose low
            // 7 bits are 44; then b0 = 2, so the value is 44 or (2 shl 7) = 300, and the method
            // returns the position after the 0x02.
            val b0 = data[pos++].toInt()
            if (b0 >= 0) {
                registers.intValue = value or (b0 shl 7)
                return pos
            }
            value = value or ((b0 and 0x7f) shl 7)
            val b1 = data[pos++].toInt()
            if (b1 >= 0) {
                registers.intValue = value or (b1 shl 14)
                return pos
            }
            value = value or ((b1 and 0x7f) shl 14)
            val b2 = data[pos++].toInt()
            if (b2 >= 0) {
                registers.intValue = value or (b2 shl 21)
                return pos
            }
            value = value or ((b2 and 0x7f) shl 21)
            // The fifth byte is shifted left by 28, so only its low 4 bits fit in an Int; any
            // higher bits fall off the top.
            val b3 = data[pos++].toInt()
            if (b3 >= 0) {
                registers.intValue = value or (b3 shl 28)
                return pos
            }
            value = value or ((b3 and 0x7f) shl 28)
            // Skip the remaining bytes of an over-long varint.
            while (data[pos++] < 0) {
            }
            // The stored value is the low 32 bits of the encoded number. This is how a negative
            // int32 written as a ten-byte varint still decodes to the right Int.
            registers.intValue = value
            return pos
        }

        @JvmStatic
        fun decodeVarint32(data: ByteArray, position: Int, registers: DecoderRegisters): Int {
            // Fast path: a byte from 0 to 127 is a complete one-byte varint. Example: byte 0x08
            // gives 8 and the position advances by one.
            val pos = position + 1
            val b = data[position].toInt()
            if (b >= 0) {
                registers.intValue = b
                return pos
            }
            return decodeVarint32Rest(b, data, pos, registers)
        }

        @JvmStatic
        fun decodeVarint32List(
            tag: Int,
            data: ByteArray,
            position: Int,
            limit: Int,
            list: ProtoList,
            registers: DecoderRegisters,
        ): Int {
            // Throws ClassCastException if the list is not an IntProtoList.
            val intList = list as IntProtoList
            // The first value's tag has already been read by the caller.
            var pos = decodeVarint32(data, position, registers)
            intList.addInt(registers.intValue)
            while (pos < limit) {
                // Reads ahead to the next tag. If it differs, pos stays at that tag so the caller
                // reads it again; if it matches, the value after it is read and appended.
                val nextPos = decodeVarint32(data, pos, registers)
                if (tag != registers.intValue) {
                    break
                }
                pos = decodeVarint32(data, nextPos, registers)
                intList.addInt(registers.intValue)
            }
            return pos
        }

        @JvmStatic
        fun decodeVarint64(data: ByteArray, position: Int, registers: DecoderRegisters): Int {
            // Single-byte fast path. A non-negative signed byte is the whole value.
            var pos = position + 1
            val first = data[position].toLong()
            if (first >= 0L) {
                registers.longValue = first
                return pos
            }
            // The first byte had its high bit set, so a second byte must follow and is read
            // without a check.
            var b = data[pos++].toInt()
            var value = (first and 0x7fL) or ((b and 0x7f).toLong() shl 7)
            var shift = 7
            // Each further byte is shifted 7 bits higher than the one before, until a byte with
            // the high bit clear is found. Example: 0x80 0x80 0x01 gives 0 or (0 shl 7) or (1 shl
            // 14) = 16384.
            while (b < 0) {
                b = data[pos].toInt()
                shift += 7
                value = value or ((b and 0x7f).toLong() shl shift)
                pos++
            }
            registers.longValue = value
            return pos
        }

        /**
         * Returns the device's IPv4 address, preferring a private address on a Wi-Fi network,
         * then any private address, then any address at all.
         */
        @JvmStatic
        fun getLocalIpAddress(context: Context): String? {
            // Looks up the connectivity service by its name string; if it is missing or has
            // another type, the method returns null.
            val manager = context.getSystemService("connectivity") as? ConnectivityManager ?: return null
            val candidates = ArrayList<Pair<String, Boolean>>()
            // Candidates are collected in the order the manager lists networks, and that order
            // decides which fallback address wins.
            for (network in manager.allNetworks) {
                val networkCapabilities = manager.getNetworkCapabilities(network)
                // isWifi comes from transport 1 in the network's capabilities; a network with null
                // capabilities counts as not Wi-Fi.
                val isWifi = networkCapabilities != null && networkCapabilities.hasTransport(1)
                // A network with no link properties adds no candidates.
                val linkProperties = manager.getLinkProperties(network) ?: continue
                // Only IPv4, non-loopback addresses are considered, so IPv6 addresses and 127.x
                // never become candidates.
                val addresses = linkProperties.linkAddresses
                    .mapNotNull { it.address as? Inet4Address }
                    .filter { !it.isLoopbackAddress }
                for (address in addresses) {
                    val hostAddress = address.hostAddress ?: continue
                    val isPrivate = if (!hostAddress.startsWith("10.") && !hostAddress.startsWith("192.168.")) {
                        var inPrivate172Range = false
                        if (hostAddress.startsWith("172.")) {
                            val parts = hostAddress.split('.')
                            if (parts.size >= 2) {
                                // A second octet that cannot be parsed becomes 0, which is outside
                                // 16..31, so the address counts as not private.
                                val second = parts[1].toIntOrNull() ?: 0
                                if (second in 16..31) {
                                    inPrivate172Range = true
                                }
                            }
                        }
                        inPrivate172Range || hostAddress == "127.0.0.1" || hostAddress == "localhost"
                    } else {
                        true
                    }
                    // The first private address on a Wi-Fi network returns at once, without
                    // scanning the remaining networks.
                    if (isWifi && isPrivate) {
                        return hostAddress
                    }
                    candidates.add(Pair(hostAddress, isPrivate))
                }
            }
            // With no private Wi-Fi address, the first private address from any network wins, then
            // the first address of any kind, then null.
            val privateAddress = candidates.firstOrNull { it.second }?.first
            if (privateAddress != null) {
                return privateAddress
            }
            return candidates.firstOrNull()?.first
        }

        @JvmStatic
        fun drawLayer(scope: LayerDrawScope, layer: Layer) {
            // The canvas and the parent layer are read from the scope before anything changes the
            // draw context, so the parent seen below is the one that was current at entry.
            val canvas = scope.drawContext().canvas()
            val parentLayer = scope.drawContext().currentLayer
            val impl = layer.impl
            // A released layer draws nothing and is not recorded as a dependency of the parent.
            if (layer.isReleased) {
                return
            }
            // The outline is updated before recording and clipping, so both use the current shape.
            layer.updateOutline()
            // Content is recorded only once and then reused. Any Throwable thrown while recording
            // is dropped, and drawing goes on with whatever was recorded.
            if (!impl.isRecorded()) {
                try {
                    layer.impl.record(layer.density, layer.layoutDirection, layer, layer.drawBlock)
                } catch (e: Throwable) {
                }
            }
            // Z is enabled only for a positive shadow elevation; the matching disableZ is near the
            // end of the method.
            val enableZ = impl.shadowElevation() > 0.0f
            if (enableZ) {
                canvas.enableZ()
            }
            // Without hardware acceleration, the layer's position, alpha, blend mode, color filter
            // and transform are applied by hand on the native canvas.
            val nativeCanvas = NativeCanvasAccess.nativeCanvas(canvas)
            val hardwareAccelerated = nativeCanvas.isHardwareAccelerated
            if (!hardwareAccelerated) {
                val topLeft = layer.topLeft
                // topLeft and size each pack two 32-bit ints into one Long: x or width in the high
                // half, y or height in the low half. Example: topLeft (10 shl 32) or 20 and size
                // (100 shl 32) or 50 give the rect 10, 20, 110, 70.
                val left = (topLeft shr 32).toInt().toFloat()
                val top = (topLeft and 0xffffffffL).toInt().toFloat()
                val size = layer.size
                val right = (size shr 32).toInt() + left
                val bottom = (size and 0xffffffffL).toInt() + top
                val alpha = impl.alpha()
                val colorFilter = impl.colorFilter()
                val blendMode = impl.blendMode()
                // A plain save is enough only when alpha is 1, blendMode is 3, there is no color
                // filter and the compositing strategy is not 1. Any other combination needs an
                // offscreen saveLayer whose paint carries the alpha, blend mode and filter.
                if (!(alpha < 1.0f) && blendMode == 3 && colorFilter == null && impl.compositingStrategy() != 1) {
                    nativeCanvas.save()
                } else {
                    // The layer keeps its software paint between frames, so only the first
                    // software draw allocates one.
                    var paint = layer.softwarePaint
                    if (paint == null) {
                        paint = GraphicsFactory.createPaint()
                        layer.softwarePaint = paint
                    }
                    paint.setAlpha(alpha)
                    paint.setBlendMode(blendMode)
                    paint.setColorFilter(colorFilter)
                    nativeCanvas.saveLayer(left, top, right, bottom, paint.nativePaint)
                }
                // The translate comes before the matrix, so the layer's own transform applies in
                // layer-local coordinates.
                nativeCanvas.translate(left, top)
                nativeCanvas.concat(impl.calculateMatrix())
            }
            // Outline clipping is done here only in software mode.
            val clipToOutline = !hardwareAccelerated && layer.clipToOutline
            if (clipToOutline) {
                canvas.save()
                // The when covers the three outline kinds; any other kind throws
                // NoWhenBranchMatchedException.
                when (val outline = layer.outline()) {
                    is RectOutline -> LayerCanvas.clipRect(canvas, outline.rect)
                    is RoundedOutline -> {
                        // The layer's clip path is reused: rewound if it already exists, created
                        // and stored on the layer if not.
                        var path = layer.clipPath
                        if (path != null) {
                            path.internalPath.rewind()
                        } else {
                            path = LayerPaths.create()
                            layer.clipPath = path
                        }
                        LayerPath.addRoundRect(path, outline.roundRect)
                        canvas.clipPath(path)
                    }
                    is PathOutline -> canvas.clipPath(outline.path)
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            // Tracks which child layers the parent drew in this pass. A single child is kept in
            // dependency; the second child moves both into a LayerSet held in dependencies.
            if (parentLayer != null) {
                val tracker = parentLayer.childTracker
                if (!tracker.isTracking) {
                    // Adding a dependency is only allowed while the parent's tracker is in a
                    // tracking pass.
                    StateChecks.fail("Only add dependencies during a tracking")
                }
                val dependencies = tracker.dependencies
                if (dependencies != null) {
                    dependencies.add(layer)
                } else if (tracker.dependency != null) {
                    val set = LayerSet()
                    set.add(tracker.dependency!!)
                    set.add(layer)
                    tracker.dependencies = set
                    tracker.dependency = null
                } else {
                    tracker.dependency = layer
                }
                // Checks the dependencies from the previous pass. If this layer was among them, it
                // is removed from that old record and its usage count stays the same. If not, it
                // is new to the parent and parentUsageCount goes up by one. Example: a child drawn
                // in two passes in a row is counted once; whatever is left in oldDependencies
                // afterwards is the children that were not drawn again.
                val oldDependencies = tracker.oldDependencies
                val isNewDependency = if (oldDependencies != null) {
                    !oldDependencies.remove(layer)
                } else if (tracker.oldDependency !== layer) {
                    true
                } else {
                    tracker.oldDependency = null
                    false
                }
                if (isNewDependency) {
                    layer.parentUsageCount++
                }
            }
            // Software drawing runs the layer's draw block through the layer's own
            // SoftwareDrawScope. Density, layout direction, canvas, size and current layer are
            // swapped in, and the finally block puts all five back and restores the canvas even if
            // drawContent throws.
            if (!NativeCanvasAccess.nativeCanvas(canvas).isHardwareAccelerated) {
                var drawScope = layer.softwareDrawScope
                if (drawScope == null) {
                    drawScope = SoftwareDrawScope()
                    layer.softwareDrawScope = drawScope
                }
                val drawContext = drawScope.drawContext
                val density = layer.density
                val layoutDirection = layer.layoutDirection
                val size = SizeConversions.toSize(layer.size)
                val params = (drawContext.owner as SoftwareDrawScope).drawParams
                val previousDensity = params.density
                val previousLayoutDirection = params.layoutDirection
                val previousCanvas = drawContext.canvas()
                val previousSize = drawContext.size()
                val previousLayer = drawContext.currentLayer
                drawContext.setDensity(density)
                drawContext.setLayoutDirection(layoutDirection)
                drawContext.setCanvas(canvas)
                drawContext.setSize(size)
                drawContext.currentLayer = layer
                canvas.save()
                try {
                    layer.drawContent(drawScope)
                } finally {
                    canvas.restore()
                    drawContext.setDensity(previousDensity)
                    drawContext.setLayoutDirection(previousLayoutDirection)
                    drawContext.setCanvas(previousCanvas)
                    drawContext.setSize(previousSize)
                    drawContext.currentLayer = previousLayer
                }
            } else {
                // With hardware acceleration, the recorded content is drawn directly.
                impl.draw(canvas)
            }
            // The restores run in the reverse order of setup: the clip save, then Z, then the
            // native save or saveLayer from the software path.
            if (clipToOutline) {
                canvas.restore()
            }
            if (enableZ) {
                canvas.disableZ()
            }
            if (!hardwareAccelerated) {
                nativeCanvas.restore()
            }
        }

        @JvmStatic
        fun getDeviceName(): String {
            // LinkedHashSet keeps the parts in insertion order and drops exact duplicates; this
            // check is case-sensitive, which is why the comparisons below ignore case themselves.
            val parts = LinkedHashSet<String>()
            val manufacturer = Build.MANUFACTURER
            addDeviceNamePart(parts, manufacturer)
            val brand = Build.BRAND
            // The brand is skipped when it matches the manufacturer, the device when it matches
            // the model, and the product when it matches either of those. Example: manufacturer
            // "Maker", brand "maker", model "X1", device "x1", product "x1pro" give "Maker · X1 ·
            // x1pro".
            addDeviceNamePart(parts, if (brand.equals(manufacturer, ignoreCase = true)) null else brand)
            val model = Build.MODEL
            addDeviceNamePart(parts, model)
            val device = Build.DEVICE
            addDeviceNamePart(parts, if (!device.equals(model, ignoreCase = true)) device else null)
            val product = Build.PRODUCT
            addDeviceNamePart(
                parts,
                if (!product.equals(device, ignoreCase = true) && !product.equals(model, ignoreCase = true)) product else null,
            )
            // Parts are joined with a space, a middle dot and a space.
            return parts.joinToString(" \u00b7 ")
        }

        @JvmStatic
        fun addDeviceNamePart(parts: LinkedHashSet<String>, value: String?) {
            // A null or blank value adds nothing; other values are stored trimmed.
            val trimmed = value?.trim()?.toString() ?: ""
            if (!trimmed.isBlank()) {
                parts.add(trimmed)
            }
        }

        @JvmStatic
        fun parseMediaType(value: String): ContentType {
            // lookingAt anchors the match at the start of the string without requiring it to cover
            // the whole string; the parameters after it are parsed below.
            val typeSubtype = ContentType.TYPE_SUBTYPE.matcher(value)
            if (!typeSubtype.lookingAt()) {
                throw IllegalArgumentException("No subtype found for: \"$value\"")
            }
            // Lowercasing with Locale.US keeps the result the same whatever the device locale is.
            val type = typeSubtype.group(1).lowercase(Locale.US)
            typeSubtype.group(2).lowercase(Locale.US)
            val parameterNamesAndValues = ArrayList<String?>()
            val parameter = ContentType.PARAMETER.matcher(value)
            var start = typeSubtype.end()
            // Each pass matches one parameter starting at start, and start then moves to the end
            // of that match. Text that matches nothing throws with the rest of the string in the
            // message.
            while (start < value.length) {
                parameter.region(start, value.length)
                if (parameter.lookingAt()) {
                    val name = parameter.group(1)
                    // A match without a name group only advances the position.
                    if (name == null) {
                        start = parameter.end()
                        continue
                    }
                    // A value from group 2 is used as is, apart from quote stripping; group 3 is
                    // used only when group 2 is absent.
                    var parameterValue = parameter.group(2)
                    if (parameterValue == null) {
                        parameterValue = parameter.group(3)
                    } else if (parameterValue.startsWith("'") && parameterValue.endsWith("'") && parameterValue.length > 2) {
                        parameterValue = parameterValue.substring(1, parameterValue.length - 1)
                    }
                    parameterNamesAndValues.add(name)
                    parameterNamesAndValues.add(parameterValue)
                    start = parameter.end()
                    continue
                }
                throw IllegalArgumentException(
                    "Parameter is not formatted correctly: \"" + value.substring(start) + "\" for: \"" + value + '"',
                )
            }
            // Names and values alternate in the array: name at even indexes, value at the
            // following odd index.
            return ContentType(value, type, parameterNamesAndValues.toTypedArray())
        }

        @JvmStatic
        fun getBookmarkIcon(): ImageVector {
            val cached = bookmarkIconCache
            if (cached != null) {
                return cached
            }
            // Default size 24 by 24 dp over a 24 by 24 viewport, so one path unit is one dp.
            val builder = ImageVector.Builder(
                name = "Filled.Bookmark",
                defaultWidth = 24.0.dp,
                defaultHeight = 24.0.dp,
                viewportWidth = 24.0f,
                viewportHeight = 24.0f,
                autoMirror = false,
            )
            val fill = SolidColor(Color.Black)
            val path = PathBuilder()
            // The path is a rectangle from (5,3) to (19,21) with rounded top corners and a V cut
            // into the bottom edge whose tip is at (12,18).
            path.moveTo(17.0f, 3.0f)
            path.horizontalLineTo(7.0f)
            path.curveToRelative(-1.1f, 0.0f, -1.99f, 0.9f, -1.99f, 2.0f)
            path.lineTo(5.0f, 21.0f)
            path.lineToRelative(7.0f, -3.0f)
            path.lineToRelative(7.0f, 3.0f)
            path.verticalLineTo(5.0f)
            path.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
            path.close()
            builder.addPath(pathData = path.nodes, pathFillType = DefaultFillType, fill = fill)
            val icon = builder.build()
            // Stored before returning, so later calls skip building the icon.
            bookmarkIconCache = icon
            return icon
        }

        /** Reads the "debug.layout" system property through reflection. */
        @JvmStatic
        fun isShowingLayoutBounds(): Boolean {
            return try {
                // The class and method lookups are cached in LayoutDebugProperties after they
                // first succeed, so reflection is only paid once.
                if (LayoutDebugProperties.systemPropertiesClass == null) {
                    LayoutDebugProperties.systemPropertiesClass = Class.forName("android.os.SystemProperties")
                }
                if (LayoutDebugProperties.getBooleanMethod == null) {
                    LayoutDebugProperties.getBooleanMethod = LayoutDebugProperties.systemPropertiesClass
                        ?.getDeclaredMethod("getBoolean", String::class.java, Boolean::class.javaPrimitiveType)
                }
                // The method is static, so the receiver is null; the second argument is the
                // default the property falls back to.
                val result = LayoutDebugProperties.getBooleanMethod?.invoke(null, "debug.layout", false)
                (result as? Boolean) == true
            } catch (e: Exception) {
                false
            }
        }

        @JvmStatic
        fun getOrNull(config: SemanticsProps, key: SemanticsKey): Any? {
            // Reads the key straight from the property map, with no default and no check of the
            // key.
            return config.properties.get(key)
        }

        @JvmStatic
        fun thenAttachElement(modifier: Modifier, source: AttachSource, config: AttachConfig, target: AttachTarget): Modifier {
            // The element is appended after everything already in modifier, so it comes after
            // those modifiers in the chain.
            return modifier.then(LayoutAttachElement(source, config, target))
        }

        @JvmStatic
        @Throws(InvalidProtocolBufferException::class)
        fun mergeMessageField(
            message: Any?,
            schema: MessageSchema,
            data: ByteArray,
            position: Int,
            limit: Int,
            registers: DecoderRegisters,
        ): Int {
            // Single-byte length fast path: a non-negative first byte is the whole length.
            // Otherwise decodeVarint32Rest reads the remaining bytes.
            var pos = position + 1
            var length = data[position].toInt()
            if (length < 0) {
                pos = decodeVarint32Rest(length, data, pos, registers)
                length = registers.intValue
            }
            // Unlike decodeBytes, the length is checked against limit rather than the end of the
            // array, so a nested message cannot run past its enclosing message.
            if (length < 0 || length > limit - pos) {
                throw InvalidProtocolBufferException.truncatedMessage()
            }
            val end = pos + length
            // The schema decodes only the bytes from pos to end into the message object it was
            // given.
            schema.mergeFrom(message, data, pos, end, registers)
            // The merged message is also left in objectValue, so callers can read the result from
            // the registers as with the other decoders.
            registers.objectValue = message
            return end
        }

        @JvmStatic
        fun buildNavOptions(block: (NavOptionsSpec) -> Unit): NavigationOptions {
            val spec = NavOptionsSpec()
            // The block fills spec first; everything below reads the values it set.
            block(spec)
            val launchSingleTop = spec.launchSingleTop
            val restoreState = spec.restoreState
            val popUpToRoute = spec.popUpToRoute
            val draft = spec.draft
            // A route takes priority over a numeric destination id. When a route is set, popUpToId
            // becomes -1, and when it is not, the route is cleared, so only one of the two is ever
            // in force.
            if (popUpToRoute != null) {
                draft.popUpToRoute = popUpToRoute
                draft.popUpToId = -1
                draft.inclusive = spec.inclusive
                draft.saveState = spec.saveState
            } else {
                draft.popUpToId = spec.popUpToId
                draft.popUpToRoute = null
                draft.inclusive = spec.inclusive
                draft.saveState = spec.saveState
            }
            val route = draft.popUpToRoute
            if (route != null) {
                val routeId = "android-app://androidx.navigation/$route".hashCode()
                val options = NavigationOptions(
                    launchSingleTop,
                    restoreState,
                    routeId,
                    draft.inclusive,
                    draft.saveState,
                    draft.enterAnim,
                    draft.exitAnim,
                )
                options.popUpToRoute = route
                return options
            }
            return NavigationOptions(
                launchSingleTop,
                restoreState,
                draft.popUpToId,
                draft.inclusive,
                draft.saveState,
                draft.enterAnim,
                draft.exitAnim,
            )
        }

        @JvmStatic
        fun isProcessorEntry(entry: Pair<*, *>): Boolean {
            // True only for the key "processor" with a value made entirely of digits. An empty
            // value returns true because the loop never runs, and a non-CharSequence value throws
            // ClassCastException.
            if (entry.first == "processor") {
                val value = entry.second as CharSequence
                for (i in 0 until value.length) {
                    if (!Character.isDigit(value[i])) {
                        return false
                    }
                }
                return true
            }
            return false
        }

        @JvmStatic
        fun restoreThreadContext(context: CoroutineContext, oldState: Any?) {
            // oldState must be the value updateThreadContext returned for this same context.
            if (oldState === noThreadElements) {
                return
            }
            if (oldState !is ThreadStateSnapshot) {
                // With no snapshot there is exactly one element; findOne locates it, and it gets
                // back the state it saved.
                val element = context.fold(null, findOne) as ThreadContextHook
                element.restore(oldState)
                return
            }
            val elements = oldState.elements
            // Restore in reverse order of installation.
            for (i in elements.size - 1 downTo 0) {
                // values[i] is the state saved by elements[i].
                elements[i]!!.restore(oldState.values[i])
            }
        }

        @JvmStatic
        fun setFontVariationSettings(typeface: Typeface?, settings: FontVariationList, context: Context): Typeface? {
            // sdkInt is read once and gates fontWeightAdjustment below.
            val sdkInt = Build.VERSION.SDK_INT
            if (typeface == null) {
                return null
            }
            // A null typeface returns null, and no entries returns the typeface unchanged; in both
            // cases the Paint is not touched.
            val entries = settings.entries
            if (entries.isEmpty()) {
                return typeface
            }
            // Each thread reuses its own Paint, created the first time that thread gets here.
            val threadPaint = TypefacePaints.threadPaint
            var paint = threadPaint.get()
            if (paint == null) {
                paint = Paint()
                threadPaint.set(paint)
            }
            // Variation settings are cleared before the typeface is set, so settings from the last
            // call on this thread do not carry over.
            paint.fontVariationSettings = null
            paint.typeface = typeface
            val density = ShapeOutline.densityOf(context)
            // The user's font weight adjustment is only read on API 31 and up; Int.MAX_VALUE means
            // it is undefined and counts as 0.
            val fontWeightAdjustment =
                if (sdkInt >= 31 && context.resources.configuration.fontWeightAdjustment != Int.MAX_VALUE) {
                    context.resources.configuration.fontWeightAdjustment
                } else {
                    0
                }
            val variationSettings = if (fontWeightAdjustment == 0) {
                entries.joinToString(transform = VariationSettingFormatter(density))
            } else {
                // The weight is 400 plus the adjustment, kept within 1 to 1000, and added as one
                // more wght entry. Example: an adjustment of 300 appends ,'wght' 700.0.
                val weight = (fontWeightAdjustment + 400.0f).coerceIn(1.0f, 1000.0f)
                entries.joinToString(transform = VariationSettingFormatter(density)) +
                    (if (!entries.isEmpty()) "," else "") + "'wght' " + weight
            }
            paint.fontVariationSettings = variationSettings
            // Returns the typeface the Paint reports after the variation settings are applied, not
            // the typeface passed in.
            return paint.typeface
        }

        @JvmStatic
        fun setInitialSurroundingText(info: EditorInfo, text: CharSequence) {
            val sdkInt = Build.VERSION.SDK_INT
            // On API 30 and up the platform call does the work, and none of the trimming below
            // runs.
            if (sdkInt >= 30) {
                EditorInfoApi30.setInitialSurroundingText(info, text)
                return
            }
            if (sdkInt >= 30) {
                EditorInfoApi30.setInitialSurroundingText(info, text)
                return
            }
            // The selection is put in order so that start is not after end. Example:
            // initialSelStart 10 and initialSelEnd 4 give start 4 and end 10.
            var selectionEnd = info.initialSelStart
            val initialSelEnd = info.initialSelEnd
            val selectionStart = if (selectionEnd > initialSelEnd) initialSelEnd else selectionEnd
            if (selectionEnd <= initialSelEnd) {
                selectionEnd = initialSelEnd
            }
            val length = text.length
            // A negative start or an end past the text stores null text with a 0..0 selection.
            if (selectionStart >= 0 && selectionEnd <= length) {
                val variation = info.inputType and 0xfff
                // Password-style inputs never expose surrounding text.
                if (variation != 129 && variation != 225 && variation != 18) {
                    // Text up to 2048 characters is stored whole, with the selection as is.
                    if (length <= 2048) {
                        setSurroundingText(info, text, selectionStart, selectionEnd)
                        return
                    }
                    // Longer text is cut down to a 2048-character window. A selection longer than
                    // 1024 characters is left out altogether (keptSelection 0), and the text
                    // before and after it is joined.
                    val selectionLength = selectionEnd - selectionStart
                    val keptSelection = if (selectionLength > 1024) 0 else selectionLength
                    val afterSelection = text.length - selectionEnd
                    val budget = 2048 - keptSelection
                    // At most 80% of the budget goes to text before the selection, and the rest
                    // goes after it. Example: length 5000 with selection 3000..3010 gives
                    // keptSelection 10, budget 2038, after = min(1990, 2038 - 1630) = 408, before
                    // = min(3000, 1630) = 1630 and offset 1370. That is 1630 + 10 + 408 = 2048
                    // characters, with the selection at 1630..1640.
                    var after = Math.min(afterSelection, budget - Math.min(selectionStart, (budget * 0.8).toInt()))
                    var before = Math.min(selectionStart, budget - after)
                    var offset = selectionStart - before
                    // If the window would start on the second half of a surrogate pair, it moves
                    // one character later so no half pair is kept.
                    if (Character.isLowSurrogate(text[offset])) {
                        offset++
                        before--
                    }
                    // If the window would end on the first half of a surrogate pair, that
                    // character is dropped.
                    if (Character.isHighSurrogate(text[selectionEnd + after - 1])) {
                        after--
                    }
                    // The selection is shifted into window coordinates: its head sits at before
                    // and its end before + keptSelection characters in.
                    val newSelectionEnd = before + keptSelection
                    val newTextLength = newSelectionEnd + after
                    setSurroundingText(
                        info,
                        if (keptSelection != selectionLength) {
                            TextUtils.concat(
                                text.subSequence(offset, offset + before),
                                text.subSequence(selectionEnd, after + selectionEnd),
                            )
                        } else {
                            text.subSequence(offset, newTextLength + offset)
                        },
                        before,
                        newSelectionEnd,
                    )
                    return
                }
                // Password-style inputs store null text and a 0..0 selection.
                setSurroundingText(info, null, 0, 0)
                return
            }
            setSurroundingText(info, null, 0, 0)
        }

        @JvmStatic
        fun setStylusHandwritingEnabled(info: EditorInfo, enabled: Boolean) {
            // On API 35 the platform flag is set as well; the extras key below is written on every
            // API level.
            if (Build.VERSION.SDK_INT >= 35) {
                EditorInfoApi35.setStylusHandwritingEnabled(info, enabled)
            }
            if (info.extras == null) {
                info.extras = Bundle()
            }
            info.extras.putBoolean("androidx.core.view.inputmethod.EditorInfoCompat.STYLUS_HANDWRITING_ENABLED", enabled)
        }

        @JvmStatic
        fun setSurroundingText(info: EditorInfo, text: CharSequence?, selectionHead: Int, selectionEnd: Int) {
            if (info.extras == null) {
                info.extras = Bundle()
            }
            // The text is copied into a SpannableStringBuilder, so later edits to the caller's
            // CharSequence do not change what is stored.
            val copy = if (text != null) SpannableStringBuilder(text) else null
            info.extras.putCharSequence("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SURROUNDING_TEXT", copy)
            info.extras.putInt("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_HEAD", selectionHead)
            info.extras.putInt("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_END", selectionEnd)
        }

        /** Removes every copy of the maximum from a max-heap stored in [heap] and returns it. */
        @JvmStatic
        fun popMax(heap: IntBuffer): Int {
            // Reads index 0 with no check, so the heap must not be empty.
            val max = heap.get(0)
            while (heap.size != 0 && heap.get(0) == max) {
                var lastIndex = heap.size
                if (lastIndex == 0) {
                    throwNoSuchElement("IntList is empty.")
                }
                val content = heap.content
                lastIndex--
                heap.set(0, content[lastIndex])
                heap.removeAt(heap.size - 1)
                val size = heap.size
                val half = size ushr 1
                var index = 0
                while (index < half) {
                    val current = heap.get(index)
                    val right = (index + 1) * 2
                    val left = right - 1
                    val leftValue = heap.get(left)
                    if (right < size) {
                        val rightValue = heap.get(right)
                        // When the right child is larger than the left, the right child is
                        // compared with the parent. On a tie between the two children, the left
                        // child is used.
                        if (rightValue > leftValue) {
                            if (rightValue > current) {
                                heap.set(index, rightValue)
                                heap.set(right, current)
                                index = right
                                continue
                            }
                            break
                        }
                    }
                    if (leftValue <= current) {
                        break
                    }
                    heap.set(index, leftValue)
                    heap.set(left, current)
                    index = left
                }
            }
            return max
        }

        @JvmStatic
        fun threadContextElements(context: CoroutineContext): Any {
            // Folds the context starting from 0 with countAll; the result is passed to
            // updateThreadContext as countOrElement.
            return context.fold(0, countAll)!!
        }

        @Composable
        @JvmStatic
        fun PainterImage(
            painter: Painter,
            contentDescription: String?,
            modifier: Modifier,
            alignment: Alignment = Alignment.Center,
            contentScale: ContentScale = ContentScale.Fit,
            alpha: Float = 1.0f,
        ) {
            var semantics: Modifier = Modifier
            if (contentDescription != null) {
                // Semantics are added only when there is a description, and they are remembered
                // per description so the modifier is not rebuilt on every recomposition.
                val properties = remember(contentDescription) { ImageSemantics(contentDescription, 8) }
                semantics = Modifier.semantics(mergeDescendants = false, properties = properties)
            }
            // The layout has no children; the image is drawn by the paint modifier, after clipping
            // to bounds.
            val measurePolicy = remember { MeasurePolicies.EMPTY }
            // The modifier order is: caller's modifier, semantics, clip, paint. No color filter is
            // ever applied.
            Layout(
                modifier = modifier.then(semantics).clipToBounds().paint(
                    painter,
                    alignment = alignment,
                    contentScale = contentScale,
                    alpha = alpha,
                    colorFilter = null,
                ),
                measurePolicy = measurePolicy,
            )
        }

        @JvmStatic
        fun throwIllegalArgument(message: String): Nothing {
            // Returns Nothing, so the compiler treats any code after a call as unreachable.
            throw IllegalArgumentException(message)
        }

        @Composable
        @JvmStatic
        fun BitmapImage(bitmap: ImageBitmap, contentDescription: String?, modifier: Modifier) {
            // The painter is rebuilt only when the bitmap instance changes, and it scales with low
            // filter quality.
            val painter = remember(bitmap) { BitmapPainter(bitmap, filterQuality = FilterQuality.Low) }
            PainterImage(painter, contentDescription, modifier, Alignment.Center, ContentScale.Fit, 1.0f)
        }

        @JvmStatic
        fun throwIndexOutOfBounds(message: String): Nothing {
            throw IndexOutOfBoundsException(message)
        }

        @Composable
        @JvmStatic
        fun InboxNotificationDetailScreen(
            notificationId: Long,
            onBack: () -> Unit,
            onOpenDestination: (String) -> Unit,
            viewModel: InboxViewModel,
        ) {
            // Collects the view model's state only while the lifecycle is at least STARTED; see
            // collectAsLifecycleState.
            val uiState = collectAsLifecycleState(viewModel.uiState)
            // Looks in the notification list first, then at the selected notification if its id
            // matches; otherwise null, and the body and actions get null.
            val notification = uiState.value.notifications.firstOrNull { it.id == notificationId }
                ?: uiState.value.selected?.takeIf { it.id == notificationId }
            val accent = AccentColor.current()
            val palette = ScreenPalettes.current()
            val context = LocalContext.current
            val clipboard = LocalClipboardManager.current
            // Resolved during composition because stringResource is composable; the action bar
            // gets the finished string.
            val copiedMessage = stringResource(R.string.settings_subscription_passcode_copied)
            // Keyed on Unit, so the effect is set up once when the screen enters composition and
            // disposed when it leaves.
            DisposableEffect(Unit, remember(viewModel) { InboxDetailEffect(viewModel, 0) })
            // Runs again whenever the id, the loading flag, or whether the notification was found
            // changes; the task receives onBack along with the current state.
            LaunchedEffect(
                notificationId,
                uiState.value.isLoading,
                notification == null,
                remember(uiState, notification, onBack) { MissingNotificationCheck(notification, onBack, uiState, 0) },
            )
            Scaffold(
                topBar = { InboxDetailTopBar(palette, onBack) },
                bottomBar = {
                    InboxDetailActions(notification, palette, onOpenDestination, accent, clipboard, context, copiedMessage)
                },
                containerColor = palette.containerColor,
            ) { padding ->
                InboxDetailBody(notification, palette, padding)
            }
        }

        @JvmStatic
        fun throwNoSuchElement(message: String): Nothing {
            throw NoSuchElementException(message)
        }

        @Composable
        @JvmStatic
        fun RecentChannelCard(
            title: String,
            logoUrl: String?,
            onClick: () -> Unit,
            onLongClick: () -> Unit,
            focusRequester: FocusRequester?,
            onFocused: () -> Unit,
            onDelete: () -> Unit,
        ) {
            // The focus flag drives the 1.06 scale animation, which takes 150 ms each way.
            val focused = remember { mutableStateOf(false) }
            val scale = animateFloatAsState(
                if (focused.value) 1.06f else 1.0f,
                tween(150),
                label = "recent_channel_scale",
            )
            Column(modifier = Modifier.width(200.dp).padding(horizontal = 10.dp, vertical = 8.dp)) {
                Box(
                    modifier = Modifier.fillMaxWidth()
                        .height(112.dp)
                        .padding(bottom = 10.dp)
                        .graphicsLayer(remember { GraphicsLayerBlock(13) }),
                    contentAlignment = Alignment.BottomCenter,
                ) {
                    val shape = RoundedCornerShape(10.dp)
                    Surface(
                        onClick = onClick,
                        modifier = Modifier.fillMaxSize()
                            .graphicsLayer(remember(scale) { ScaleLayerBlock(scale, 14) })
                            .then(if (focusRequester != null) Modifier.focusRequester(focusRequester) else Modifier)
                            .onPreviewKeyEvent(remember(onDelete) { DeleteKeyHandler(11, onDelete) })
                            .onFocusChanged(remember(onFocused) { FocusChangeHandler(onFocused, focused, 4) }),
                        onLongClick = onLongClick,
                        shape = ClickableSurfaceDefaults.shape(shape, shape, shape, shape, shape),
                        colors = ClickableSurfaceDefaults.colors(
                            containerColor = AppColors.Surface,
                            focusedContainerColor = AppColors.Surface,
                        ),
                        scale = ClickableSurfaceDefaults.scale(focusedScale = 1.0f),
                        border = ClickableSurfaceDefaults.border(
                            focusedBorder = Border(
                                BorderStroke(3.dp, AppColors.FocusBorder),
                                shape = RoundedCornerShape(10.dp),
                            ),
                        ),
                    ) {
                        RecentChannelArtwork(logoUrl, title)
                    }
                }
                Spacer(Modifier.height(8.dp))
                Text(
                    title,
                    color = AppColors.TextPrimary,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.SemiBold,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                )
            }
        }

        @JvmStatic
        fun updateThreadContext(context: CoroutineContext, countOrElement: Any?): Any? {
            // With no countOrElement, the context's elements are counted first.
            val value = countOrElement ?: threadContextElements(context)
            // Identity comparison works because Integer.valueOf returns one shared cached object
            // for small values such as 0.
            if (value === Integer.valueOf(0)) {
                return noThreadElements
            }
            // A count means several elements: their current states are folded into a snapshot
            // sized to that count, which restoreThreadContext later undoes.
            if (value is Int) {
                return context.fold(ThreadStateSnapshot(value, context), updateState)
            }
            // Otherwise countOrElement is the single ThreadContextHook, and its update result is
            // what restoreThreadContext later gets back.
            return (value as ThreadContextHook).update(context)
        }

        @Composable
        @JvmStatic
        fun RecentDeleteHint(modifier: Modifier = Modifier) {
            val shape = RoundedCornerShape(12.dp)
            Row(
                modifier = modifier.fillMaxWidth()
                    .background(AppColors.Surface, shape)
                    .border(1.dp, AccentColor.current().copy(alpha = 0.35f), RoundedCornerShape(12.dp))
                    .padding(horizontal = 20.dp, vertical = 14.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                TrashIcon(AppColors.TextSecondary, Modifier.size(16.dp, 32.dp))
                Spacer(Modifier.width(16.dp))
                Column {
                    Text(
                        stringResource(R.string.recent_delete_hint_title),
                        color = AppColors.TextPrimary,
                        fontSize = 15.sp,
                        fontWeight = FontWeight.SemiBold,
                    )
                    Text(
                        stringResource(R.string.recent_delete_hint_body),
                        color = AppColors.TextSecondary,
                        fontSize = 13.sp,
                    )
                }
            }
        }

        @Composable
        @JvmStatic
        fun RecentRow(content: LazyListScope.() -> Unit) {
            // RecentLayerBlock(14) is remembered once for the row's layer.
            Box(modifier = Modifier.fillMaxWidth().graphicsLayer(remember { GraphicsLayerBlock(14) })) {
                LazyRow(
                    modifier = Modifier.fillMaxWidth(),
                    contentPadding = PaddingValues(horizontal = 56.dp),
                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                    content = content,
                )
            }
        }

        @Composable
        @JvmStatic
        fun RecentScreen(
            onNavigateToPlayer: (String, String) -> Unit,
            onPlayRadio: (RadioDto) -> Unit,
            registerRefresh: ((() -> Unit)?) -> Unit,
            onAction: () -> Unit,
            triggerKey: Int,
            viewModel: RecentViewModel,
        ) {
            // restoreKey is the constant false, so restoreFlag and the effect keys built from it
            // never change.
            val restoreKey = false
            val uiState = viewModel.uiState.collectAsState()
            val deleteRequest = viewModel.deleteRequest.collectAsState()
            val showDeleteHint = viewModel.showDeleteHint.collectAsState()
            val scope = rememberCoroutineScope()
            val focusRegistry = remember { ItemFocusRegistry() }
            val pendingFocusKey = remember { mutableStateOf<String?>(null) }
            val lastFocusedKey = remember { mutableStateOf<String?>(null) }
            val refreshCounter = remember { mutableIntStateOf(0) }
            val initialFocusPending = remember { mutableStateOf(true) }
            val isLeaving = remember { mutableStateOf(false) }
            val restoreFlag = rememberUpdatedState(restoreKey)
            val noContinue = uiState.value.continueWatching.isEmpty()
            val hasContinue = !noContinue
            val noChannels = uiState.value.channels.isEmpty()
            val hasChannels = !noChannels
            val noRadios = uiState.value.radios.isEmpty()
            val hasRadios = !noRadios
            // hasContent is true when any one of the three lists is non-empty.
            val hasContent = !(noContinue && noChannels && noRadios)
            // The empty message shows only once loading has finished and all three lists are
            // empty.
            val showEmpty = !uiState.value.isLoading && !hasContent
            // Calling refresh adds one to refreshCounter, and that new value restarts the
            // LaunchedEffect keyed on the counter.
            val refresh = remember { CounterIncrement(refreshCounter, 1) }
            // Read through rememberUpdatedState, so callbacks registered earlier always reach the
            // latest refresh.
            val currentRefresh = rememberUpdatedState(refresh)
            val openPlayer = remember(viewModel, onNavigateToPlayer) {
                PlayerNavigator(viewModel, onNavigateToPlayer, isLeaving)
            }
            DisposableEffect(Unit, remember(viewModel) { RecentViewModelEffect(viewModel, 2) })
            DisposableEffect(Unit, remember(currentRefresh) { RefreshRegistration(registerRefresh, currentRefresh, 4) })
            // Runs again on each refresh; it receives the focus registry and the last and pending
            // focus keys.
            LaunchedEffect(
                refreshCounter.intValue,
                remember(hasContent, uiState, scope) {
                    RefreshFocusTask(hasContent, refreshCounter, uiState, lastFocusedKey, focusRegistry, pendingFocusKey, scope)
                },
            )
            // Runs again when content appears or disappears or when loading changes;
            // initialFocusPending is handed in with it.
            LaunchedEffect(
                hasContent,
                uiState.value.isLoading,
                restoreKey,
                remember(uiState, hasContent, scope) {
                    InitialFocusTask(hasContent, uiState, initialFocusPending, pendingFocusKey, scope, focusRegistry)
                },
            )
            // Runs again each time the caller changes triggerKey.
            LaunchedEffect(
                triggerKey,
                remember(triggerKey, restoreFlag, uiState, hasContent, scope) {
                    ReselectFocusTask(
                        triggerKey,
                        restoreFlag,
                        hasContent,
                        uiState,
                        isLeaving,
                        pendingFocusKey,
                        scope,
                        focusRegistry,
                    )
                },
            )
            // The order here (continue watching, live TV, radio) is the same order firstItemKey
            // uses.
            val firstSection = if (!noContinue) {
                "continue"
            } else if (!noChannels) {
                "livetv"
            } else if (!noRadios) {
                "radio"
            } else {
                null
            }
            val lifecycleOwner = PlatformLocalLifecycleOwner.current
            val currentLeaving = rememberUpdatedState(isLeaving.value)
            // Registered again when the lifecycle owner or showEmpty changes. It reads the leaving
            // flag and the refresh through updated states, so it sees current values without being
            // re-registered.
            DisposableEffect(
                lifecycleOwner,
                showEmpty,
                remember(showEmpty, currentLeaving, currentRefresh, restoreFlag, lifecycleOwner) {
                    ResumeRefreshEffect(showEmpty, lifecycleOwner, currentLeaving, currentRefresh, restoreFlag, isLeaving)
                },
            )
            // The back handler is active only while a delete request is open, so at any other time
            // back presses pass to the outer handler.
            BackHandler(
                enabled = deleteRequest.value != null,
                onBack = remember(viewModel) { DeleteDialogAction(viewModel, 2) },
            )
            if (deleteRequest.value != null) {
                // The value was checked for null just above, within the same composition.
                val request = deleteRequest.value!!
                val label = request.label()
                val onConfirm = remember(viewModel) { DeleteDialogAction(viewModel, 0) }
                val onDismiss = remember(viewModel) { DeleteDialogAction(viewModel, 1) }
                DeleteConfirmDialog(label, onConfirm, onDismiss)
            }
            Box(modifier = Modifier.fillMaxSize().background(AppColors.Background)) {
                // Both branches start 88 dp below the top.
                if (showEmpty) {
                    Column(
                        modifier = Modifier.fillMaxSize().padding(top = 88.dp),
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        if (showDeleteHint.value) {
                            RecentDeleteHint()
                        }
                        Box(
                            modifier = Modifier.weight(1.0f).fillMaxWidth(),
                            contentAlignment = Alignment.Center,
                        ) {
                            Text(
                                stringResource(R.string.recent_empty),
                                modifier = Modifier.padding(horizontal = 56.dp),
                                color = AppColors.TextSecondary,
                                fontSize = 16.sp,
                            )
                        }
                    }
                } else {
                    // The list content is rebuilt only when one of these keys changes; the focus
                    // registry and focus states go in as remembered objects rather than as keys.
                    val listContent = remember(
                        showDeleteHint,
                        hasContinue,
                        uiState,
                        openPlayer,
                        viewModel,
                        firstSection,
                        onAction,
                        hasChannels,
                        hasRadios,
                        onPlayRadio,
                    ) {
                        RecentListContent(
                            hasContinue,
                            hasChannels,
                            hasRadios,
                            showDeleteHint,
                            uiState,
                            openPlayer,
                            viewModel,
                            firstSection,
                            onAction,
                            focusRegistry,
                            lastFocusedKey,
                            pendingFocusKey,
                            onPlayRadio,
                            isLeaving,
                        )
                    }
                    LazyColumn(
                        modifier = Modifier.fillMaxSize().padding(top = 88.dp),
                        contentPadding = PaddingValues(bottom = 48.dp),
                        verticalArrangement = Arrangement.spacedBy(8.dp),
                        content = listContent,
                    )
                }
            }
        }

        /** Key of the first item shown on the recent screen, in section order. */
        @JvmStatic
        fun firstItemKey(uiState: State<RecentUiState>): String? {
            // Keys are cw_ plus the subject id, ch_ plus the channel id, or radio_ plus the source
            // URL. The first non-empty section wins, and null means all three lists are empty.
            val entity: ContinueWatchingEntity? = uiState.value.continueWatching.firstOrNull()
            if (entity != null) {
                return "cw_" + entity.subjectId
            }
            val channel = uiState.value.channels.firstOrNull()
            if (channel != null) {
                return "ch_" + channel.id
            }
            val radio: RadioDto? = uiState.value.radios.firstOrNull()
            if (radio != null) {
                return "radio_" + radio.source_url
            }
            return null
        }

        @JvmStatic
        fun requestItemFocus(scope: CoroutineScope, focusRegistry: ItemFocusRegistry, state: MutableState<String?>, key: String) {
            // Returns at once; the focus request runs later in a coroutine on the given scope.
            scope.launch(block = ItemFocusTask(key, focusRegistry, state))
        }

        @Composable
        @JvmStatic
        fun RecentSectionTitle(title: String) {
            Text(
                title,
                modifier = Modifier.padding(start = 56.dp, top = 16.dp, bottom = 4.dp),
                color = AppColors.TextPrimary,
                fontSize = 18.sp,
                fontWeight = FontWeight.SemiBold,
            )
        }

        @Composable
        @JvmStatic
        fun TrashIcon(color: Color, modifier: Modifier) {
            // A simple drawn icon: a rounded 1.5 dp outline holding a small filled pill above a
            // small outlined box, all in one color.
            Box(
                modifier = modifier.border(1.5.dp, color, RoundedCornerShape(4.dp)),
                contentAlignment = Alignment.Center,
            ) {
                Column(
                    modifier = Modifier.padding(2.dp),
                    verticalArrangement = Arrangement.spacedBy(3.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Box(Modifier.size(4.dp).background(color, RoundedCornerShape(2.dp)))
                    Box(Modifier.size(6.dp).border(1.dp, color, RoundedCornerShape(3.dp)))
                }
            }
        }

        @JvmStatic
        suspend fun animateToAnchor(
            state: AnchorDragState,
            velocity: Float,
            dragScope: AnchorDragScope,
            anchors: AnchorSet,
            target: Any?,
            animationSpec: AnimationSpec<Float>,
        ) {
            val targetOffset = anchors.positionOf(target)
            val previous = FloatBox()
            // An offset not yet set (NaN) is treated as 0.
            previous.value = if (state.offsetState.floatValue.isNaN()) 0.0f else state.offsetState.floatValue
            // Nothing animates if the target anchor has no position (NaN) or if the offset is
            // already at it.
            if (!targetOffset.isNaN()) {
                val start = previous.value
                if (start != targetOffset) {
                    // OffsetUpdater gets the drag scope and the previous box, which holds the last
                    // value it applied.
                    animate(start, targetOffset, velocity, animationSpec, OffsetUpdater(dragScope, 0, previous))
                }
            }
        }

        @JvmStatic
        fun computeTarget(
            anchors: AnchorSet,
            offset: Float,
            velocity: Float,
            positionalThreshold: (Float) -> Float,
            velocityThreshold: () -> Float,
        ): Any? {
            if (offset.isNaN()) {
                throw IllegalArgumentException("The offset provided to computeTarget must not be NaN.")
            }
            // Zero velocity picks the nearest anchor whatever the direction; positive velocity
            // means moving forward.
            val hasVelocity = Math.abs(velocity) > 0.0f
            val isMovingForward = hasVelocity && velocity > 0.0f
            if (!hasVelocity) {
                return anchors.closestAnchor(offset)!!
            }
            // A velocity at or above the threshold moves on to the next anchor in the direction of
            // motion, whatever the distance.
            if (Math.abs(velocity) >= Math.abs(velocityThreshold())) {
                return anchors.closestAnchorInDirection(offset, isMovingForward)!!
            }
            val lower = anchors.closestAnchorInDirection(offset, false)!!
            val lowerPosition = anchors.positionOf(lower)
            val upper = anchors.closestAnchorInDirection(offset, true)!!
            val upperPosition = anchors.positionOf(upper)
            // Slower moves use a distance threshold, computed from the gap between the anchors on
            // either side of the offset. Moving forward, it is measured from the lower anchor;
            // moving backward, from the upper one. Example: anchors 0 and 100, a threshold of half
            // the gap (50), forward motion: offset 30 gives lower, offset 60 gives upper. Moving
            // backward at offset 60, the distance from 100 is 40, which is under 50, so the result
            // stays upper.
            val threshold = Math.abs(positionalThreshold(Math.abs(lowerPosition - upperPosition)))
            val crossedThreshold =
                Math.abs((if (!isMovingForward) upperPosition else lowerPosition) - offset) >= threshold
            if (crossedThreshold) {
                if (isMovingForward) {
                    return upper
                }
            } else {
                if (!isMovingForward) {
                    return upper
                }
            }
            return lower
        }

        @JvmStatic
        suspend fun runRestartableDrag(targetSource: () -> Any?, block: (Any?, Any?) -> Any?) {
            try {
                // AnchoredDragFinishedSignal is caught and ends the drag as normal completion; any
                // other exception propagates.
                coroutineScope(RestartingDragBlock(targetSource, block, 1))
            } catch (signal: AnchoredDragFinishedSignal) {
            }
        }

        /** Inserts [value] into a max-heap stored in [heap], skipping it if it is already at either end. */
        @JvmStatic
        fun pushToHeap(heap: IntBuffer, value: Int) {
            // Only the root and the last slot are checked for duplicates, so an equal value
            // elsewhere in the heap is still inserted.
            if (heap.size != 0 && (heap.get(0) == value || heap.get(heap.size - 1) == value)) {
                return
            }
            var index = heap.size
            heap.add(value)
            // Sift up: the parent of index i is ((i + 1) ushr 1) - 1, which is (i - 1) / 2.
            // Smaller parents move down until the value fits. Example: pushing 8 onto [9,5,3]
            // moves 5 to index 3 and gives [9,8,3,5].
            while (index > 0) {
                val parent = ((index + 1) ushr 1) - 1
                val parentValue = heap.get(parent)
                if (value <= parentValue) {
                    break
                }
                heap.set(index, parentValue)
                index = parent
            }
            heap.set(index, value)
        }

        @JvmStatic
        fun anchorDraggable(modifier: Modifier, state: AnchorDragState): Modifier {
            val orientation = DragOrientation.Vertical
            // The element is added after the caller's modifiers.
            return modifier.then(AnchorDragElement(state))
        }

        /** Animates to [target] and returns the velocity consumed by the animation. */
        @JvmStatic
        suspend fun animateToWithDecay(
            state: AnchorDragState,
            target: Any?,
            velocity: Float,
            snapAnimationSpec: AnimationSpec<Float>,
            decayAnimationSpec: DecaySpec,
        ): Float {
            val remainingVelocity = FloatBox()
            // DecayAnimationBlock writes the velocity left over at the end of the animation into
            // this box.
            remainingVelocity.value = velocity
            state.anchoredDrag(
                target,
                DragPriority.Default,
                DecayAnimationBlock(state, velocity, snapAnimationSpec, remainingVelocity, decayAnimationSpec),
            )
            // Returns the velocity that was used up. Example: 1200 in with 200 left gives 1000.
            return velocity - remainingVelocity.value
        }

        @JvmStatic
        suspend fun settle(state: AnchorDragState, target: Any?, velocity: Float): Float {
            // Both specs come from the same check, so the state's snap and decay specs are used
            // together, or the defaults are.
            val snapAnimationSpec = if (state.usesStateSpecs()) {
                state.snapAnimationSpec
            } else {
                AnchorDefaults.snapAnimationSpec
            }
            val decayAnimationSpec = if (state.usesStateSpecs()) {
                state.decayAnimationSpec
            } else {
                AnchorDefaults.decayAnimationSpec
            }
            return animateToWithDecay(state, target, velocity, snapAnimationSpec, decayAnimationSpec)
        }

        /**
         * Returns the sticky header items to draw: the last header at or before the first visible
         * item, pushed up by the next visible header.
         */
        @JvmStatic
        fun stickyHeaderItems(
            headerPolicy: HeaderPolicy?,
            firstVisibleIndex: Int,
            lastVisibleIndex: Int,
            visibleItems: ArrayList<LazyPlacedItem>,
            headerIndexes: IntBuffer,
            beforeContentPadding: Int,
            layoutWidth: Int,
            layoutHeight: Int,
            measureItem: (Int) -> LazyPlacedItem,
        ): List<LazyPlacedItem> {
            // Returns an empty list when there is no header policy, no visible items or no
            // headers.
            if (headerPolicy != null && !visibleItems.isEmpty()) {
                val headerCount = headerIndexes.size
                if (headerCount != 0) {
                    val headersToShow: IntBuffer
                    // The scan for the current header assumes headerIndexes is in ascending order;
                    // it stops at the first header past the first visible item. Example: headers
                    // [0, 5, 12] with first visible item 7 give 5, while a first visible item
                    // before 0 gives none.
                    if (lastVisibleIndex - firstVisibleIndex >= 0 && headerCount != 0) {
                        val range = 0 until headerCount
                        var index = range.first
                        val last = range.last
                        var currentHeader = -1
                        if (index <= last) {
                            while (headerIndexes.get(index) <= firstVisibleIndex) {
                                currentHeader = headerIndexes.get(index)
                                if (index == last) {
                                    break
                                }
                                index++
                            }
                        }
                        if (currentHeader == -1) {
                            headersToShow = IntBuffers.EMPTY
                        } else {
                            headersToShow = IntBuffer(1)
                            headersToShow.add(currentHeader)
                        }
                    } else {
                        headersToShow = IntBuffers.EMPTY
                    }
                    val result = ArrayList<LazyPlacedItem>()
                    val visibleHeaders = ArrayList<LazyPlacedItem>(visibleItems.size)
                    val visibleCount = visibleItems.size
                    // visibleHeaders collects the visible items that are headers, in the order
                    // they are laid out.
                    for (i in 0 until visibleCount) {
                        val item = visibleItems[i]
                        val itemIndex = item.index
                        val content = headerIndexes.content
                        val size = headerIndexes.size
                        for (j in 0 until size) {
                            if (content[j] == itemIndex) {
                                visibleHeaders.add(item)
                                break
                            }
                        }
                    }
                    val content = headersToShow.content
                    val size = headersToShow.size
                    for (i in 0 until size) {
                        val headerIndex = content[i]
                        var position = 0
                        val iterator = visibleItems.iterator()
                        while (true) {
                            if (!iterator.hasNext()) {
                                position = -1
                                break
                            }
                            if (iterator.next().index == headerIndex) {
                                break
                            }
                            position++
                        }
                        // A header that is already visible is removed from visibleItems so it is
                        // not placed twice; a header that is not visible is measured fresh.
                        val header = if (position == -1) measureItem(headerIndex) else visibleItems.removeAt(position)
                        val headerSize = header.mainAxisSizeWithSpacings()
                        val currentOffset = if (position == -1) {
                            Int.MIN_VALUE
                        } else {
                            val offset = header.getOffset(0)
                            (if (header.isVertical()) offset and 0xffffffffL else offset shr 32).toInt()
                        }
                        var k = 0
                        var next: LazyPlacedItem?
                        while (true) {
                            if (k >= visibleHeaders.size) {
                                next = null
                                break
                            }
                            next = visibleHeaders[k]
                            // The next header is the first visible header other than the one being
                            // pinned. Its offset limits how far down the pinned header can sit.
                            if (next.index != headerIndex) {
                                break
                            }
                            k++
                        }
                        val nextOffset = if (next != null) {
                            val offset = next.getOffset(0)
                            (if (next.isVertical()) offset and 0xffffffffL else offset shr 32).toInt()
                        } else {
                            Int.MIN_VALUE
                        }
                        // The header stays pinned no higher than the start of the content padding,
                        // and it is pushed up by the next header. Example: with a header size of
                        // 40, padding 0 and the next header at 25, the header goes to min(0, 25 -
                        // 40) = -15.
                        var mainAxisOffset = if (currentOffset == Int.MIN_VALUE) {
                            -beforeContentPadding
                        } else {
                            Math.max(-beforeContentPadding, currentOffset)
                        }
                        if (nextOffset != Int.MIN_VALUE) {
                            mainAxisOffset = Math.min(mainAxisOffset, nextOffset - headerSize)
                        }
                        // The header is marked before it is positioned.
                        header.markNonScrollable()
                        header.position(mainAxisOffset, layoutWidth, layoutHeight)
                        result.add(header)
                    }
                    return result
                }
            }
            return emptyList()
        }

        @Composable
        @JvmStatic
        fun <T> collectAsLifecycleState(flow: StateFlow<T>): MutableState<T> {
            // These four values are the LaunchedEffect keys, so collection restarts if the flow,
            // the lifecycle, the minimum state or the context changes.
            val keys = arrayOfNulls<Any>(4)
            keys[0] = flow
            val lifecycleOwner = LocalLifecycleOwner.current
            val minActiveState = Lifecycle.State.STARTED
            // flow.value is read on every composition, but it is used only the first time, when
            // the remembered state is created.
            val initialValue = flow.value
            val lifecycle = lifecycleOwner.lifecycle
            keys[1] = lifecycle
            keys[2] = minActiveState
            val context = EmptyCoroutineContext
            keys[3] = context
            val producer = remember(lifecycle, minActiveState, context, flow) {
                // The producer is handed STARTED as its minimum lifecycle state and the empty
                // coroutine context.
                LifecycleCollectProducer(lifecycle, minActiveState, context, flow, 5)
            }
            val state = remember { mutableStateOf(initialValue) }
            LaunchedEffect(*keys, block = remember(producer) { ProduceStateLauncher(producer, state, 2) })
            return state
        }

        @JvmStatic
        fun <T : Comparable<T>> compareNullable(first: T?, second: T?): Int {
            // Identity covers the case where both are null. Otherwise null sorts before any value.
            if (first === second) {
                return 0
            }
            if (first == null) {
                return -1
            }
            if (second == null) {
                return 1
            }
            return first.compareTo(second)
        }

        @JvmStatic
        fun createScreenModel(modelClass: Class<*>): ScreenModel {
            val constructor = try {
                // Only a declared no-argument constructor is accepted, and it must be public.
                modelClass.getDeclaredConstructor()
            } catch (e: NoSuchMethodException) {
                throw RuntimeException("Cannot create an instance of $modelClass", e)
            }
            if (!ReflectModifier.isPublic(constructor.modifiers)) {
                throw RuntimeException("Cannot create an instance of $modelClass")
            }
            try {
                // An exception thrown inside the constructor comes out wrapped in
                // InvocationTargetException, which these catches do not handle, so it propagates.
                // A result that is not a ScreenModel throws ClassCastException.
                return constructor.newInstance()!! as ScreenModel
            } catch (e: InstantiationException) {
                throw RuntimeException("Cannot create an instance of $modelClass", e)
            } catch (e: IllegalAccessException) {
                throw RuntimeException("Cannot create an instance of $modelClass", e)
            }
        }

        @JvmStatic
        @Throws(InvalidProtocolBufferException::class)
        fun decodeBytes(data: ByteArray, position: Int, registers: DecoderRegisters): Int {
            val pos = decodeVarint32(data, position, registers)
            val length = registers.intValue
            if (length < 0) {
                throw InvalidProtocolBufferException.negativeSize()
            }
            // Checked against the end of the array, not against any message limit.
            if (length > data.size - pos) {
                throw InvalidProtocolBufferException.truncatedMessage()
            }
            if (length == 0) {
                registers.objectValue = ByteBlock.EMPTY
                return pos
            }
            registers.objectValue = ByteBlock.copyFrom(pos, length, data)
            return pos + length
        }

        @JvmStatic
        fun decodeFixed32(position: Int, data: ByteArray): Int {
            // Little-endian: the first byte is the lowest. Example: 01 00 00 80 gives 0x80000001,
            // which is -2147483647 as an Int.
            val low = (data[position].toInt() and 0xff) or
                ((data[position + 1].toInt() and 0xff) shl 8) or
                ((data[position + 2].toInt() and 0xff) shl 16)
            return ((data[position + 3].toInt() and 0xff) shl 24) or low
        }

        @JvmStatic
        fun decodeFixed64(position: Int, data: ByteArray): Long {
            // Little-endian over 8 bytes; masking with 0xff stops sign extension from filling the
            // higher bits.
            val low = (data[position].toLong() and 0xffL) or
                ((data[position + 1].toLong() and 0xffL) shl 8) or
                ((data[position + 2].toLong() and 0xffL) shl 16) or
                ((data[position + 3].toLong() and 0xffL) shl 24) or
                ((data[position + 4].toLong() and 0xffL) shl 32) or
                ((data[position + 5].toLong() and 0xffL) shl 40) or
                ((data[position + 6].toLong() and 0xffL) shl 48)
            return ((data[position + 7].toLong() and 0xffL) shl 56) or low
        }

        /** Whether the device is a TV (television UI mode or the leanback feature). */
        @JvmStatic
        fun isAndroidTv(context: Context): Boolean {
            val uiModeManager = context.getSystemService(Context.UI_MODE_SERVICE) as? android.app.UiModeManager
            // A null UiModeManager does not return false here; the leanback feature check still
            // runs.
            if (uiModeManager?.currentModeType == android.content.res.Configuration.UI_MODE_TYPE_TELEVISION) {
                return true
            }
            return context.packageManager.hasSystemFeature(android.content.pm.PackageManager.FEATURE_LEANBACK)
        }

        /** Makes a view model through its public no-argument constructor (see createScreenModel). */
        @JvmStatic
        fun createInstance(modelClass: Class<*>): ScreenModel = createScreenModel(modelClass)

        @JvmStatic
        fun coerceIn(value: Int, minimumValue: Int, maximumValue: Int): Int = value.coerceIn(minimumValue, maximumValue)

        /** Lets the window draw behind the system bars (false) or not (true). */
        @JvmStatic
        fun setDecorFitsSystemWindows(window: android.view.Window, decorFitsSystemWindows: Boolean) {
            androidx.core.view.WindowCompat.setDecorFitsSystemWindows(window, decorFitsSystemWindows)
        }

        /** A section title (the same as the Recent screen's). */
        @Composable
        @JvmStatic
        fun SectionTitle(title: String) {
            RecentSectionTitle(title)
        }

        /** The inbox notification screen: the detail of one notification. */
        @Composable
        @JvmStatic
        fun InboxNotificationScreen(
            notificationId: Long,
            onBack: () -> Unit,
            onOpenDestination: (String) -> Unit,
            viewModel: InboxViewModel,
        ) {
            InboxNotificationDetailScreen(notificationId, onBack, onOpenDestination, viewModel)
        }

        /** collectAsLifecycleState for callers that hold the composer (no changed flags). */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun <T> rememberLifecycleState(flow: StateFlow<T>, composer: androidx.compose.runtime.Composer): MutableState<T> {
            val body: @Composable () -> MutableState<T> = { collectAsLifecycleState(flow) }
            // The composable lambda is called directly with the caller's composer and 0 as its
            // changed flags, so it must run inside that composer's active composition.
            return (body as (androidx.compose.runtime.Composer, Int) -> MutableState<T>)(composer, 0)
        }

        /** Runs the block for the latest input, restarting it when the input changes (see runRestartableDrag). */
        @JvmStatic
        suspend fun runLatest(inputs: () -> Any?, block: (Any?, Any?) -> Any?) {
            runRestartableDrag(inputs, block)
        }

        /** An image of a painter (the same as PainterImage). */
        @Composable
        @JvmStatic
        fun StyledTextButton(
            painter: Painter,
            contentDescription: String?,
            modifier: Modifier,
            alignment: Alignment = Alignment.Center,
            contentScale: ContentScale = ContentScale.Fit,
            alpha: Float = 1.0f,
        ) {
            PainterImage(painter, contentDescription, modifier, alignment, contentScale, alpha)
        }

        /**
         * The anchored-drag step of animateTo: animates from the state's offset to the anchor of lifecycleOwner (the
         * latest target value) starting at velocity [target] (the state's last velocity). See animateToAnchor.
         */
        @JvmStatic
        suspend fun animateToTarget(
            controller: AnchorDragState,
            target: Float,
            scope: AnchorDragScope,
            options: AnchorSet,
            lifecycleOwner: Any?,
            spec: AnimationSpec<Float>,
        ) {
            // Argument order follows animateToAnchor: target is passed as the velocity and
            // lifecycleOwner as the target value.
            animateToAnchor(controller, target, scope, options, lifecycleOwner, spec)
        }

        /** The decay an anchored-drag fling uses: none, so the snap animation alone settles it. */
        @JvmField
        val defaultSpec: DecaySpec = DecaySpec(NoDecayCurve())
    }
}
