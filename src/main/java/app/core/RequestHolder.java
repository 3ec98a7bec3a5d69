/*
 * Holds an atomic pending reference, null at first, and a job created per instance.
 */
package app.core;

import java.util.concurrent.atomic.AtomicReference;

public final class RequestHolder {
    public final AtomicReference pending = new AtomicReference(null);
    public final JobFactory result = CoroutineBuilders.create();
}
