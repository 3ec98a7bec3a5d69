/*
 * Single-method contract that maps one Object value to another.
 */
package app.core;

public interface ValueMapper2 {
    Object apply(Object someValue);
}
