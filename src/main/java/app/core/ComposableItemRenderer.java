/*
 * Renders one cell of a lazy Compose grid of category strings. For the given scope, index,
 * composer and change bits, it looks up the category at that index and draws it through
 * CategoryCards.render with the shared grid settings. The click callback is kept in the
 * composition's remembered slot and is rebuilt only when the meta provider or the category
 * changes. The whole body is skipped when the change bits show stable inputs and the composer
 * allows it.
 */
package app.core;

import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.focus.FocusRequester;
import java.util.List;

public final class ComposableItemRenderer implements Func4 {
    public final List categories;
    public final long gridTargetId;
    public final boolean isFetchingMore;
    public final FocusRequester lastItemFocusRequester;
    public final Func1 cardMetaProvider;
    public final Func0 cardClickResolver;
    public final Func0 cardFocusResolver;

    public ComposableItemRenderer(List categories, long gridTargetId, boolean isFetchingMore, FocusRequester lastItemFocusRequester, Func1 cardMetaProvider, Func0 cardClickResolver, Func0 cardFocusResolver) {
        this.categories = categories;
        this.gridTargetId = gridTargetId;
        this.isFetchingMore = isFetchingMore;
        this.lastItemFocusRequester = lastItemFocusRequester;
        this.cardMetaProvider = cardMetaProvider;
        this.cardClickResolver = cardClickResolver;
        this.cardFocusResolver = cardFocusResolver;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        LazyGridItemScope scope = (LazyGridItemScope) scopeArg;
        int index = ((Number) indexArg).intValue();
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        int dirty;
        // Mask 6 holds the scope's change state. When the caller left it unknown, the composer is
        // asked, and 4 is recorded for changed or 2 for same.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(scope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The index uses the same scheme in mask 0x30: 32 for changed, 16 for same.
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(index) ? 32 : 16;
        }
        // The body can be skipped only when dirty & 0x93 equals 0x92. For example, if the index
        // changed, 32 replaces 16, bit 0x10 is clear, and the body runs.
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            // The index must lie within categories, or get throws.
            String category = (String) categories.get(index);
            composer.startReplaceGroup(844712582);
            // Only the first item takes the focus requester
            FocusRequester focusRequester = index == 0 ? lastItemFocusRequester : null;
            composer.startReplaceGroup(-1633490746);
            Func1 metaProvider = this.cardMetaProvider;
            boolean invalid = composer.changed(metaProvider) | composer.changed(category);
            Object remembered = composer.rememberedValue();
            // EMPTY marks a slot that was never filled, so the first composition always creates
            // the callback.
            if (invalid || remembered == ComposerSlots.EMPTY) {
                remembered = new StringActionLambda(category, 2, metaProvider);
                composer.updateRememberedValue(remembered);
            }
            Func0 onClick = (Func0) remembered;
            composer.endReplaceGroup();
            Func0 focusResolver = this.cardFocusResolver;
            CategoryCards.render(category, gridTargetId, isFetchingMore, focusRequester, onClick, cardClickResolver, focusResolver, composer, 0);
            composer.endReplaceGroup();
        } else {
            // Skipping keeps this group's earlier output in place.
            composer.skipToGroupEnd();
        }
        return VoidResult.INSTANCE;
    }
}
