// Cases of ComposableRouteBuilder left out of the build: case 0 (AppNavHost's "direct-play" on the StreamFree view model) names the
// direct-play screen (ComposeModifierKt.Content) and the view model's InlineClassHelper, which exist nowhere; nothing on the app's start path constructs them.
package app.core;

            case 0: {
                AnimatedContentScope animatedContentScope = (AnimatedContentScope) scope;
                NavBackStackEntry backStackEntry = (NavBackStackEntry) entry;
                Composer composer = (Composer) composerObj;
                ((Number) intObj).intValue();
                tp2.p(animatedContentScope, "$this$composable");
                tp2.p(backStackEntry, "it");
                composer.startReplaceGroup(5004770);
                NavController navController = this.navController;
                boolean changed = composer.changedInstance(navController);
                Object remembered = composer.rememberedValue();
                // A new action is built only when navController changed or the slot still holds
                // vq0.a. Otherwise the stored one is reused.
                if (changed || remembered == vq0.a) {
                    remembered = new NavigateAction(navController, 2);
                    composer.updateRememberedValue(remembered);
                }
                Function0 action = (Function0) remembered;
                composer.endReplaceGroup();
                InlineClassHelper helper = this.appState.helper;
                helper.state.get();
                ComposeModifierKt.Content(action, composer, 0);
                return Unit.INSTANCE;
            }
