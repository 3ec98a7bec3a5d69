// One selectable audio track of the player's track menu: its label, its Media3 track group and the track's index in it.
package app.core

import androidx.media3.common.Tracks

/** Built by the episode player's audio menu (EpisodeComposables); the track list route (RouteContent case 3) marks the selected one. */
data class AudioTrackOption(
    @JvmField val label: String,
    @JvmField val group: Tracks.Group,
    @JvmField val index: Int,
) : AudioOption
