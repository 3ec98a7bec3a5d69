/*
 * Java-callable wrappers for Kotlin list helpers, so Java code can reach CollectionsKt and
 * ArraysKt through one class. Each method forwards its arguments unchanged and returns the
 * library's result. The two-colour overload serves callers that build a gradient from a pair of
 * colours.
 */
package app.core;

import java.util.Collection;
import java.util.List;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.IntRange;

/** Renamed kotlin.collections.CollectionsKt list builders: hands on to CollectionsKt. */
public final class ArrayUtils {
    private ArrayUtils() {
    }

    public static <T> List<T> listOf(T... elements) { return CollectionsKt.listOf(elements); }

    public static <T> List<T> listOfItems(T[] elements) { return CollectionsKt.listOf(elements); }

    public static <T> List<T> of(T[] elements) { return CollectionsKt.listOf(elements); }

    public static <T> List<T> toList(T[] elements) { return CollectionsKt.listOf(elements); }

    /**
     * This goes through ArraysKt.asList rather than CollectionsKt.listOf, so the list is a view
     * backed by the given array.
     */
    public static <T> List<T> asList(T... elements) { return ArraysKt.asList(elements); }

    public static <T> List<T> mutableListOf(T[] elements) { return CollectionsKt.mutableListOf(elements); }

    /**
     * This never returns normally, because CollectionsKt.throwIndexOverflow always throws.
     */
    public static void throwIndexOverflow() { CollectionsKt.throwIndexOverflow(); }

    /**
     * The result is size minus one. An empty list gives -1, and a list of three gives 2.
     */
    public static int lastIndex(List<?> list) { return CollectionsKt.getLastIndex(list); }

    /**
     * The result is the range 0 until size. For an empty collection it is an empty range.
     */
    public static IntRange indicesOf(Collection<?> collection) { return CollectionsKt.getIndices(collection); }

    /** listOf(first, second) of two colours (the bottom scrim's gradient). */
    public static List<ColorUtils> of(ColorUtils first, ColorUtils second) {
        // The list keeps its argument order, so first comes before second.
        return CollectionsKt.listOf(first, second);
    }
}
