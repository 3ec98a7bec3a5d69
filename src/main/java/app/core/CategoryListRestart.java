// The restart lambda of StreamfreeUtilKt.CategoryList: recomposes the category row with its arguments (updateScope).
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Stores the arguments of one CategoryList call so that Compose can run that call again by itself;
 * the Integer given to invoke is ignored.
 */
public final class CategoryListRestart implements Function2<Composer, Integer, Unit> {
    private final List categories;
    private final String selectedCategory;
    private final Function1 onCategorySelected;
    private final Function1 onCategoryRetry;
    private final Function1 onCategoryArrowPagingState;
    private final Function0 onFetchMore;
    private final Function0 onExternalScrollTrigger;
    private final Modifier modifier;
    /**
     * The caller's single change-flag word; unlike CategoryBarRestart there is no second word and
     * no defaults mask.
     */
    private final int changed;

    public CategoryListRestart(List categories, String selectedCategory, Function1 onCategorySelected, Function1 onCategoryRetry,
            Function1 onCategoryArrowPagingState, Function0 onFetchMore, Function0 onExternalScrollTrigger, Modifier modifier,
            int changed) {
        this.categories = categories;
        this.selectedCategory = selectedCategory;
        this.onCategorySelected = onCategorySelected;
        this.onCategoryRetry = onCategoryRetry;
        this.onCategoryArrowPagingState = onCategoryArrowPagingState;
        this.onFetchMore = onFetchMore;
        this.onExternalScrollTrigger = onExternalScrollTrigger;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // The stored arguments are passed back in the original order with the composer of this
        // run, and changed gets its lowest bit set before ChangedFlags.update.
        StreamfreeUtilKt.CategoryList(categories, selectedCategory, onCategorySelected, onCategoryRetry, onCategoryArrowPagingState,
                onFetchMore, onExternalScrollTrigger, modifier, composer, ChangedFlags.update(changed | 1));
        return Unit.INSTANCE;
    }
}
