/*
 * Static pass-throughs to Kotlin's lazy and collection functions, holding no state. Because this
 * class shares its simple name with kotlin.collections.CollectionsKt, each body spells that class
 * out in full.
 */
package app.core;

import java.util.List;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/** Renamed kotlin.collections.CollectionsKt (merged with LazyKt.lazy): hands on to them. */
public final class CollectionsKt {
    private CollectionsKt() {
    }

    /**
     * The default lazy is synchronized, so the initializer runs at most once, even across threads.
     */
    public static <T> Lazy<T> lazy(Function0<? extends T> initializer) { return LazyKt.lazy(initializer); }

    public static <T> boolean contains(Iterable<? extends T> iterable, T element) { return kotlin.collections.CollectionsKt.contains(iterable, element); }

    public static void throwIndexOverflow() { kotlin.collections.CollectionsKt.throwIndexOverflow(); }

    public static int collectionSizeOrDefault(Iterable<?> iterable, int defaultSize) { return kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, defaultSize); }

    public static <T> List<T> toList(Iterable<? extends T> iterable) { return kotlin.collections.CollectionsKt.toList(iterable); }

    /**
     * A negative n makes take throw IllegalArgumentException.
     */
    public static <T> List<T> take(Iterable<? extends T> iterable, int n) { return kotlin.collections.CollectionsKt.take(iterable, n); }
}
