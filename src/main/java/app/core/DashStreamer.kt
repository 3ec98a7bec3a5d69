/*
 * Parses DASH manifests into representation records, picks an audio or video representation, and
 * streams its init segment and then media segments over HTTP into an OutputStream. The streaming
 * path runs from streamSegments through buildSegmentUrl and resolveUrl to fetchSegmentBytes, and
 * refreshes the queue with fetchManifest, parseMpd and fillSegmentQueue. Each constructor fills
 * the four untyped slots with different objects and sets kind. Every instance method casts those
 * slots to what one particular constructor stored, so calling a method on an instance built by
 * another constructor fails at the cast. The other method groups handle base URL exclusion and
 * weighted selection, fragment bookkeeping, pointer dispatch, preference-backed bundles, cached
 * permission checks and a one-time reload behind a mutex.
 */
package app.core

import androidx.media3.exoplayer.dash.manifest.BaseUrl
import androidx.compose.ui.layout.LayoutCoordinates
import android.content.Context
import android.os.Bundle
import android.os.SystemClock
import android.util.Log
import android.util.Pair
import android.util.Xml
import java.io.ByteArrayInputStream
import java.io.IOException
import java.io.OutputStream
import java.net.URI
import java.time.Instant
import java.util.Arrays
import java.util.Collections
import java.util.Random
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.sync.Mutex
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import org.xmlpull.v1.XmlPullParser

/**
 * Parses DASH manifests and streams the init and media segments of one representation to an
 * [OutputStream]. Other instances, chosen by [kind], keep fragment, base URL, permission,
 * pointer dispatch and persisted bundle state in the same four slots.
 */
@Suppress("UNCHECKED_CAST", "DEPRECATION")
class DashStreamer {

    /**
     * Set once by each constructor: 4 for streaming, 3 for reload, 5, 6 for pointer dispatch, 8,
     * 10 for bundles, or the argument of the Int constructor. Of the shown members, only toString
     * reads it.
     */
    @JvmField
    val kind: Int

    /**
     * Holds the header map (kind 4), the Mutex (kind 3), excluded service locations (kind 2),
     * added fragments (kind 1), layout coordinates (kind 6), the preference key (kind 10) or a
     * vertical AxisSpacing (kind 9).
     */
    @JvmField
    var first: Any? = null

    /**
     * Holds the TrafficMeter (kind 4), the CompletableDeferred (kind 3), excluded priorities (kind
     * 2), the active fragment map (kind 1), the DispatchState (kind 6), the default Bundle (kind
     * 10), a cached wake-lock result or a horizontal AxisSpacing (kind 9).
     */
    @JvmField
    var second: Any? = null

    /**
     * Holds the preferred-audio-index lambda (kind 4), the pending list (kind 3), memoized base
     * URL choices (kind 2), the cached Bundle (kind 10) or a cached network-state permission
     * result.
     */
    @JvmField
    var third: Any? = null

    /**
     * Holds the OkHttpClient (kind 4), the StateStore (kind 3), the Random (kind 2), the
     * ViewInteropFilter (kind 6), the PreferenceStore (kind 10) or a fragment view model.
     */
    @JvmField
    var fourth: Any? = null

