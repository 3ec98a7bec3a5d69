/*
 * Abstract set base whose size() always returns the count supplied by the subclass's
 * elementCount().
 */
package app.core;

import java.util.AbstractSet;
import java.util.Set;

public abstract class BaseSetView extends AbstractSet implements Set, MappedCollectionMarker {
    public abstract int elementCount();

    public BaseSetView() {
    }

    public BaseSetView(int i) {
    }

    @Override
    public final int size() {
        return elementCount();
    }
}
