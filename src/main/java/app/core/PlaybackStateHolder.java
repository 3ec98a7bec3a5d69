package app.core;

/**
 * Adds nothing to BaseStateHolder and passes the UiState straight through.
 */
public final class PlaybackStateHolder extends BaseStateHolder {
    public PlaybackStateHolder(final UiState uiState) {
        super(uiState);
    }
}