    companion object {
        /**
         * Caps the numbers queued by one live-edge estimate at 8. Times 3, it also caps the
         * refreshed queue at 24 entries.
         */
        private const val MAX_SEGMENTS = 8
        /**
         * One initial try plus two retries per segment, with a backoff sleep only between tries.
         */
        private const val SEGMENT_DOWNLOAD_RETRIES = 3

        /** Timeline entries kept per manifest; only the newest ones are ever queued. */
        private const val MAX_TIMELINE_ENTRIES = MAX_SEGMENTS * 3

        /**
         * Created lazily with kind 0, which takes the Int constructor's else branch: slots one to
         * three are null and fourth is an empty ArrayDeque.
         */
        @JvmField
        var sInstance: DashStreamer? = null

        /**
         * Synchronized on the companion, so concurrent first callers all get the same instance.
         */
        @JvmStatic
        @Synchronized
        fun getInstance(): DashStreamer {
            if (sInstance == null) sInstance = DashStreamer(0)
            return sInstance!!
        }

        /** Removes every entry whose expiry time is not after [value]. */
        @JvmStatic
        fun <K> removeExpiredEntries(value: Long, map: HashMap<K, Long>) {
            // Keys are collected first and removed afterwards, because removing inside the map
            // iteration would throw ConcurrentModificationException. Example: with value 1000 and
            // {a=900, b=1000, c=1500}, a and b are removed and c stays.
            val expired = ArrayList<K>()
            for ((key, expiry) in map) {
                if (expiry <= value) {
                    expired.add(key)
                }
            }
            for (i in expired.indices) {
                map.remove(expired[i])
            }
        }

        @JvmStatic
        fun resolveUrl(base: String, maybeRelative: String): String {
            // Absolute http or https references are returned unchanged. With an empty base, the
            // relative value is returned as it is.
            return if (maybeRelative.startsWith("http://") ||
                maybeRelative.startsWith("https://")
            ) maybeRelative else {
                if (base.isEmpty()) maybeRelative else {
                    try {
                        URI(base).resolve(maybeRelative).toString()
                    } catch (_: Exception) {
                        // fallback naive join
                        val baseDir =
                            if (!base.endsWith("/")) base.substringBeforeLast('/', base) + "/" else base
                        // Used only when URI parsing throws. It keeps the base up to its last
                        // slash, or appends a slash when the base has none, then adds the
                        // reference without leading slashes. "h/a/m.mpd" plus "/x" gives "h/a/x".
                        baseDir + maybeRelative.trimStart('/')
                    }
                }
            }
        }

        /** Segment duration in milliseconds, at least 400 ms and 2000 ms when unknown. */
        @JvmStatic
        fun segmentDurationMs(rep: DashRepresentation): Long {
            // Duration is in timescale units, and a timescale below 1 counts as 1. Example:
            // duration 96000 with timescale 48000 gives 2000 ms. A computed 200 ms is raised to
            // 400.
            val duration = rep.duration
            val ms = if (duration > 0L) {
                val timescale = rep.timescale
                duration * 1000L / (if (timescale < 1L) 1L else timescale)
            } else {
                2000L
            }
            if (ms < 400L) {
                return 400L
            }
            return ms
        }

        @JvmStatic
        fun backoffSleep(attempt: Int) {
            // The attempt is clamped to 0..3, giving base sleeps of 350, 700, 1400 or 2800 ms plus
            // 0–199 ms of jitter. An interrupt ends the sleep early and restores the thread's
            // interrupt flag.
            val base = 350L * (1L shl attempt.coerceIn(0, 3))
            val jitter = (Math.random() * 200.0).toLong()
            try {
                Thread.sleep(base + jitter)
            } catch (_: InterruptedException) {
                Thread.currentThread().interrupt()
            }
        }

        /** Reads an attribute by its local name, ignoring any namespace prefix. */
        @JvmStatic
        fun localAttribute(parser: XmlPullParser, name: String): String? {
            // Matches "xlink:href" when asked for "href", because namespace processing is off in
            // parseMpd. If no attribute matches, it falls back to a lookup with no namespace.
            val attributeCount = parser.attributeCount
            for (i in 0 until attributeCount) {
                val attributeName = parser.getAttributeName(i)
                val localName = attributeName?.substringAfter(':', attributeName)
                if (localName == name) {
                    return parser.getAttributeValue(i)
                }
            }
            return parser.getAttributeValue(null, name)
        }

        @JvmStatic
        fun mediaTypeOf(rep: DashRepresentation): MediaType {
            // Uses the same audio test as selectAudioRepresentation's filter. Every representation
            // that fails it counts as video.
            val isAudio = rep.mimeType.startsWith("audio", ignoreCase = true) ||
                    rep.id.contains("mp4a", ignoreCase = true) ||
                    rep.id.contains("aac", ignoreCase = true)
            return if (isAudio) MediaType.AUDIO else MediaType.VIDEO
        }

        @JvmStatic
        fun buildSegmentUrl(num: Long, time: Long, tpl: String, repId: String): String {
            // Handles $RepresentationID$, $Number...$, $Time$ etc.
            var out = tpl
            // The id is substituted first, so an id that itself contains "$Number$" or "$Time$"
            // would then be replaced as well.
            out = out.replace("\$RepresentationID\$", repId)

            // Number formatting like $Number%05d$
            out = Regex("\\\$Number%0(\\d+)d\\\$").replace(out) { m -> "%0${m.groupValues[1]}d".format(num) }

            out = out.replace("\$Number\$", num.toString())
            // Any other $…$ token, or a number format other than %0Nd, stays in the URL as it is.
            out = out.replace("\$Time\$", time.toString())
            return out
        }

        @JvmStatic
        fun selectAudioRepresentation(streamer: DashStreamer, mpdXml: String, mpdUrl: String): DashRepresentation? {
            // Requires a kind 4 instance, whose third slot holds the preferred-index lambda. The
            // lambda is invoked on every call, and the whole manifest is parsed again here.
            val preferredIndex = (streamer.third as () -> Int?)()
            val reps = parseMpd(mpdXml, mpdUrl)
            val audio = reps.filter {
                it.mimeType.startsWith("audio", ignoreCase = true) ||
                        it.id.contains("mp4a", ignoreCase = true) ||
                        it.id.contains("aac", ignoreCase = true)
            }
            if (audio.isEmpty()) return null

            // The index counts positions in the filtered audio list, in manifest order. A
            // negative, null or out-of-range index falls through to the language preference.
            if (preferredIndex != null && preferredIndex >= 0) {
                audio.getOrNull(preferredIndex)?.let { return it }
            }

            // Takes the first match in manifest order. The id tests are plain substrings, so any
            // id containing "swa" qualifies.
            val swahili = audio.firstOrNull { rep ->
                val lang = rep.lang.lowercase()
                val id = rep.id.lowercase()
                lang == "sw" ||
                        lang.startsWith("sw") ||
                        lang.contains("swahili") ||
                        id.contains("swa") ||
                        id.contains("swahili") ||
                        id.contains("_sw_") ||
                        id.endsWith("_sw")
            }
            // Without a language match, the lowest-bandwidth audio wins. The result is null only
            // when no audio representation exists.
            return swahili ?: audio.minByOrNull { it.bandwidth }
        }

        @JvmStatic
        fun parseFrameRate(fr: String?): Double {
            // "30000/1001" gives about 29.97, and "25" gives 25.0. Blank input, non-numeric parts
            // and a zero denominator give 0.0, which parseMpd treats as unknown.
            if (fr.isNullOrBlank()) return 0.0
            val parts = fr.split('/')
            return if (parts.size == 2) {
                val a = parts[0].toDoubleOrNull()
                val b = parts[1].toDoubleOrNull()
                if (a != null && b != null && b != 0.0) a / b else 0.0
            } else fr.toDoubleOrNull() ?: 0.0
        }

        @JvmStatic
        fun parseMpd(mpdXml: String, mpdUrl: String): ArrayList<DashRepresentation> {
            val parser = Xml.newPullParser()
            // With namespaces off, element and attribute names keep their prefixes. Names are
            // stripped with substringAfter(':') and localAttribute.
            parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false)
            parser.setInput(ByteArrayInputStream(mpdXml.toByteArray(Charsets.UTF_8)), "UTF-8")

            val manifestDir = mpdUrl.substringBeforeLast('/', mpdUrl) + "/"
            // Shared buffer of segment start times from S elements. It is replaced by a fresh list
            // at each AdaptationSet and SegmentTemplate and restored after each Representation.
            var timeline: MutableList<Long> = ArrayList()
            // Consulted only to decide whether a BaseURL sits inside an AdaptationSet.
            val tagStack = ArrayDeque<String>()
            val out = ArrayList<DashRepresentation>()
            var event = parser.eventType

            var mpdBase = manifestDir
            var adaptBase = manifestDir
            var inRepresentation = false
            // Epoch milliseconds, or null when absent or unparseable. fillSegmentQueue needs it to
            // estimate the live edge.
            var availabilityStart: Long? = null

            // State of the current Representation
            var repId = ""
            var repBandwidth = 0L
            var repMime = ""
            var repLang = ""
            var repWidth = 0
            var repHeight = 0
            var repFps = 0.0
            var repCodecs = ""
            var repBase = manifestDir
            var repInit = ""
            var repMedia = ""
            var repStartNumber = 1L
            var repTimescale = 1L
            var repDuration = 0L
            var repTimeline: List<Long> = emptyList()

            // State of the current AdaptationSet
            var adaptMime = ""
            var adaptContentType = ""
            var adaptLang = ""
            var adaptWidth = 0
            var adaptHeight = 0
            var adaptFps = 0.0
            var adaptCodecs = ""
            var adaptInit = ""
            var adaptMedia = ""
            var adaptStartNumber = 1L
            var adaptTimescale = 1L
            var adaptDuration = 0L
            var adaptTimeline: List<Long> = emptyList()

            while (event != XmlPullParser.END_DOCUMENT) {
                when (event) {
                    XmlPullParser.START_TAG -> {
                        val tagName = parser.name
                        // "mpd:Representation" becomes "Representation". A name without a colon
                        // stays as it is.
                        val name = tagName?.substringAfter(':', tagName) ?: ""
                        tagStack.addLast(name)
                        when (name) {
                            "Representation" -> {
                                // Each Representation starts from the AdaptationSet's values. The
                                // mime type falls back from its own mimeType to the set's mimeType
                                // and then to the set's contentType, such as "audio".
                                repId = localAttribute(parser, "id") ?: ""
                                repBandwidth = localAttribute(parser, "bandwidth")?.toLongOrNull() ?: 0L
                                // Inherit from AdaptationSet if not overridden
                                var mime = localAttribute(parser, "mimeType") ?: ""
                                if (mime.isEmpty()) mime = adaptMime
                                repMime = if (mime.isEmpty()) adaptContentType else mime
                                repWidth = localAttribute(parser, "width")?.toIntOrNull() ?: adaptWidth
                                repHeight = localAttribute(parser, "height")?.toIntOrNull() ?: adaptHeight
                                val fps = parseFrameRate(localAttribute(parser, "frameRate"))
                                repFps = if (fps > 0.0) fps else adaptFps
                                val codecs = localAttribute(parser, "codecs") ?: ""
                                repCodecs = if (codecs.isEmpty()) adaptCodecs else codecs
                                // Snapshots the timeline gathered so far, which holds the
                                // AdaptationSet-level S entries. It is also stored in
                                // adaptTimeline, so the end tag can restore these entries for the
                                // next sibling Representation.
                                repTimeline = timeline.toList()
                                adaptTimeline = repTimeline
                                repBase = adaptBase
                                repDuration = adaptDuration
                                repLang = adaptLang
                                repInit = adaptInit
                                repMedia = adaptMedia
                                repStartNumber = adaptStartNumber
                                repTimescale = adaptTimescale
                                inRepresentation = true
                            }

                            "S" -> {
                                // An S element without t, or with d missing or zero, is ignored
                                // entirely. A negative r is treated as 0, so only one entry is
                                // added.
                                val segStart = localAttribute(parser, "t")?.toLongOrNull()
                                val segDuration = localAttribute(parser, "d")?.toLongOrNull() ?: 0L
                                var segRepeat = localAttribute(parser, "r")?.toLongOrNull() ?: 0L
                                if (segStart != null && segDuration > 0L) {
                                    if (segRepeat < 0L) segRepeat = 0L
                                    val limit = MAX_TIMELINE_ENTRIES.toLong()
                                    // Only the newest MAX_TIMELINE_ENTRIES repeats are expanded.
                                    // Example: r=99 and limit 24 give skipped=76, so 24 entries
                                    // start at t+76·d. With r=5 nothing is skipped and 6 entries
                                    // are added.
                                    val skipped = if (segRepeat >= limit) segRepeat - limit + 1L else 0L
                                    var time: Long = segStart + skipped * segDuration
                                    repeat((segRepeat - skipped + 1L).toInt()) {
                                        timeline.add(time)
                                        time += segDuration
                                    }
                                    if (timeline.size > MAX_TIMELINE_ENTRIES) {
                                        // Across several S elements, the oldest entries are
                                        // dropped so the newest 24 remain.
                                        timeline.subList(0, timeline.size - MAX_TIMELINE_ENTRIES).clear()
                                    }
                                    // The first positive d becomes the fallback duration for
                                    // templates that have no duration attribute.
                                    if (adaptDuration <= 0L) adaptDuration = segDuration
                                    if (inRepresentation && repDuration <= 0L) repDuration = segDuration
                                }
                            }

                            "MPD" -> {
                                // Read with a plain no-namespace lookup, not localAttribute.
                                val startTime = parser.getAttributeValue(null, "availabilityStartTime")
                                availabilityStart = if (startTime != null && !startTime.isBlank()) {
                                    try {
                                        Instant.parse(startTime).toEpochMilli()
                                    } catch (_: Exception) {
                                        try {
                                            // Retried with spaces turned into "T". When there is
                                            // no trailing Z, everything from the first dot onward
                                            // is cut and "Z" is appended, so the time is read as
                                            // UTC. If both parses fail the value is null.
                                            var fixed = startTime.replace(" ", "T")
                                            if (!fixed.endsWith("Z")) {
                                                fixed = fixed.substringBefore('.', fixed) + "Z"
                                            }
                                            Instant.parse(fixed).toEpochMilli()
                                        } catch (_: Exception) {
                                            null
                                        }
                                    }
                                } else null
                            }

                            "SegmentTemplate" -> {
                                val init = localAttribute(parser, "initialization") ?: ""
                                val media = localAttribute(parser, "media") ?: ""
                                val startNumber = localAttribute(parser, "startNumber")?.toLongOrNull() ?: 1L
                                val timescale = localAttribute(parser, "timescale")?.toLongOrNull() ?: 1L
                                val duration = localAttribute(parser, "duration")?.toLongOrNull() ?: 0L
                                // A Representation-level template overrides only the values it
                                // actually carries. Missing startNumber or timescale keep the
                                // inherited values.
                                if (inRepresentation) {
                                    if (init.isNotEmpty()) repInit = init
                                    if (media.isNotEmpty()) repMedia = media
                                    if (duration > 0L) repDuration = duration
                                    repStartNumber = localAttribute(parser, "startNumber")?.toLongOrNull() ?: repStartNumber
                                    repTimescale = localAttribute(parser, "timescale")?.toLongOrNull() ?: repTimescale
                                    // A Representation-level template clears the snapshot and
                                    // restarts the shared timeline, so the commit uses only this
                                    // Representation's entries.
                                    repTimeline = emptyList()
                                    timeline = ArrayList()
                                } else {
                                    // An AdaptationSet- or MPD-level template replaces every
                                    // template value, including with empties and defaults, and
                                    // starts a new timeline for its S elements.
                                    timeline = ArrayList()
                                    adaptInit = init
                                    adaptMedia = media
                                    adaptStartNumber = startNumber
                                    adaptTimescale = timescale
                                    adaptDuration = duration
                                }
                            }

                            "AdaptationSet" -> {
                                // Every inherited value is reset here, so nothing leaks from the
                                // previous AdaptationSet, and the base URL restarts from the
                                // MPD-level base.
                                adaptMime = localAttribute(parser, "mimeType") ?: ""
                                adaptContentType = localAttribute(parser, "contentType") ?: ""
                                adaptLang = localAttribute(parser, "lang") ?: ""
                                adaptWidth = localAttribute(parser, "width")?.toIntOrNull() ?: 0
                                adaptHeight = localAttribute(parser, "height")?.toIntOrNull() ?: 0
                                adaptFps = parseFrameRate(localAttribute(parser, "frameRate"))
                                adaptCodecs = localAttribute(parser, "codecs") ?: ""
                                timeline = ArrayList()
                                adaptStartNumber = 1L
                                adaptTimescale = 1L
                                adaptInit = ""
                                adaptMedia = ""
                                adaptBase = mpdBase
                                adaptDuration = 0L
                            }

                            "BaseURL" -> {
                                // Could appear at MPD or AdaptationSet/Representation level
                                val text = if (parser.next() == XmlPullParser.TEXT) parser.text ?: "" else ""
                                val trimmed = text.trim()
                                if (trimmed.isNotEmpty()) {
                                    val inAdaptationSet = tagStack.count { it == "AdaptationSet" } > 0
                                    val from = if (inRepresentation) repBase else if (inAdaptationSet) adaptBase else mpdBase
                                    val resolved = resolveUrl(from, trimmed)
                                    when {
                                        inRepresentation -> repBase = resolved
                                        inAdaptationSet -> adaptBase = resolved
                                        else -> {
                                            // An MPD-level BaseURL also moves the current
                                            // adaptation base, and each later AdaptationSet copies
                                            // mpdBase at its start.
                                            mpdBase = resolved
                                            adaptBase = resolved
                                        }
                                    }
                                }
                            }
                        }
                    }

                    XmlPullParser.END_TAG -> {
                        val tagName = parser.name
                        val name = tagName?.substringAfter(':', tagName) ?: ""
                        if (name == "Representation" && inRepresentation) {
                            // Commit
                            if (repId.isNotEmpty() && repMedia.isNotEmpty()) {
                                // Prefers the snapshot. When a Representation-level template has
                                // cleared it, the shared timeline holds that Representation's own
                                // S entries instead.
                                val segments = if (repTimeline.isNotEmpty()) repTimeline else timeline.toList()
                                val duration = if (repDuration > 0L) repDuration else adaptDuration
                                // Stored timescale is at least 1, so later divisions by it cannot
                                // hit zero.
                                val timescale = if (repTimescale < 1L) 1L else repTimescale
                                // Records whether media URLs are addressed by start time rather
                                // than by segment number.
                                val usesTime = repMedia.contains("\$Time\$")
                                out.add(
                                    DashRepresentation(
                                        repId, repBandwidth, repMime, repLang, repWidth, repHeight, repFps,
                                        repCodecs, repBase, repInit, repMedia, repStartNumber, timescale,
                                        duration, availabilityStart, segments, usesTime
                                    )
                                )
                            }
                            inRepresentation = false
                            // Restores the AdaptationSet-level entries, so the next sibling
                            // Representation starts from them and not from this one's entries.
                            timeline = ArrayList(adaptTimeline)
                        }
                        // Pops on every end tag. Names are not compared, so the stack depth relies
                        // on start and end events pairing up.
                        if (tagStack.isNotEmpty()) tagStack.removeLast()
                    }
                }
                event = parser.next()
            }
            return out
        }

