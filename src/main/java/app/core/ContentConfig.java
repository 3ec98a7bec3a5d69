// The icon entry StatusIconContent draws (written from that caller, the only one): its label and its enabled/disabled icons.
// NONE is the radio entry, drawn with the radio icon (AppUtils2.RadioIconLabel) rather than an icon pair.
package app.core;

import com.velranix.app.R;

public enum ContentConfig {
    NONE(R.string.nav_radio, R.drawable.ic_radio, R.drawable.ic_radio);

    /** The radio tab as AppNavHost's radio route hands it to the tab shell (RouteContent case 1). */
    public static final ContentConfig DEFAULT = NONE;

    public final int labelRes;
    public final int enabledIcon;
    public final int disabledIcon;

    ContentConfig(int labelRes, int enabledIcon, int disabledIcon) {
        this.labelRes = labelRes;
        this.enabledIcon = enabledIcon;
        this.disabledIcon = disabledIcon;
    }
}
