package app.core;

import androidx.media3.common.Tracks;

/**
 * A text track of the stream as a subtitle row (TrackItemContent): its group as the player reports it (compared with the
 * player's groups to mark the selected row), the track's index and label; as a pick (EmbeddedSubtitle) the same group as
 * TrackGroupInfo.
 */
public final class GroupItem extends EmbeddedSubtitle implements TrackItemSource {
    public final Tracks.Group trackGroup;
    public final String label;

    public GroupItem(Tracks.Group trackGroup, int trackIndex, String label) {
        super(new TrackGroupInfo(trackGroup), trackIndex);
        this.trackGroup = trackGroup;
        this.label = label;
    }
}
