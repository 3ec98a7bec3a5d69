// The nav graph's "wrong_device" content (AppNavGraph, kind 1): the wrong-device screen, which closes the host activity.
package app.core;

import androidx.activity.ComponentActivity;
import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;

public final class ActivityRouteContent implements Function4<AnimatedContentScope, NavBackStackEntry, Composer, Integer, Unit> {
    public final int kind;
    public final ComponentActivity activity;

    public ActivityRouteContent(int kind, ComponentActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public Unit invoke(AnimatedContentScope scope, NavBackStackEntry entry, Composer composer, Integer changed) {
        // The screen receives only the activity. The animation scope, back-stack entry and
        // incoming changed flags are not passed on, and the changed value of 0 tells Compose
        // nothing about whether the activity argument has changed, so Compose compares it itself
        // on recomposition.
        RouteScreensKt.WrongDeviceRoute(activity, composer, 0);
        return Unit.INSTANCE;
    }
}
