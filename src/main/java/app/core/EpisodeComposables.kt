package app.core

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.os.Parcel
import androidx.compose.ui.platform.LocalContext
import androidx.media3.exoplayer.ExoPlayer
import com.velranix.app.data.dto.MovieSubtitle
import java.util.TreeMap

var arrowForwardIconCache: VectorIcon? = null

var darkModeIconCache: VectorIcon? = null

const val ZERO: Int = 0

var lockIconCache: VectorIcon? = null

val entries: Array<CharIntPair> = arrayOf(
    CharIntPair('C', 2),
    CharIntPair('D', 3),
    CharIntPair('E', 4),
    CharIntPair('F', 7),
    CharIntPair('G', 8),
    CharIntPair('H', 10),
    CharIntPair('I', 13),
    CharIntPair('J', 15),
    CharIntPair('K', 18),
    CharIntPair('L', 20),
    CharIntPair('M', 22),
    CharIntPair('N', 23),
    CharIntPair('O', 25),
)

val defaultCallback: IndexedCallback = IndexedCallback(11)

val disabledOption: BooleanOption = BooleanOption(false)

val MPEG_AUDIO_MIME_TYPES: Array<String> = arrayOf("audio/mpeg-L1", "audio/mpeg-L2", "audio/mpeg")

val XMP_LENGTH_OFFSETS =
    intArrayOf(44100, 48000, 32000)

val XMP_PADDING_OFFSETS =
    intArrayOf(
        32000, 64000, 96000, 128000, 160000, 192000, 224000, 256000, 288000, 320000, 352000, 384000,
        416000, 448000
    )

val XMP_MIME_OFFSETS =
    intArrayOf(
        32000, 48000, 56000, 64000, 80000, 96000, 112000, 128000, 144000, 160000, 176000, 192000,
        224000, 256000
    )

val bitrateTableV1L2 =
    intArrayOf(
        32000, 48000, 56000, 64000, 80000, 96000, 112000, 128000, 160000, 192000, 224000, 256000,
        320000, 384000
    )

val XMP_SEMANTIC_OFFSETS =
    intArrayOf(
        32000, 40000, 48000, 56000, 64000, 80000, 96000, 112000, 128000, 160000, 192000, 224000,
        256000, 320000
    )

val XMP_TIMESTAMP_OFFSETS =
    intArrayOf(
        8000, 16000, 24000, 32000, 40000, 48000, 56000, 64000, 80000, 96000, 112000, 128000, 144000,
        160000
    )

val MOTION_PHOTO_NAMES: Array<String> =
    arrayOf("Camera:MotionPhoto", "GCamera:MotionPhoto", "Camera:MicroVideo", "GCamera:MicroVideo")

val MOTION_PHOTO_TIMESTAMP_NAMES: Array<String> =
    arrayOf(
        "Camera:MotionPhotoPresentationTimestampUs", "GCamera:MotionPhotoPresentationTimestampUs",
        "Camera:MicroVideoPresentationTimestampUs", "GCamera:MicroVideoPresentationTimestampUs"
    )

val MICRO_VIDEO_OFFSET_NAMES: Array<String> = arrayOf("Camera:MicroVideoOffset", "GCamera:MicroVideoOffset")

