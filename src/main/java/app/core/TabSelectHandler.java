// The downloads tabs' onSelect (kind 21): stores the picked tab index in the remembered state.
package app.core;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TabSelectHandler implements Function1<Object, Unit> {
    public final int kind;
    public final MutableState selectedTab;

    public TabSelectHandler(int kind, MutableState selectedTab) {
        this.kind = kind;
        this.selectedTab = selectedTab;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Unit invoke(Object index) {
        selectedTab.setValue(((Number) index).intValue());
        return Unit.INSTANCE;
    }
}
