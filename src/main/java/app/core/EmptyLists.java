/*
 * Exposes Kotlin's shared empty list under three names and copies collections into new mutable
 * ArrayLists.
 */
package app.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.collections.CollectionsKt;

/** Renamed holder of kotlin.collections.EmptyList: the empty list (CollectionsKt.emptyList()). */
public final class EmptyLists {
    public static final List INSTANCE = CollectionsKt.emptyList();
    public static final List EMPTY = INSTANCE;
    /**
     * All three fields hold the same instance, so identity comparisons between them match.
     */
    public static final List EMPTY_LIST = INSTANCE;

    private EmptyLists() {
    }

    public static <T> ArrayList<T> toArrayList(Collection<? extends T> collection) {
        return new ArrayList<>(collection);
    }
}
