package app.core

/** Kind of bytes the usage tracker counts: HLS/DASH manifests or media (video/audio segments). */
enum class TrafficType {
    MANIFEST,
    VIDEO,
}
