/*
 * Static forwards to Kotlin list builders for Java callers; D0 and I0 do the same thing.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;

/** Shrunk name for kotlin.collections.CollectionsKt (list builders): hands on to CollectionsKt. */
public final class lj0 {
    private lj0() {
    }

    public static <T> List<T> H0(T[] elements) { return CollectionsKt.listOf(elements); }

    /**
     * Gives -1 for an empty list, so a loop up to it runs zero times.
     */
    public static int G0(List<?> list) { return CollectionsKt.getLastIndex(list); }

    /**
     * Always throws ArithmeticException.
     */
    public static void M0() { CollectionsKt.throwIndexOverflow(); }

    public static <T> ArrayList<T> D0(T[] elements) { return CollectionsKt.arrayListOf(elements); }

    public static <T> ArrayList<T> I0(T[] elements) { return CollectionsKt.arrayListOf(elements); }
}
