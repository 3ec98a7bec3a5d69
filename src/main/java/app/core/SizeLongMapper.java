/*
 * Maps an object to its size as a long by casting to SizedItem and returning size(). Any other
 * object type causes a ClassCastException.
 */
package app.core;

import java.util.function.ToLongFunction;

public final class SizeLongMapper implements ToLongFunction {
    @Override
    public final long applyAsLong(Object obj) {
        return ((SizedItem) obj).size();
    }
}
