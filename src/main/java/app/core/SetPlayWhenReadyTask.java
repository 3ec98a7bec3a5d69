/*
 * Runnable that sets the play-when-ready flag on the player behind the holder's owner. Listeners
 * receive a FlagAction with the new value only when the value actually changes, so setting the
 * same value twice sends a single event.
 */
package app.core;

public final class SetPlayWhenReadyTask implements Runnable {
    public final ActionModeCallback holder;
    public final boolean playWhenReady;

    public SetPlayWhenReadyTask(ActionModeCallback holder, boolean playWhenReady) {
        this.holder = holder;
        this.playWhenReady = playWhenReady;
    }

    @Override
    public final void run() {
        PlayerHolder basePlayer = (PlayerHolder) this.holder.owner;
        int i = Constants.SDK_INT;
        PlayerCore internalPlayer = basePlayer.player;
        boolean oldPlayWhenReady = internalPlayer.playWhenReady;
        boolean newPlayWhenReady = this.playWhenReady;
        if (!(oldPlayWhenReady == newPlayWhenReady)) {
            internalPlayer.playWhenReady = newPlayWhenReady;
            internalPlayer.listeners.sendEvent(23, new FlagAction(1, newPlayWhenReady));
        }
    }
}
