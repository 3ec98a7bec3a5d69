/*
 * Mutable box holding one object that callers can read and replace.
 */
package app.core;

public final class ValueHolder2 {

    public Object value;

    public ValueHolder2(Object value) {
        this.value = value;
    }

}
