package app.core;

import kotlin.collections.CollectionsKt;

/** Shrunk name for kotlin.collections.CollectionsKt: hands on to collectionSizeOrDefault. */
public final class mj0 {
    private mj0() {
    }

    public static int N0(Iterable<?> iterable, int defaultSize) { return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize); }
}
