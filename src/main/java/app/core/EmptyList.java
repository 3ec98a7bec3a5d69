// Shrunk name for kotlin.collections.EmptyList's INSTANCE: the empty list (CollectionsKt.emptyList()).
package app.core;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class EmptyList {
    private EmptyList() {
    }

    public static final List INSTANCE = CollectionsKt.emptyList();
}
