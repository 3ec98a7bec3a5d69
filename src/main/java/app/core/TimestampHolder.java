/*
 * Mutable holder for a single long timestamp value.
 */
package app.core;

public final class TimestampHolder {
    public long timestamp;
}
