// SystemBarStyler as MobileDownloadActivity calls it: androidx.activity's edge-to-edge entry (EdgeToEdge.enable and its default scrims); app/core/SystemBarStyler.java copies EdgeToEdge's internals and stays out.
package app.core.activity;

import androidx.activity.ComponentActivity;
import androidx.activity.EdgeToEdge;
import androidx.activity.SystemBarStyle;

public final class SystemBarStyler {
    /** EdgeToEdge's default light scrim (white at alpha 230). */
    public static final int lightScrim = EdgeToEdge.getDefaultLightScrim();
    /** EdgeToEdge's default dark scrim (grey 27,27,27 at alpha 128). */
    public static final int darkScrim = EdgeToEdge.getDefaultDarkScrim();

    private SystemBarStyler() {
    }

    /** Draws [activity] edge to edge with the given status and navigation bar styles. */
    public static void applyStyle(ComponentActivity activity, SystemBarStyle statusBarStyle, SystemBarStyle navigationBarStyle) {
        EdgeToEdge.enable(activity, statusBarStyle, navigationBarStyle);
    }
}
