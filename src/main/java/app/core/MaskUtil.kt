package app.core

import androidx.compose.foundation.focusable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.unit.dp
import com.velranix.app.data.dto.MovieSubtitle
import kotlinx.coroutines.delay

/**
 * wifiOffIcon is built once on first read and the same ImageVector is returned from then on.
 */
object MaskUtil {

    // Cached vector icon, built on first access
    private var cachedIcon: ImageVector? = null

    val wifiOffIcon: ImageVector
        get() {
            cachedIcon?.let { return it }
            return ImageVector.Builder(
                name = "Filled.WifiOff",
                defaultWidth = 24.dp,
                defaultHeight = 24.dp,
                viewportWidth = 24f,
                viewportHeight = 24f
            ).path(fill = SolidColor(Color.Black)) {
                // Four closed subpaths: the two upper arcs, the slash with the arcs it cuts, and
                // the bottom wedge.
                moveTo(22.99f, 9.0f)
                curveTo(19.15f, 5.16f, 13.8f, 3.76f, 8.84f, 4.78f)
                lineToRelative(2.52f, 2.52f)
                curveToRelative(3.47f, -0.17f, 6.99f, 1.05f, 9.63f, 3.7f)
                lineToRelative(2.0f, -2.0f)
                close()
                moveTo(18.99f, 13.0f)
                curveToRelative(-1.29f, -1.29f, -2.84f, -2.13f, -4.49f, -2.56f)
                lineToRelative(3.53f, 3.53f)
                lineToRelative(0.96f, -0.97f)
                close()
                moveTo(2.0f, 3.05f)
                lineTo(5.07f, 6.1f)
                curveTo(3.6f, 6.82f, 2.22f, 7.78f, 1.0f, 9.0f)
                lineToRelative(1.99f, 2.0f)
                curveToRelative(1.24f, -1.24f, 2.67f, -2.16f, 4.2f, -2.77f)
                lineToRelative(2.24f, 2.24f)
                curveTo(7.81f, 10.89f, 6.27f, 11.73f, 5.0f, 13.0f)
                verticalLineToRelative(0.01f)
                lineTo(6.99f, 15.0f)
                curveToRelative(1.36f, -1.36f, 3.14f, -2.04f, 4.92f, -2.06f)
                lineTo(18.98f, 20.0f)
                lineToRelative(1.27f, -1.26f)
                lineTo(3.29f, 1.79f)
                lineTo(2.0f, 3.05f)
                close()
                moveTo(9.0f, 17.0f)
                lineToRelative(3.0f, 3.0f)
                lineToRelative(3.0f, -3.0f)
                curveToRelative(-1.65f, -1.66f, -4.34f, -1.66f, -6.0f, 0.0f)
                close()
            }.build().also { cachedIcon = it }
        }

    /**
     * Picks the English subtitle track from a list, falling back to the first
     * track; null if the list is empty.
     */
    fun pickEnglishTrack(
        subtitles: List<MovieSubtitle>
    ): MovieSubtitle? {
        // Returns the first English match in list order, not the best one.
        return subtitles.firstOrNull { subtitle ->
            val code =
                subtitle.getLanguageCode()

            // Codes arrive lowercased and trimmed, so "EN-US" matches through "en-". "enm" matches
            // nothing here. The label check finds "English" anywhere in the label, ignoring case.
            code == "en" ||
                code == "eng" ||
                code?.startsWith("en-") == true ||
                code?.startsWith("en_") == true ||
                subtitle.getLanguageLabel()
                    ?.lowercase()
                    ?.contains("english") == true
        }
            ?: subtitles.firstOrNull()
    }

