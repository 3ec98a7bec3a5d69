// Shrunk name for kotlin.collections.CollectionsKt's listOf(element): hands on to it.
package app.core;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class Lists {
    private Lists() {
    }

    public static List listOf(Object element) {
        return CollectionsKt.listOf(element);
    }
}
