// Shrunk holder (read as SettingsRows in ComposeSlots) of the mobile settings screen's rows (card shape, spacer, option and switch rows): hands on to ComposeSlotsUi.
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SettingsRowViews {
    private SettingsRowViews() {
    }

    /** The grouped cards' shape. */
    public static final Shape cardShape = SlotShapes.rounded(16);

    /** A vertical gap of height (dp). */
    public static void spacer(float height, Composer composer, int changed, int defaults) {
        Spacer.place(composer, Size2.height(Modifier.Companion, height));
    }

    /** A selectable row: the label and a radio mark; enabled rows take clicks. */
    public static void optionRow(String label, boolean selected, boolean enabled, Function0 onClick, Modifier modifier, Composer composer,
            int changed, int defaults) {
        ComposeSlotsUiKt.settingsOptionRow(label, selected, enabled, onClick, modifier != null ? modifier : Modifier.Companion, composer, 0);
    }

    /** A switch row: title and subtitle with a switch. */
    public static void switchRow(String title, boolean checked, Function1 onCheckedChange, String subtitle, int icon, boolean enabled,
            Composer composer, int changed, int defaults) {
        ComposeSlotsUiKt.settingsSwitchRow(title, checked, onCheckedChange, subtitle, composer, 0);
    }
}
