/*
 * Gathers unrelated helpers in one object: Compose-style UI functions, lazily built vector icons,
 * host-name and IPv6 canonicalization, collection-to-array copies, bounds checks, scroll-bar
 * arithmetic and stream wrappers. Each composable here opens a restart group and folds
 * per-parameter change bits into a dirty mask. It skips its body when every bit reads unchanged
 * and the composer allows skipping; otherwise it emits its layout. Finally it stores a restart
 * lambda in the returned scope, and that lambda calls the function again with the same arguments.
 * Remembered values are matched by their position in the slot table, so the replace-group and
 * remember calls must keep their order. toCanonicalHost relies on decodeIpv6 for every host
 * containing a colon, and the icon functions fill the shared cache fields on first use.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.core

import android.content.Context
import android.view.View
import androidx.compose.runtime.Composer

import com.velranix.app.R
import com.velranix.app.core.cache.ContinueWatchingEntity
import com.velranix.app.data.dto.InAppDialogButtonDto
import com.velranix.app.data.dto.InAppDialogDto
import com.velranix.app.data.dto.InAppDialogPollOptionDto
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.net.IDN
import java.net.InetAddress
import java.net.Socket
import java.util.Arrays
import java.util.Locale
import java.util.Objects
import app.core.CardPalette as Palette
import app.core.ComposeNodeCalls as ComposeHelpers
import app.core.AccentColors as ThemeColors
import app.core.MaterialLocals as ThemeLocals
import androidx.compose.material3.ColorScheme as ThemeColorSet

object AppUtils2 {
    /**
     * Volatile, so a value written on one thread is visible to reads on other threads without
     * extra locking.
     */
    @Volatile
    @JvmField
    var sharedState: SharedState? = null

    @JvmField
    var spareIconCache: VectorIcon? = null

    /**
     * Filled by familyRestroomIcon on its first call; every later call returns this instance
     * instead of rebuilding the paths.
     */
    @JvmField
    var familyRestroomIconCache: VectorIcon? = null

    const val DEFAULT_VALUE = 0

    /**
     * Filled by pauseIcon on its first call and returned by every later call.
     */
    @JvmField
    var pauseIconCache: VectorIcon? = null

    @JvmField
    var auxiliaryIconCache: VectorIcon? = null

    /**
     * Filled by skipNextIcon on its first call and returned by every later call.
     */
    @JvmField
    var skipNextIconCache: VectorIcon? = null

    /**
     * Returned by toObjectArray for an empty collection, so every such call gets this same
     * zero-length instance.
     */
    @JvmField
    val EMPTY_ARRAY: Array<Any?> = arrayOfNulls<Any>(0)

    @JvmField
    val EMPTY_HOLDER = NullableHolder(null)

    @JvmField
    val EMPTY_STACK_TRACE: Array<StackTraceElement> = arrayOf()

    @JvmField
    val NONE = MarkerSymbol("NONE", 6)

    @JvmField
    val PENDING = MarkerSymbol("PENDING", 6)

    /**
     * Linear blend: fraction 0 gives start, 1 gives stop, and fractions outside 0..1 extrapolate
     * past the ends; lerp(10, 20, 0.25) = 10·0.75 + 20·0.25 = 12.5.
     */
    @JvmStatic
    fun lerp(start: Float, stop: Float, fraction: Float): Float {
        return start * (1 - fraction) + stop * fraction
    }

    /**
     * Note that the fraction comes first. The scaled difference is rounded with Math.round on a
     * double, which rounds halves upward: lerpInt(0.5, 0, 5) = 0 + round(2.5) = 3, and
     * lerpInt(0.5, 5, 0) = 5 + round(-2.5) = 5 − 2 = 3.
     */
    @JvmStatic
    fun lerpInt(fraction: Float, start: Int, stop: Int): Int {
        return start + Math.round((stop - start).toDouble() * fraction).toInt()
    }

    /**
     * Wraps handler in a SwitchAdapter selected by the int 7, then pairs that adapter with
     * callback in one CombinedCallback; neither handler nor callback is invoked here.
     */
    fun combineCallbacks(handler: Action2, callback: Action1): CombinedCallback {
        val adapter = SwitchAdapter(7, handler)
        return CombinedCallback(adapter, callback)
    }

    /**
     * The packed value holds two 32-bit halves. Vertical takes the low half and any other
     * orientation takes the high half, so packedValue = (300 shl 32) or 500 gives 500 for Vertical
     * and 300 for Horizontal.
     */
    fun mainAxisSize(size: PackedSize, orientation: LayoutOrientation): Int {
        return if (orientation === LayoutOrientation.Vertical) (size.packedValue and 0x00000000FFFFFFFFL).toInt() else (size.packedValue shr 32).toInt()
    }

    /**
     * The replace group gives the vectorResource lookup its own slot group, which must be closed
     * with end before returning so the caller's group nesting stays balanced.
     */
    fun loadRadioIcon(composer: UiComposer): VectorIcon {
        composer.startReplaceGroup(-1490557379)
        val icon = IconResources.vectorResource(R.drawable.ic_radio, composer)
        composer.end(false)
        return icon
    }

    @Throws(IOException::class)
    fun createSocketSink(socket: Socket): StreamSink {
        val socketTimeout = SocketTimeout(socket)
        val outputStream: OutputStream = socket.getOutputStream()
        val rawSink = StreamSink(outputStream, 1, socketTimeout)
        return StreamSink(socketTimeout, 0, rawSink)
    }

    /**
     * Pairs the stream with a fresh IoTimeout, so each source gets its own timeout object rather
     * than a shared one.
     */
    fun createStreamSource(inputStream: InputStream): StreamSource {
        return StreamSource(inputStream, IoTimeout())
    }

    @Throws(IOException::class)
    fun createSocketSource(socket: Socket): StreamSource {
        val socketTimeout = SocketTimeout(socket)
        val inputStream: InputStream = socket.getInputStream()
        val rawSource = StreamSource(inputStream, socketTimeout)
        return StreamSource(socketTimeout, rawSource)
    }

    /**
     * Reads one attribute from the platform Animation.Activity style, such as an activity enter or
     * exit animation attribute, and returns its resource id, or -1 when the style does not set it.
     * The TypedArray is recycled right after the read because the platform pools these arrays.
     */
    fun getActivityAnimationResource(context: Context, attr: Int): Int {
        val array = context.obtainStyledAttributes(android.R.style.Animation_Activity, intArrayOf(attr))
        val resourceId = array.getResourceId(0, -1)
        array.recycle()
        return resourceId
    }

    /**
     * Copies the collection's elements into a new Object array. The iterator is trusted over size:
     * the result grows when more elements arrive than size reported, and it is trimmed when fewer
     * arrive.
     */
    fun toObjectArray(collection: Collection<*>): Array<Any?> {
        val size = collection.size
        if (size == 0) return EMPTY_ARRAY
        val iterator = collection.iterator()
        // A collection reporting a non-zero size whose iterator is empty also yields the shared
        // EMPTY_ARRAY.
        if (!iterator.hasNext()) return EMPTY_ARRAY
        var result = arrayOfNulls<Any?>(size)
        var i = 0
        while (true) {
            result[i++] = iterator.next()
            // The array is full. If the iterator is done the array is returned as is, with no
            // copy, because its length matches the count exactly.
            if (i >= result.size) {
                if (!iterator.hasNext()) return result
                // Growth by half: i = 4 gives (4·3 + 1) ushr 1 = 6 slots. When i·3 + 1 overflows,
                // the result is no longer above i; then the size is capped at 2147483645, and an
                // array already that big ends in OutOfMemoryError.
                var newSize = (i * 3 + 1) ushr 1
                if (newSize <= i) {
                    if (i >= 2147483645) throw OutOfMemoryError()
                    newSize = 2147483645
                }
                result = result.copyOf(newSize)
            } else if (!iterator.hasNext()) {
                // The iterator ended before the array filled, so only the i elements actually read
                // are kept.
                return result.copyOf(i)
            }
        }
    }

    /**
     * Follows the Collection.toArray(T[]) contract. The caller's array is reused when it can hold
     * size elements; otherwise a new array of the same component type is made. When the reused
     * array has room left, a null is written right after the last element.
     */
    fun toObjectArrayInto(collection: Collection<*>, array: Array<Any?>): Array<Any?> {
        val size = collection.size
        var i = 0
        if (size == 0) {
            // Empty collection: the first slot is nulled as the terminator and the caller's array
            // comes back. A zero-length array is returned untouched.
            if (array.isNotEmpty()) {
                array[0] = null
                return array
            }
        } else {
            val iterator = collection.iterator()
            if (iterator.hasNext()) {
                @Suppress("UNCHECKED_CAST")
                var result: Array<Any?> = if (size <= array.size) {
                    array
                } else {
                    // Reflection creates the new array with the caller's component type, so a
                    // String array argument still yields a String array.
                    java.lang.reflect.Array.newInstance(array.javaClass.componentType, size) as Array<Any?>
                }
                while (true) {
                    // next is the count after storing this element, and it becomes the index of
                    // the following one once i is advanced at the bottom of the loop.
                    val next = i + 1
                    result[i] = iterator.next()
                    if (next >= result.size) {
                        if (!iterator.hasNext()) return result
                        // Same growth rule as toObjectArray, used when the iterator yields more
                        // elements than size reported: next = 4 gives 6 slots.
                        var newSize = (next * 3 + 1) ushr 1
                        if (newSize <= next) {
                            newSize = 2147483645
                            if (next >= 2147483645) throw OutOfMemoryError()
                        }
                        result = result.copyOf(newSize)
                    } else if (!iterator.hasNext()) {
                        if (result === array) {
                            // Null-terminate when the caller's array was large enough.
                            array[next] = null
                            return array
                        }
                        // A freshly allocated or grown array is trimmed to the next elements
                        // actually read, so no terminator is needed.
                        return result.copyOf(next)
                    }
                    i = next
                }
            }
            // size was non-zero but the iterator produced nothing, so the caller's array is
            // treated as empty and terminated at slot 0.
            if (array.isNotEmpty()) {
                array[0] = null
            }
        }
        return array
    }

    // Returns the canonical form of a host name or IP literal, or null if it is invalid.
    fun toCanonicalHost(host: String): String? {
        var i = 0
        var longestRunOffset = -1
        // Any colon sends the host down the IPv6 path. Surrounding brackets, as in "[::1]", are
        // stripped before decoding; an unbracketed literal is decoded whole.
        if (host.contains(":", false)) {
            val address = if (host.startsWith("[", false) && host.endsWith("]", false)) {
                decodeIpv6(1, host.length - 1, host)
            } else {
                decodeIpv6(0, host.length, host)
            }
            if (address != null) {
                val bytes = address.address
                if (bytes.size == 16) {
                    var longestRunLength = 0
                    var runStart = 0
                    // Finds the longest run of zero 16-bit groups. Runs start only at even offsets
                    // and advance two bytes at a time, so the check of bytes[runEnd + 1] stays
                    // inside the 16 bytes.
                    while (runStart < bytes.size) {
                        var runEnd = runStart
                        while (runEnd < 16 && bytes[runEnd].toInt() == 0 && bytes[runEnd + 1].toInt() == 0) {
                            runEnd += 2
                        }
                        val runLength = runEnd - runStart
                        // A run needs at least two zero groups (4 bytes) to be collapsed, and a
                        // later run must be strictly longer, so the first of two equal runs wins.
                        if (runLength > longestRunLength && runLength >= 4) {
                            longestRunOffset = runStart
                            longestRunLength = runLength
                        }
                        runStart = runEnd + 2
                    }
                    // Writes the groups separated by colons and replaces the chosen run with "::".
                    // For 2001:db8:0:0:0:0:0:1 the run starts at byte 4 and is 10 bytes long, so
                    // the output is "2001:db8::1".
                    val buffer = TextBuffer()
                    while (i < bytes.size) {
                        if (i == longestRunOffset) {
                            buffer.writeByte(58)
                            i += longestRunLength
                            // A run that reaches the end needs a second colon to close it, so an
                            // all-zero address prints as "::" and 1:0:0:0:0:0:0:0 prints as "1::".
                            if (i == 16) {
                                buffer.writeByte(58)
                            }
                            continue
                        }
                        if (i > 0) {
                            buffer.writeByte(58)
                        }
                        val high = bytes[i]
                        // Joins the two bytes of a group into one unsigned 16-bit value, masking
                        // each byte with 0xff so negative bytes do not sign-extend, and writes it
                        // in hexadecimal.
                        buffer.writeHexadecimalUnsignedLong(((high.toInt() and 0xff) shl 8 or (bytes[i + 1].toInt() and 0xff)).toLong())
                        i += 2
                    }
                    return buffer.readUtf8()
                }
                if (bytes.size != 4) {
                    throw AssertionError("Invalid IPv6 address: '$host'")
                }
                return address.hostAddress
            }
        } else {
            try {
                // IDN.toASCII turns Unicode labels into their ASCII form and throws
                // IllegalArgumentException for labels it cannot convert; that exception is caught
                // below, and the method then returns null.
                val ascii = IDN.toASCII(host)
                val locale = Locale.US
                // Lowercasing with Locale.US keeps the result independent of the device locale,
                // whose case rules (Turkish dotted and dotless i, for example) could otherwise
                // change letters.
                val lower = ascii.lowercase(locale)
                if (lower.length != 0) {
                    val length = lower.length
                    for (index in 0 until length) {
                        val ch = lower[index]
                        // Rejects control characters, DEL and anything above it, and the listed
                        // delimiters. "a b.com" returns null because of the space.
                        if (ch.code <= 31 || ch.code >= 127 || " #%/:?@[\\]".indexOf(ch, 0) != -1) {
                            return null
                        }
                    }
                    return lower
                }
            } catch (e: IllegalArgumentException) {
            }
        }
        // Reached for an empty name, an IPv6 literal that decodeIpv6 rejects, or a host that IDN
        // conversion refused.
        return null
    }

    /**
     * Draws one continue-watching card: a column holding a focus-scaled Card with the entity's
     * content, then the title and an optional genre line. Focus state lives in a remembered flag
     * that drives the scale animation and is written by the focus-change handler. Every lambda
     * handed to modifiers is remembered and is rebuilt only when the parameter it captures
     * changes.
     */
    fun continueWatchingCard(
        entity: ContinueWatchingEntity,
        onClick: Action0,
        onLongClick: Action0?,
        modifier: UiModifier?,
        cardWidth: Float,
        cardHeight: Float,
        focusRequester: FocusRequesterRef?,
        onFocused: Action0?,
        onKeyAction: Action0?,
        composer: UiComposer,
        changed: Int
    ) {
        var width = cardWidth
        var height = cardHeight
        // Folds each parameter's comparison into dirty, one bit group per parameter slot. The
        // constant 0x36c00 marks the modifier, width and height slots without comparing them.
        composer.startRestartGroup(1449633251)
        // Per-parameter change bits: "changed" or "unchanged" for each slot.
        val dirty = changed or (if (composer.changed(entity)) 4 else 2) or
            (if (composer.changedInstance(onClick)) 32 else 16) or
            (if (composer.changedInstance(onLongClick)) 256 else 128) or 0x36c00 or
            (if (composer.changed(focusRequester)) 1048576 else 524288) or
            (if (composer.changedInstance(onFocused)) 8388608 else 4194304) or
            (if (composer.changedInstance(onKeyAction)) 67108864 else 33554432)
        val resolvedModifier: UiModifier?
        if ((0x2492493 and dirty) == 38347922 && composer.isSkipping()) {
            composer.skipToGroupEnd()
            resolvedModifier = modifier
        } else {
            // The card lays out at a fixed 220 by 124 in this branch, and these values, not the
            // arguments, are what the restart lambda captures.
            width = 220f
            height = 124f
            val durationMs = entity.durationMs
            // Progress is the watched share clamped to 0..1: lastPositionMs 30000 of durationMs
            // 120000 gives 0.25, a position past the end gives 1, and a zero or negative duration
            // gives 0 instead of dividing by zero.
            val progress = if (durationMs > 0L) {
                (entity.lastPositionMs.toFloat() / entity.durationMs).coerceIn(0.0f, 1.0f)
            } else {
                0.0f
            }
            // Subject type 1 gets no label. Otherwise season 2 episode 5 gives "S2·E5", season 0
            // episode 5 gives "EP 5", and episode 0 gives no label.
            val episodeLabel: String? = if (entity.subjectType != 1) {
                if (entity.lastSeason > 0 && entity.lastEpisode > 0) {
                    "S${entity.lastSeason}\u00b7E${entity.lastEpisode}"
                } else if (entity.lastEpisode > 0) {
                    "EP ${entity.lastEpisode}"
                } else {
                    null
                }
            } else {
                null
            }
            composer.startReplaceGroup(1849434622)
            // The focus flag is created once, as false, and survives recomposition. The same
            // remembered MutableValueState is later passed to the focus handler, which writes it.
            var focusedValue = composer.rememberedValue()
            val empty = ComposerConstants.EMPTY
            if (focusedValue === empty) {
                focusedValue = SnapshotStates.mutableStateOf(java.lang.Boolean.FALSE)
                composer.updateRememberedValue(focusedValue)
            }
            val isFocused = focusedValue as MutableValueState
            composer.end(false)
            // Animates toward 1.06 while the flag is true and back to 1.0 otherwise, over a 150 ms
            // tween; the result is a state read by the scale layer below.
            val scale = Animations.animateFloat(
                if (isFocused.value as Boolean) 1.06f else 1.0f,
                AnimationSpecs.tween(150, 0, null, 6),
                "cw_focus_scale", composer, 3120, 20
            )
            val base = EmptyModifier.INSTANCE
            val widthModifier = SizeModifiers.width(base, width)
            val largeGap = 10f
            val smallGap = 8f
            // The column's modifier is the fixed width followed by symmetric padding of 10 and 8.
            val paddedModifier = LayoutHelpers.paddingSymmetric(widthModifier, largeGap, smallGap)
            val columnPolicy = ColumnLayouts.measurePolicy(Arrangements.top, UiDefaults.alignStart, composer, 0)
            val columnKeyHash = composer.compoundKeyHash.hashCode()
            val columnLocals = composer.currentLocalMap()
            val columnModifier = ComposeHelpers.materializeModifier(composer, paddedModifier)
            val nodeFactory = NodeOps.constructor
            // On first composition the layout node is created with the shared factory; on
            // recomposition the existing node is reused. In both cases the measure policy, local
            // map, key hash and modifier setters then bring it up to date.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            val setPolicy = NodeOps.setMeasurePolicy
            NodeUpdater.set(columnPolicy, composer, setPolicy)
            val setLocals = NodeOps.setLocalMap
            NodeUpdater.set(columnLocals, composer, setLocals)
            val setKeyHash = NodeOps.setCompositeKeyHash
            NodeUpdater.setKeyHash(composer, columnKeyHash, setKeyHash)
            val applyReused = NodeOps.applyReused
            NodeUpdater.apply(composer, applyReused)
            val setModifier = NodeOps.setModifier
            NodeUpdater.set(columnModifier, composer, setModifier)
            // The box inside the column fills the width, has the fixed height, and gets a padding
            // of largeGap on one edge.
            val boxBaseModifier = LayoutHelpers.paddingEdges(
                SizeModifiers.height(SizeModifiers.fillMaxWidth(base, 1.0f), height),
                0.0f, 0.0f, 0.0f, largeGap, 7
            )
            composer.startReplaceGroup(1849434622)
            // The layer block is remembered with no key, so one instance serves every
            // recomposition.
            var layerValue = composer.rememberedValue()
            if (layerValue === empty) {
                layerValue = LayerBlock(18)
                composer.updateRememberedValue(layerValue)
            }
            val layerBlock = layerValue as Action1
            composer.end(false)
            val boxModifier = LayerModifiers.layer(boxBaseModifier, layerBlock)
            val boxPolicy = BoxLayouts.measurePolicy(UiDefaults.alignCenter, false)
            val boxKeyHash = composer.compoundKeyHash.hashCode()
            val boxLocals = composer.currentLocalMap()
            val boxMaterialized = ComposeHelpers.materializeModifier(composer, boxModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            NodeUpdater.set(boxPolicy, composer, setPolicy)
            NodeUpdater.set(boxLocals, composer, setLocals)
            NodeOutlines.applyKeyHash(boxKeyHash, composer, setKeyHash, composer, applyReused)
            NodeUpdater.set(boxMaterialized, composer, setModifier)
            // One rounded shape of radius 10 is used for all five card shape states, and the same
            // radius shapes the border drawn in the theme accent color.
            val shape = ShapeFactory.rounded(largeGap)
            val cardShapes = CardShapes(shape, shape, shape, shape, shape)
            val cardScale = UiDefaults.cardScale(29, 1.0f)
            val background = Palette.cardBackground
            val cardColors = UiDefaults.cardColors(background, background, 0L, 0L, composer, 390, 250)
            val cardBorder = UiDefaults.cardBorder(
                null,
                BorderSpec(Strokes.of(3, ThemeColors.accent(composer)), ShapeFactory.rounded(largeGap), 2),
                composer, 29
            )
            val fillModifier = SizeModifiers.fillMaxSize(base, 1.0f)
            composer.startReplaceGroup(5004770)
            // The scale layer block is rebuilt whenever the animated scale value changes, so the
            // card's graphics layer always reads the current scale.
            val scaleChanged = composer.changed(scale)
            var scaleValue = composer.rememberedValue()
            if (scaleChanged || scaleValue === empty) {
                scaleValue = ScaleLayerBlock(scale, 0)
                composer.updateRememberedValue(scaleValue)
            }
            val scaleLayer = scaleValue as Action1
            composer.end(false)
            val scaledModifier = LayerModifiers.layer(fillModifier, scaleLayer)
                .then(if (focusRequester != null) UiExtras.focusRequester(base, focusRequester) else base)
            composer.startReplaceGroup(5004770)
            // The key handler is rebuilt only when onKeyAction's bits say it changed.
            // KeyEventBlock returns a handler that ignores every key when onKeyAction is null.
            val keyActionChanged = (0xe000000 and dirty) == 67108864
            var keyValue = composer.rememberedValue()
            if (keyActionChanged || keyValue === empty) {
                keyValue = KeyEventBlock(0, onKeyAction)
                composer.updateRememberedValue(keyValue)
            }
            val keyedModifier = ModifierOutlines.chainInGroup(-1633490746, composer, keyValue as Action1, scaledModifier, false)
            // The focus handler is rebuilt when onFocused's bits say it changed. It captures the
            // same remembered flag, so focus events update the scale animation.
            val focusedChanged = (0x1c00000 and dirty) == 8388608
            var focusValue = composer.rememberedValue()
            if (focusedChanged || focusValue === empty) {
                focusValue = FocusChangeBlock(onFocused, isFocused, 0)
                composer.updateRememberedValue(focusValue)
            }
            val focusChange = focusValue as Action1
            composer.end(false)
            // The final masks move onClick's bits (dirty shr 3 and 0xe) into the card's first slot
            // and keep onLongClick's bits in the third slot. The content lambda receives the
            // entity, the episode label and the progress.
            CardWidget.card(
                onClick, SharedHelpers.onFocusChanged(keyedModifier, focusChange), onLongClick, false, 0.0f,
                cardShapes, cardColors, cardScale, cardBorder, null,
                ComposableLambdas.remember(20452870, ContinueWatchingCardContent(entity, episodeLabel, progress), composer),
                composer, (dirty shr 3 and 0xe) or (dirty and 0x380), 48, 1560
            )
            // Closes the box node opened for the card; the spacer, title and genre that follow
            // belong to the column.
            composer.end(true)
            Spacers.spacer(composer, SizeModifiers.height(base, smallGap))
            val title = entity.title
            val titleSize = TextUnits.sp(14)
            val weight = FontWeights.emphasis
            // The title is drawn in the palette's title color at 14 sp with the emphasis weight.
            TextWidget.text(
                title, null, Palette.titleText, titleSize, weight, null, 0L, null, 0L, 2, false, 2, 0, null, null,
                composer, 200064, 3120, 120786
            )
            composer.startReplaceGroup(-1944098727)
            val genre = entity.genre
            // A null or blank genre draws nothing, but the surrounding replace group is still
            // opened and closed so slot positions stay stable.
            if (genre != null && !genre.isBlank()) {
                val genreText = entity.genre
                val genreSize = TextUnits.sp(12)
                TextWidget.text(
                    genreText, null, Palette.secondaryText, genreSize, null, null, 0L, null, 0L, 2, false, 1, 0, null, null,
                    composer, 3456, 3120, 120818
                )
            }
            composer.end(false)
            // Closes the column node; the restart lambda then receives the empty modifier instead
            // of the one passed in.
            composer.end(true)
            resolvedModifier = base
        }
        // The scope is null when this group cannot be restarted on its own; otherwise the restart
        // lambda captures the resolved arguments and the original changed flags.
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateBlock = ContinueWatchingCardRestart(
                entity, onClick, onLongClick, resolvedModifier, width, height, focusRequester, onFocused, onKeyAction, changed
            )
        }
    }

    /**
     * Shows a platform dialog for an in-app message, poll or text prompt. It derives button and
     * poll lists from the DTO and remembers them, and it routes back presses and outside
     * dismissals to onDismiss only when dismissible. Bits 8 and 0x10 of defaults mean onPollSubmit
     * and dismissible were not supplied, so a remembered default poll handler and true are used
     * instead.
     */
    fun inAppDialog(
        dto: InAppDialogDto,
        onButtonClick: Action1,
        onDismiss: Action0,
        onPollSubmit: Action2?,
        dismissible: Boolean,
        composer: UiComposer,
        changed: Int,
        defaults: Int
    ) {
        var dismissibleValue = dismissible
        composer.startRestartGroup(1266793596)
        // Bits the caller already set in changed are kept; only slots left at zero are compared
        // here. For the DTO, bit 8 chooses an equality check over an instance check.
        var dirty = if ((changed and 6) == 0) {
            (if (if ((changed and 8) == 0) composer.changed(dto) else composer.changedInstance(dto)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changedInstance(onButtonClick)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer.changedInstance(onDismiss)) 256 else 128)
        }
        val pollDefault = defaults and 8
        var pollHandler: Action2?
        if (pollDefault != 0) {
            // An omitted poll handler marks its slot as static, so it never forces recomposition.
            dirty = dirty or 0xc00
            pollHandler = onPollSubmit
        } else if ((changed and 0xc00) == 0) {
            pollHandler = onPollSubmit
            dirty = dirty or (if (composer.changedInstance(onPollSubmit)) 2048 else 1024)
        } else {
            pollHandler = onPollSubmit
        }
        val dismissibleDefault = defaults and 0x10
        if (dismissibleDefault != 0) {
            dirty = dirty or 0x6000
        } else if ((changed and 0x6000) == 0) {
            dirty = dirty or (if (composer.changedBoolean(dismissibleValue)) 16384 else 8192)
        }
        // When every parameter reads unchanged and the composer allows skipping, the dialog from
        // the previous composition stays.
        if ((dirty and 0x2493) == 9362 && composer.isSkipping()) {
            composer.skipToGroupEnd()
        } else {
            val empty = ComposerConstants.EMPTY
            // The default poll handler is remembered with no key, so the same instance is reused
            // for as long as the caller omits onPollSubmit.
            if (pollDefault != 0) {
                composer.startReplaceGroup(1849434622)
                var defaultHandler = composer.rememberedValue()
                if (defaultHandler === empty) {
                    defaultHandler = DefaultPollHandler(8, 0.toByte())
                    composer.updateRememberedValue(defaultHandler)
                }
                pollHandler = defaultHandler as Action2
                composer.end(false)
            }
            if (dismissibleDefault != 0) {
                dismissibleValue = true
            }
            val accent = ThemeColors.accent(composer)
            val dialogId = dto.dialogId
            composer.startReplaceGroup(5004770)
            // The text input state is keyed on dialogId: a dialog with a new id starts with an
            // empty field, while recomposing the same dialog keeps what was typed.
            val idChanged = composer.changed(dialogId)
            var textValue = composer.rememberedValue()
            if (idChanged || textValue === empty) {
                textValue = SnapshotStates.mutableStateOf("")
                composer.updateRememberedValue(textValue)
            }
            val inputState = textValue as MutableValueState
            composer.end(false)
            composer.startReplaceGroup(5004770)
            val dtoBits = dirty and 0xe
            // True when the DTO slot reads changed, or when the caller asked for an equality check
            // and composer.changed reports a difference.
            val dtoChanged = dtoBits == 4 || ((dirty and 8) != 0 && composer.changed(dto))
            var buttonsValue = composer.rememberedValue()
            if (dtoChanged || buttonsValue === empty) {
                // A poll gets no buttons. Otherwise buttons with a blank label or action are
                // dropped, and a Close button with action "dismiss" is appended unless a kept
                // button already dismisses.
                if (dto.isPoll) {
                    buttonsValue = emptyList<InAppDialogButtonDto>()
                } else {
                    val validButtons = dto.buttons?.filter { !it.label.isBlank() && !it.action.isBlank() }
                        ?: emptyList()
                    // Actions are compared after lowercasing with Locale.ROOT, so "Dismiss",
                    // "NONE" and "dismissed" all count. Buttons ("OK","open") and ("","x") become
                    // [OK, Close], while ("Later","Dismiss") stays alone.
                    val hasDismissButton = validButtons.any {
                        setOf("dismiss", "none", "dismissed").contains(it.action.lowercase(Locale.ROOT))
                    }
                    buttonsValue = buildList<InAppDialogButtonDto> {
                        addAll(validButtons)
                        if (!hasDismissButton) {
                            add(InAppDialogButtonDto("Close", "dismiss", null))
                        }
                        if (isEmpty()) {
                            add(InAppDialogButtonDto("Close", "dismiss", null))
                        }
                    }
                }
                composer.updateRememberedValue(buttonsValue)
            }
            val buttons = buttonsValue as List<*>
            composer.end(false)
            composer.startReplaceGroup(5004770)
            // Recomputed separately because each remembered value occupies its own slot, and each
            // slot is checked against its own stored value.
            val dtoChangedAgain = dtoBits == 4 || ((dirty and 8) != 0 && composer.changed(dto))
            var optionsValue = composer.rememberedValue()
            if (dtoChangedAgain || optionsValue === empty) {
                // Non-poll dialogs get no options. A "yes_no" poll type, in any letter case, falls
                // back to Yes and No when the DTO's list is null or empty; other types use the
                // DTO's list, or nothing.
                val options: List<InAppDialogPollOptionDto> = if (!dto.isPoll) {
                    emptyList()
                } else if (dto.pollType.equals("yes_no", ignoreCase = true)) {
                    dto.pollOptions?.takeIf { it.isNotEmpty() }
                        ?: listOf(InAppDialogPollOptionDto("yes", "Yes"), InAppDialogPollOptionDto("no", "No"))
                } else {
                    dto.pollOptions ?: emptyList()
                }
                composer.updateRememberedValue(options)
                optionsValue = options
            }
            val pollOptions = optionsValue as List<*>
            composer.end(false)
            composer.startReplaceGroup(5004770)
            val dismissBits = dirty and 0x380
            val dismissChanged = dismissBits == 256
            var backValue = composer.rememberedValue()
            // The back callback is rebuilt only when onDismiss's bits report a change.
            if (dismissChanged || backValue === empty) {
                backValue = DismissCallback(5, onDismiss)
                composer.updateRememberedValue(backValue)
            }
            val onBack = backValue as Action0
            composer.end(false)
            // The back handler is enabled only when dismissible, and its flags take dismissible's
            // bits shifted down into the first slot.
            LayoutHelpers.backHandler(dismissibleValue, onBack, composer, dirty shr 12 and 0xe, 0)
            composer.startReplaceGroup(-1633490746)
            // The dismiss-request block captures both dismissible and onDismiss, so a change to
            // either rebuilds it.
            val requestChanged = ((dirty and 0xe000) == 16384) or (dismissBits == 256)
            var requestValue = composer.rememberedValue()
            if (requestChanged || requestValue === empty) {
                requestValue = DismissRequestBlock(dismissibleValue, onDismiss, 1)
                composer.updateRememberedValue(requestValue)
            }
            val onDismissRequest = requestValue as Action0
            composer.end(false)
            // Passes dismissible twice to the dialog options, and hands the content lambda
            // everything it renders: the DTO, input state, accent color, poll handler, options,
            // buttons and onButtonClick.
            ComposeHelpers.dialog(
                onDismissRequest,
                DialogOptions(dismissibleValue, dismissibleValue, false, false, 36),
                ComposableLambdas.remember(
                    1875623813,
                    InAppDialogContent(dto, inputState, accent, pollHandler, pollOptions, buttons, onButtonClick),
                    composer
                ),
                composer, 384, 0
            )
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            // Captures the default-resolved handler and dismissible together with the original
            // defaults bits, so the restart applies the same substitutions again.
            scope.updateBlock = InAppDialogRestart(dto, onButtonClick, onDismiss, pollHandler, dismissibleValue, changed, defaults)
        }
    }

    /**
     * Draws the home top bar: a title lambda and an actions lambda inside a shadowed top bar
     * colored from the current Material color scheme. The extra and more actions carry counts
     * passed through to the actions lambda, and a null or blank title falls back to the brand
     * string resource.
     */
    fun homeTopBar(
        onSearchClick: Action0,
        onMyStuffClick: Action0,
        title: String?,
        onExtraClick: Action0?,
        extraCount: Int,
        onMoreClick: Action0?,
        moreCount: Int,
        composer: UiComposer,
        changed: Int
    ) {
        composer.startRestartGroup(-1585563414)
        // All seven comparisons are folded into one expression. 0x6000000 marks the composer slot
        // as static, and the body is skipped only when all bits read unchanged and the composer
        // allows skipping.
        if (((changed or (if (composer.changedInstance(onSearchClick)) 32 else 16) or
                (if (composer.changedInstance(onMyStuffClick)) 256 else 128) or
                (if (composer.changed(title)) 2048 else 1024) or
                (if (composer.changedInstance(onExtraClick)) 16384 else 8192) or
                (if (composer.changedInt(extraCount)) 131072 else 65536) or
                (if (composer.changedInstance(onMoreClick)) 1048576 else 524288) or
                (if (composer.changedInt(moreCount)) 8388608 else 4194304) or
                0x6000000) and 0x2492493) == 38347922 && composer.isSkipping()
        ) {
            composer.skipToGroupEnd()
        } else {
            val accent = ThemeColors.accent(composer)
            // The bar state is remembered across recompositions and goes to the title lambda.
            val barState = TopBarStates.remember(composer)
            // The animation target is 0, so the elevation settles at zero, and the shadow below
            // reads its current value.
            val elevation = Animations.animateDp(0, MotionSpecs.defaultSpec(), "topBarElevation", composer, 384, 8)
            // Blank and null titles both collapse to null here, so "  " falls back to the
            // nav_brand string just as null does.
            val customTitle = (title?.takeIf { !it.isBlank() } ?: "").takeIf { !it.isBlank() }
            composer.startReplaceGroup(986971016)
            val shownTitle = customTitle ?: StringResources.stringResource(R.string.nav_brand, composer)
            composer.end(false)
            val colorsLocal = ThemeLocals.colors
            // The container uses the scheme's surface color at full alpha and the content uses
            // onSurface; the 0L arguments leave the other two colors at their defaults.
            val barColors = TopBarDefaults.colors(
                ColorValues.copy((composer.consume(colorsLocal) as ThemeColorSet).surfaceColor, 1.0f, 0.0f, 0.0f, 0.0f, 14),
                0L,
                (composer.consume(colorsLocal) as ThemeColorSet).onSurfaceColor,
                0L, composer, 22
            )
            val insets = BarInsets()
            val barModifier = UiExtras.shadow(
                SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE, 1.0f),
                (elevation.value as DpValue).value, null, 0L, 0L, 30
            )
            // The title lambda gets both the shown title and the raw title argument, and the
            // actions lambda gets every callback and count plus the accent color.
            TopBars.topBar(
                ComposableLambdas.remember(1142834862, TopBarTitle(shownTitle, title, barState), composer),
                barModifier, null,
                ComposableLambdas.remember(
                    -38935847,
                    TopBarActions(onSearchClick, onExtraClick, onMoreClick, onMyStuffClick, extraCount, accent, moreCount),
                    composer
                ),
                0.0f, insets, barColors, composer, 3078, 148
            )
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateBlock = TopBarRestart(onSearchClick, onMyStuffClick, title, onExtraClick, extraCount, onMoreClick, moreCount, changed)
        }
    }

    fun newDefaultInstance(): ValueHolder {
        return ValueHolder()
    }

    /**
     * A null argument is replaced by NullMarker.NULL, so the box always holds a non-null object.
     */
    @JvmStatic
    fun wrapNullable(o1: Any?): ValueBox {
        return ValueBox(o1 ?: NullMarker.NULL)
    }

    /**
     * Draws the radio drawable as an icon. The description defaults to null when bit 4 of defaults
     * is set, and the body is skipped when modifier, tint and description all read unchanged.
     */
    fun radioIcon(modifier: UiModifier, tint: Long, description: String?, composer: UiComposer, changed: Int, defaults: Int) {
        composer.startRestartGroup(-1409579387)
        var dirty = if ((changed and 6) == 0) {
            (if (composer.changed(modifier)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changedLong(tint)) 32 else 16)
        }
        val descriptionDefault = defaults and 4
        if (descriptionDefault != 0) {
            dirty = dirty or 0x180
        } else if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer.changed(description)) 256 else 128)
        }
        val resolvedDescription: String?
        if ((dirty and 0x93) == 146 && composer.isSkipping()) {
            composer.skipToGroupEnd()
            resolvedDescription = description
        } else {
            // The default applies only while composing; the skip branch above keeps the argument
            // as passed.
            resolvedDescription = if (descriptionDefault != 0) null else description
            val painter = UiExtras.painterResource(R.drawable.ic_radio, composer)
            // Shifting remaps the change bits to the icon's parameter order of painter,
            // description, modifier and tint. The description bits move down from 0x380 to 0x70,
            // the modifier bits move up from 0xe to 0x380, and the tint bits move from 0x70 to
            // 0x1c00.
            val shifted = dirty shl 6
            IconWidget.icon(
                painter, resolvedDescription, modifier, tint, composer,
                (dirty shr 3 and 0x70) or 8 or (shifted and 0x380) or (shifted and 0x1c00)
            )
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateBlock = RadioIconRestart(modifier, tint, resolvedDescription, changed, defaults)
        }
    }

    // Waits until an event arrives whose changes are all pressed, and returns its first change.
    suspend fun PointerAwaitScope.awaitFirstResult(): Any? {
        // Suspends until the next pointer event of the Main pass arrives; the loop below repeats
        // this until an event qualifies.
        var event = awaitEvent(EventPass.Main) as PointerEventData
        while (true) {
            val changes = event.changes as List<*>
            // Only events whose type bits intersect the mask are examined; any other event is
            // skipped without looking at its changes.
            if ((event.type and 0x42) != 0) {
                val size = changes.size
                var i = 0
                while (true) {
                    // The loop ran past every change without finding one that is not pressed, so
                    // the first change of this event is the result.
                    if (i >= size) {
                        return changes[0]
                    }
                    if (!PointerChecks.isPressed(changes[i] as PointerChange)) {
                        break
                    }
                    i++
                }
            }
            // One released change disqualifies the event, and the loop waits for the next one.
            event = awaitEvent(EventPass.Main) as PointerEventData
        }
    }

    fun bufferSink(sink: DataSink): BufferedDataSink {
        return BufferedDataSink(sink)
    }

    fun bufferSource(source: DataSource): BufferedDataSource {
        return BufferedDataSource(source)
    }

    /**
     * Bounds are checked before order: start 2, end 5 with size 4 throws
     * IndexOutOfBoundsException, while start 3, end 1 with size 4 throws IllegalArgumentException.
     */
    fun checkStartEndBounds(start: Int, end: Int, size: Int) {
        if (start < 0 || end > size) {
            throw IndexOutOfBoundsException("startIndex: $start, endIndex: $end, size: $size")
        }
        if (start > end) {
            throw IllegalArgumentException("startIndex: $start > endIndex: $end")
        }
    }

    @JvmStatic
    fun checkEntryNotNull(key: Any?, value: Any?) {
        if (key == null) {
            throw NullPointerException("null key in entry: null=$value")
        }
        if (value == null) {
            throw NullPointerException("null value in entry: $key=null")
        }
    }

    /**
     * Throws IllegalArgumentException for a negative value, for example "count cannot be negative
     * but was: -1"; zero passes.
     */
    fun requireNonNegative(i: Int, name: String) {
        require(i >= 0) { "$name cannot be negative but was: $i" }
    }

    /**
     * Same rules as checkStartEndBounds with from/to wording: from 0, to 7 with size 5 throws
     * IndexOutOfBoundsException before the order is checked.
     */
    fun checkFromToBounds(from: Int, to: Int, size: Int) {
        if (from < 0 || to > size) {
            throw IndexOutOfBoundsException("fromIndex: $from, toIndex: $to, size: $size")
        }
        if (from > to) {
            throw IllegalArgumentException("fromIndex: $from > toIndex: $to")
        }
    }

    /**
     * Returns the scroll-bar thumb size. It is 0 when there are no children, no items or no edge
     * views. Without smooth scrolling the result is the number of positions shown; otherwise it is
     * the pixel span of the shown children.
     */
    fun computeScrollExtent(
        state: ListState,
        helper: ListOrientationHelper,
        startChild: View?,
        endChild: View?,
        layoutManager: ListLayoutManager,
        smoothScrollbarEnabled: Boolean
    ): Int {
        if (layoutManager.childCount() != 0 && state.itemCount() != 0 && startChild != null && endChild != null) {
            if (!smoothScrollbarEnabled) {
                // Counts positions inclusively in either order: children at positions 3 and 7 give
                // 5.
                return Math.abs(layoutManager.getPosition(startChild) - layoutManager.getPosition(endChild)) + 1
            }
            val extent = helper.decoratedEnd(endChild) - helper.decoratedStart(startChild)
            // The pixel span runs from the start child's decorated start to the end child's
            // decorated end, and it is capped at the helper's total space so the thumb never
            // exceeds the track.
            return Math.min(helper.totalSpace(), extent)
        }
        return 0
    }

    /**
     * Returns the scroll-bar thumb offset. Without smooth scrolling it is the number of items
     * before the visible ones; with smooth scrolling that count is turned into pixels using the
     * average visible item size.
     */
    fun computeScrollOffset(
        state: ListState,
        helper: ListOrientationHelper,
        startChild: View?,
        endChild: View?,
        layoutManager: ListLayoutManager,
        smoothScrollbarEnabled: Boolean,
        reverseLayout: Boolean
    ): Int {
        if (layoutManager.childCount() != 0 && state.itemCount() != 0 && startChild != null && endChild != null) {
            val minPosition = Math.min(layoutManager.getPosition(startChild), layoutManager.getPosition(endChild))
            val maxPosition = Math.max(layoutManager.getPosition(startChild), layoutManager.getPosition(endChild))
            // In reverse layout the items counted are those after the highest visible position: 50
            // items with max position 14 gives 35. Otherwise it is the lowest visible position,
            // never below 0.
            val itemsBefore = if (reverseLayout) {
                Math.max(0, state.itemCount() - maxPosition - 1)
            } else {
                Math.max(0, minPosition)
            }
            if (!smoothScrollbarEnabled) {
                return itemsBefore
            }
            // Average size times items before, plus how far the first child sits past the start
            // padding. Positions 10 to 14 spanning 500 px give 100 px per item, so 10 items give
            // 1000, and a start of −30 with padding 0 adds 30, giving 1030.
            return Math.round(
                itemsBefore * (Math.abs(helper.decoratedEnd(endChild) - helper.decoratedStart(startChild)).toFloat() /
                    (Math.abs(layoutManager.getPosition(startChild) - layoutManager.getPosition(endChild)) + 1)) +
                    (helper.startAfterPadding() - helper.decoratedStart(startChild))
            )
        }
        return 0
    }

    /**
     * Returns the total scroll range: the item count without smooth scrolling, or the average
     * visible item size times the item count with it.
     */
    fun computeScrollRange(
        state: ListState,
        helper: ListOrientationHelper,
        startChild: View?,
        endChild: View?,
        layoutManager: ListLayoutManager,
        smoothScrollbarEnabled: Boolean
    ): Int {
        if (layoutManager.childCount() != 0 && state.itemCount() != 0 && startChild != null && endChild != null) {
            if (!smoothScrollbarEnabled) {
                return state.itemCount()
            }
            // Positions 10 to 14 spanning 500 px average 100 px per item, so 50 items give a range
            // of 5000. The result is truncated toward zero by toInt.
            return ((helper.decoratedEnd(endChild) - helper.decoratedStart(startChild)).toFloat() /
                (Math.abs(layoutManager.getPosition(startChild) - layoutManager.getPosition(endChild)) + 1) *
                state.itemCount()).toInt()
        }
        return 0
    }

    /**
     * newVector supplies a vector of the same kind, which size() then bounds, and each component
     * is copied by index, so the copy can change without affecting source.
     */
    fun copyVector(source: MotionVector): MotionVector {
        val copy = source.newVector()
        val size = copy.size()
        for (i in 0 until size) {
            copy.set(i, source.get(i))
        }
        return copy
    }

    // Decodes an IPv6 literal between start and limit, or returns null if it is malformed.
    fun decodeIpv6(start: Int, limit: Int, input: String): InetAddress? {
        var pos = start
        // Groups are written into a 16-byte buffer. filled counts the bytes written, compress
        // records where "::" appeared, and groupOffset is where the current group's text begins.
        val address = ByteArray(16)
        var filled = 0
        var compress = -1
        var groupOffset = -1
        while (pos < limit) {
            // More text after eight full groups is malformed, so a ninth group is rejected before
            // it is parsed.
            if (filled == 16) {
                return null
            }
            val afterColons = pos + 2
            if (afterColons <= limit && input.startsWith("::", pos)) {
                if (compress != -1) {
                    return null
                }
                // "::" reserves one zero group and records the insertion point, so the compressed
                // span always stands for at least one group, and a second "::" is rejected. In
                // "2001:db8::1" filled goes from 4 to 6 here.
                filled += 2
                compress = filled
                if (afterColons == limit) {
                    break
                }
                groupOffset = afterColons
            } else {
                // Every group after the first must follow a single colon. A '.' instead means the
                // last hex group actually began a dotted IPv4 suffix; any other character is
                // malformed.
                if (filled != 0) {
                    if (!input.startsWith(":", pos)) {
                        if (input.startsWith(".", pos)) {
                            // Embedded IPv4 suffix replaces the last group.
                            val addressStart = filled - 2
                            var addressOffset = addressStart
                            // Parses up to four decimal octets starting where that group's text
                            // began, separated by dots, and stops at the end of the input.
                            while (groupOffset < limit) {
                                if (addressOffset == 16) {
                                    return null
                                }
                                if (addressOffset != addressStart) {
                                    if (input[groupOffset] != '.') {
                                        return null
                                    }
                                    groupOffset++
                                }
                                var value = 0
                                var next = groupOffset
                                while (next < limit) {
                                    val c = input[next]
                                    if (c.code < 48 || c.code > 57) {
                                        break
                                    }
                                    // A leading zero followed by more digits, as in "01", is
                                    // rejected, and so is any octet above 255.
                                    if (value == 0 && groupOffset != next) {
                                        return null
                                    }
                                    value = value * 10 + c.code - 48
                                    if (value > 255) {
                                        return null
                                    }
                                    next++
                                }
                                if (next - groupOffset == 0) {
                                    return null
                                }
                                address[addressOffset] = value.toByte()
                                addressOffset++
                                groupOffset = next
                            }
                            // The suffix must supply exactly four bytes, the space of two groups,
                            // and it has to end the address; fewer octets, as in "::1.2.3", return
                            // null.
                            if (addressOffset == filled + 2) {
                                filled += 2
                                break
                            }
                        }
                        return null
                    }
                    pos++
                }
                groupOffset = pos
            }
            var value = 0
            pos = groupOffset
            while (pos < limit) {
                // Reads hexadecimal digits until a non-hex character. A group needs one to four
                // digits, so "12345" and an empty group after a trailing single colon both return
                // null.
                val digit = HexUtil.parseHexDigit(input[pos])
                if (digit == -1) {
                    break
                }
                value = (value shl 4) + digit
                pos++
            }
            val groupLength = pos - groupOffset
            if (groupLength == 0 || groupLength > 4) {
                return null
            }
            val low = filled + 1
            address[filled] = ((value ushr 8) and 0xff).toByte()
            filled += 2
            address[low] = (value and 0xff).toByte()
        }
        // Fewer than 16 bytes is valid only with "::". The bytes after the insertion point move to
        // the end and the gap is zero-filled: for "2001:db8::1" the bytes of group "1" move from
        // offset 6 to 14 and bytes 6 to 13 become zero.
        if (filled != 16) {
            if (compress == -1) {
                return null
            }
            val count = filled - compress
            System.arraycopy(address, compress, address, 16 - count, count)
            Arrays.fill(address, compress, 16 - filled + compress, 0.toByte())
        }
        return InetAddress.getByAddress(address)
    }

    // Bit-level initial guess refined by two Newton steps.
    fun approximateCubeRoot(f: Float): Float {
        val estimate = Float.fromBits(((f.toRawBits().toLong() and 0x1ffffffffL) / 3).toInt() + 709952852)
        // Each step is a Newton iteration for x³ = f, computed as x − (x − f/x²)/3. For f = 8 and
        // a guess of 2.1, one step gives 2.1 − (2.1 − 1.814)/3 ≈ 2.005.
        val refined = estimate - (estimate - f / (estimate * estimate)) * 0.33333334f
        return refined - (refined - f / (refined * refined)) * 0.33333334f
    }

    /**
     * Looks up the component through the entry point for this activity, then builds a
     * ViewModelFactory. The factory holds the component's keys, the delegate factory and a builder
     * over the singleton and activity-retained components.
     */
    fun createViewModelFactory(activity: ActivityHost, delegateFactory: FactoryDelegate?): ViewModelFactory {
        val component = SharedHelpers.entryPoint(FactoryEntryPoint::class.java, activity) as AppComponentImpl
        val keys = component.keys()
        val builder = ViewModelComponentBuilder(component.singletonComponent, component.activityRetainedComponent)
        // Objects.requireNonNull throws NullPointerException when no delegate factory is given, so
        // a null here fails before a factory exists.
        return ViewModelFactory(keys, Objects.requireNonNull(delegateFactory), builder)
    }

    /**
     * Builds the filled family-restroom icon once on a 24 by 24 viewport. It contains round heads
     * and body outlines as separate closed subpaths, all in one black-filled path, and the result
     * is cached in the field.
     */
    fun familyRestroomIcon(): VectorIcon {
        val cached = familyRestroomIconCache
        if (cached != null) {
            return cached
        }
        val builder = VectorIconBuilder("Filled.FamilyRestroom", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
        val fill = SolidFill(ColorValues.black)
        val path = PathHelpers.startAt(16.0f, 4.0f)
        path.curveToRelative(0.0f, -1.11f, 0.89f, -2.0f, 2.0f, -2.0f)
        path.reflectiveCurveToRelative(2.0f, 0.89f, 2.0f, 2.0f)
        path.reflectiveCurveToRelative(-0.89f, 2.0f, -2.0f, 2.0f)
        path.reflectiveCurveTo(16.0f, 5.11f, 16.0f, 4.0f)
        path.close()
        path.moveTo(20.0f, 22.0f)
        path.verticalLineToRelative(-6.0f)
        path.horizontalLineToRelative(2.5f)
        path.lineToRelative(-2.54f, -7.63f)
        path.curveTo(19.68f, 7.55f, 18.92f, 7.0f, 18.06f, 7.0f)
        path.horizontalLineToRelative(-0.12f)
        path.curveToRelative(-0.86f, 0.0f, -1.63f, 0.55f, -1.9f, 1.37f)
        path.lineToRelative(-0.86f, 2.58f)
        path.curveTo(16.26f, 11.55f, 17.0f, 12.68f, 17.0f, 14.0f)
        path.verticalLineToRelative(8.0f)
        path.horizontalLineTo(20.0f)
        path.close()
        path.moveTo(12.5f, 11.5f)
        path.curveToRelative(0.83f, 0.0f, 1.5f, -0.67f, 1.5f, -1.5f)
        path.reflectiveCurveToRelative(-0.67f, -1.5f, -1.5f, -1.5f)
        path.reflectiveCurveTo(11.0f, 9.17f, 11.0f, 10.0f)
        path.reflectiveCurveTo(11.67f, 11.5f, 12.5f, 11.5f)
        path.close()
        path.moveTo(5.5f, 6.0f)
        path.curveToRelative(1.11f, 0.0f, 2.0f, -0.89f, 2.0f, -2.0f)
        path.reflectiveCurveToRelative(-0.89f, -2.0f, -2.0f, -2.0f)
        path.reflectiveCurveToRelative(-2.0f, 0.89f, -2.0f, 2.0f)
        path.reflectiveCurveTo(4.39f, 6.0f, 5.5f, 6.0f)
        path.close()
        path.moveTo(7.5f, 22.0f)
        path.verticalLineToRelative(-7.0f)
        path.horizontalLineTo(9.0f)
        path.verticalLineTo(9.0f)
        path.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
        path.horizontalLineTo(4.0f)
        path.curveTo(2.9f, 7.0f, 2.0f, 7.9f, 2.0f, 9.0f)
        path.verticalLineToRelative(6.0f)
        path.horizontalLineToRelative(1.5f)
        path.verticalLineToRelative(7.0f)
        path.horizontalLineTo(7.5f)
        path.close()
        path.moveTo(14.0f, 22.0f)
        path.verticalLineToRelative(-4.0f)
        path.horizontalLineToRelative(1.0f)
        path.verticalLineToRelative(-4.0f)
        path.curveToRelative(0.0f, -0.82f, -0.68f, -1.5f, -1.5f, -1.5f)
        path.horizontalLineToRelative(-2.0f)
        path.curveToRelative(-0.82f, 0.0f, -1.5f, 0.68f, -1.5f, 1.5f)
        path.verticalLineToRelative(4.0f)
        path.horizontalLineToRelative(1.0f)
        path.verticalLineToRelative(4.0f)
        path.horizontalLineTo(14.0f)
        path.close()
        // All subpaths go into a single path node list with one solid fill, so the figures render
        // as one filled shape.
        VectorIconBuilder.addPath(builder, path.nodes, 0, fill)
        val icon = builder.build()
        familyRestroomIconCache = icon
        return icon
    }

    @JvmStatic
    fun pauseIcon(): VectorIcon {
        val cached = pauseIconCache
        if (cached != null) {
            return cached
        }
        val builder = VectorIconBuilder("Filled.Pause", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
        val fill = SolidFill(ColorValues.black)
        val path = IconPathBuilder(1)
        path.moveTo(6.0f, 19.0f)
        path.horizontalLineToRelative(4.0f)
        path.lineTo(10.0f, 5.0f)
        PathHelpers.appendEdge(path, 6.0f, 5.0f, 14.0f)
        path.moveTo(14.0f, 5.0f)
        path.verticalLineToRelative(14.0f)
        path.horizontalLineToRelative(4.0f)
        path.lineTo(18.0f, 5.0f)
        path.horizontalLineToRelative(-4.0f)
        path.close()
        VectorIconBuilder.addPath(builder, path.nodes, 0, fill)
        val icon = builder.build()
        pauseIconCache = icon
        return icon
    }

    /**
     * Builds the filled skip-next icon on a 24 by 24 viewport: a triangle pointing right from x 6
     * to 14.5, centered at y 12, and a bar at x 16 to 18 from y 6 to 18. The icon is cached after
     * the first build.
     */
    fun skipNextIcon(): VectorIcon {
        val cached = skipNextIconCache
        if (cached != null) {
            return cached
        }
        val builder = VectorIconBuilder("Filled.SkipNext", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
        val fill = SolidFill(ColorValues.black)
        val path = IconPathBuilder(1)
        path.moveTo(6.0f, 18.0f)
        path.lineToRelative(8.5f, -6.0f)
        PathHelpers.appendEdge(path, 6.0f, 6.0f, 12.0f)
        path.moveTo(16.0f, 6.0f)
        path.verticalLineToRelative(12.0f)
        path.horizontalLineToRelative(2.0f)
        path.verticalLineTo(6.0f)
        path.horizontalLineToRelative(-2.0f)
        path.close()
        VectorIconBuilder.addPath(builder, path.nodes, 0, fill)
        val icon = builder.build()
        skipNextIconCache = icon
        return icon
    }

    /**
     * True only when the error has a cause and its message contains "getsockname failed"; a
     * message with no cause returns false.
     */
    fun isGetsocknameError(e: AssertionError): Boolean {
        if (e.cause != null) {
            val message = e.message
            if (if (message != null) message.contains("getsockname failed", false) else false) {
                return true
            }
        }
        return false
    }

    /** The activity's view-model factory, as MobileDownloadActivity calls it: hands on to createViewModelFactory. */
    @JvmStatic
    fun createClient(activity: ActivityHost, delegateFactory: FactoryDelegate?): ViewModelFactory =
        createViewModelFactory(activity, delegateFactory)

    /** A copy of an animation vector, as RetryFlowContinuation calls it: hands on to copyVector. */
    @JvmStatic
    fun cloneList(source: MotionVector): MotionVector = copyVector(source)

    /** The radio icon, as CardContent and StatusIconContent call it: hands on to radioIcon. */
    @JvmStatic
    fun RadioIconLabel(modifier: UiModifier, tint: Long, description: String?, composer: UiComposer, changed: Int, defaults: Int) =
        radioIcon(modifier, tint, description, composer, changed, defaults)

    /** The map builder's entry check, as OrizonTvApplication calls it: hands on to checkEntryNotNull. */
    @JvmStatic
    fun checkEntry(key: Any?, value: Any?) = checkEntryNotNull(key, value)
}

// Restart lambdas of AppUtils2's composables: each calls its function again with the same arguments.
class ContinueWatchingCardRestart(
    private val entity: ContinueWatchingEntity,
    private val onClick: Action0,
    private val onLongClick: Action0?,
    private val modifier: UiModifier?,
    private val cardWidth: Float,
    private val cardHeight: Float,
    private val focusRequester: FocusRequesterRef?,
    private val onFocused: Action0?,
    private val onKeyAction: Action0?,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    /**
     * Passes the saved flags with their lowest bit set through ChangedFlags.update before calling
     * the card again; the force argument is not used.
     */
    override fun invoke(composer: Composer, force: Int) {
        AppUtils2.continueWatchingCard(
            entity, onClick, onLongClick, modifier, cardWidth, cardHeight, focusRequester, onFocused, onKeyAction,
            composer, ChangedFlags.update(changed or 1),
        )
    }
}

/**
 * Captures the already-resolved dismissible and poll handler along with the original defaults
 * bits, so the re-call applies the same default substitution again.
 */
class InAppDialogRestart(
    private val dto: InAppDialogDto,
    private val onButtonClick: Action1,
    private val onDismiss: Action0,
    private val onPollSubmit: Action2?,
    private val dismissible: Boolean,
    private val changed: Int,
    private val defaults: Int,
) : (Composer, Int) -> Unit {
    /**
     * The defaults bits are passed through unchanged, and only the changed flags are updated
     * before the dialog is called again.
     */
    override fun invoke(composer: Composer, force: Int) {
        AppUtils2.inAppDialog(dto, onButtonClick, onDismiss, onPollSubmit, dismissible, composer, ChangedFlags.update(changed or 1), defaults)
    }
}

class TopBarRestart(
    private val onSearchClick: Action0,
    private val onMyStuffClick: Action0,
    private val title: String?,
    private val onExtraClick: Action0?,
    private val extraCount: Int,
    private val onMoreClick: Action0?,
    private val moreCount: Int,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    /**
     * Every argument, including both counts, comes back exactly as captured, so the re-run bar
     * compares against the same values.
     */
    override fun invoke(composer: Composer, force: Int) {
        AppUtils2.homeTopBar(
            onSearchClick, onMyStuffClick, title, onExtraClick, extraCount, onMoreClick, moreCount, composer,
            ChangedFlags.update(changed or 1),
        )
    }
}

/**
 * Keeps the description as resolved by radioIcon and the original defaults, so an omitted
 * description stays null on the next call.
 */
class RadioIconRestart(
    private val modifier: UiModifier,
    private val tint: Long,
    private val description: String?,
    private val changed: Int,
    private val defaults: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        AppUtils2.radioIcon(modifier, tint, description, composer, ChangedFlags.update(changed or 1), defaults)
    }
}

/** The in-app dialog's content lambda is the app's InAppMessageContent (its dialog form). */
typealias InAppDialogContent = InAppMessageContent

/** The home top bar's actions lambda is the app's TopBarActionsLambda. */
typealias TopBarActions = TopBarActionsLambda

/** The continue-watching card's layer: the app's RecentLayerBlock (not clipped, so the focused card can overflow). */
typealias LayerBlock = RecentLayerBlock

/** The card's key handler: the app's DeleteKeyHandler running onKeyAction (none without one). */
fun KeyEventBlock(kind: Int, onKeyAction: Action0?): (androidx.compose.ui.input.key.KeyEvent) -> Boolean =
    if (onKeyAction == null) { _ -> false } else DeleteKeyHandler(kind, onKeyAction)

/** The card's focus handler: the app's FocusChangeHandler writing the remembered focus flag. */
@Suppress("UNCHECKED_CAST")
fun FocusChangeBlock(onFocused: Action0?, isFocused: MutableValueState, kind: Int): (androidx.compose.ui.focus.FocusState) -> Unit =
    FocusChangeHandler(onFocused ?: {}, isFocused as androidx.compose.runtime.MutableState<Boolean>, kind)
