/*
 * Single-method interface that yields an Object on request and takes no arguments.
 */
package app.core;

public interface ValueProvider3 {

    Object provideValue();
}