fun UrlVideoPlayer(url: String, onPlayerCreated: (ExoPlayer) -> Unit, composer: UiComposer, changed: Int) {
    composer.startRestartGroup(1480601493)
    // Bit flags telling which arguments changed since the last composition
    val dirty = (if (composer.changed(url)) 4 else 2) or changed or
        (if (composer.changedInstance(onPlayerCreated)) 32 else 16)
    // Skips only when neither url (bit 0x2) nor the callback (bit 0x10) changed and bit 0x1 is
    // clear.
    if ((dirty and 0x13) == 18 && composer.isSkipping()) {
        composer.skipToGroupEnd()
    } else {
        val context = composer.consume(LocalContext) as Context
        composer.startReplaceGroup(1849434622)
        // The player is built only on first composition and then reused, so a later url value is
        // not loaded into it.
        var rememberedPlayer = composer.rememberedValue()
        val empty = ComposerDefaults.Empty
        if (rememberedPlayer === empty) {
            val created = PlayerBuilder(context).build()
            rememberedPlayer = created
            created.setMediaItems(FrozenList.of(MediaEntry.fromUri(Uri.parse(url))))
            created.prepare()
            created.setPlayWhenReady(true)
            // Repeat mode 0 is ExoPlayer's repeat-off value, so playback stops at the end of the
            // item.
            created.setRepeatMode(0)
            composer.updateRememberedValue(rememberedPlayer)
        }
        val player = rememberedPlayer as ExoPlayer
        composer.endGroup(false)
        composer.startReplaceGroup(-1633490746)
        // The effect lambda is rebuilt when the callback changed or the player instance differs,
        // so the disposable effect sees the current onPlayerCreated.
        val effectInvalid = ((dirty and 0x70) == 32) or composer.changedInstance(player)
        var rememberedEffect = composer.rememberedValue()
        if (effectInvalid || rememberedEffect === empty) {
            rememberedEffect = PlayerEffectLambda(onPlayerCreated, 19, player)
            composer.updateRememberedValue(rememberedEffect)
        }
        val effect = rememberedEffect as Function1<*, *>
        composer.endGroup(false)
        ComposeEffects.disposableEffect(player, effect, composer)
        val baseModifier = BaseModifier.Instance
        val boxModifier = SizeModifiers.fillMaxSize(baseModifier, 1.0f)
        val measurePolicy = BoxLayout.boxMeasurePolicy(Alignments.TopStart, false)
        val keyHash = composer.compoundKeyHash.hashCode()
        val localMap = composer.currentLocalMap()
        val materialized = ComposeEffects.materializeModifier(composer, boxModifier)
        val factory = NodeOps.nodeConstructor
        composer.startReusableNode()
        // A new node is created only while inserting; on recomposition the existing node is reused
        // and its properties are re-set below.
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        NodeUpdater.set(measurePolicy, composer, NodeOps.setMeasurePolicy)
        NodeUpdater.set(localMap, composer, NodeOps.setLocalMap)
        NodeUpdater.setKeyHash(composer, keyHash, NodeOps.setCompositeKeyHash)
        NodeUpdater.reconcile(composer, NodeOps.applyPending)
        NodeUpdater.set(materialized, composer, NodeOps.setModifier)
        composer.startReplaceGroup(5004770)
        val playerChanged = composer.changedInstance(player)
        var rememberedFactory = composer.rememberedValue()
        if (playerChanged || rememberedFactory === empty) {
            rememberedFactory = PlayerViewFactoryLambda(player, 2)
            composer.updateRememberedValue(rememberedFactory)
        }
        val viewFactory = rememberedFactory as Function1<*, *>
        composer.endGroup(false)
        AndroidViewHost.androidView(viewFactory, SizeModifiers.fillMaxSize(baseModifier, 1.0f), null, composer, 48)
        composer.endGroup(true)
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        // Lets the runtime recompose this scope alone with the same arguments.
        scope.updateBlock = RestartLambda(url, onPlayerCreated, changed, 24)
    }
}

fun writeSizeHeader(
    sizeSpec: Int,
    dest: Parcel,
): Int {
    // The header keeps the high 16 bits all set and sizeSpec in the low 16, and the zero after it
    // is a length placeholder filled in later by finishSizedField.
    dest.writeInt(-0x10000 or sizeSpec)
    dest.writeInt(0)
    // Returned position is the start of the payload, just after the placeholder; pass it unchanged
    // to finishSizedField.
    return dest.dataPosition()
}

fun setBooleanState(state: MutableValue, value: Boolean) {
    state.value = value
}

fun finishSizedField(sizePosition: Int, dest: Parcel) {
    val position = dest.dataPosition()
    // Example: placeholder at 104, payload from 108 to 120 gives size 12 written at 104.
    val size = position - sizePosition

    // Write the payload length into the slot just before the payload
    dest.setDataPosition(sizePosition - 4)
    dest.writeInt(size)

    // Restores the write position so later fields append after the payload instead of overwriting
    // it.
    dest.setDataPosition(position)
}

fun attachHandleIfNeeded(model: ScopedModel, registry: StateRegistry, lifecycle: LifecycleHost) {
    val controller = model.getTaggedCloseable("androidx.lifecycle.savedstate.vm.tag") as HandleController?
    if (controller != null && !controller.isAttached) {
        controller.attachTo(lifecycle, registry)
        runWhenStarted(lifecycle, registry)
    }
}

fun normalizeSet(input: BuiltSet): BuiltSet {
    val backing = input.backing
    // The backing store is built before its count is read, and an empty result is replaced by the
    // shared EMPTY instance.
    backing.build()
    if (backing.entryCount > 0) {
        return input
    }
    return BuiltSet.EMPTY
}

