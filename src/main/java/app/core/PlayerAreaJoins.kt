// Names the first commit's player parts use that exist nowhere, written from their calls: the quality choices' base classes
// Mode (AutoMode, ResolutionKey for a resolution the API offers, TrackKey for a track of the stream through TrackBase),
// TrackGroupInfo and TimelineSnapshot (Media3's track groups as PlaybackEventListener reads them), PlaybackRecoveryTask (its
// retry) and AnalyticsLogger (FocusChipTrigger's trace log).
package app.core

import androidx.media3.common.TrackGroup
import androidx.media3.common.Tracks

/** A quality the player can be set to (a quality sheet pick, QualityAction). */
abstract class Mode : QualityAction

/** A quality that is one track of the playing stream (TrackKey). */
abstract class TrackBase : Mode(), TrackSelectionRowItem

/** A track group of the playing stream: its media group (also as [group]), its length and its tracks' support. */
class TrackGroupInfo(private val tracks: Tracks.Group) {
    @JvmField val mediaGroup: TrackGroup = tracks.mediaTrackGroup
    @JvmField val group: TrackGroup = mediaGroup
    @JvmField val length: Int = tracks.length
    /** Whether each track is selected (the track lists read it as `supported`). */
    @JvmField val supported: BooleanArray = BooleanArray(tracks.length) { tracks.isTrackSelected(it) }
    @JvmField val selected: BooleanArray = supported

    fun hasSupportedTrack(): Boolean = tracks.isSupported

    fun isTrackSupported(index: Int): Boolean = tracks.isTrackSupported(index)

    fun isTrackSelected(index: Int): Boolean = tracks.isTrackSelected(index)

    override fun equals(other: Any?) = other is TrackGroupInfo && other.tracks == tracks
    override fun hashCode() = tracks.hashCode()
    override fun toString() = tracks.toString()
}

/** The player's current tracks as its listener reads them: their groups as TrackGroupInfo. */
class TimelineSnapshot(tracks: Tracks) {
    @JvmField val groups: com.google.common.collect.ImmutableList<TrackGroupInfo> =
        com.google.common.collect.ImmutableList.copyOf(tracks.groups.map { TrackGroupInfo(it) })
}

/**
 * The retry of a recoverable playback error (PlaybackEventListener launches it as its recovery coroutine): after attempt x
 * 400 ms the current stream is prepared again, unless the player was released or a new stream started meanwhile.
 */
class PlaybackRecoveryTask(
    private val manager: PlayerManager,
    private val attempt: Int,
    private val request: MediaSourceRequest,
    private val source: com.velranix.app.data.dto.SourceDto,
    private val error: androidx.media3.common.PlaybackException,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        kotlinx.coroutines.delay(attempt * 400L)
        if (!manager.released && manager.isLocal && manager.request === request) manager.prepareCurrent()
    }
}

/** The analytics trace logger under the name FocusChipTrigger calls it by (kind 0 logs the focus chip row's trigger): DebugLog. */
object AnalyticsLogger {
    @JvmStatic
    fun i(tag: String, message: String, fields: Map<String, Any?>) = DebugLog.log(tag, message, fields)
}
