package app.core;

import java.util.Collection;
import kotlin.collections.CollectionsKt;

/** Shrunk name for kotlin.collections.CollectionsKt: Q0 = addAll (arguments reordered by R8). */
public final class qj0 {
    private qj0() {
    }

    public static <T> boolean Q0(Iterable<? extends T> elements, Collection<? super T> collection) { return CollectionsKt.addAll(collection, elements); }
}
