/*
 * Record type carrying one mutable long, positionMs, and no behaviour.
 */
package app.core;

public final class PositionState extends RecordBase {
    public long positionMs;
}
