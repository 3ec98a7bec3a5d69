package app.core;

import androidx.compose.foundation.lazy.LazyListScope;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/**
 * The list scope LazyRowContent builds its header and rows in: Compose's LazyListScope, handed on
 * to the scope it wraps (a lazy list's content passes its own scope in as new LazyListBuilder(scope)).
 */
public final class LazyListBuilder implements LazyListScope {
    private final LazyListScope scope;

    public LazyListBuilder(LazyListScope scope) {
        this.scope = scope;
    }

    /** LazyListScope.item's default form: bit 0 of mask leaves out the key, bit 1 the content type. */
    public static void item(LazyListBuilder builder, Object key, Function3 content, int mask) {
        builder.item((mask & 1) != 0 ? null : key, null, content);
    }

    @Override
    public void item(Object key, Object contentType, Function3 content) {
        scope.item(key, contentType, content);
    }

    @Override
    public void items(int count, Function1 key, Function1 contentType, Function4 itemContent) {
        scope.items(count, key, contentType, itemContent);
    }

    @Override
    public void stickyHeader(Object key, Object contentType, Function4 content) {
        scope.stickyHeader(key, contentType, content);
    }
}
