/*
 * Mutable holder for one int and three boolean flags, with no behavior of its own. Every field is
 * public and starts at 0 or false.
 */
package app.core;

public final class StateHolder {
    public int size;
    public boolean closed;
    public boolean dirty;
    public boolean pinned;
}
