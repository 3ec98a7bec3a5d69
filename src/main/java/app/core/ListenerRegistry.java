/*
 * Holds a concurrent set of listeners and a volatile reference to one active ComponentActivity. It
 * has no behaviour of its own.
 */
package app.core;

import androidx.activity.ComponentActivity;

import java.util.concurrent.CopyOnWriteArraySet;

public final class ListenerRegistry {

    /**
     * The listeners.
     */
    public final CopyOnWriteArraySet listeners;

    public volatile ComponentActivity activeListener;

    public ListenerRegistry() {
        this.listeners = new CopyOnWriteArraySet();
    }
}
