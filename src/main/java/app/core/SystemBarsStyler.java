/*
 * Styles a window's system bars. applyBarStyles picks each bar's colour from its f07 style
 * according to the matching dark flag, then passes the negated flags to a vq6 controller chosen by
 * SDK level. configureWindow is empty in this class.
 */
package app.core;

import android.os.Build;
import android.view.View;
import android.view.Window;

import app.core.dv7;
import app.core.ev7;
import app.core.f07;
import app.core.fv7;
import app.core.tg3;
import app.core.tp2;
import app.core.tq6;
import app.core.vq6;

public class SystemBarsStyler {
    public void configureWindow(Window window) {
    }

    public void applyBarStyles(
            f07 statusBarStyle,
            f07 navigationBarStyle,
            Window window,
            View view,
            boolean darkStatusBar,
            boolean darkNavigationBar) {
        tp2.p(statusBarStyle, "statusBarStyle");
        tp2.p(navigationBarStyle, "navigationBarStyle");
        tp2.p(window, "window");
        tp2.p(view, "view");
        tq6.g(window, false);
        // A dark bar takes the style's b colour and a light one its a colour.
        window.setStatusBarColor(darkStatusBar ? statusBarStyle.b : statusBarStyle.a);
        window.setNavigationBarColor(darkNavigationBar ? navigationBarStyle.b : navigationBarStyle.a);
        tg3 appLogger = new tg3(view);
        // SDK 35 and up gets fv7, 30 to 34 gets ev7, and older releases get dv7; e.g. SDK 33 uses
        // ev7.
        vq6 windowInsetsControllerCompat = Build.VERSION.SDK_INT >= 35
                ? new fv7(window, appLogger)
                : Build.VERSION.SDK_INT >= 30
                ? new ev7(window, appLogger)
                : new dv7(window, appLogger);
        // The controller receives the negated flags, so a dark status bar passes false to o and a
        // light one passes true.
        windowInsetsControllerCompat.o(!darkStatusBar);
        windowInsetsControllerCompat.n(!darkNavigationBar);
    }
}
