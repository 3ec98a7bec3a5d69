package app.core

import com.velranix.app.data.dto.MovieSubtitle

/**
 * Finds, in an episode's subtitle list, the track matching the subtitle chosen for the title
 * (SubtitleFetcher), and gives a track's display label.
 */
object SubtitleMatcher {
    /** First non-blank of lanName, label, language, lan (trimmed); null when all are blank. */
    @JvmStatic
    fun labelOf(subtitle: MovieSubtitle): String? =
        sequenceOf(subtitle.lanName, subtitle.label, subtitle.language, subtitle.lan)
            .mapNotNull { it?.trim() }
            .firstOrNull { it.isNotEmpty() }

    /** First non-blank of lan, langCode, lanCode, language, lowercased. */
    private fun codeOf(subtitle: MovieSubtitle): String? =
        sequenceOf(subtitle.lan, subtitle.langCode, subtitle.lanCode, subtitle.language)
            .mapNotNull { it?.trim()?.lowercase() }
            .firstOrNull { it.isNotEmpty() }

    /**
     * The track with the preferred one's language code; without a code, the one with the same
     * label (ignoring case). Only tracks with a playback URL count; null when none matches.
     */
    @JvmStatic
    fun findMatch(subtitles: List<MovieSubtitle>, preferred: MovieSubtitle): MovieSubtitle? {
        val playable = subtitles.filter { it.playbackUrl != null }
        val code = codeOf(preferred)
        if (code != null) {
            playable.firstOrNull { codeOf(it) == code }?.let { return it }
        }
        val label = labelOf(preferred) ?: return null
        return playable.firstOrNull { labelOf(it)?.equals(label, ignoreCase = true) == true }
    }
}
