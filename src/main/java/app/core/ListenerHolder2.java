/*
 * Pairs a fixed PlayerMode with a listener set that starts empty and keeps insertion order.
 */
package app.core;

import java.util.LinkedHashSet;

public final class ListenerHolder2 {
    public final PlayerMode mode;
    public final LinkedHashSet listeners;

    public ListenerHolder2(PlayerMode playerMode) {
        this.mode = playerMode;
        this.listeners = new LinkedHashSet<>();
    }
}