        @JvmStatic
        fun selectVideoRepresentation(mpdXml: String, mpdUrl: String): DashRepresentation? {
            // Falls back to every parsed representation when none looks like video. The choice
            // uses height, bandwidth and frame rate under the default quality mode, and the
            // picker's result is returned as given.
            val reps = parseMpd(mpdXml, mpdUrl)
            val video = reps.filter {
                it.mimeType.startsWith("video", ignoreCase = true) ||
                        it.id.contains("avc", ignoreCase = true) ||
                        it.id.contains("hvc", ignoreCase = true) ||
                        it.id.contains("video", ignoreCase = true)
            }
            val all = if (video.isNotEmpty()) video else reps
            return RepresentationPicker.pick(
                all,
                QualityMode.DEFAULT,
                { rep: DashRepresentation -> rep.height },
                { rep: DashRepresentation -> rep.bandwidth },
                { rep: DashRepresentation -> rep.frameRate }
            ) as DashRepresentation?
        }

        /** Queues the next segment numbers (or timeline start times) that have not been streamed yet. */
        @JvmStatic
        fun fillSegmentQueue(
            deque: ArrayDeque<Long>,
            seen: LinkedHashSet<Long>,
            streamer: DashStreamer,
            rep: DashRepresentation
        ) {
            // Existing queue contents are discarded. Only the seen set prevents a segment from
            // being streamed twice.
            deque.clear()
            val timeline = rep.timeline
            if (rep.isList && timeline.isNotEmpty()) {
                // List mode queues at most the last 6 timeline start times. With 24 entries it
                // looks at the last 6 and skips any already in seen.
                var index = maxOf(0, timeline.size - 6)
                val size = timeline.size
                while (index < size) {
                    val v = timeline[index]
                    if (!seen.contains(v)) deque.addLast(v)
                    index++
                }
            } else {
                // Number mode estimates the live edge as elapsed time divided by segment duration,
                // plus startNumber, minus 3. Example: startNumber 1, 2000 ms segments and 100000
                // ms elapsed give 48, so 48..55 are queued unless already seen.
                val segDurMs = segmentDurationMs(rep)
                val availStart = rep.availabilityStartTime
                var estimated = rep.startNumber
                // A list representation with an empty timeline also lands in this branch, but
                // skips the estimate and starts at startNumber.
                if (availStart != null && availStart > 0L && segDurMs > 0L && !rep.isList) {
                    estimated = maxOf(estimated, (System.currentTimeMillis() - availStart) / segDurMs + estimated - 3)
                }
                for (offset in 0 until MAX_SEGMENTS) {
                    if (!seen.contains(estimated)) deque.addLast(estimated)
                    estimated += 1L
                }
            }
        }
    }

    suspend fun ensureLoaded() {
        // Lock-free fast path once loading has completed.
        if ((second as CompletableDeferred<Unit>).isCompleted) {
            return
        }
        val mutex = first as Mutex
        // The check is repeated under the mutex, so reload runs once even when several coroutines
        // arrive together. If reload throws, the deferred stays incomplete and a later call tries
        // again.
        mutex.lock()
        try {
            if (!(second as CompletableDeferred<Unit>).isCompleted) {
                reload()
                (second as CompletableDeferred<Unit>).complete(Unit)
            }
        } finally {
            mutex.unlock()
        }
    }

    fun selectBaseUrl(baseUrls: List<BaseUrl>): BaseUrl? {
        // Requires a kind 2 instance.
        val selectionsTaken = third as HashMap<List<Pair<String, Int>>, BaseUrl>
        val candidates = applyExclusions(baseUrls)
        // Zero candidates give null, and one candidate is returned without randomness or
        // memoization.
        if (candidates.size < 2) {
            return candidates.firstOrNull()
        }
        // Sorted ascending, so the smallest priority value comes first.
        Collections.sort(candidates, compareBy<BaseUrl> { it.priority })
        val candidateKeys = ArrayList<Pair<String, Int>>()
        val lowestPriority = candidates[0].priority
        var i = 0
        // Collects (serviceLocation, weight) keys for every candidate sharing the smallest
        // priority. If that group has just one member, it is returned directly.
        while (i < candidates.size) {
            val baseUrl = candidates[i]
            if (lowestPriority == baseUrl.priority) {
                candidateKeys.add(Pair(baseUrl.serviceLocation, baseUrl.weight))
                i++
                continue
            }
            if (candidateKeys.size == 1) {
                return candidates[0]
            }
            break
        }
        // Choices are memoized per key list, so the same group of candidates keeps getting the
        // same base URL until the group changes.
        val taken = selectionsTaken[candidateKeys]
        if (taken == null) {
            // Weighted random choice among the lowest-priority candidates.
            val weighted = candidates.subList(0, candidateKeys.size)
            var totalWeight = 0
            for (k in weighted.indices) {
                totalWeight += weighted[k].weight
            }
            // Example: weights 1 and 3 give a total of 4. A draw of 0 picks the first candidate
            // and a draw of 1–3 picks the second. The weights must sum to more than zero, because
            // nextInt rejects a bound of zero or less.
            val randomChoice = (fourth as Random).nextInt(totalWeight)
            var sum = 0
            var index = 0
            var selected: BaseUrl
            while (true) {
                // Guard that returns the last weighted candidate if the running sum never exceeds
                // the draw.
                if (index >= weighted.size) {
                    selected = weighted.last()
                    break
                }
                selected = weighted[index]
                sum += selected.weight
                if (randomChoice < sum) {
                    break
                }
                index++
            }
            selectionsTaken[candidateKeys] = selected
            return selected
        }
        return taken
    }

    fun cancelDispatch(event: PointerEvent) {
        // Requires kind 6. A cancel is forwarded to the view only while dispatching, and the state
        // becomes NotDispatching in every case.
        if (second === DispatchState.Dispatching) {
            val coordinates = first as LayoutCoordinates?
                ?: throw IllegalStateException("layoutCoordinates not set")
            MotionEventConverter.dispatch(
                event,
                coordinates.localToRoot(0L),
                ViewTouchForwarder(fourth as ViewInteropFilter, 1),
                true
            )
        }
        second = DispatchState.NotDispatching
    }

    fun getBundle(): Bundle {
        // Requires kind 10.
        val store = fourth as PreferenceStore
        val service = store.service
        // Loads lazily on the first call only. Later calls return the cached Bundle that this
        // method or setBundle left in third.
        if (third as Bundle? == null) {
            val json = store.getPreferences().getString(first as String, null)
            if (json != null) {
                try {
                    val bundle = Bundle()
                    // The stored JSON is an array of objects with n (name), t (type) and v (value
                    // as a string).
                    val array = JSONArray(json)
                    for (i in 0 until array.length()) {
                        try {
                            val jsonObject = array.getJSONObject(i)
                            val name = jsonObject.getString("n")
                            val type = jsonObject.getString("t")
                            when (type) {
                                "s" -> bundle.putString(name, jsonObject.getString("v"))
                                "d" -> bundle.putDouble(name, jsonObject.getString("v").toDouble())
                                "l" -> bundle.putLong(name, jsonObject.getString("v").toLong())
                                "ia" -> {
                                    // Int arrays are restored only while the bundle-array flag is
                                    // on. Otherwise the entry is skipped without a warning.
                                    FeatureFlagLoader.load()
                                    if (service.config.isEnabled(null, MeasurementFlags.BUNDLE_ARRAYS)) {
                                        // The value was written with Arrays.toString, for example
                                        // "[1, 2, 3]", which parses as a JSON array. Non-numeric
                                        // items become 0 through optInt.
                                        val values = JSONArray(jsonObject.getString("v"))
                                        val length = values.length()
                                        val ints = IntArray(length)
                                        for (k in 0 until length) {
                                            ints[k] = values.optInt(k)
                                        }
                                        bundle.putIntArray(name, ints)
                                    }
                                }
                                "la" -> {
                                    FeatureFlagLoader.load()
                                    if (service.config.isEnabled(null, MeasurementFlags.BUNDLE_ARRAYS)) {
                                        val values = JSONArray(jsonObject.getString("v"))
                                        val length = values.length()
                                        val longs = LongArray(length)
                                        for (k in 0 until length) {
                                            longs[k] = values.optLong(k)
                                        }
                                        bundle.putLongArray(name, longs)
                                    }
                                }
                                else -> store.getLogger().warning.logWithValue(type, "Unrecognized persisted bundle type. Type")
                            }
                        } catch (_: JSONException) {
                            // A bad entry drops only itself. A malformed outer array drops all
                            // entries and leaves the cache empty.
                            store.getLogger().warning.log("Error reading value from SharedPreferences. Value dropped")
                        } catch (_: NumberFormatException) {
                            store.getLogger().warning.log("Error reading value from SharedPreferences. Value dropped")
                        }
                    }
                    third = bundle
                } catch (_: JSONException) {
                    store.getLogger().warning.log("Error loading bundle from SharedPreferences. Values will be lost")
                }
            }
            // Falls back to the default Bundle when nothing is stored or loading failed.
            if (third as Bundle? == null) {
                third = second as Bundle
            }
        }
        val bundle = third as Bundle
        Preconditions.checkNotNull(bundle)
        // Returns a copy, so callers cannot change the cached Bundle.
        return Bundle(bundle)
    }

    fun setBundle(bundle: Bundle?) {
        val key = first as String
        val store = fourth as PreferenceStore
        // A null argument is stored as an empty Bundle.
        val copy = if (bundle == null) Bundle() else Bundle(bundle)
        val editor = store.getPreferences().edit()
        // An empty bundle removes the preference key instead of writing "[]".
        if (copy.size() == 0) {
            editor.remove(key)
        } else {
            val array = JSONArray()
            for (name in copy.keySet()) {
                val value = copy.get(name)
                if (value != null) {
                    try {
                        val jsonObject = JSONObject()
                        jsonObject.put("n", name)
                        FeatureFlagLoader.load()
                        // While the flag is on, int and long arrays are serialized too. With it
                        // off, only String, Long and Double are kept, and any other type is
                        // skipped with a warning.
                        if (store.service.config.isEnabled(null, MeasurementFlags.BUNDLE_ARRAYS)) {
                            when (value) {
                                is String -> {
                                    jsonObject.put("v", value.toString())
                                    jsonObject.put("t", "s")
                                }
                                is Long -> {
                                    jsonObject.put("v", value.toString())
                                    jsonObject.put("t", "l")
                                }
                                is IntArray -> {
                                    jsonObject.put("v", Arrays.toString(value))
                                    jsonObject.put("t", "ia")
                                }
                                is LongArray -> {
                                    jsonObject.put("v", Arrays.toString(value))
                                    jsonObject.put("t", "la")
                                }
                                is Double -> {
                                    jsonObject.put("v", value.toString())
                                    jsonObject.put("t", "d")
                                }
                                else -> {
                                    store.getLogger().warning.logWithValue(
                                        value.javaClass,
                                        "Cannot serialize bundle value to SharedPreferences. Type"
                                    )
                                    // Skips the array.put call, so this entry is not persisted.
                                    continue
                                }
                            }
                        } else {
                            // The value text is set before the type check, but a skipped type
                            // never reaches the array.
                            jsonObject.put("v", value.toString())
                            when (value) {
                                is String -> jsonObject.put("t", "s")
                                is Long -> jsonObject.put("t", "l")
                                is Double -> jsonObject.put("t", "d")
                                else -> {
                                    store.getLogger().warning.logWithValue(
                                        value.javaClass,
                                        "Cannot serialize bundle value to SharedPreferences. Type"
                                    )
                                    continue
                                }
                            }
                        }
                        array.put(jsonObject)
                    } catch (e: JSONException) {
                        store.getLogger().warning.logWithValue(e, "Cannot serialize bundle value to SharedPreferences")
                    }
                }
            }
            editor.putString(key, array.toString())
        }
        // apply writes asynchronously. The cache is updated right away, so getBundle sees the new
        // value without reading preferences.
        editor.apply()
        third = copy
    }

    fun addFragment(fragment: Fragment) {
        // Requires kind 1. The duplicate check runs outside the lock, and the add runs under the
        // same lock that getFragments copies under.
        val added = first as ArrayList<Fragment>
        if (added.contains(fragment)) {
            throw IllegalStateException("Fragment already added: $fragment")
        }
        synchronized(added) {
            added.add(fragment)
        }
        fragment.mAdded = true
    }

    fun applyExclusions(baseUrls: List<BaseUrl>): ArrayList<BaseUrl> {
        // Expiry times in both maps are on the elapsedRealtime clock, so an entry stays excluded
        // until that clock passes its stored time.
        val elapsedRealtime = SystemClock.elapsedRealtime()
        val excludedLocations = first as HashMap<String, Long>
        removeExpiredEntries(elapsedRealtime, excludedLocations)
        val excludedPriorities = second as HashMap<Int, Long>
        removeExpiredEntries(elapsedRealtime, excludedPriorities)
        val result = ArrayList<BaseUrl>()
        for (i in baseUrls.indices) {
            val baseUrl = baseUrls[i]
            // A base URL is excluded when either its service location or its priority value is
            // excluded.
            if (!excludedLocations.containsKey(baseUrl.serviceLocation) &&
                !excludedPriorities.containsKey(baseUrl.priority)
            ) {
                result.add(baseUrl)
            }
        }
        return result
    }

    fun applyDefaultHeaders(builder: Request.Builder) {
        // Requires kind 4. Configured headers are applied first, and builder.header replaces any
        // earlier value for the same name.
        val headers = first as Map<String, String>
        headers.forEach { name, value -> builder.header(name, value) }
        // Defaults are added only when no configured header matches, ignoring case.
        if (headers.keys.none { it.equals("User-Agent", ignoreCase = true) }) {
            builder.header("User-Agent", "Mozilla/5.0 (Linux; Android 10) AppleWebKit/537.36")
        }
        if (headers.keys.any { it.equals("Accept", ignoreCase = true) }) {
            return
        }
        builder.header("Accept", "*/*")
    }

    fun processPointerEvent(event: PointerEvent, consume: Boolean) {
        // Requires kind 6.
        val filter = fourth as ViewInteropFilter
        val changes = event.changes
        val size = changes.size
        for (i in 0 until size) {
            // A change that is already consumed elsewhere cancels any dispatch in progress, and
            // the event is not forwarded.
            if (changes[i].isConsumed()) {
                cancelDispatch(event)
                return
            }
        }
        val coordinates = first as LayoutCoordinates?
            ?: throw IllegalStateException("layoutCoordinates not set")
        // The state in second after this dispatch decides whether the changes are consumed.
        MotionEventConverter.dispatch(event, coordinates.localToRoot(0L), SharedCallback(this, 17, filter), false)
        if (second === DispatchState.Dispatching) {
            if (consume) {
                for (i in 0 until size) {
                    changes[i].consume()
                }
            }
            val internalEvent = event.internalEvent
            if (internalEvent != null) {
                // Movement consumption is suppressed unless the filter disallows intercept.
                internalEvent.suppressMovementConsumption = !filter.disallowIntercept
            }
        }
    }

    suspend fun reload() {
        // Requires kind 3. In the shown code it is called only from ensureLoaded, under the mutex.
        val store = fourth as StateStore
        val pending = third as List<Any?>?
        val snapshot = if (pending != null && !pending.isEmpty()) {
            store.executor().execute(StateReloadTask(store, this, null)) as StateSnapshot
        } else {
            StateStore.load(store, false) as StateSnapshot
        }
        (fourth as StateStore).snapshots.update(snapshot)
    }

    fun fetchSegmentBytes(url: String, mediaType: MediaType): FetchResult {
        // Returns the bytes, or null with a flag that says whether a later retry could help.
        var retryable = true
        repeat(SEGMENT_DOWNLOAD_RETRIES) { attempt ->
            try {
                val builder = Request.Builder()
                builder.url(url)
                builder.get()
                applyDefaultHeaders(builder)
                (fourth as OkHttpClient).newCall(builder.build()).execute().use { response ->
                    val code = response.code
                    if (response.isSuccessful) {
                        val bytes = response.body?.bytes()
                        // A successful response with an empty body counts as retryable, like a
                        // server error.
                        if (bytes != null && bytes.isNotEmpty()) {
                            (second as TrafficMeter?)?.record(bytes.size, mediaType)
                            // The non-local return leaves fetchSegmentBytes at once, from inside
                            // use and repeat.
                            return FetchResult(bytes, false)
                        }
                        retryable = true
                    } else if (code == 408 || code == 429 || code >= 500) {
                        retryable = true
                    } else if (code == 404) {
                        // A missing segment may still appear, so retry it until the last attempt.
                        retryable = attempt < SEGMENT_DOWNLOAD_RETRIES - 1
                        if (!retryable) {
                            return FetchResult(null, false)
                        }
                    } else {
                        // Any other status, such as 403, fails at once and is not retryable.
                        return FetchResult(null, false)
                    }
                }
            } catch (_: Exception) {
                retryable = true
            }
            // No sleep follows the last attempt.
            if (attempt < SEGMENT_DOWNLOAD_RETRIES - 1) backoffSleep(attempt)
        }
        // After all attempts fail, retryable reflects the last one: true for timeouts, 5xx,
        // exceptions or an empty body.
        return FetchResult(null, retryable)
    }

    fun fetchManifest(url: String): String {
        var error: Throwable? = null
        // Three attempts with backoff after the first two. The last error is thrown when all fail.
        for (attempt in 0 until 3) {
            try {
                val builder = Request.Builder()
                builder.url(url)
                builder.get()
                applyDefaultHeaders(builder)
                (fourth as OkHttpClient).newCall(builder.build()).execute().use { response ->
                    if (response.isSuccessful) {
                        // A missing body throws IllegalStateException("empty"). Its message does
                        // not start with "http 4", so it is retried.
                        val bytes = response.body?.bytes() ?: throw IllegalStateException("empty")
                        (second as TrafficMeter?)?.record(bytes.size, MediaType.MANIFEST)
                        return String(bytes, Charsets.UTF_8)
                    }
                    val code = response.code
                    // Final client errors are thrown from inside the try. The handler below
                    // rethrows them by their message.
                    if (code in 400..499 && code != 408 && code != 429) {
                        throw IllegalStateException("http $code")
                    }
                    // 408, 429 and 5xx are recorded and retried.
                    error = IllegalStateException("http $code")
                }
            } catch (e: IllegalStateException) {
                error = e
                // Client errors other than timeout and rate limit are final.
                val message = e.message
                if (message != null && message.startsWith("http 4") && e.message != "http 408" &&
                    e.message != "http 429"
                ) {
                    throw e
                }
            } catch (e: Exception) {
                error = e
            }
            if (attempt < 2) backoffSleep(attempt)
        }
        throw error ?: IllegalStateException("get failed")
    }

    fun findActiveFragment(who: String): Fragment? {
        // Requires kind 1. The map is keyed by fragment mWho, and a null value marks a slot that
        // makeInactive emptied.
        val manager = (second as HashMap<String, FragmentStateManager?>)[who]
        if (manager != null) {
            return manager.fragment
        }
        return null
    }

    fun findFragmentByWho(who: String): Fragment? {
        // Delegates to each active fragment's own findFragmentByWho and returns the first hit.
        for (manager in (second as HashMap<String, FragmentStateManager?>).values) {
            if (manager != null) {
                val fragment = manager.fragment.findFragmentByWho(who)
                if (fragment != null) {
                    return fragment
                }
            }
        }
        return null
    }

    fun getActiveFragmentStateManagers(): ArrayList<FragmentStateManager> {
        val list = ArrayList<FragmentStateManager>()
        for (manager in (second as HashMap<String, FragmentStateManager?>).values) {
            if (manager != null) {
                list.add(manager)
            }
        }
        return list
    }

    /**
     * Unlike getActiveFragmentStateManagers, this list keeps a null placeholder for every inactive
     * slot.
     */
    fun getActiveFragments(): ArrayList<Fragment?> {
        val list = ArrayList<Fragment?>()
        for (manager in (second as HashMap<String, FragmentStateManager?>).values) {
            if (manager != null) {
                list.add(manager.fragment)
                continue
            }
            list.add(null)
        }
        return list
    }

    fun getFragments(): List<Fragment> {
        val added = first as ArrayList<Fragment>
        // An empty list returns a shared immutable empty list. Otherwise a snapshot is copied
        // under the same lock that addFragment uses.
        if (added.isEmpty()) {
            return Collections.emptyList()
        }
        synchronized(added) {
            return ArrayList(added)
        }
    }

    fun hasAccessNetworkStatePermission(context: Context): Boolean {
        // The first result is cached in third, where 0 is PackageManager.PERMISSION_GRANTED. The
        // context is consulted only on that first call.
        if (third as Boolean? == null) {
            third = context.checkCallingOrSelfPermission("android.permission.ACCESS_NETWORK_STATE") == 0
        }
        if (!(third as Boolean)) {
            Log.isLoggable("FirebaseMessaging", 3)
        }
        return third as Boolean
    }

    fun hasWakeLockPermission(context: Context): Boolean {
        // Same caching as the network-state check, but in the second slot.
        if (second as Boolean? == null) {
            second = context.checkCallingOrSelfPermission("android.permission.WAKE_LOCK") == 0
        }
        if (!(second as Boolean)) {
            Log.isLoggable("FirebaseMessaging", 3)
        }
        return second as Boolean
    }

    fun makeActive(manager: FragmentStateManager) {
        val fragment = manager.fragment
        val who = fragment.mWho
        val active = second as HashMap<String, FragmentStateManager?>
        // A fragment whose mWho already has a manager is left as it is, so the first manager wins.
        if (active[who] != null) {
            return
        }
        active[fragment.mWho] = manager
        // A retain-instance change made while the fragment was detached is applied to the view
        // model here, and then the flag is cleared.
        if (fragment.mRetainInstanceChangedWhileDetached) {
            if (fragment.mRetainInstance) {
                (fourth as FragmentManagerViewModel).addRetainedFragment(fragment)
            } else {
                (fourth as FragmentManagerViewModel).removeRetainedFragment(fragment)
            }
            fragment.mRetainInstanceChangedWhileDetached = false
        }
        if (FragmentManager.isLoggingEnabled(2)) {
            fragment.toString()
        }
    }

    fun makeInactive(manager: FragmentStateManager) {
        val fragment = manager.fragment
        if (fragment.mRetainInstance) {
            (fourth as FragmentManagerViewModel).removeRetainedFragment(fragment)
        }
        // The entry is set to null instead of removed, so the mWho slot remains and
        // getActiveFragments reports it as null.
        if ((second as HashMap<String, FragmentStateManager?>).put(fragment.mWho, null) != null &&
            FragmentManager.isLoggingEnabled(2)
        ) {
            fragment.toString()
        }
    }

    override fun toString(): String {
        return when (kind) {
            // In kind 9, first and fourth share the vertical object and second and third share the
            // horizontal one.
            9 -> "horizontal=" + (second as AxisSpacing) + "; vertical=" + (first as AxisSpacing)
            else -> super.toString()
        }
    }

    @Throws(IOException::class, InterruptedException::class)
    fun streamSegments(stream: OutputStream, mpdUrl: String, rep: DashRepresentation, isClose: () -> Boolean) {
        var currentRep = rep
        // The init segment uses startNumber and time 0. If it cannot be fetched, the method
        // returns without writing anything.
        val initPath = buildSegmentUrl(rep.startNumber, 0L, rep.init, rep.id)
        val initUrl = resolveUrl(rep.baseUrl, initPath)
        val initBytes = fetchSegmentBytes(initUrl, mediaTypeOf(rep)).bytes ?: return

        stream.write(initBytes)
        stream.flush()

        val queue = ArrayDeque<Long>()
        val seen = LinkedHashSet<Long>()
        // The first fill uses the representation passed in. Later refreshes switch to the
        // re-parsed one.
        fillSegmentQueue(queue, seen, this, rep)

        var lastProgressAtMs = System.currentTimeMillis()
        var consecutiveFailures = 0

        while (!isClose()) {
            // Refreshes when the queue is empty, after 3 consecutive segment failures, or more
            // than 4000 ms after the last successful refresh. lastProgressAtMs changes only on
            // refresh, so this works as a periodic reload.
            if (queue.isEmpty() || consecutiveFailures >= 3 || System.currentTimeMillis() - lastProgressAtMs > 4000L) {
                // Reload the manifest and pick up segments newer than anything seen or queued.
                var failed = false
                try {
                    // Matched by id. If the id is gone from the new manifest, the previous
                    // representation stays in use.
                    val fresh = parseMpd(fetchManifest(mpdUrl), mpdUrl).firstOrNull { it.id == currentRep.id }
                    if (fresh != null) {
                        try {
                            // Only timeline entries newer than everything already seen or queued
                            // are appended. For a number-based representation with no timeline,
                            // nothing is added here.
                            val lastSeen = arrayOf(seen.maxOrNull(), queue.maxOrNull()).filterNotNull().maxOrNull() ?: -1L
                            for (number in fresh.timeline) {
                                if (number > lastSeen && !queue.contains(number)) queue.addLast(number)
                            }
                            // Trims from the front, dropping the oldest entries, so at most 24
                            // remain.
                            while (queue.size > MAX_SEGMENTS * 3) queue.removeFirst()
                            lastProgressAtMs = System.currentTimeMillis()
                            if (queue.isEmpty()) fillSegmentQueue(queue, seen, this, fresh)
                        } catch (_: Exception) {
                            failed = true
                        }
                        currentRep = fresh
                    }
                } catch (_: Exception) {
                    failed = true
                }
                // A failed refresh sleeps 350, 700 or 1400 ms plus jitter. The failure count is
                // reset either way, so the next loop pass does not refresh again because of it.
                if (failed) backoffSleep(minOf(consecutiveFailures, 2))
                consecutiveFailures = 0
            }

            val segmentDuration = currentRep.duration
            val isList = currentRep.isList
            if (queue.isEmpty()) {
                if (isList && segmentDuration > 0L) {
                    // In list mode with nothing queued, the next start time is guessed. Example:
                    // last 180000 plus duration 2000 gives 182000, both in timescale units.
                    val lastSeen = seen.maxOrNull() ?: currentRep.timeline.lastOrNull()
                    if (lastSeen != null) {
                        val fallback = lastSeen + segmentDuration
                        if (!seen.contains(fallback) && !queue.contains(fallback)) queue.addLast(fallback)
                    }
                }
                if (queue.isEmpty()) {
                    // Nothing to fetch, so the loop waits 350 ms and checks isClose again.
                    Thread.sleep(350L)
                    continue
                }
            }
            val next = queue.removeFirst()

            // In list mode, next is a start time and the number placeholder gets startNumber. In
            // number mode, next is a segment number and time is duration × number. Example: number
            // 48 with duration 96000 gives time 4608000.
            val time = if (isList) next else segmentDuration * next
            val segPath = buildSegmentUrl(if (isList) currentRep.startNumber else next, time, currentRep.media, currentRep.id)
            val segUrl = resolveUrl(currentRep.baseUrl, segPath)
            val result = fetchSegmentBytes(segUrl, mediaTypeOf(currentRep))
            val segBytes = result.bytes

            if (segBytes != null && segBytes.isNotEmpty()) {
                consecutiveFailures = 0
                seen.add(next)
                try {
                    stream.write(segBytes)
                    stream.flush()
                } catch (_: Exception) {
                    // A failed write, for example when the reader has closed the stream, ends
                    // streaming silently.
                    return
                }

                if (!isList) {
                    // Number mode queues the successor at once, so playback continues between
                    // refreshes.
                    val successor = next + 1
                    if (!seen.contains(successor) && !queue.contains(successor)) queue.addLast(successor)
                }
                // Pacing is a tenth of the segment length, clamped to 40–350 ms. 2000 ms segments
                // give 200 ms, and 6000 ms segments give 350 ms.
                val pace = (segmentDurationMs(currentRep) / 10).coerceIn(40L, 350L)
                Thread.sleep(pace)
            } else {
                consecutiveFailures++
                if (result.retryable && queue.size < 20) queue.addFirst(next)
                Thread.sleep((segmentDurationMs(currentRep) / 4).coerceIn(250L, 1600L))
            }
        }
    }

    constructor(headers: Map<String, String>, meter: TrafficMeter?, config: StreamConfig?, preferredAudioIndex: () -> Int?) {
        // Streaming instance with timeouts of 12 s for connect, 30 s for read, 15 s for write and
        // 45 s for the whole call. Redirects are followed.
        kind = 4
        first = headers
        second = meter
        third = preferredAudioIndex
        fourth = OkHttpClient.Builder()
            .connectTimeout(12L, TimeUnit.SECONDS)
            .readTimeout(30L, TimeUnit.SECONDS)
            .writeTimeout(15L, TimeUnit.SECONDS)
            .callTimeout(45L, TimeUnit.SECONDS)
            .retryOnConnectionFailure(true)
            .followRedirects(true)
            .followSslRedirects(true)
            .build()
    }

    constructor(scope: CoroutineScope, listener: CompletionListener, sink: EventSink) {
        // The channel is unbounded, so sends to it never suspend. A completion handler is
        // registered only when the scope's context has a Job.
        kind = 8
        first = scope
        second = sink
        third = Channel<Any?>(Channel.UNLIMITED)
        fourth = EventState(9)
        val job = scope.coroutineContext[Job]
        job?.invokeOnCompletion(SharedCallback(listener, 19, this))
    }

    constructor(filter: ViewInteropFilter) {
        // The layout coordinates in first stay null until set elsewhere. Until then both dispatch
        // methods throw IllegalStateException.
        kind = 6
        fourth = filter
        second = DispatchState.Unknown
    }

    constructor(store: PreferenceStore, key: String) {
        kind = 10
        fourth = store
        // Rejects an empty key. The empty Bundle in second is the default getBundle falls back to.
        Preconditions.checkNotEmpty(key)
        first = key
        second = Bundle()
    }

    constructor(i: Int) {
        kind = i
        when (i) {
            1 -> {
                first = ArrayList<Fragment>()
                second = HashMap<String, FragmentStateManager?>()
                third = HashMap<String, Bundle?>()
            }
            2 -> {
                val random = Random()
                third = HashMap<List<Pair<String, Int>>, BaseUrl>()
                fourth = random
                first = HashMap<String, Long>()
                second = HashMap<Int, Long>()
            }
            // Kind 7 leaves every slot null.
            7 -> {
            }
            // Two AxisSpacing objects, each referenced from two slots, as toString expects.
            9 -> {
                val vertical = AxisSpacing()
                first = vertical
                val horizontal = AxisSpacing()
                second = horizontal
                third = horizontal
                fourth = vertical
            }
            else -> {
                // Used for kind 0 and any other unlisted value.
                first = null
                second = null
                third = null
                fourth = java.util.ArrayDeque<Any>()
            }
        }
    }

    constructor(source: SourceSpec?, options: SourceOptions, scheduler: SourceScheduler, listener: SourceListener) {
        kind = 5
        // Without a source, the default list from SourceSpec is used.
        first = if (source != null) SourceList.from(source) else SourceSpec.DEFAULT_LIST
        second = options
        third = scheduler
        fourth = listener
    }

    constructor(store: StateStore, list: List<Any?>) {
        kind = 3
        fourth = store
        first = Mutex()
        second = CompletableDeferred<Unit>()
        // The list is copied, so later changes to the caller's list do not affect reload.
        third = list.toList()
    }
}
