// Shrunk holder of kotlin.collections' mutableListOf(vararg) for Java callers (an ArrayList).
package app.core;

import java.util.ArrayList;
import kotlin.collections.CollectionsKt;

public final class ListBuilders {
    private ListBuilders() {
    }

    public static ArrayList mutableListOf(Object[] elements) {
        return CollectionsKt.arrayListOf(elements);
    }
}
