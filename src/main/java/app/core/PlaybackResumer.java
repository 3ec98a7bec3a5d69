/*
 * Wraps a player and sends message 2 to its handler only when the player's wakeupRequested flag is
 * set. Otherwise the call has no effect.
 */
package app.core;

public final class PlaybackResumer {

    public final PlayerInternal player;

    public PlaybackResumer(PlayerInternal player) {
        this.player = player;
    }

    public void resumeIfPaused() {
        PlayerInternal currentPlayer = this.player;
        if (currentPlayer.wakeupRequested) {
            currentPlayer.handler.sendEmptyMessage(2);
        }
    }
}
