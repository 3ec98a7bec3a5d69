// The StreamFree category row's LazyRow content: the leading "all" chip (FreeStreamItem) and one chip per category (StreamfreeCategoryRow).
package app.core;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.snapshots.SnapshotStateMap;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/**
 * Fills LazyRow's scope with the leading "all" chip followed by one chip per category; both kinds
 * receive the same selection, focus requester map, callbacks and pendingIndex, so they all read
 * and write one shared state.
 */
public final class CategoryItems implements Function1<LazyListScope, Unit> {
    private final List categories;
    private final int selectedIndex;
    private final SnapshotStateMap focusRequesters;
    private final String selectedSlug;
    private final Function1 onCategoryClick;
    private final Function0 onSelect;
    private final Function0 onFocusChange;
    private final Function1 onOpenDetails;
    /**
     * A single MutableIntState shared by the leading chip and every category chip, so a value
     * written by one chip is seen by all of them.
     */
    private final MutableIntState pendingIndex;

    public CategoryItems(List categories, int selectedIndex, SnapshotStateMap focusRequesters, String selectedSlug,
            Function1 onCategoryClick, Function0 onSelect, Function0 onFocusChange, Function1 onOpenDetails,
            MutableIntState pendingIndex) {
        this.categories = categories;
        this.selectedIndex = selectedIndex;
        this.focusRequesters = focusRequesters;
        this.selectedSlug = selectedSlug;
        this.onCategoryClick = onCategoryClick;
        this.onSelect = onSelect;
        this.onFocusChange = onFocusChange;
        this.onOpenDetails = onOpenDetails;
        this.pendingIndex = pendingIndex;
    }

    /**
     * Runs each time the row builds its content; adding the single item before the items call is
     * what fixes the positions the chips rely on.
     */
    @Override
    public Unit invoke(LazyListScope scope) {
        // Position 0 is the "all" chip; StreamfreeCategoryRow gives category i the position i + 1.
        scope.item(null, null, (Function3) ComposableLambdaKt.composableLambdaInstance(-1902345621, true,
                new FreeStreamItem(selectedIndex, focusRequesters, selectedSlug, onCategoryClick, onSelect, onFocusChange,
                        onOpenDetails, pendingIndex)));
        // No keys are given, so items are identified by position, and the content type lambda
        // returns null for every index. With three categories the row holds four items, at
        // positions 0 to 3; an empty list leaves only the "all" chip.
        scope.items(categories.size(), null, index -> null, (Function4) ComposableLambdaKt.composableLambdaInstance(-1471512962, true,
                new StreamfreeCategoryRow(categories, selectedIndex, focusRequesters, selectedSlug, onCategoryClick, onSelect,
                        onFocusChange, onOpenDetails, pendingIndex)));
        return Unit.INSTANCE;
    }
}
