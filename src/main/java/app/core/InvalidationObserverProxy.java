// A table observer's link to Room's multi-instance invalidation client (BoundFunctionAdapter case 1, a copy of Room's own).
package app.core;

public abstract class InvalidationObserverProxy {
    /** The multi-instance invalidation client the observer reports to. */
    public InvalidationClient client;
}
