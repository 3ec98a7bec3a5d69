/*
 * Composes one entry of a lazy list. It takes the MyStuffItem at the given index and gives it a
 * FocusRequester kept per subjectId in the shared cache map. It then remembers the enter and exit
 * ItemAction callbacks and hands everything to AtomicUpdaterBase.showItem. Only index 0 gets
 * defaultBoundary and fallbackEnter. The cache map outlives each call, so the requesters persist
 * between compositions.
 */
package app.core;

import java.util.List;
import java.util.Map;
import androidx.compose.foundation.lazy.LazyItemScope;
import app.core.mj7;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.focus.FocusRequester;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class NavItemContent implements ComposableContent {

    public final List items;
    public final Map cache;
    public final boolean isEnabled;
    public final FocusRequester defaultBoundary;
    public final Function1 enterTransition;
    public final Function1 exitTransition;
    public final Function0 fallbackEnter;

    public NavItemContent(
            List items,
            Map cache,
            boolean isEnabled,
            FocusRequester defaultBoundary,
            Function1 enterTransition,
            Function1 exitTransition,
            Function0 fallbackEnter
    ) {
        this.items = items;
        this.cache = cache;
        this.isEnabled = isEnabled;
        this.defaultBoundary = defaultBoundary;
        this.enterTransition = enterTransition;
        this.exitTransition = exitTransition;
        this.fallbackEnter = fallbackEnter;
    }

    @Override
    public Object invoke(Object scopeObj, Object indexObj, Object composerObj, Object changedObj) {
        LazyItemScope scope = (LazyItemScope) scopeObj;
        int index = ((Number) indexObj).intValue();
        Composer composer = (Composer) composerObj;
        int changed = ((Number) changedObj).intValue();

        // The 6 mask holds the scope's state: 4 when composer.changed(scope) reports a change and
        // 2 when it does not, and caller bits already there are kept. The 0x30 mask does the same
        // for index, with 32 and 16.
        if ((changed & 6) == 0) {
            changed |= composer.changed(scope) ? 4 : 2;
        }
        if ((changed & 0x30) == 0) {
            changed |= composer.changed(index) ? 32 : 16;
        }
        // 0x93 keeps the values 1, 2, 16 and 128, and skipping is allowed only when they equal 146
        // (scope unchanged 2, index unchanged 16, plus 128), which means bit 1 is clear. For
        // example, changed 0 with nothing changed becomes 18, and 18 & 0x93 = 18, which is not
        // 146, so the body runs.
        if (composer.shouldExecute((changed & 0x93) != 146, changed & 1)) {
            MyStuffItem item = (MyStuffItem) items.get(index);

            composer.startReplaceGroup(-1240943347);
            // Requesters are created lazily and stored by subjectId, so an item keeps the same
            // requester across calls, and items that share a subjectId share one requester.
            Object initialFocus = cache.get(item.subjectId);
            if (initialFocus == null) {
                initialFocus = new FocusRequester();
                cache.put(item.subjectId, initialFocus);
            }

            FocusRequester unused;
            // Row 0 uses defaultBoundary when one is given; every other row, and row 0 without
            // one, uses the cached requester.
            if (index == 0 && defaultBoundary != null) {
                unused = defaultBoundary;
            } else {
                unused = (FocusRequester) initialFocus;
            }

            composer.startReplaceGroup(-1633490746);
            // The non-short-circuit | calls changed on both values every time, which keeps the
            // slot reads in step. The ItemAction is rebuilt when either value changed or the slot
            // still holds EmptyState.EMPTY; otherwise the remembered one is reused.
            boolean enterChanged = composer.changed(enterTransition) | composer.changed(item);
            Object groupKey = composer.rememberedValue();
            Object emptySlot = EmptyState.EMPTY;
            if (enterChanged || groupKey == emptySlot) {
                groupKey = new ItemAction(enterTransition, item, 0);
                composer.updateRememberedValue(groupKey);
            }
            Function0 enterCb = (Function0) groupKey;
            composer.endReplaceGroup();

            // The same remember pattern is used for exit, except the ItemAction is built from
            // exitTransition with mode 1.
            composer.startReplaceGroup(-1633490746);
            boolean exitChanged = composer.changed(exitTransition) | composer.changed(item);
            groupKey = composer.rememberedValue();
            if (exitChanged || groupKey == emptySlot) {
                groupKey = new ItemAction(exitTransition, item, 1);
                composer.updateRememberedValue(groupKey);
            }
            Function0 exitCb = (Function0) groupKey;
            composer.endReplaceGroup();

            Function0 fallback = null;
            // fallbackEnter goes only to row 0, and every other row passes null.
            if (index == 0) {
                fallback = fallbackEnter;
            }

            AtomicUpdaterBase.showItem(item, isEnabled, unused, enterCb, exitCb, fallback, composer, 0);
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        return mj7.INSTANCE;
    }
}
