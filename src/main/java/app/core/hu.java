package app.core;

import java.util.List;
import kotlin.collections.ArraysKt;

/** Shrunk name for kotlin.collections.ArraysKt: hands on to toList / asList / filterNotNull. */
public final class hu {
    private hu() {
    }

    public static <T> List<T> J0(T[] array) { return ArraysKt.toList(array); }

    public static <T> List<T> f0(T[] array) { return ArraysKt.asList(array); }

    public static <T> List<T> v0(T[] array) { return ArraysKt.filterNotNull(array); }
}
