/*
 * A listener event that copies one field of a StateHolder into a PlayerEventListener, with classId
 * choosing the field and the setter. The StateHolder is read when invoke runs, not at
 * construction, so each dispatch pushes the field's current value.
 */
package app.core;

public final class PropertyBinder implements ListenerEvent {
    /**
     * Values 0 to 19 each select one setter; any other value, negative ones included, falls
     * through to the deviceVolume case.
     */
    public final int classId;
    public final StateHolder $stateHolder;

    public PropertyBinder(StateHolder stateHolder, int i) {
        this.classId = i;
        this.$stateHolder = stateHolder;
    }

    @Override
    public final void invoke(Object obj) {
        int i = this.classId;
        // The argument must be a PlayerEventListener, or the cast throws ClassCastException before
        // any setter runs.
        PlayerEventListener playerEventListener = (PlayerEventListener) obj;
        switch (i) {
            case 0:
                playerEventListener.setPosition(this.$stateHolder.position);
                return;
            case 1:
                playerEventListener.setDuration(this.$stateHolder.duration);
                return;
            case 2:
                playerEventListener.setVolume(this.$stateHolder.volume);
                return;
            case 3:
                playerEventListener.setSpeed(this.$stateHolder.speed);
                return;
            case 4:
                playerEventListener.setBufferedPosition(this.$stateHolder.bufferedPosition);
                return;
            case 5:
                playerEventListener.setPlaying(this.$stateHolder.playing);
                return;
            case 6:
                playerEventListener.setRepeatMode(this.$stateHolder.repeatMode);
                return;
            case 7:
                playerEventListener.setShuffleMode(this.$stateHolder.shuffleMode);
                return;
            case 8:
                // Reads track.id, so track must be non-null here, unlike case 9, which passes the
                // track itself.
                playerEventListener.setTrackId(this.$stateHolder.track.id);
                return;
            case 9:
                playerEventListener.setTrack(this.$stateHolder.track);
                return;
            case 10:
                playerEventListener.setError(this.$stateHolder.error);
                return;
            case 11:
                // The only case that passes two values, width first and then height.
                playerEventListener.setWindow(this.$stateHolder.windowWidth, this.$stateHolder.windowHeight);
                return;
            case 12:
                playerEventListener.setMetadata(this.$stateHolder.metadata);
                return;
            case 13:
                playerEventListener.setBitrate(this.$stateHolder.bitrate);
                return;
            case 14:
                playerEventListener.setCodec(this.$stateHolder.codec);
                return;
            case 15:
                playerEventListener.setLanguage(this.$stateHolder.language);
                return;
            case 16:
                playerEventListener.setCues(this.$stateHolder.cues);
                return;
            case 17:
                playerEventListener.setSubtitles(this.$stateHolder.subtitles);
                return;
            case 18:
                playerEventListener.setVideoSize(this.$stateHolder.videoSize);
                return;
            case 19:
                playerEventListener.setAudioTrack(this.$stateHolder.audioTrack);
                return;
            default:
                playerEventListener.setDeviceVolume(this.$stateHolder.deviceVolume);
                return;
        }
    }
}
