/*
 * Stoppable whose release hands the wrapped ExoPlayer to ExoPlayerImpl.d1.
 */
package app.core;

import androidx.media3.exoplayer.ExoPlayer;

public final class PlayerStopAction implements Stoppable
{
    public final int kind;
    public final ExoPlayer player;

    public PlayerStopAction(final ExoPlayer player, final int kind) {
        this.kind = kind;
        this.player = player;
    }

    @Override
    public final void release() {
        // Both branches do the same thing, so kind has no effect. The cast throws
        // ClassCastException if the player is not an ExoPlayerImpl.
        switch (this.kind) {
            default: {
                ((ExoPlayerImpl)this.player).d1();
                return;
            }
            case 0: {
                ((ExoPlayerImpl)this.player).d1();
                return;
            }
        }
    }
}
