package app.core;

public final class EnvBlockedEmitter implements EmitCollector {
    public final int mode;
    public final ScreenNavigator navigator;

    public EnvBlockedEmitter(ScreenNavigator navigator, int mode) {
        this.mode = mode;
        this.navigator = navigator;
    }

    // Navigates to the "env_blocked" route unless it is already the current one.
    @Override
    public final Object emit(Object value, SuspendContinuation continuation) {
        switch (mode) {
            case 0:
                {
                    ScreenNavigator navigator = this.navigator;
                    NavDestinationInfo current = navigator.currentDestination();
                    if (!RuntimeHelpers.areEqual(current != null ? current.route : null, "env_blocked")) {
                        navigator.navigate("env_blocked", new RouteOptionsBuilder(4));
                    }
                    return UnitValue.instance;
                }
            default:
                {
                    ScreenNavigator navigator = this.navigator;
                    NavDestinationInfo current = navigator.currentDestination();
                    if (!RuntimeHelpers.areEqual(current != null ? current.route : null, "env_blocked")) {
                        navigator.navigate("env_blocked", new ScreenOptionsBuilder(18));
                    }
                    return UnitValue.instance;
                }
        }
    }
}
