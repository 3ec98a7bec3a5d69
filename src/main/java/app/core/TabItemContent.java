package app.core;

import com.velranix.app.data.dto.MovieTab;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class TabItemContent implements Function4 {
    public final List items;
    public final String selectedTabId;
    public final int selectedIndex;
    public final ArrayList tabNumbers;
    public final ArrayList tabStates;
    public final boolean expanded;
    public final n02 focusRequester;
    public final Function1 onFocus;
    public final Function1 onSelect;
    public final Function1 onKey;
    public final Function0 onEnter;
    public final ls6 alphaState;
    public final ml4 coroutineScope;

    public TabItemContent(List items, String selectedTabId, int selectedIndex, ArrayList tabNumbers, ArrayList tabStates,
            boolean expanded, n02 focusRequester, Function1 onFocus, Function1 onSelect, Function1 onKey,
            Function0 onEnter, ls6 alphaState, ml4 coroutineScope) {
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
        br0 composer = (br0) obj3;
        int changed = ((Number) obj4).intValue();

        if ((6 & changed) == 0) {
            changedFlags = changed | (composer.f(itemScope) ? 4 : 2);
        } else {
            changedFlags = changed;
        }
        if ((48 & changed) == 0) {
            changedFlags |= composer.d(index) ? 32 : 16;
        }
        if (!composer.V(changedFlags & 1, (147 & changedFlags) != 146)) {
            composer.Y();
        } else {
            MovieTab tab = (MovieTab) this.items.get(index);

            composer.e0(1121776522);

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
            composer.e0(1837315388);
            b35 painter = iconRes == null ? null : cm7.z(iconRes.intValue(), composer);
            composer.p(false);

            final float contentAlpha = ((Number) this.alphaState.getValue()).floatValue();

            n02 focusRequester = !isSelectedTab ? null : this.focusRequester;


            composer.e0(-1633490746);
            boolean selectionChanged = composer.g(isSelectedTab);
            Object rememberedValue = composer.S();
            yx empty = vq0.a;
            if (selectionChanged || rememberedValue == empty) {
                rememberedValue = new KeyEventHandler4(1, this.coroutineScope, isSelectedTab);
                composer.p0(rememberedValue);
            }
            Function1 function1 = (Function1) rememberedValue;
            composer.p(false);

            composer.e0(-1746271574);
            Function1 onFocus = this.onFocus;
            boolean focusChanged = composer.f(onFocus);
            Function1 onSelect = this.onSelect;
            boolean invalid = focusChanged | composer.f(onSelect) | composer.h(tab);
            Object rememberedValue2 = composer.S();
            if (invalid || rememberedValue2 == empty) {
                rememberedValue2 = new RetryLambda(
                        onFocus,
                        onSelect,
                        tab,
                        2
                );
                composer.p0(rememberedValue2);
            }
            Function0 clickAction = (Function0) rememberedValue2;
            composer.p(false);


            composer.e0(-1633490746);
            Function1 onKey = this.onKey;
            boolean keyInvalid = composer.f(onKey) | composer.h(tab);
            Object rememberedValue3 = composer.S();
            if (keyInvalid || rememberedValue3 == empty) {
                rememberedValue3 = new KeyLambda(
                        onKey,
                        15,
                        tab
                );
                composer.p0(rememberedValue3);
            }
            Function0 keyAction = (Function0) rememberedValue3;
            composer.p(false);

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

            composer.p(false);

        }
        return mj7.a;
    }
}
