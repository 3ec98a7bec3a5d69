/*
 * Callback contract, extending LoaderCallback, that is handed a PlaybackPeriod once it is ready.
 */
package app.core;

public interface Disposable extends LoaderCallback {
    void onPeriodReady(PlaybackPeriod period);
}
