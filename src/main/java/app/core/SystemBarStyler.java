/*
 * Styles an activity's two system bars. Each BarStyle's isDark function is evaluated against the
 * decor view's resources, a styler implementation is picked by API level, both styles are applied
 * with the two dark flags, and the styler then configures the window. The scrims are public
 * constants: white at alpha 230 and gray 27 at alpha 128.
 */
package app.core;

import androidx.activity.ComponentActivity;

import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;

public abstract class SystemBarStyler {

    public static final int lightScrim = Color.argb(230, 255, 255, 255);
    public static final int darkScrim = Color.argb(128, 27, 27, 27);

    public static final void applyStyle(ComponentActivity hostActivity, BarStyle systemBarStyle, BarStyle systemBarStyle2) {
        SystemBarsStyler systemBarsStyler;
        View decorView = hostActivity.getWindow().getDecorView();
        NullChecks.checkExpression(decorView, "window.decorView");
        UnaryFunction function1 = systemBarStyle.isDark;
        Resources resources = decorView.getResources();
        NullChecks.checkExpression(resources, "view.resources");
        // isDark is evaluated with the view's current resources, so the flag follows the
        // configuration in effect at call time.
        boolean booleanValue = ((Boolean) function1.invoke(resources)).booleanValue();
        UnaryFunction function12 = systemBarStyle2.isDark;
        Resources resources2 = decorView.getResources();
        NullChecks.checkExpression(resources2, "view.resources");
        boolean booleanValue2 = ((Boolean) function12.invoke(resources2)).booleanValue();
        // Checked newest first, so API 30 and up gets Api30SystemBarsStyler, 29 and 28 get their
        // own, and anything older gets the base SystemBarsStyler; e.g. API 29 matches the second
        // branch.
        int i = Build.VERSION.SDK_INT;
        if (i >= 30) {
            systemBarsStyler = new Api30SystemBarsStyler();
        } else if (i >= 29) {
            systemBarsStyler = new Api29SystemBarsStyler();
        } else if (i >= 28) {
            systemBarsStyler = new Api28SystemBarsStyler();
        } else {
            systemBarsStyler = new SystemBarsStyler();
        }
        Window window = hostActivity.getWindow();
        NullChecks.checkExpression(window, "window");
        systemBarsStyler.applyBarStyles(systemBarStyle, systemBarStyle2, window, decorView, booleanValue, booleanValue2);
        Window window2 = hostActivity.getWindow();
        NullChecks.checkExpression(window2, "window");
        // Window configuration runs after the bar styles have been applied, on the same window.
        systemBarsStyler.configureWindow(window2);
    }
}
