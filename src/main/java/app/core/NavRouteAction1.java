// Merged navigate-options lambdas of NavigationAction2 (kinds 1, 3, 5, 8, 12): one copy of the destination on top.
package app.core;

import androidx.navigation.NavOptionsBuilder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NavRouteAction1 implements Function1 {
    public final int kind;

    public NavRouteAction1(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object options) {
        ((NavOptionsBuilder) options).setLaunchSingleTop(true);
        return Unit.INSTANCE;
    }
}
