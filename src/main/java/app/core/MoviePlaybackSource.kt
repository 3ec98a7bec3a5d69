package app.core

/** A movie's resolved playback URL and the quality (resolution) it was picked at (PlaybackSourceFetcher). */
data class MoviePlaybackSource(
    val url: String,
    val quality: String,
) {
    /** The URL to play. */
    val resolvedUrl: String get() = url
}
