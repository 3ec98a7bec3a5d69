// MainNavigation.MainScreen's restart lambda: recomposes the screen with the same arguments (the remembered nav controller).
package app.core;

import androidx.activity.ComponentActivity;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.navigation.NavController;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Serves as MainScreen's restart block: it keeps the five arguments and the change bits MainScreen
 * was called with, and each invoke calls MainScreen again with them.
 */
public final class MainScreenRecomposer implements Function2 {
    public final ComponentActivity hostActivity;
    public final NavController navController;
    public final SessionManager2 sessionManager;
    public final RootDetector deeplinkUrl;
    public final boolean autostartPlayer;
    public final int changed;

    public MainScreenRecomposer(ComponentActivity hostActivity, NavController navController, SessionManager2 sessionManager,
            RootDetector deeplinkUrl, boolean autostartPlayer, int changed) {
        this.hostActivity = hostActivity;
        this.navController = navController;
        this.sessionManager = sessionManager;
        this.deeplinkUrl = deeplinkUrl;
        this.autostartPlayer = autostartPlayer;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // changed | 1 sets the force bit so the rerun does not skip itself, and updateChangedFlags
        // turns the saved per-argument bits into ones fit for a restarted call. The composer used
        // is the one the restart supplies, not a stored one.
        MainNavigation.MainScreen(hostActivity, navController, sessionManager, deeplinkUrl, autostartPlayer, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
