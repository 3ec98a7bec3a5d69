package app.core;

import com.velranix.app.data.dto.MovieTab;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class TabItemContent implements r62 {
    public final List items;
    public final String selectedTabId;
    public final int selectedIndex;
    public final ArrayList tabNumbers;
    public final ArrayList tabStates;
    public final boolean expanded;
    public final n02 focusRequester;
    public final k62 onFocus;
    public final k62 onSelect;
    public final k62 onKey;
    public final j62 onEnter;
    public final State alphaState;
    public final MutableState coroutineScope;

    public TabItemContent(List items, String selectedTabId, int selectedIndex, ArrayList tabNumbers, ArrayList tabStates,
            boolean expanded, n02 focusRequester, k62 onFocus, k62 onSelect, k62 onKey,
            j62 onEnter, State alphaState, MutableState coroutineScope) {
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
        ix2 itemScope = (ix2) obj;
        int index = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int changed = ((Number) obj4).intValue();

        if ((6 & changed) == 0) {
            changedFlags = changed | (composer.changed(itemScope) ? 4 : 2);
        } else {
            changedFlags = changed;
        }
        if ((48 & changed) == 0) {
            changedFlags |= composer.changed(index) ? 32 : 16;
        }
        if (!composer.shouldExecute((147 & changedFlags) != 146, changedFlags & 1)) {
            composer.skipToGroupEnd();
        } else {
            MovieTab tab = (MovieTab) this.items.get(index);

            composer.startReplaceGroup(1121776522);

            String selectedTabId = this.selectedTabId;
            boolean isSelectedTab = tp2.g(tab.getTabId(), selectedTabId)
                    || (selectedTabId == null && index == this.selectedIndex);

            String str = (String) this.tabNumbers.get(index);
            Number iconRes = CategoryMatcher.iconForCategory(str);

            ArrayList tabStates = this.tabStates;
            gj2 imageVector = (gj2) kj0.i1(index, tabStates);
            // falls back to the first non-null entry when this index has none
            if (imageVector == null) {
                Iterator iterator = tabStates.iterator();
                while (true) {
                    if (!iterator.hasNext()) {
                        imageVector = null;
                        break;
                    }
                    imageVector = (gj2) iterator.next();
                    if (imageVector != null) {
                        break;
                    }
                }
            }
            composer.startReplaceGroup(1837315388);
            b35 painter = iconRes == null ? null : cm7.z(iconRes.intValue(), composer);
            composer.endReplaceGroup();

            final float contentAlpha = ((Number) this.alphaState.getValue()).floatValue();

            n02 focusRequester = !isSelectedTab ? null : this.focusRequester;


            composer.startReplaceGroup(-1633490746);
            boolean selectionChanged = composer.changed(isSelectedTab);
            Object rememberedValue = composer.rememberedValue();
            Object empty = vq0.a;
            if (selectionChanged || rememberedValue == empty) {
                rememberedValue = new KeyEventHandler4(1, this.coroutineScope, isSelectedTab);
                composer.updateRememberedValue(rememberedValue);
            }
            k62 function1 = (k62) rememberedValue;
            composer.endReplaceGroup();

            composer.startReplaceGroup(-1746271574);
            k62 onFocus = this.onFocus;
            boolean focusChanged = composer.changed(onFocus);
            k62 onSelect = this.onSelect;
            boolean invalid = focusChanged | composer.changed(onSelect) | composer.changedInstance(tab);
            Object rememberedValue2 = composer.rememberedValue();
            if (invalid || rememberedValue2 == empty) {
                rememberedValue2 = new RetryLambda(
                        onFocus,
                        onSelect,
                        tab,
                        2
                );
                composer.updateRememberedValue(rememberedValue2);
            }
            j62 clickAction = (j62) rememberedValue2;
            composer.endReplaceGroup();


            composer.startReplaceGroup(-1633490746);
            k62 onKey = this.onKey;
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
            j62 keyAction = (j62) rememberedValue3;
            composer.endReplaceGroup();

            j62 enterAction = index != 0 ? null : this.onEnter;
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
