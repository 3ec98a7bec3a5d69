package app.core

import com.velranix.app.data.dto.MovieSubtitle

/**
 * A stream the player is asked to play (SourceMapper's result for a channel source): URL and request
 * headers, optional DRM (license URL and headers, scheme "widevine" or "clearkey" with its "kid:key"
 * pair), side-loaded subtitles and the audio track to select first. MediaSourceFactory builds the
 * Media3 source from it.
 */
data class MediaSourceRequest(
    @JvmField val url: String,
    @JvmField val headers: Map<String, String>,
    @JvmField val licenseUrl: String? = null,
    @JvmField val licenseHeaders: Map<String, String>? = null,
    @JvmField val drmScheme: String? = null,
    @JvmField val clearKeys: String? = null,
    @JvmField val subtitles: List<MovieSubtitle>? = null,
    @JvmField val defaultAudioIndex: Int? = null,
) : PlaybackSource {

    /**
     * The form Java callers use without a DRM scheme: [defaults] is the Kotlin default-argument
     * mask of the call (which trailing values were left out); scheme and keys stay null.
     */
    constructor(
        url: String,
        headers: Map<String, String>,
        licenseUrl: String?,
        licenseHeaders: Map<String, String>?,
        subtitles: List<MovieSubtitle>?,
        defaultAudioIndex: Int?,
        @Suppress("UNUSED_PARAMETER") defaults: Int,
    ) : this(url, headers, licenseUrl, licenseHeaders, null, null, subtitles, defaultAudioIndex)

    /** The DRM scheme under the name the receiver reads. */
    val drmType: String? get() = drmScheme
}
