/*
 * Registers the given listener on the source when built and keeps both together.
 */
package app.core;

public final class Binding {
    public final StreamSource source;
    public LifecycleListener listener;

    public Binding(StreamSource source, LifecycleListener listener) {
        this.source = source;
        this.listener = listener;
        source.addListener(listener);
    }
}
