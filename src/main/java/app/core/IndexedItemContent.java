/*
 * Renders the tab position at a fixed index of the item list passed to invoke.
 */
package app.core;

import androidx.compose.ui.Alignment;

import androidx.compose.runtime.Composer;
import java.util.List;
import kotlin.Unit;

public final class IndexedItemContent extends LambdaBase implements TriFunction {
    public final int index;

    public IndexedItemContent(int index) {
        super(3);
        this.index = index;
    }

    @Override
    public final Object invoke(Object items, Object composerArg, Object changed) {
        List list = (List) items;
        Composer composer = (Composer) composerArg;
        ((Number) changed).intValue();
        // list.get throws IndexOutOfBoundsException when index is outside the list; the element is
        // wrapped in an ItemHolder before rendering.
        ItemContentList.INSTANCE.render(0.0f, 3072, 0L, composer, ComposeKey.applyHolder(Alignment.DEFAULT, new ItemHolder(4, (TabPosition) list.get(this.index))));
        return Unit.INSTANCE;
    }
}
