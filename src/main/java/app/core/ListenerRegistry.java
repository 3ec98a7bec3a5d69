package app.core;

import java.util.concurrent.CopyOnWriteArraySet;

public final class ListenerRegistry {

    /**
     * The listeners.
     */
    public final CopyOnWriteArraySet listeners;

    public volatile HostActivity activeListener;

    public ListenerRegistry() {
        this.listeners = new CopyOnWriteArraySet();
    }
}
