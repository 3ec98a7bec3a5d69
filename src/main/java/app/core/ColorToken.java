// ColorToken: the shrunk holder of a singleton lambda; DEFAULT is SystemBarStyle.auto's default dark-mode test (MobileDownloadActivity reads it).
package app.core;

import android.content.res.Configuration;
import android.content.res.Resources;
import kotlin.jvm.functions.Function1;

public final class ColorToken implements Function1 {
    /** Whether the resources are in night mode (androidx.activity.SystemBarStyle.auto's detectDarkMode). */
    public static final ColorToken DEFAULT = new ColorToken();

    private ColorToken() {
    }

    @Override
    public Object invoke(Object value) {
        Resources resources = (Resources) value;
        return (resources.getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
    }
}