fun collectInteractionAsState(source: InteractionFeed, composer: UiComposer, changed: Int): MutableValue {
    // The state and the collector block occupy two consecutive remembered slots, so the order of
    // these reads must not change.
    var rememberedState = composer.rememberedValue()
    val empty = ComposerDefaults.Empty
    if (rememberedState === empty) {
        rememberedState = StateFactory.mutableStateOf(false)
        composer.updateRememberedValue(rememberedState)
    }
    val state = rememberedState as MutableValue
    val sourceChanged = (((changed and 0xe) xor 6) > 4 && composer.changed(source)) || (changed and 6) == 4
    var rememberedBlock = composer.rememberedValue()
    if (sourceChanged || rememberedBlock === empty) {
        rememberedBlock = InteractionCollectorLambda(source, state, null, 0)
        composer.updateRememberedValue(rememberedBlock)
    }
    // Keyed on source, so a new source cancels the old collection and starts a new one writing
    // into the same state.
    ComposeEffects.launchedEffect(source, composer, rememberedBlock as Function2<*, *, *>)
    return state
}

fun createHandleController(
    registry: StateRegistry,
    lifecycle: LifecycleHost,
    key: String?,
    defaultArgs: Bundle?,
): HandleController {
    var source = defaultArgs
    // Restored state, when present, replaces defaultArgs entirely; the two are not merged.
    val restored = registry.consumeRestoredState(key)
    if (restored != null) {
        source = restored
    }
    val handle: SavedHandle
    if (source == null) {
        handle = SavedHandle()
    } else {
        val classLoader = SavedHandle::class.java.classLoader
        // The loader must be set before the values are read, or custom Parcelable entries in the
        // bundle cannot be unmarshalled.
        source.classLoader = classLoader!!
        val values = BuiltMap(source.size())
        for (name in source.keySet()) {
            values.put(name!!, source.get(name))
        }
        handle = SavedHandle(values.build())
    }
    val controller = HandleController(key, handle)
    controller.attachTo(lifecycle, registry)
    runWhenStarted(lifecycle, registry)
    return controller
}

fun readCompositionLocal(consumer: LocalConsumerNode, local: CompositionKey): Any? {
    // Throws when the modifier node is detached, since there is no layout node to read locals
    // from.
    if (!(consumer as ModifierNode).node.isAttached) {
        Checks.throwIllegalState("Cannot read CompositionLocal because the Modifier node is not currently attached.")
    }
    val localValues = NodeLookups.requireLayoutNode(consumer).compositionLocalMap as LocalValues
    return LocalReads.read(localValues, local)
}

/**
 * Returns the first non-blank of label, lanName, language, lan, langCode, lanCode, or "Subtitle"
 * when all are null or blank.
 */
fun subtitleDisplayName(subtitle: MovieSubtitle): String {
    var label = subtitle.label
    var fallback: String? = null
    if (label != null) {
        if (TextChecks.isBlank(label)) {
            label = null
        }
        if (label != null) {
            return label
        }
    }
    var lanName = subtitle.lanName
    if (lanName == null || TextChecks.isBlank(lanName)) {
        lanName = null
    }
    if (lanName == null) {
        lanName = subtitle.language
        if (lanName == null || TextChecks.isBlank(lanName)) {
            lanName = null
        }
        if (lanName == null) {
            lanName = subtitle.lan
            if (lanName == null || TextChecks.isBlank(lanName)) {
                lanName = null
            }
            if (lanName == null) {
                lanName = subtitle.langCode
                if (lanName == null || TextChecks.isBlank(lanName)) {
                    lanName = null
                }
                if (lanName == null) {
                    val lanCode = subtitle.lanCode
                    if (lanCode != null && !TextChecks.isBlank(lanCode)) {
                        fallback = lanCode
                    }
                    if (fallback == null) {
                        return "Subtitle"
                    }
                    return fallback
                }
            }
        }
    }
    return lanName
}

