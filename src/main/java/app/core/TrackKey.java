/*
 * Value key for a track. Two keys are equal only when label, group, track index and height all
 * match, and toString prints the key under the name Track.
 */
package app.core;

import app.core.tp2;

public final class TrackKey extends TrackBase {
    public final int height;
    public final String label;
    public final TrackGroupInfo group;
    public final int trackIndex;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TrackKey)) {
            return false;
        }
        TrackKey trackKey = (TrackKey) obj;
        if (!tp2.g(this.label, trackKey.label)) {
            return false;
        }
        if (!tp2.g(this.group, trackKey.group)) {
            return false;
        }
        if (this.trackIndex != trackKey.trackIndex) {
            return false;
        }
        return this.height == trackKey.height;
    }

    @Override
    public final int hashCode() {
        // label.hashCode() is called directly, so label must not be null, while a null group adds
        // 0; the label and group hash goes into EventHelpers.hashStep with trackIndex, and height
        // is added last.
        return Integer.hashCode(this.height) + EventHelpers.hashStep(this.trackIndex, ((this.group == null ? 0 : this.group.hashCode()) + (this.label.hashCode() * 31)) * 31, 31);
    }

    @Override
    public final String toString() {
        return "Track(label=" + this.label + ", group=" + this.group + ", trackIndex=" + this.trackIndex + ", height=" + this.height + ")";
    }

    /**
     * group may be null; label passes through tp2.p before it is stored.
     */
    public TrackKey(String label, TrackGroupInfo group, int trackIndex, int height) {
        super();
        tp2.p(label, "label");
        this.label = label;
        this.group = group;
        this.trackIndex = trackIndex;
        this.height = height;
    }
}
