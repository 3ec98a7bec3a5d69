/*
 * Abstract callback that takes one untyped value through accept and returns nothing.
 */
package app.core;

public abstract class ValueSink {
    public abstract void accept(Object obj);
}
