// One selectable audio track of the player's track menu: its label, its Media3 track group and the track's index in it.
package app.core

import androidx.media3.common.Tracks

/**
 * Built by the episode player's audio menu (EpisodeComposables) and the audio sheet (AudioTrackListContent); the track list
 * route (RouteContent case 3) marks the selected one. The settings list's audio placement (TrackSelectionContent) scans it
 * as an [AudioGroupEntry].
 */
class AudioTrackOption(
    @JvmField val label: String,
    group: TrackGroupInfo,
    index: Int,
) : AudioGroupEntry(group, index), AudioOption {
    constructor(label: String, group: Tracks.Group, index: Int) : this(label, TrackGroupInfo(group), index)
}
