/*
 * Forwards to Kotlin collection extensions so Java callers get them as plain statics; a few take
 * their arguments in a different order from the stdlib, as i1 does with the index before the list.
 */
package app.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

/** Shrunk name for kotlin.collections.CollectionsKt (some arguments swapped or defaulted by R8): hands on to CollectionsKt. */
public final class kj0 {
    private kj0() {
    }

    /**
     * Returns null when index is negative or not below the size, for example index 3 of a
     * three-element list.
     */
    public static <T> T i1(int index, List<? extends T> list) { return CollectionsKt.getOrNull(list, index); }

    public static <T> T h1(List<? extends T> list) { return CollectionsKt.firstOrNull(list); }

    /**
     * An n of 0 gives an empty list, and a negative n throws IllegalArgumentException.
     */
    public static <T> List<T> w1(Iterable<? extends T> iterable, int n) { return CollectionsKt.take(iterable, n); }

    public static <T> List<T> r1(Collection<? extends T> collection, Iterable<? extends T> elements) { return CollectionsKt.plus(collection, elements); }

    /**
     * Keeps the first copy of each equal element, in the order met.
     */
    public static <T> List<T> Z0(Iterable<? extends T> iterable) { return CollectionsKt.distinct(iterable); }

    /** joinToString(iterable, separator, prefix, postfix, transform) with limit/truncated at their defaults. */
    public static String m1(Iterable<?> iterable, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        // A null prefix or postfix becomes empty; limit -1 means no cap, so the "..." truncation
        // text is never used and every element is joined.
        return CollectionsKt.joinToString(iterable, separator, prefix == null ? "" : prefix, postfix == null ? "" : postfix, -1, "...", transform);
    }

    public static <T> List<T> C1(Iterable<? extends T> iterable) { return CollectionsKt.toList(iterable); }

    /**
     * Returns a new mutable list, so writes to it leave the source collection unchanged.
     */
    public static <T> ArrayList<T> D1(Collection<? extends T> collection) { return new ArrayList<>(collection); }

    public static <T> List<T> v1(Iterable<? extends T> iterable, Comparator<? super T> comparator) { return CollectionsKt.sortedWith(iterable, comparator); }

    public static byte[] y1(Collection<Byte> collection) { return CollectionsKt.toByteArray(collection); }

    /** dropLast(list, 1). */
    public static <T> List<T> b1(List<? extends T> list) { return CollectionsKt.dropLast(list, 1); }

    public static <T, C extends Collection<? super T>> C z1(Iterable<? extends T> iterable, C destination) { return CollectionsKt.toCollection(iterable, destination); }

    /**
     * Throws NoSuchElementException on an empty list.
     */
    public static <T> T n1(List<? extends T> list) { return CollectionsKt.last(list); }

    /**
     * The sequence reads the iterable lazily, so changes made before it is consumed show up in it.
     */
    public static <T> Sequence<T> V0(Iterable<? extends T> iterable) { return CollectionsKt.asSequence(iterable); }
}
