/*
 * Records a Logger2's id and the wall-clock time at construction; lastAccess keeps its default of
 * zero.
 */
package app.core;

public final class CachedTimestamp {
    public final int id;
    public final long createdAt;
    public long lastAccess;

    public CachedTimestamp(Logger2 logger2) {
        this.id = logger2.id;
        this.createdAt = System.currentTimeMillis();
    }
}
