// Shrunk holder (read as SettingsRows in ComposeSlots) of the mobile settings screen's rows (card shape, spacer, option and switch rows): the same rows as Logger3's (SettingsContent's name for them), to which it hands on.
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.font.FontFamily;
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
        Logger3.VerticalSpace(height, composer, changed, defaults);
    }

    /** A selectable row: the label (in fontFamily when given) and a radio mark; showDivider draws the line below. */
    public static void optionRow(String label, boolean selected, boolean showDivider, Function0 onClick, FontFamily fontFamily, Composer composer,
            int changed, int defaults) {
        Logger3.OptionRow(label, selected, showDivider, onClick, fontFamily, composer, changed, defaults);
    }

    /** A switch row: title and subtitle with a switch. */
    public static void switchRow(String title, boolean checked, Function1 onCheckedChange, String subtitle, int icon, boolean showDivider,
            Composer composer, int changed, int defaults) {
        Logger3.SwitchRow(title, checked, onCheckedChange, subtitle, icon, showDivider, composer, changed, defaults);
    }
}
