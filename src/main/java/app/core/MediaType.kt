package app.core

/** What a DASH fetch brings: a video segment, an audio segment or the manifest (for traffic accounting). */
enum class MediaType {
    VIDEO,
    AUDIO,
    MANIFEST,
}