    /**
     * Finds the track in [tracks] that corresponds to [chosen]: by URL first,
     * then by language code, then by language name.
     */
    fun findMatchingTrack(
        tracks: List<MovieSubtitle>,
        chosen: MovieSubtitle
    ): MovieSubtitle? {
        // A URL match wins over any language match, even when a later track has the exact code.
        val url = chosen.playbackUrl
        if (!url.isNullOrBlank()) {
            val byUrl = tracks.firstOrNull { it.playbackUrl == url }
            if (byUrl != null) return byUrl
        }

        val targetLang = chosen.getLanguageCode()
        val targetName = chosen.getLanguageLabel()?.lowercase()

        // All tracks are tried by code before any is tried by name, so a code match further down
        // the list beats an earlier name match. Null when nothing matches; there is no fallback to
        // the first track.
        return tracks.firstOrNull { candidate ->
            val candidateLang = candidate.getLanguageCode()
            if (!targetLang.isNullOrBlank() && !candidateLang.isNullOrBlank()) {
                if (targetLang.equals(candidateLang, ignoreCase = true)) {
                    return@firstOrNull true
                }

                // Base codes let "en-US" match "en_GB": both become "en".
                val normalizedTargetLang = targetLang.substringBefore('_').substringBefore('-').lowercase()
                val normalizedCandidateLang = candidateLang.substringBefore('_').substringBefore('-').lowercase()
                if (normalizedTargetLang.isNotBlank() && normalizedTargetLang == normalizedCandidateLang) {
                    return@firstOrNull true
                }
            }

            false
        } ?: tracks.firstOrNull { candidate ->
            if (!targetName.isNullOrBlank()) {
                val candidateName = candidate.getLanguageLabel()?.lowercase()
                if (candidateName == targetName) {
                    return@firstOrNull true
                }
            }

            false
        }
    }

    /**
     * Builds a deduplicated list of subtitle tracks: drops tracks without a URL
     * and duplicate URLs, then keeps one track per language name or code,
     * preferring the one at [selectedUrl].
     */
    fun selectTracksByUrl(
        selectedUrl: String?,
        tracks: List<MovieSubtitle>
    ): List<MovieSubtitle> {
        // distinctBy keeps the first track for each URL. Later duplicates are dropped before
        // grouping.
        val urlCandidates = tracks
            .filter { !it.playbackUrl.isNullOrBlank() }
            .distinctBy { it.playbackUrl }

        if (urlCandidates.isEmpty()) {
            return emptyList()
        }

        // A label key takes priority over a code, so a labelled "en" track and an unlabelled "en"
        // track fall into different groups and both survive.
        val groupedDistinctTracks =
            urlCandidates.groupBy { subtitle ->
                val labelKey =
                    subtitle.getLanguageLabel()
                        ?.lowercase()
                        ?.trim()

                if (!labelKey.isNullOrBlank()) {
                    return@groupBy "name:$labelKey"
                }

                val languageKey =
                    subtitle.getLanguageCode()
                        ?.substringBefore('-')
                        ?.substringBefore('_')
                        ?.takeIf { it.isNotBlank() }

                // The "url:" key is never empty here because blank URLs were filtered out above.
                return@groupBy if (!languageKey.isNullOrBlank()) {
                    "lang:$languageKey"
                } else {
                    "url:${subtitle.playbackUrl.orEmpty()}"
                }
            }

        // groupBy keeps keys in first-seen order, so the result follows input order. Every group
        // is non-empty, so first() cannot throw.
        return groupedDistinctTracks.values.map { group ->
            group.firstOrNull { it.playbackUrl == selectedUrl }
                ?: group.first()
        }
    }

    /**
     * The first non-null field wins even if it trims to "". A blank lan gives "" instead of
     * falling through to langCode.
     */
    fun MovieSubtitle.getLanguageCode(): String? {
        return lan?.lowercase()?.trim()
            ?: langCode?.lowercase()?.trim()
            ?: lanCode?.lowercase()?.trim()
            ?: language?.lowercase()?.trim()
    }

    /**
     * lan comes last, so the label can be a bare language code.
     */
    fun MovieSubtitle.getLanguageLabel(): String? {
        return lanName?.trim()
            ?: label?.trim()
            ?: language?.trim()
            ?: lan?.trim()
    }

