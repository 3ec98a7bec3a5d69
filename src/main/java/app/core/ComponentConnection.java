/*
 * Holds mutable connection bookkeeping for one ComponentName. It starts unbound, with no binder,
 * an empty request queue and zero retries, and has no behavior of its own.
 */
package app.core;

import android.content.ComponentName;

import java.util.ArrayDeque;

public final class ComponentConnection {
    public final ComponentName componentName;
    public NotificationSideChannelContract binder;
    public boolean bound = false;
    public final ArrayDeque pendingRequests = new ArrayDeque();
    public int retryCount = 0;

    public ComponentConnection(ComponentName componentName) {
        this.componentName = componentName;
    }
}