@Suppress("UNCHECKED_CAST")
fun findLinkedValues(
    table: VersionLinkTable,
    startIndex: Int,
    endIndex: Int,
): List<Any?>? {
    // Walks from startIndex to endIndex through links, collecting one value per hop; equal indexes
    // give an empty list, and a missing map or a hop with no key in range gives null.
    val tree = table.links
    if (startIndex == endIndex) return emptyList()

    val goingForward = endIndex > startIndex
    var index = startIndex
    val result = ArrayList<Any?>()

    while (if (goingForward) index < endIndex else index > endIndex) {
        val pair: ValuePair?
        if (goingForward) {
            // Going forward, the descending key order makes each hop take the largest key in
            // (index, endIndex]. Example: links {1: {3: a, 5: b}, 5: {6: c}}, 1 to 6 hops 1 to 5
            // to 6 and returns [b, c].
            val subMap = tree[index] as TreeMap<Int, Any?>?
            pair = if (subMap != null) ValuePair(subMap, subMap.descendingKeySet()) else null
        } else {
            // Going backward, ascending key order makes each hop take the smallest key in
            // [endIndex, index).
            val subMap = tree[index] as TreeMap<Int, Any?>?
            pair = if (subMap != null) ValuePair(subMap, subMap.keys) else null
        }
        if (pair == null) return null

        val subMap = pair.first as Map<Int, Any?>
        var found = false
        for (key in pair.second as Iterable<*>) {
            val nextIndexInLoop = (key as Number).toInt()
            val isInRange = if (goingForward) nextIndexInLoop in (index + 1)..endIndex
            else nextIndexInLoop in endIndex..<index
            if (!isInRange) continue

            // A key that maps to null throws here instead of being skipped.
            val crossHierarchyItem = subMap[nextIndexInLoop]!!
            result.add(crossHierarchyItem)
            found = true
            index = nextIndexInLoop
            break
        }

        if (!found) return null
    }

    return result
}

fun formatDuration(millis: Long): String {
    // Zero and negative durations both show as "00:00"; sub-second remainders are dropped.
    if (millis <= 0L) {
        return "00:00"
    }
    val totalSeconds = millis / 1000
    val hours = totalSeconds / 3600
    val minutes = totalSeconds % 3600 / 60
    val seconds = totalSeconds % 60
    // Example: 3725000 ms gives "1:02:05", while 65000 ms gives "01:05" with no hours field.
    if (hours > 0L) {
        return String.format("%d:%02d:%02d", hours, minutes, seconds)
    }
    return String.format("%02d:%02d", minutes, seconds)
}

fun combineFlags(
    directionFlags: Int,
    wrapFlags: TextWeight,
): Int {
    val wrap = wrapFlags.compareWith(TextWeight.REFERENCE) >= 0
    val dir = directionFlags == 1
    // Bit 1 is set when wrapFlags is at least REFERENCE and bit 2 when directionFlags is 1.
    return when {
        dir && wrap -> 3
        wrap -> 1
        dir -> 2
        else -> 0
    }
}

