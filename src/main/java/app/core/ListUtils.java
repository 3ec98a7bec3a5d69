// The search screen's name for listOf(elements...): hands on to CollectionsKt.
package app.core;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class ListUtils {
    private ListUtils() {
    }

    public static <T> List<T> listOf(T[] elements) {
        return CollectionsKt.listOf(elements);
    }

    /** The index-overflow throw of Kotlin's forEachIndexed (the search keyboard's rows). */
    public static void throwIndexOverflow() { CollectionsKt.throwIndexOverflow(); }

    /** list.lastIndex (the search keyboard's rows). */
    public static int lastIndex(List<?> list) { return CollectionsKt.getLastIndex(list); }
}
