package app.core;

import java.util.List;
import java.util.Map;

import androidx.compose.runtime.Composer;
import app.core.ix2;
import app.core.j62;
import app.core.k62;
import app.core.mj7;

public final class NavItemContent implements ComposableContent {

    public final List items;
    public final Map cache;
    public final boolean isEnabled;
    public final FocusRequesterTarget defaultBoundary;
    public final k62 enterTransition;
    public final k62 exitTransition;
    public final j62 fallbackEnter;

    public NavItemContent(
            List items,
            Map cache,
            boolean isEnabled,
            FocusRequesterTarget defaultBoundary,
            k62 enterTransition,
            k62 exitTransition,
            j62 fallbackEnter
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
        ix2 scope = (ix2) scopeObj;
        int index = ((Number) indexObj).intValue();
        Composer composer = (Composer) composerObj;
        int changed = ((Number) changedObj).intValue();

        if ((changed & 6) == 0) {
            changed |= composer.changed(scope) ? 4 : 2;
        }
        if ((changed & 0x30) == 0) {
            changed |= composer.changed(index) ? 32 : 16;
        }
        if (composer.shouldExecute((changed & 0x93) != 146, changed & 1)) {
            MyStuffItem item = (MyStuffItem) items.get(index);

            composer.startReplaceGroup(-1240943347);
            Object initialFocus = cache.get(item.subjectId);
            if (initialFocus == null) {
                initialFocus = new FocusRequesterTarget();
                cache.put(item.subjectId, initialFocus);
            }

            FocusRequesterTarget unused;
            if (index == 0 && defaultBoundary != null) {
                unused = defaultBoundary;
            } else {
                unused = (FocusRequesterTarget) initialFocus;
            }

            composer.startReplaceGroup(-1633490746);
            boolean enterChanged = composer.changed(enterTransition) | composer.changed(item);
            Object groupKey = composer.rememberedValue();
            ByteStrings emptySlot = EmptyState.EMPTY;
            if (enterChanged || groupKey == emptySlot) {
                groupKey = new ItemAction(enterTransition, item, 0);
                composer.updateRememberedValue(groupKey);
            }
            j62 enterCb = (j62) groupKey;
            composer.endReplaceGroup();

            composer.startReplaceGroup(-1633490746);
            boolean exitChanged = composer.changed(exitTransition) | composer.changed(item);
            groupKey = composer.rememberedValue();
            if (exitChanged || groupKey == emptySlot) {
                groupKey = new ItemAction(exitTransition, item, 1);
                composer.updateRememberedValue(groupKey);
            }
            j62 exitCb = (j62) groupKey;
            composer.endReplaceGroup();

            j62 fallback = null;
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
