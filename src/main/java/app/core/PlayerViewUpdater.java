/*
 * Applies a fixed player configuration to a PlayerView each time it is invoked with one. It sets
 * the ExoPlayer, resize mode, shutter and background color and keep-screen-on flag, then applies
 * extra configuration through BitUtil.applyToView.
 */
package app.core;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.PlayerView;

import kotlin.jvm.functions.Function1;
import app.core.mj7;
import app.core.tp2;

public final class PlayerViewUpdater implements Function1 {
    public final ExoPlayer player;
    public final int resizeMode;
    public final int shutterColor;
    public final boolean keepScreenOn;
    public final PlayerState playerViewConfig;

    public PlayerViewUpdater(ExoPlayer exoPlayer, int resizeMode, int shutterColor, boolean z, PlayerState playerViewConfig) {
        this.player = exoPlayer;
        this.resizeMode = resizeMode;
        this.shutterColor = shutterColor;
        this.keepScreenOn = z;
        this.playerViewConfig = playerViewConfig;
    }

    @Override
    public final Object invoke(Object obj) {
        PlayerView playerView = (PlayerView) obj;
        tp2.p(playerView, "playerView");
        // The player and resize mode are written only when they differ from the view's current
        // values; the remaining setters run on every call.
        if (playerView.getPlayer() != this.player) {
            playerView.setPlayer(this.player);
        }
        if (playerView.getResizeMode() != this.resizeMode) {
            playerView.setResizeMode(this.resizeMode);
        }
        playerView.setShutterBackgroundColor(this.shutterColor);
        playerView.setBackgroundColor(this.shutterColor);
        // 0 is PlayerView.SHOW_BUFFERING_NEVER, so the buffering indicator is never shown.
        playerView.setShowBuffering(0);
        playerView.setKeepScreenOn(this.keepScreenOn);
        BitUtil.applyToView(playerView, this.playerViewConfig);
        return mj7.a;
    }
}
