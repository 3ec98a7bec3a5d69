package app.core;

/** R8-merged Runnable posted by RemoteConfig's start (kind 0): stops the background players on the main thread. */
public final class PlaybackRunnable implements Runnable {
    public final int kind;
    public final PlaybackController controller;

    public PlaybackRunnable(int kind, PlaybackController controller) {
        this.kind = kind;
        this.controller = controller;
    }

    @Override
    public void run() {
        // Kind 0: the background players (live mini player and radio) are stopped with their services.
        controller.miniPlayerManager.stopAll();
        controller.radioPlaybackManager.stop();
    }
}
