package app.core

/**
 * One Representation of a DASH manifest as DashStreamer.parseMpd reads it: its attributes
 * (inherited from the AdaptationSet where absent), the resolved base URL, the segment
 * templates and the SegmentTimeline, if any. [isList] is true when the media template
 * addresses segments by \$Time\$.
 */
data class DashRepresentation(
    @JvmField val id: String,
    @JvmField val bandwidth: Long,
    @JvmField val mimeType: String,
    @JvmField val lang: String,
    @JvmField val width: Int,
    @JvmField val height: Int,
    @JvmField val frameRate: Double,
    @JvmField val codecs: String,
    @JvmField val baseUrl: String,
    @JvmField val init: String,
    @JvmField val media: String,
    @JvmField val startNumber: Long,
    @JvmField val timescale: Long,
    @JvmField val duration: Long,
    @JvmField val availabilityStartTime: Long?,
    @JvmField val timeline: List<Long>,
    @JvmField val isList: Boolean,
) {
    /** The bandwidth, under the name the selector lambdas read. */
    @JvmField val bitrate: Long = bandwidth

    /** The frame rate, under the name the selector lambdas read. */
    @JvmField val format: Double = frameRate
}
