// LazyItemContent's item content (kind 7): the list entry's text.
package app.core;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Composable item content that renders the held entry's text, or skips the whole group when
 * recomposition may be skipped.
 */
public final class TaggedContent implements Function2<Composer, Integer, Unit> {
    public final int kind;
    public final ListEntry entry;

    public TaggedContent(int kind, ListEntry entry) {
        this.kind = kind;
        this.entry = entry;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        // Example: changed 6 gives 6 & 3 = 2, so with skipping allowed the text call is left out.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            SelectableItemJoinsKt.ListEntryText(entry, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
