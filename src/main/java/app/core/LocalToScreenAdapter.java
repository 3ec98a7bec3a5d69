package app.core;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class LocalToScreenAdapter extends FunctionReferenceBase implements Function1 {
    public final int kind;
    public final Object target;

    public LocalToScreenAdapter(TextInputNode textInputNode) {
        super(1, CoroutineStateMachine.class, "localToScreen", "startInput$localToScreen(Landroidx/compose/foundation/text/input/internal/LegacyPlatformTextInputServiceAdapter$LegacyPlatformTextInputNode;[F)V", 0);
        this.kind = 6;
        this.target = textInputNode;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                ContentConfig tab = (ContentConfig) obj;
                Intrinsics.checkNotNullParameter(tab, "");
                NavController2 navController = (NavController2) this.target;
                MainNavGraph.navigateToRoute(MainNavGraph.tabRoute(tab), navController);
                return Unit.INSTANCE;
            }
            case 1: {
                ContentConfig tab = (ContentConfig) obj;
                Intrinsics.checkNotNullParameter(tab, "");
                NavController2 navController = (NavController2) this.target;
                MainNavGraph.navigateToRoute(MainNavGraph.tabRoute(tab), navController);
                return Unit.INSTANCE;
            }
            case 2: {
                ContentConfig tab = (ContentConfig) obj;
                Intrinsics.checkNotNullParameter(tab, "");
                NavController2 navController = (NavController2) this.target;
                MainNavGraph.navigateToRoute(MainNavGraph.tabRoute(tab), navController);
                return Unit.INSTANCE;
            }
            case 3: {
                ContentConfig tab = (ContentConfig) obj;
                Intrinsics.checkNotNullParameter(tab, "");
                NavController2 navController = (NavController2) this.target;
                MainNavGraph.navigateToRoute(MainNavGraph.tabRoute(tab), navController);
                return Unit.INSTANCE;
            }
            case 4: {
                ContentConfig tab = (ContentConfig) obj;
                Intrinsics.checkNotNullParameter(tab, "");
                NavController2 navController = (NavController2) this.target;
                MainNavGraph.navigateToRoute(MainNavGraph.tabRoute(tab), navController);
                return Unit.INSTANCE;
            }
            case 5: {
                ContentConfig tab = (ContentConfig) obj;
                Intrinsics.checkNotNullParameter(tab, "");
                NavController2 navController = (NavController2) this.target;
                MainNavGraph.navigateToRoute(MainNavGraph.tabRoute(tab), navController);
                return Unit.INSTANCE;
            }
            default: {
                float[] values = ((PointerPosition) obj).values;
                // Only attached coordinates are transformed to screen space.
                NodeCoordinates value = (NodeCoordinates) ((TextInputNode) this.target).coordinatesState.getValue();
                if (value != null) {
                    if (!value.isAttached()) {
                        value = null;
                    }
                    if (value != null) {
                        value.transformToScreen(values);
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }

    public LocalToScreenAdapter(NavController2 navController, int raw) {
        super(1, CoroutineStateMachine.class, "onBottomTabSelected", "MobileNavHost$onBottomTabSelected(Landroidx/navigation/NavHostController;Lcom/example/app/presentation/mobile/shell/MobileBottomTab;)V", 0);
        this.kind = raw;
        this.target = navController;
    }
}
