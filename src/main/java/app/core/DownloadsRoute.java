// The nav graph's "downloads" content (AppNavHost's route, joined into AppNavGraph): the downloads screen, whose back
// action pops the route; with no view model given (kind 1 in AppNavGraph) the screen looks its own up.
package app.core;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

public final class DownloadsRoute implements Function4<AnimatedContentScope, NavBackStackEntry, Composer, Integer, Unit> {
    public final NavController navController;
    public final int kind;
    public final DownloadsViewModel viewModel;

    public DownloadsRoute(NavController navController, int kind, DownloadsViewModel viewModel) {
        this.navController = navController;
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public Unit invoke(AnimatedContentScope scope, NavBackStackEntry entry, Composer composer, Integer changed) {
        // The fixed key marks this replace group. Compose uses it to match the remembered onBack
        // slot across recompositions.
        composer.startReplaceGroup(-1372551186);
        boolean changedNav = composer.changed(navController);
        Object remembered = composer.rememberedValue();
        // A new back lambda is built only on the first composition or when navController changes.
        // Otherwise the screen receives the same instance each time.
        if (changedNav || remembered == ComposerConstants.EMPTY) {
            remembered = new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    // This pops the top entry off this controller's back stack, which leaves the
                    // downloads route.
                    navController.popBackStack();
                    return Unit.INSTANCE;
                }
            };
            composer.updateRememberedValue(remembered);
        }
        Function0 onBack = (Function0) remembered;
        composer.endReplaceGroup();
        // The 0 passes no changed flags. The last argument is 2 when viewModel is null, which
        // marks the view-model parameter as defaulted for the screen.
        SizeModifier.DownloadsScreen(onBack, viewModel, composer, 0, viewModel == null ? 2 : 0);
        return Unit.INSTANCE;
    }
}
