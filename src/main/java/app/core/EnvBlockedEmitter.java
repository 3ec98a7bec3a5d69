/*
 * Collects a flow and, for each emitted value, navigates to the "env_blocked" route unless the
 * current destination already has that route, so repeated emissions do not stack the same screen.
 * The emitted value itself is never read.
 */
package app.core;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class EnvBlockedEmitter implements FlowCollector {
    public final int mode;
    public final NavController navigator;

    public EnvBlockedEmitter(NavController navigator, int mode) {
        this.mode = mode;
        this.navigator = navigator;
    }

    // Navigates to the "env_blocked" route unless it is already the current one.
    @Override
    public final Object emit(Object value, Continuation continuation) {
        // Mode 0 navigates with RouteOptionsBuilder(4) and every other mode uses
        // ScreenOptionsBuilder(18). The route check is the same in both branches.
        switch (mode) {
            case 0:
                {
                    NavController navigator = this.navigator;
                    NavDestination current = navigator.getCurrentDestination();
                    // A null current destination counts as being off the route, so navigation
                    // still happens.
                    if (!RuntimeHelpers.areEqual(current != null ? current.getRoute() : null, "env_blocked")) {
                        navigator.navigate("env_blocked", new RouteOptionsBuilder(4));
                    }
                    // Returns without suspending, so the continuation is never used.
                    return UnitValue.instance;
                }
            default:
                {
                    NavController navigator = this.navigator;
                    NavDestination current = navigator.getCurrentDestination();
                    if (!RuntimeHelpers.areEqual(current != null ? current.getRoute() : null, "env_blocked")) {
                        navigator.navigate("env_blocked", new ScreenOptionsBuilder(18));
                    }
                    return UnitValue.instance;
                }
        }
    }
}
