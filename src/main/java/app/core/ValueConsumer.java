/*
 * Single-method callback that receives one untyped value and returns nothing.
 */
package app.core;

public interface ValueConsumer {
    void accept(Object obj);
}
