/*
 * Composes one sidebar tab row of a lazy list and passes the results, with remembered callbacks,
 * to SidebarKt.SidebarTabItem. It picks the MovieTab at index, decides whether that tab is
 * selected and resolves its icon vector and painter. Each callback is cached in the composer's
 * slot table and rebuilt only when its inputs change. Every startReplaceGroup is matched by
 * endReplaceGroup, so group keys line up across recompositions.
 */
package app.core;

import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.graphics.vector.ImageVector;
import com.velranix.app.data.dto.MovieTab;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import androidx.compose.foundation.lazy.LazyItemScope;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class TabItemContent implements ComposableContent {
    public final List items;
    public final String selectedTabId;
    public final int selectedIndex;
    public final ArrayList tabNumbers;
    public final ArrayList tabStates;
    public final boolean expanded;
    public final FocusRequester focusRequester;
    public final Function1 onFocus;
    public final Function1 onSelect;
    public final Function1 onKey;
    public final Function0 onEnter;
    public final State alphaState;
    public final MutableState coroutineScope;

    public TabItemContent(List items, String selectedTabId, int selectedIndex, ArrayList tabNumbers, ArrayList tabStates,
            boolean expanded, FocusRequester focusRequester, Function1 onFocus, Function1 onSelect, Function1 onKey,
            Function0 onEnter, State alphaState, MutableState coroutineScope) {
        this.items = items;
        this.selectedTabId = selectedTabId;
        this.selectedIndex = selectedIndex;
        this.tabNumbers = tabNumbers;
        this.tabStates = tabStates;
        this.expanded = expanded;
        this.focusRequester = focusRequester;
        this.onFocus = onFocus;
        this.onSelect = onSelect;
        this.onKey = onKey;
        this.onEnter = onEnter;
        this.alphaState = alphaState;
        this.coroutineScope = coroutineScope;
    }

    @Override
    public final Object b(Object obj, Object obj2, Object obj3, Object obj4) {
        int changedFlags;
        LazyItemScope itemScope = (LazyItemScope) obj;
        int index = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int changed = ((Number) obj4).intValue();

        // Bits 1 to 2 describe itemScope: when the caller left them unset, 4 is added if it
        // changed and 2 if not; bits 4 to 5 do the same for index with 32 and 16.
        if ((6 & changed) == 0) {
            changedFlags = changed | (composer.changed(itemScope) ? 4 : 2);
        } else {
            changedFlags = changed;
        }
        if ((48 & changed) == 0) {
            changedFlags |= composer.changed(index) ? 32 : 16;
        }
        // The row is skipped only when the masked flags equal 146, meaning bits 2, 16 and 128 are
        // set and bit 0 is clear, so scope and index were both reported unchanged.
        if (!composer.shouldExecute((147 & changedFlags) != 146, changedFlags & 1)) {
            composer.skipToGroupEnd();
        } else {
            MovieTab tab = (MovieTab) this.items.get(index);

            composer.startReplaceGroup(1121776522);

            String selectedTabId = this.selectedTabId;
            // With selectedTabId null, a row is also selected when index equals selectedIndex,
            // e.g. selectedIndex 0 marks the first row.
            boolean isSelectedTab = tp2.g(tab.getTabId(), selectedTabId)
                    || (selectedTabId == null && index == this.selectedIndex);

            String str = (String) this.tabNumbers.get(index);
            // A null result here means no painter is created below.
            Number iconRes = CategoryMatcher.iconForCategory(str);

            ArrayList tabStates = this.tabStates;
            ImageVector imageVector = (ImageVector) kj0.i1(index, tabStates);
            // falls back to the first non-null entry when this index has none
            if (imageVector == null) {
                Iterator iterator = tabStates.iterator();
                // E.g. tabStates [null, a, b] at index 0 yields a; if every entry is null,
                // imageVector ends null.
                while (true) {
                    if (!iterator.hasNext()) {
                        imageVector = null;
                        break;
                    }
                    imageVector = (ImageVector) iterator.next();
                    if (imageVector != null) {
                        break;
                    }
                }
            }
            // This group is entered and left even when iconRes is null, so the group structure is
            // the same either way.
            composer.startReplaceGroup(1837315388);
            b35 painter = iconRes == null ? null : cm7.z(iconRes.intValue(), composer);
            composer.endReplaceGroup();

            final float contentAlpha = ((Number) this.alphaState.getValue()).floatValue();

            // Only the selected row receives the shared focusRequester, so requesting focus lands
            // on the selected tab.
            FocusRequester focusRequester = !isSelectedTab ? null : this.focusRequester;


            composer.startReplaceGroup(-1633490746);
            boolean selectionChanged = composer.changed(isSelectedTab);
            Object rememberedValue = composer.rememberedValue();
            Object empty = vq0.a;
            // The cached handler is rebuilt when isSelectedTab changes or when the slot holds
            // vq0.a.
            if (selectionChanged || rememberedValue == empty) {
                rememberedValue = new KeyEventHandler4(1, this.coroutineScope, isSelectedTab);
                composer.updateRememberedValue(rememberedValue);
            }
            Function1 function1 = (Function1) rememberedValue;
            composer.endReplaceGroup();

            composer.startReplaceGroup(-1746271574);
            Function1 onFocus = this.onFocus;
            boolean focusChanged = composer.changed(onFocus);
            Function1 onSelect = this.onSelect;
            boolean invalid = focusChanged | composer.changed(onSelect) | composer.changedInstance(tab);
            Object rememberedValue2 = composer.rememberedValue();
            // Keyed on onFocus, onSelect and the tab instance, so a different tab object at this
            // index gets a fresh click action.
            if (invalid || rememberedValue2 == empty) {
                rememberedValue2 = new RetryLambda(
                        onFocus,
                        onSelect,
                        tab,
                        2
                );
                composer.updateRememberedValue(rememberedValue2);
            }
            Function0 clickAction = (Function0) rememberedValue2;
            composer.endReplaceGroup();


            composer.startReplaceGroup(-1633490746);
            Function1 onKey = this.onKey;
            // Rebuilt when onKey or the tab instance changes.
            boolean keyInvalid = composer.changed(onKey) | composer.changedInstance(tab);
            Object rememberedValue3 = composer.rememberedValue();
            if (keyInvalid || rememberedValue3 == empty) {
                rememberedValue3 = new KeyLambda(
                        onKey,
                        15,
                        tab
                );
                composer.updateRememberedValue(rememberedValue3);
            }
            Function0 keyAction = (Function0) rememberedValue3;
            composer.endReplaceGroup();

            // Only the first row carries onEnter; every other row passes null.
            Function0 enterAction = index != 0 ? null : this.onEnter;
            int flags = 512;
            SidebarKt.SidebarTabItem(
                    tab,
                    imageVector,
                    painter,
                    isSelectedTab,
                    this.expanded,
                    contentAlpha,
                    focusRequester,
                    function1,
                    clickAction,
                    keyAction,
                    enterAction,

                    composer,
                    flags
            );

            composer.endReplaceGroup();

        }
        return mj7.a;
    }
}
