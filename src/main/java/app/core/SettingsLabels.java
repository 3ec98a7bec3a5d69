// The settings rows' value labels (SettingsScreen): the default quality ("Auto" for 0, else its height in p) and the start-up tab's title; labelLocal is the composition local the appearance row reads.
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public final class SettingsLabels {
    private SettingsLabels() {
    }

    public static final ProvidableCompositionLocal labelLocal = AndroidCompositionLocals_androidKt.getLocalContext();

    public static String qualityLabel(int quality, Composer composer) {
        return quality <= 0 ? "Auto" : quality + "p";
    }

    public static String startupTabLabel(NavItemType tab, Composer composer) {
        return g52.n(tab.titleRes, composer);
    }
}
