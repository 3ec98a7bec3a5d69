// Shrunk holder of kotlin.collections' Iterable functions (CollectionsKt: joinToString, drop) for Java callers.
package app.core;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class CollectionOps {
    private CollectionOps() {
    }

    /** joinToString(separator, prefix, postfix, transform) with the defaults for what is null. */
    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix,
            Function1 transform, int defaultMask) {
        return CollectionsKt.joinToString(items, separator == null ? ", " : separator, prefix == null ? "" : prefix,
                postfix == null ? "" : postfix, -1, "...", transform);
    }

    public static List drop(Iterable items, int count) {
        return CollectionsKt.drop(items, count);
    }
}
