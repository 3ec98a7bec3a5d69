/*
 * Holds a single Delegate, fixed at construction, behind the Holder interface.
 */
package app.core;

public final class ValueHolder3 implements Holder {
    public final Delegate delegate;

    public ValueHolder3(Delegate function) { this.delegate = function; }
}
