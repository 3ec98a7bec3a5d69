/*
 * Wraps one of two actions as a one-argument function, chosen by kind. Kinds 0 to 5 take a
 * MobileBottomTab and navigate the stored NavController to the route that MainNavGraph.tabRoute
 * gives for it. Any other kind, such as the 6 set by the text-input constructor, takes a Matrix.
 * It passes the matrix values and the stored node's layout coordinates to
 * CoordinateOps.transformToScreen. Because invoke casts target according to kind, the constructor
 * used decides both fields together.
 */
package app.core;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;
import androidx.navigation.NavController;
import androidx.compose.ui.graphics.Matrix;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.foundation.text.input.internal.LegacyPlatformTextInputServiceAdapter;

public final class LocalToScreenAdapter extends FunctionReferenceBase implements Function1 {
    /**
     * Picks the branch in invoke. Values outside 0 to 5 reach the default branch, which treats
     * target as the text-input node.
     */
    public final int kind;
    public final Object target;

    /**
     * This constructor fixes kind at 6, so invoke always takes the matrix branch.
     */
    public LocalToScreenAdapter(LegacyPlatformTextInputServiceAdapter.LegacyPlatformTextInputNode textInputNode) {
        super(1, CoroutineStateMachine.class, "localToScreen", "startInput$localToScreen(Landroidx/compose/foundation/text/input/internal/LegacyPlatformTextInputServiceAdapter$LegacyPlatformTextInputNode;[F)V", 0);
        this.kind = 6;
        this.target = textInputNode;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                MobileBottomTab tab = (MobileBottomTab) obj;
                Intrinsics.checkNotNullParameter(tab, "");
                NavController navController = (NavController) this.target;
                // Kinds 0 to 5 run the same navigation; only the stored kind differs.
                MainNavGraph.navigateToRoute(MainNavGraph.tabRoute(tab), navController);
                return Unit.INSTANCE;
            }
            case 1: {
                MobileBottomTab tab = (MobileBottomTab) obj;
                Intrinsics.checkNotNullParameter(tab, "");
                NavController navController = (NavController) this.target;
                MainNavGraph.navigateToRoute(MainNavGraph.tabRoute(tab), navController);
                return Unit.INSTANCE;
            }
            case 2: {
                MobileBottomTab tab = (MobileBottomTab) obj;
                Intrinsics.checkNotNullParameter(tab, "");
                NavController navController = (NavController) this.target;
                MainNavGraph.navigateToRoute(MainNavGraph.tabRoute(tab), navController);
                return Unit.INSTANCE;
            }
            case 3: {
                MobileBottomTab tab = (MobileBottomTab) obj;
                Intrinsics.checkNotNullParameter(tab, "");
                NavController navController = (NavController) this.target;
                MainNavGraph.navigateToRoute(MainNavGraph.tabRoute(tab), navController);
                return Unit.INSTANCE;
            }
            case 4: {
                MobileBottomTab tab = (MobileBottomTab) obj;
                Intrinsics.checkNotNullParameter(tab, "");
                NavController navController = (NavController) this.target;
                MainNavGraph.navigateToRoute(MainNavGraph.tabRoute(tab), navController);
                return Unit.INSTANCE;
            }
            case 5: {
                MobileBottomTab tab = (MobileBottomTab) obj;
                Intrinsics.checkNotNullParameter(tab, "");
                NavController navController = (NavController) this.target;
                MainNavGraph.navigateToRoute(MainNavGraph.tabRoute(tab), navController);
                return Unit.INSTANCE;
            }
            default: {
                float[] values = ((Matrix) obj).getValues();
                // Only attached coordinates are transformed to screen space.
                LayoutCoordinates value = ((LegacyPlatformTextInputServiceAdapter.LegacyPlatformTextInputNode) this.target).getLayoutCoordinates();
                // Coordinates that are absent or detached skip the transform, and Unit is still
                // returned.
                if (value != null) {
                    if (!value.isAttached()) {
                        value = null;
                    }
                    if (value != null) {
                        CoordinateOps.transformToScreen(value, values);
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * The raw argument is stored as kind unchanged, with no range check.
     */
    public LocalToScreenAdapter(NavController navController, int raw) {
        super(1, CoroutineStateMachine.class, "onBottomTabSelected", "MobileNavHost$onBottomTabSelected(Landroidx/navigation/NavHostController;Lcom/example/app/presentation/mobile/shell/MobileBottomTab;)V", 0);
        this.kind = raw;
        this.target = navController;
    }
}
