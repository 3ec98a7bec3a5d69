package app.core

import com.velranix.app.data.dto.MovieSubtitle

/**
 * State of the detail screen's download/play selection: the current step and the quality
 * options, chosen resolution and subtitles it offers. The no-argument state is the closed one.
 */
class DownloadState(
    step: LoadState = LoadState.None,
    @JvmField val options: List<ResolutionOption> = emptyList(),
    @JvmField val resolution: Int = 0,
    @JvmField val subtitles: List<MovieSubtitle> = emptyList(),
    /** A line the episode steps show about the download (blank when none). */
    @JvmField val message: String = "",
    /** The season the selection is for (0 when none). */
    @JvmField val season: Int = 0,
) {
    @JvmField
    val loadState: LoadState = step

    companion object {
        /** The enqueue outcome that counts as not queued. */
        @JvmField
        val ERROR: EnqueueResult = EnqueueResult.ERROR
    }
}
