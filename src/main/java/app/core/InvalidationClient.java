// Room's multi-instance invalidation client as BoundFunctionAdapter case 1 reads it (a copy of Room's own): stopped flag, service, client id.
package app.core;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class InvalidationClient {
    public final AtomicBoolean stopped = new AtomicBoolean(false);
    public InvalidationService service;
    public int clientId;
}
