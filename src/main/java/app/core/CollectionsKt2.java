/*
 * Static forwarders to Kotlin collection functions with no state. Several are one call under two
 * or three names (sortedCopy, sortedWith and v1; dropLast and withoutLast; toList and toListCopy),
 * so callers get identical results whichever name they use. Some reorder Kotlin's arguments, such
 * as getOrNull taking the index first, and the join helpers supply defaults themselves.
 */
package app.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/** Renamed kotlin.collections.CollectionsKt helpers (some arguments swapped or defaulted by R8): hands on to CollectionsKt. */
public final class CollectionsKt2 {
    private CollectionsKt2() {
    }

    public static byte[] toByteArray(Collection<Byte> collection) { return CollectionsKt.toByteArray(collection); }

    /**
     * Returns null instead of throwing when the index is outside 0..size-1.
     */
    public static <T> T getOrNull(int index, List<? extends T> list) { return CollectionsKt.getOrNull(list, index); }

    /**
     * last and firstItem throw NoSuchElementException on an empty list; the OrNull forms return
     * null instead.
     */
    public static <T> T last(List<? extends T> list) { return CollectionsKt.last(list); }

    public static <T> T lastOrNull(List<? extends T> list) { return CollectionsKt.lastOrNull(list); }

    public static <T> T firstOrNull(List<? extends T> list) { return CollectionsKt.firstOrNull(list); }

    public static <T> T firstItem(List<? extends T> list) { return CollectionsKt.first(list); }

    /** joinToString(iterable, separator, prefix, postfix, transform) with limit/truncated at their defaults. */
    public static String joinToString(Iterable<?> iterable, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        // Only prefix and postfix default to ""; separator is passed on as given, and mask is
        // ignored. Example: [1, 2] with "-" and three nulls gives "1-2".
        return CollectionsKt.joinToString(iterable, separator, prefix == null ? "" : prefix, postfix == null ? "" : postfix, -1, "...", transform);
    }

    /**
     * Same result as joinToString with the same arguments.
     */
    public static String joinItems(Iterable<?> iterable, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        return joinToString(iterable, separator, prefix, postfix, transform, mask);
    }

    public static <T> List<T> sortedCopy(Iterable<? extends T> iterable, Comparator<? super T> comparator) { return CollectionsKt.sortedWith(iterable, comparator); }

    public static <T> List<T> sortedWith(Iterable<? extends T> iterable, Comparator<? super T> comparator) { return CollectionsKt.sortedWith(iterable, comparator); }

    public static <T> List<T> v1(Iterable<? extends T> iterable, Comparator<? super T> comparator) { return CollectionsKt.sortedWith(iterable, comparator); }

    public static <T> boolean contains(Iterable<? extends T> iterable, T element) { return CollectionsKt.contains(iterable, element); }

    /**
     * Removes exactly one element from the end; an empty list gives an empty list.
     */
    public static <T> List<T> dropLast(List<? extends T> list) { return CollectionsKt.dropLast(list, 1); }

    public static <T> List<T> withoutLast(List<? extends T> list) { return CollectionsKt.dropLast(list, 1); }

    public static <T> List<T> toList(Iterable<? extends T> iterable) { return CollectionsKt.toList(iterable); }

    public static <T> List<T> toListCopy(Iterable<? extends T> iterable) { return CollectionsKt.toList(iterable); }

    /**
     * Duplicates collapse into one and first-seen order is kept.
     */
    public static <T> Set<T> toSet(Iterable<? extends T> iterable) { return CollectionsKt.toSet(iterable); }

    public static <T> List<T> take(Iterable<? extends T> iterable, int n) { return CollectionsKt.take(iterable, n); }

    /**
     * Drops null elements and keeps the rest in order.
     */
    public static <T> List<T> filterNotNull(Iterable<? extends T> iterable) { return CollectionsKt.filterNotNull(iterable); }

    /**
     * size must be positive; only the last chunk may be shorter. For example, five items with size
     * 2 give [[a, b], [c, d], [e]], and that result is copied into an ArrayList.
     */
    public static <T> ArrayList<List<T>> chunked(Iterable<? extends T> iterable, int size) { return new ArrayList<>(CollectionsKt.chunked(iterable, size)); }
}
