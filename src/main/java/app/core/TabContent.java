// A tab entry's content in the main frame's navigation bar (SettingsScreenKt.TabItem; written from that caller): the
// tab's label in the entry's animated text colour.
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class TabContent implements Function3 {
    public final NavItemType tab;
    public final boolean isEnabled;
    public final String label;
    public final boolean hasFocus;
    public final State textColor;

    public TabContent(NavItemType tab, boolean isEnabled, String label, boolean hasFocus, State textColor) {
        this.tab = tab;
        this.isEnabled = isEnabled;
        this.label = label;
        this.hasFocus = hasFocus;
        this.textColor = textColor;
    }

    @Override
    public Object invoke(Object boxScope, Object composer, Object changed) {
        Composer c = (Composer) composer;
        if ((((Number) changed).intValue() & 17) == 16 && c.getSkipping()) {
            c.skipToGroupEnd();
        } else {
            MainFrameJoinsKt.RailLabel(label, sj0.a(textColor.getValue()), c, 0);
        }
        return Unit.INSTANCE;
    }
}
