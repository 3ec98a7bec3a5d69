/*
 * Applies a target media metadata to a player and notifies listeners. accept checks both threads,
 * replaces the player's metadata only when it differs, and sends event 15; invoke passes the
 * target to one listener.
 */
package app.core;

public final class PlayerSettingsUpdater implements Consumer2, Cancellable {
    public final MediaMetadata2 target;

    public PlayerSettingsUpdater(MediaMetadata2 mediaMetadata2) {
        this.target = mediaMetadata2;
    }

    @Override
    public final void accept(Object obj) {
        PlayerHolder playerHolder = (PlayerHolder) obj;
        playerHolder.verifyThread();
        ExoPlayerImpl exoPlayerImpl = playerHolder.player;
        exoPlayerImpl.verifyApplicationThread();
        MediaMetadata2 mediaMetadata2 = exoPlayerImpl.mediaMetadata;
        MediaMetadata2 mediaMetadata22 = this.target;
        // Equal metadata is ignored, so listeners get no duplicate change event.
        if (!mediaMetadata22.equals(mediaMetadata2)) {
            exoPlayerImpl.mediaMetadata = mediaMetadata22;
            exoPlayerImpl.listeners.sendEvent(15, new PlayerEvent(exoPlayerImpl, 2));
        }
    }

    @Override
    public final void invoke(Object obj) {
        ((PlayerEventListener) obj).onMediaMetadataChanged(this.target);
    }
}
