package app.core;

import java.util.List;
import java.util.Map;

import app.core.br0;
import app.core.ix2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.core.mj7;

public final class NavItemContent implements ComposableContent {

    public final List items;
    public final Map cache;
    public final boolean isEnabled;
    public final FocusRequesterTarget defaultBoundary;
    public final Function1 enterTransition;
    public final Function1 exitTransition;
    public final Function0 fallbackEnter;

    public NavItemContent(
            List items,
            Map cache,
            boolean isEnabled,
            FocusRequesterTarget defaultBoundary,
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
        ix2 scope = (ix2) scopeObj;
        int index = ((Number) indexObj).intValue();
        br0 composer = (br0) composerObj;
        int changed = ((Number) changedObj).intValue();

        if ((changed & 6) == 0) {
            changed |= composer.hasChanged(scope) ? 4 : 2;
        }
        if ((changed & 0x30) == 0) {
            changed |= composer.hasChangedInt(index) ? 32 : 16;
        }
        if (composer.shouldRun(changed & 1, (changed & 0x93) != 146)) {
            MyStuffItem item = (MyStuffItem) items.get(index);

            composer.openGroup(-1240943347);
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

            composer.openGroup(-1633490746);
            boolean enterChanged = composer.hasChanged(enterTransition) | composer.hasChanged(item);
            Object groupKey = composer.nextSlot();
            ByteStrings emptySlot = EmptyState.EMPTY;
            if (enterChanged || groupKey == emptySlot) {
                groupKey = new ItemAction(enterTransition, item, 0);
                composer.storeSlot(groupKey);
            }
            Function0 enterCb = (Function0) groupKey;
            composer.closeGroup(false);

            composer.openGroup(-1633490746);
            boolean exitChanged = composer.hasChanged(exitTransition) | composer.hasChanged(item);
            groupKey = composer.nextSlot();
            if (exitChanged || groupKey == emptySlot) {
                groupKey = new ItemAction(exitTransition, item, 1);
                composer.storeSlot(groupKey);
            }
            Function0 exitCb = (Function0) groupKey;
            composer.closeGroup(false);

            Function0 fallback = null;
            if (index == 0) {
                fallback = fallbackEnter;
            }

            AtomicUpdaterBase.showItem(item, isEnabled, unused, enterCb, exitCb, fallback, composer, 0);
            composer.closeGroup(false);
        } else {
            composer.skipGroup();
        }
        return mj7.INSTANCE;
    }
}