fun arrowForwardIcon(): VectorIcon {
    // Built once and then returned from the file-level cache on every later call.
    val cached = arrowForwardIconCache
    if (cached != null) {
        return cached
    }
    val builder = IconBuilder("Filled.ArrowForward", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
    val defaultFillType = VectorDefaults.defaultFillType
    val fill = SolidFill(ColorValues.BLACK)
    val path = IconPathBuilder(1)
    path.moveTo(12.0f, 4.0f)
    path.lineToRelative(-1.41f, 1.41f)
    path.lineTo(16.17f, 11.0f)
    path.horizontalLineTo(4.0f)
    path.verticalLineToRelative(2.0f)
    path.horizontalLineToRelative(12.17f)
    path.lineToRelative(-5.58f, 5.59f)
    path.lineTo(12.0f, 20.0f)
    path.lineToRelative(8.0f, -8.0f)
    path.close()
    IconBuilder.addPath(builder, path.nodes, 0, fill)
    val icon = builder.build()
    arrowForwardIconCache = icon
    return icon
}

fun darkModeIcon(): VectorIcon {
    val cached = darkModeIconCache
    if (cached != null) {
        return cached
    }
    val builder = IconBuilder("Filled.DarkMode", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
    val defaultFillType = VectorDefaults.defaultFillType
    val fill = SolidFill(ColorValues.BLACK)
    val path = PathStarts.startAt(12.0f, 3.0f)
    path.curveToRelative(-4.97f, 0.0f, -9.0f, 4.03f, -9.0f, 9.0f)
    path.reflectiveCurveToRelative(4.03f, 9.0f, 9.0f, 9.0f)
    path.reflectiveCurveToRelative(9.0f, -4.03f, 9.0f, -9.0f)
    path.curveToRelative(0.0f, -0.46f, -0.04f, -0.92f, -0.1f, -1.36f)
    path.curveToRelative(-0.98f, 1.37f, -2.58f, 2.26f, -4.4f, 2.26f)
    path.curveToRelative(-2.98f, 0.0f, -5.4f, -2.42f, -5.4f, -5.4f)
    path.curveToRelative(0.0f, -1.81f, 0.89f, -3.42f, 2.26f, -4.4f)
    path.curveTo(12.92f, 3.04f, 12.46f, 3.0f, 12.0f, 3.0f)
    path.lineTo(12.0f, 3.0f)
    path.close()
    IconBuilder.addPath(builder, path.nodes, 0, fill)
    val icon = builder.build()
    darkModeIconCache = icon
    return icon
}

/**
 * Reads an MPEG audio frame header and returns the frame's byte length, or -1 when the sync bits
 * (top 11 bits all set) are missing or any field holds a reserved or unusable value.
 */
fun computeFrameLength(frameHeader: Int): Int {
    if ((frameHeader and -2097152) != -2097152) {
        return -1
    }
    val versionId = (frameHeader ushr 19) and 3
    if (versionId == 1) {
        return -1
    }
    val layer = (frameHeader ushr 17) and 3
    if (layer == 0) {
        return -1
    }
    // Indexes 0 and 15 are rejected, so every table below is read with bitrateIndex - 1, in range
    // 0..13, matching their 14 entries.
    val bitrateIndex = ((frameHeader ushr 12) and 15)
    if (bitrateIndex == 0 || bitrateIndex == 15) {
        return -1
    }
    val sampleRateIndex = ((frameHeader ushr 10) and 3)
    if (sampleRateIndex == 3) {
        return -1
    }
    var sampleRate = XMP_LENGTH_OFFSETS[sampleRateIndex]
    // Sample rate index 0 gives 44100 for V1, 22050 for V2 and 11025 for V2.5.
    sampleRate = when (versionId) {
        2 -> sampleRate / 2 // V2
        0 -> sampleRate / 4 // V2.5
        else -> sampleRate // V1
    }
    val padding = (frameHeader ushr 9) and 1
    // Example: V1 Layer 1, bitrate index 1 (32000), 44100 Hz, no padding gives 4 * (384000 / 44100
    // + 0) = 4 * 8 = 32 bytes; the integer division drops the fraction before the slot count is
    // scaled.
    if (layer == 3) return 4 * (12 * (if (versionId == 3) XMP_PADDING_OFFSETS[bitrateIndex - 1] else XMP_MIME_OFFSETS[bitrateIndex - 1]) / sampleRate + padding) // Layer 1.
    val bitrate = if (versionId == 3) {
        if (layer == 2) bitrateTableV1L2[bitrateIndex - 1] else XMP_SEMANTIC_OFFSETS[bitrateIndex - 1]
    } else XMP_TIMESTAMP_OFFSETS[bitrateIndex - 1] // V2, Layer 2, or V2, Layer 3.
    if (versionId == 3) {
        return MathOps.scaleDivideAdd(bitrate, 144, sampleRate, padding)
    }
    // For V2 and V2.5 the factor is 72 when layer is 1 and 144 when layer is 2.
    return MathOps.scaleDivideAdd(if (layer == 1) 72 else 144, bitrate, sampleRate, padding)
}

fun getDefaultSpacing(): Spacing = Spacing.DEFAULT

fun lockIcon(): VectorIcon {
    val cached = lockIconCache
    if (cached != null) {
        return cached
    }
    val builder = IconBuilder("Filled.Lock", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
    val defaultFillType = VectorDefaults.defaultFillType
    val fill = SolidFill(ColorValues.BLACK)
    val path = IconPathBuilder(1)
    path.moveTo(18.0f, 8.0f)
    path.horizontalLineToRelative(-1.0f)
    path.lineTo(17.0f, 6.0f)
    path.curveToRelative(0.0f, -2.76f, -2.24f, -5.0f, -5.0f, -5.0f)
    path.reflectiveCurveTo(7.0f, 3.24f, 7.0f, 6.0f)
    path.verticalLineToRelative(2.0f)
    path.lineTo(6.0f, 8.0f)
    path.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
    path.verticalLineToRelative(10.0f)
    path.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
    path.horizontalLineToRelative(12.0f)
    path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
    path.lineTo(20.0f, 10.0f)
    path.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
    path.close()
    path.moveTo(12.0f, 17.0f)
    path.curveToRelative(-1.1f, 0.0f, -2.0f, -0.9f, -2.0f, -2.0f)
    path.reflectiveCurveToRelative(0.9f, -2.0f, 2.0f, -2.0f)
    path.reflectiveCurveToRelative(2.0f, 0.9f, 2.0f, 2.0f)
    path.reflectiveCurveToRelative(-0.9f, 2.0f, -2.0f, 2.0f)
    path.close()
    path.moveTo(15.1f, 8.0f)
    path.lineTo(8.9f, 8.0f)
    path.lineTo(8.9f, 6.0f)
    path.curveToRelative(0.0f, -1.71f, 1.39f, -3.1f, 3.1f, -3.1f)
    path.curveToRelative(1.71f, 0.0f, 3.1f, 1.39f, 3.1f, 3.1f)
    path.verticalLineToRelative(2.0f)
    path.close()
    IconBuilder.addPath(builder, path.nodes, 0, fill)
    val icon = builder.build()
    lockIconCache = icon
    return icon
}

fun getNavigatorName(clazz: Class<*>): String {
    // Only successful lookups are cached; a class without the annotation, or with an empty name,
    // throws on every call.
    return NavigatorNames.cache.getOrPut(clazz) {
        val annotation = clazz.getAnnotation(NavigatorName::class.java)
        val annotationValue = annotation?.value
        annotationValue?.takeIf { it.isNotEmpty() }
            ?: throw IllegalArgumentException("No @Navigator.Name annotation found for ${clazz.simpleName}")
    }
}

fun secondaryContainerColor(composer: UiComposer): Long {
    composer.startReplaceGroup(-1985676637)
    composer.startReplaceGroup(-690187929)
    val color = (composer.consume(ThemeLocals.LocalThemeColors) as ThemeColors).secondaryContainer
    composer.endGroup(false)
    composer.endGroup(false)
    return color
}

fun tertiaryTintColor(composer: UiComposer): Long {
    composer.startReplaceGroup(-1477211171)
    composer.startReplaceGroup(-1749472407)
    val color = (composer.consume(ThemeLocals.LocalThemeColors) as ThemeColors).tertiary
    composer.endGroup(false)
    // Same color at 28% alpha
    val tinted = ColorValues.copyColor(color, 0.28f, 0.0f, 0.0f, 0.0f, 14)
    composer.endGroup(false)
    return tinted
}

fun surfaceColor(composer: UiComposer): Long {
    composer.startReplaceGroup(57708221)
    composer.startReplaceGroup(-685946987)
    val color = (composer.consume(ThemeLocals.LocalThemeColors) as ThemeColors).surface
    composer.endGroup(false)
    composer.endGroup(false)
    return color
}

fun hashSetOf(vararg elements: Any?): HashSet<Any?> {
    // Duplicate elements collapse to one, with capacity taken from the element count.
    return elements.toCollection(HashSet<Any?>(CapacityMath.mapCapacity(elements.size)))
}

fun applyDefaults(
    modifier: Modifier2,
    colors: ColorScheme,
): Modifier2 {
    return swipeableModifier(modifier, colors, false)
}

fun isMigrationRequired(settings: DatabaseSettings, fromVersion: Int, toVersion: Int): Boolean {
    // A downgrade never requires migration when downgrade reset is allowed.
    if (fromVersion > toVersion && settings.allowDowngradeReset) {
        return false
    }
    val exemptVersions = settings.exemptVersions
    // A null exempt set means no version is exempt.
    return settings.requireMigration && (exemptVersions == null || !exemptVersions.contains(fromVersion))
}

// Copies the set without the first element equal to value
fun Set<Any?>.dropThrough(value: Any?): LinkedHashSet<Any?> {
    val result = LinkedHashSet<Any?>(CapacityMath.mapCapacity(size))
    var removed = false
    for (element in this) {
        var keep = true
        if (!removed && element == value) {
            removed = true
            keep = false
        }
        if (keep) {
            result.add(element)
        }
    }
    return result
}

fun Set<Any?>.subtract(elements: Iterable<Any?>): Set<Any?> {
    // A plain iterable is copied into a list first so it can be checked for emptiness and
    // membership.
    val other = when (elements) {
        is Collection -> elements
        else -> elements.toCollection(mutableListOf())
    } as Collection<Any?>

    // With nothing to remove, the result is a copy of this set.
    if (other.isEmpty()) return toSet()

    // For a Set argument the elements are filtered in this set's iteration order, keeping that
    // order in the result.
    if (other is Set<*>) return this.filterNotTo(mutableSetOf()) { it in other }

    val result = LinkedHashSet<Any?>(this)
    result.removeAll(other)
    return result
}

fun linkedSetOf(vararg elements: Any?): Set<Any?> {
    return elements.toCollection(LinkedHashSet<Any?>(CapacityMath.mapCapacity(elements.size)))
}
