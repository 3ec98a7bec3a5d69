/*
 * AbstractSet base whose bulk removal methods reject a null collection up front. removeAll reduces
 * a CountedCollection to its distinct element set and picks the cheaper direction of iteration.
 */
package app.core;

import java.util.AbstractSet;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public abstract class RemovableSet<E> extends AbstractSet<E> {
    @Override
    public boolean removeAll(Collection<?> c) {
        // getClass() throws NullPointerException for a null argument before any element is
        // touched.
        c.getClass();

        if (c instanceof CountedCollection) {
            // Uses distinct elements, so each element is removed at most once whatever its count.
            c = ((CountedCollection) c).elementSet();
        }

        boolean modified = false;

        // Walk this set when the argument is a larger set, otherwise walk the argument.
        if (c instanceof Set && c.size() > size()) {
            for (Iterator<?> i = iterator(); i.hasNext();) {
                if (c.contains(i.next())) {
                    i.remove();
                    modified = true;
                }
            }
            return modified;
        }
        for (Object e : c) {
            modified |= remove(e);
        }
        return modified;
    }

    @Override
    public boolean retainAll(Collection<?> c) {
        // Same up-front null rejection, then the AbstractSet behaviour.
        c.getClass();
        return super.retainAll(c);
    }
}
