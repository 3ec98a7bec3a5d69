/*
 * Wraps a sequence so that iterating it walks the source through a FilteredIterator that applies a
 * test to each item.
 */
package app.core;

import kotlin.jvm.functions.Function1;

import java.util.Iterator;

public final class FilteredIterable implements Sequence {
    public final Sequence source;

    public final boolean reversed;

    public final Function1 mapper;

    public FilteredIterable(Sequence source, boolean reversed, Function1 mapper) {
        this.source = source;
        this.reversed = reversed;
        this.mapper = mapper;
    }

    @Override
    public final Iterator iterator() {
        // The test is true when the mapper's Boolean result equals reversed, so with reversed
        // false it matches items the mapper maps to false.
        return new FilteredIterator(source.iterator(), item -> (Boolean) mapper.invoke(item) == reversed);
    }
}
