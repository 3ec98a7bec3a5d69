// The nav graph's shared route contents that capture nothing (AppNavGraph): "env_blocked"'s screen.
package app.core;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.navigation.NavBackStackEntry;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;

public final class NavGraphSingletons {
    private NavGraphSingletons() {
    }

    /**
     * A static field works because the lambda captures nothing, so every composition of the route
     * reuses this one instance. The scope, back stack entry and changed flags are ignored.
     */
    public static final ComposableLambdaImpl envBlockedContent = new ComposableLambdaImpl(-1902542386, false,
            (Function4<AnimatedContentScope, NavBackStackEntry, Composer, Integer, Unit>) (scope, entry, composer, changed) -> {
                // The screen is called with changed flags of 0.
                RouteScreensKt.EnvBlockedRoute(composer, 0);
                return Unit.INSTANCE;
            });
}
