// NavigationAction2's navigate options (kinds 1, 3, 5, 8, 12): the first commit's NavRouteAction of that kind, run on
// the builder NavController.navigate hands in.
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
        FrameNavJoinsKt.applyNavRouteAction(this.kind, (NavOptionsBuilder) options);
        return Unit.INSTANCE;
    }
}