    /**
     * A blank label is skipped in favour of the code.
     */
    fun MovieSubtitle.subtitleDisplayName(): String {
        return getLanguageLabel()
            ?.takeIf { it.isNotBlank() }
            ?: getLanguageCode()
                ?.takeIf { it.isNotBlank() }
            ?: "Subtitle"
    }

    /**
     * Attempts to request focus with multiple retries and delays.
     * Useful when a component is just about to appear on screen.
     */
    suspend fun retryWithDelay(
        primaryFocusRequester: FocusRequester,
        maxAttempts: Int = 5
    ) {
        // Wait two frames so the target is attached before requesting focus.
        withFrameNanos { }
        withFrameNanos { }

        // Delays run 32, 50, 50, 50, 50 ms. With the default 5 attempts, it gives up after about
        // 232 ms.
        repeat(maxAttempts) { attempt ->
            val delayMs = if (attempt == 0) 32L else 50L
            delay(delayMs)
            try {
                // requestFocus throws while the requester has no attached node. That throw is what
                // moves the loop to the next attempt.
                primaryFocusRequester.requestFocus()
                return // Stop on success
            } catch (e: Exception) {
                // Ignore failures
            }
        }
    }

    @Composable
    fun Modifier.autoFocus(
        primaryFocusRequester: FocusRequester,
        key: Any?,
        enabled: Boolean = true
    ): Modifier {
        // Flag to keep the retry loop from stealing focus once it has run
        // or the user has started moving focus on their own.
        val hasBeenDismissed = remember(key) { mutableStateOf(false) }

        LaunchedEffect(enabled, key) {
            // The flag is read only here, before the loop starts. A key press during the loop does
            // not stop it.
            if (enabled && !hasBeenDismissed.value) {
                retryWithDelay(primaryFocusRequester)
                // Mark dismissed once the retry loop finishes so we never
                // fight the user's own navigation after this point.
                hasBeenDismissed.value = true
            }
        }

        return this
            .focusable()
            .focusProperties { canFocus = true }
            .onPreviewKeyEvent {
                hasBeenDismissed.value = true
                // Returning false leaves the key event unconsumed, so normal navigation still
                // handles it.
                false
            }
    }

    /**
     * Packs a start and an end index into one Long, start in the high 32 bits.
     */
    fun packRange(start: Int, end: Int): Long {
        // Non-negative inputs keep bit 31 of the low word clear, so both halves read back as the
        // same Ints.
        require(start >= 0 && end >= 0) {
            "start and end cannot be negative. [start: $start, end: $end]"
        }
        // Example: start 3, end 7 gives 0x0000000300000007.
        return (end.toLong() and 0xffffffffL) or (start.toLong() shl 32)
    }

    fun remainingAfter(twice: Int, once: Int, total: Int): Int {
        // Example: total 10, twice 2, once 3 gives 10 - 7 = 3. The result goes negative when the
        // counts exceed total.
        return total - (twice * 2 + once)
    }

    /**
     * Clamps both ends of a packed range into 0..[max]; returns [packed]
     * unchanged when nothing had to be clamped.
     */
    fun coerceRange(max: Int, packed: Long): Long {
        val start = (packed shr 32).toInt()
        val coercedStart = start.coerceAtLeast(0).coerceAtMost(max)
        // The low word read as an Int can be negative. The clamp below brings it to 0 before it
        // reaches packRange's check.
        val end = (packed and 0xffffffffL).toInt()
        val coercedEnd = end.coerceAtLeast(0).coerceAtMost(max)
        if (coercedStart == start && coercedEnd == end) {
            return packed
        }
        return packRange(coercedStart, coercedEnd)
    }

    fun fiveBitsAt(value: Int, shift: Int): Int {
        // The result is always in 0..31. Example: value 0b1101100000 with shift 5 gives 0b11011 =
        // 27.
        return (value shr shift) and 0x1f
    }

    // Scrambles the bits of a hash value (multiply, rotate, multiply).
    fun mixHash(value: Int): Int {
        // Both multiplications wrap on Int overflow. The rotate is by 15 bits.
        return Integer.rotateLeft(value * -862048943, 15) * 461845907
    }
}
