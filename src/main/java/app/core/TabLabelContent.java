// The settings entry's content in the main frame's navigation bar (SettingsScreenKt.SettingsSection; written from that
// caller): its title in the entry's text colour.
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class TabLabelContent implements Function3 {
    public final String title;
    public final long textColor;
    public final MutableState focused;

    public TabLabelContent(String title, long textColor, MutableState focused) {
        this.title = title;
        this.textColor = textColor;
        this.focused = focused;
    }

    @Override
    public Object invoke(Object boxScope, Object composer, Object changed) {
        Composer c = (Composer) composer;
        if ((((Number) changed).intValue() & 17) == 16 && c.getSkipping()) {
            c.skipToGroupEnd();
        } else {
            MainFrameJoinsKt.RailLabel(title, textColor, c, 0);
        }
        return Unit.INSTANCE;
    }
}
