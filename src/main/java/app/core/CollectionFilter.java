/*
 * Adapts a collection into a Kotlin one-argument function whose behaviour is fixed by mode at
 * construction. Modes 0 and 1 both answer whether the argument is in the collection. Any other
 * mode casts the argument to a List, removes its elements that are absent from the collection, and
 * answers whether the list changed.
 */
package app.core;

import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class CollectionFilter implements Function1 {
    public final int mode;
    public final Collection collection;

    public CollectionFilter(int i, Collection collection) {
        this.mode = i;
        this.collection = collection;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean contains;
        switch (this.mode) {
            case 0:
                contains = this.collection.contains(obj);
                break;
            case 1:
                contains = this.collection.contains(obj);
                break;
            default:
                // Mutates the caller's list, and throws ClassCastException if the argument is not
                // a List.
                contains = ((List) obj).retainAll(this.collection);
                break;
        }
        return Boolean.valueOf(contains);
    }
}
