/*
 * Interface with a single no-argument method, invalidate, that returns nothing.
 */
package app.core;

public interface Invalidatable {

    void invalidate();
}
