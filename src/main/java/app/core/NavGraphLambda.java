/*
 * Packs many small navigation callbacks into one Function1, and the kind fixed at construction
 * picks the branch that invoke runs on its argument. Navigate branches set single-top,
 * restore-state and pop-up-to options on a NavOptionsBuilder. Some of them create another
 * NavGraphLambda of a pop-up kind (22, 24, 27 or 29), so the same class also configures the
 * PopUpToBuilder. Argument branches give a NavArgumentBuilder a type and sometimes a default
 * value. Transition branches read the initial and target destination routes from an
 * AnimatedContentTransitionScope and use MainNavGraph's route tests to pick an animation or a none
 * value.
 */
package app.core;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;
import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.navigation.NavArgumentBuilder;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavOptionsBuilder;
import androidx.navigation.NavType;
import androidx.navigation.PopUpToBuilder;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

/**
 * Navigation lambdas sharing one class; the constructor argument selects which one runs.
 */
public final class NavGraphLambda implements Function1 {
   /**
    * Selects which branch invoke runs. Values 0 to 29 are handled explicitly;
    * any other value takes the default branch.
    */
   public final int kind;

   /**
    * Each instance is bound to one branch for its lifetime; nothing here checks the range, so an
    * unlisted kind falls through to the default branch.
    */
   public NavGraphLambda(int kind) {
      this.kind = kind;
   }

   /**
    * Each branch first casts arg to the receiver type it expects, so passing the wrong receiver
    * for a kind fails with ClassCastException before the null check is reached.
    */
   @Override
   public final Object invoke(Object arg) {
      int caseId = this.kind;
      // Read once before the switch, but only the string-argument branches use it.
      NavType stringType = NavColors.stringType;
      // Builder branches return Unit, while transition branches return an animation object
      // instead.
      Unit unit = Unit.INSTANCE;
      switch(caseId) {
         // Kinds 0, 1, 4, 20 and 21 are identical: they only turn on single-top, which keeps a
         // destination already on top of the stack from being added a second time.
         case 0: {
            NavOptionsBuilder options = (NavOptionsBuilder)arg;
            Intrinsics.checkNotNullParameter(options, "$this$navigate");
            options.setLaunchSingleTop(true);
            return unit;
         }
         case 1: {
            NavOptionsBuilder options = (NavOptionsBuilder)arg;
            Intrinsics.checkNotNullParameter(options, "$this$navigate");
            options.setLaunchSingleTop(true);
            return unit;
         }
         case 2: {
            NavOptionsBuilder options = (NavOptionsBuilder)arg;
            Intrinsics.checkNotNullParameter(options, "$this$navigate");
            // Pops back to livetv, and because kind 29 sets inclusive, it removes that entry as
            // well before the new destination is pushed.
            options.popUpTo("livetv", new NavGraphLambda(29));
            options.setLaunchSingleTop(true);
            // Lets the navigation library bring back any state it saved earlier for the target
            // destination.
            options.setRestoreState(true);
            return unit;
         }
         // Configures nothing and only null-checks the builder, so navigation with this lambda
         // uses default options.
         case 3:
            Intrinsics.checkNotNullParameter((NavOptionsBuilder)arg, "<this>");
            return unit;
         case 4: {
            NavOptionsBuilder options = (NavOptionsBuilder)arg;
            Intrinsics.checkNotNullParameter(options, "$this$navigate");
            options.setLaunchSingleTop(true);
            return unit;
         }
         case 5: {
            // Enter transition: chosen by the routes being left and entered
            AnimatedContentTransitionScope scope = (AnimatedContentTransitionScope)arg;
            Intrinsics.checkNotNullParameter(scope, "$this$NavHost");
            // Either route can be null; the prefix tests below check for null before calling
            // startsWith.
            String initialRoute = ((NavBackStackEntry)scope.getInitialState()).getDestination().getRoute();
            String targetRoute = ((NavBackStackEntry)scope.getTargetState()).getDestination().getRoute();
            // A move into or out of a player route gets no animation at all.
            if (!MainNavGraph.isPlayerRoute(initialRoute) && !MainNavGraph.isPlayerRoute(targetRoute)) {
               if (MainNavGraph.isNotificationRoute(initialRoute) && MainNavGraph.isNotificationRoute(targetRoute)) {
                  return NavTransitionSpec.none;
               }

               // Leaving splash always uses the default transition, even toward a details/ or
               // staff/ route, because this test runs before the prefix test.
               if (Intrinsics.areEqual(initialRoute, "splash")) {
                  NavTransitionScope transitionScope = NavTransitions.scope;
                  return NavTransitions.defaultTransition();
               }

               Iterable mainTabs = MainNavGraph.mainTabRoutes;
               if (CollectionsKt.contains(mainTabs, initialRoute) && CollectionsKt.contains(mainTabs, targetRoute)) {
                  NavTransitionScope transitionScope = NavTransitions.scope;
                  return NavTransitions.defaultTransition();
               }

               // A null target, or one starting with neither details/ nor staff/ (case-sensitive,
               // since ignoreCase is false), gets fade plus horizontal slide. For example, if no
               // earlier test matched, target "settings" lands here, while "details/42" falls
               // through to the scale-in below.
               if ((targetRoute == null || !StringsKt.startsWith(targetRoute, "details/", false)) && (targetRoute == null || !StringsKt.startsWith(targetRoute, "staff/", false))) {
                  NavTransitionScope transitionScope = NavTransitions.scope;
                  return NavAnimations.fadeIn(MotionTokens.decelerateTween(280), 2).plus(NavAnimations.slideInHorizontally(MotionTokens.decelerateTween(280), new VectorConverters(22)));
               }

               NavTransitionScope transitionScope = NavTransitions.scope;
               // Details and staff targets fade in together with a scale-in given 0.96.
               return NavAnimations.fadeIn(MotionTokens.decelerateTween(280), 2).plus(NavAnimations.scaleIn(MotionTokens.decelerateTween(280), 0.96F));
            }

            return NavTransitionSpec.none;
         }
         // Kinds 6 to 16 describe route arguments; kinds 7, 12, 13, 14, 15 and 16 set only the
         // string type and give no default.
         case 6: {
            NavArgumentBuilder argument = (NavArgumentBuilder)arg;
            Intrinsics.checkNotNullParameter(argument, "$this$navArgument");
            argument.setType(stringType);
            // Used as the value when the route leaves this argument out.
            argument.setDefaultValue("activate");
            return unit;
         }
         case 7: {
            NavArgumentBuilder argument = (NavArgumentBuilder)arg;
            Intrinsics.checkNotNullParameter(argument, "$this$navArgument");
            argument.setType(stringType);
            return unit;
         }
         case 8: {
            NavArgumentBuilder argument = (NavArgumentBuilder)arg;
            Intrinsics.checkNotNullParameter(argument, "$this$navArgument");
            // The only argument branch that uses NavColors.argumentType instead of the shared
            // string type.
            argument.setType(NavColors.argumentType);
            return unit;
         }
         case 9: {
            NavArgumentBuilder argument = (NavArgumentBuilder)arg;
            Intrinsics.checkNotNullParameter(argument, "$this$navArgument");
            argument.setType(stringType);
            argument.setDefaultValue("Movies");
            return unit;
         }
         // Kinds 10 and 11 are identical.
         case 10: {
            NavArgumentBuilder argument = (NavArgumentBuilder)arg;
            Intrinsics.checkNotNullParameter(argument, "$this$navArgument");
            argument.setType(stringType);
            argument.setDefaultValue("");
            return unit;
         }
         case 11: {
            NavArgumentBuilder argument = (NavArgumentBuilder)arg;
            Intrinsics.checkNotNullParameter(argument, "$this$navArgument");
            argument.setType(stringType);
            argument.setDefaultValue("");
            return unit;
         }
         case 12: {
            NavArgumentBuilder argument = (NavArgumentBuilder)arg;
            Intrinsics.checkNotNullParameter(argument, "$this$navArgument");
            argument.setType(stringType);
            return unit;
         }
         case 13: {
            NavArgumentBuilder argument = (NavArgumentBuilder)arg;
            Intrinsics.checkNotNullParameter(argument, "$this$navArgument");
            argument.setType(stringType);
            return unit;
         }
         case 14: {
            NavArgumentBuilder argument = (NavArgumentBuilder)arg;
            Intrinsics.checkNotNullParameter(argument, "$this$navArgument");
            argument.setType(stringType);
            return unit;
         }
         case 15: {
            NavArgumentBuilder argument = (NavArgumentBuilder)arg;
            Intrinsics.checkNotNullParameter(argument, "$this$navArgument");
            argument.setType(stringType);
            return unit;
         }
         case 16: {
            NavArgumentBuilder argument = (NavArgumentBuilder)arg;
            Intrinsics.checkNotNullParameter(argument, "$this$navArgument");
            argument.setType(stringType);
            return unit;
         }
         case 17: {
            // Exit transition: chosen by the routes being left and entered
            AnimatedContentTransitionScope scope = (AnimatedContentTransitionScope)arg;
            Intrinsics.checkNotNullParameter(scope, "$this$NavHost");
            String initialRoute = ((NavBackStackEntry)scope.getInitialState()).getDestination().getRoute();
            String targetRoute = ((NavBackStackEntry)scope.getTargetState()).getDestination().getRoute();
            // Mirrors kind 5, but it returns ModifierSet.none rather than NavTransitionSpec.none
            // and has no splash case.
            if (!MainNavGraph.isPlayerRoute(initialRoute) && !MainNavGraph.isPlayerRoute(targetRoute)) {
               if (MainNavGraph.isNotificationRoute(initialRoute) && MainNavGraph.isNotificationRoute(targetRoute)) {
                  return ModifierSet.none;
               }

               Iterable mainTabs = MainNavGraph.mainTabRoutes;
               // Switching between two main tabs only fades out, with no movement.
               if (CollectionsKt.contains(mainTabs, initialRoute) && CollectionsKt.contains(mainTabs, targetRoute)) {
                  NavTransitionScope transitionScope = NavTransitions.scope;
                  return NavAnimations.fadeOut(MotionTokens.emphasizedTween(), 2);
               }

               // Tests the route being left, not the target: leaving a details/ or staff/ screen
               // gives fade plus scale-out, and any other route, including null, gives fade plus
               // vertical slide.
               if ((initialRoute == null || !StringsKt.startsWith(initialRoute, "details/", false)) && (initialRoute == null || !StringsKt.startsWith(initialRoute, "staff/", false))) {
                  NavTransitionScope transitionScope = NavTransitions.scope;
                  return NavAnimations.fadeOut(MotionTokens.emphasizedTween(), 2).plus(NavAnimations.slideOutVertical(MotionTokens.emphasizedTween(), new VectorConverters(21)));
               }

               NavTransitionScope transitionScope = NavTransitions.scope;
               // Scale-out is given 0.98, slightly closer to full size than the 0.96 of the enter
               // side.
               return NavAnimations.fadeOut(MotionTokens.emphasizedTween(), 2).plus(NavAnimations.scaleOut(MotionTokens.emphasizedTween(), 0.98F));
            }

            return ModifierSet.none;
         }
         // Same player and main-tab tests as kind 5, but every other route pair gets fade plus
         // horizontal slide, with no notification, splash or details/staff special case.
         case 18: {
            AnimatedContentTransitionScope scope = (AnimatedContentTransitionScope)arg;
            Intrinsics.checkNotNullParameter(scope, "$this$NavHost");
            String initialRoute = ((NavBackStackEntry)scope.getInitialState()).getDestination().getRoute();
            String targetRoute = ((NavBackStackEntry)scope.getTargetState()).getDestination().getRoute();
            if (!MainNavGraph.isPlayerRoute(initialRoute) && !MainNavGraph.isPlayerRoute(targetRoute)) {
               Iterable mainTabs = MainNavGraph.mainTabRoutes;
               if (CollectionsKt.contains(mainTabs, initialRoute) && CollectionsKt.contains(mainTabs, targetRoute)) {
                  NavTransitionScope transitionScope = NavTransitions.scope;
                  return NavTransitions.defaultTransition();
               }

               NavTransitionScope transitionScope = NavTransitions.scope;
               return NavAnimations.fadeIn(MotionTokens.decelerateTween(280), 2).plus(NavAnimations.slideInHorizontally(MotionTokens.decelerateTween(280), new VectorConverters(24)));
            }

            return NavTransitionSpec.none;
         }
         // Exit counterpart of kind 18: main-tab pairs only fade out, and all other non-player
         // pairs fade and slide out vertically.
         case 19: {
            AnimatedContentTransitionScope scope = (AnimatedContentTransitionScope)arg;
            Intrinsics.checkNotNullParameter(scope, "$this$NavHost");
            String initialRoute = ((NavBackStackEntry)scope.getInitialState()).getDestination().getRoute();
            String targetRoute = ((NavBackStackEntry)scope.getTargetState()).getDestination().getRoute();
            if (!MainNavGraph.isPlayerRoute(initialRoute) && !MainNavGraph.isPlayerRoute(targetRoute)) {
               Iterable mainTabs = MainNavGraph.mainTabRoutes;
               if (CollectionsKt.contains(mainTabs, initialRoute) && CollectionsKt.contains(mainTabs, targetRoute)) {
                  NavTransitionScope transitionScope = NavTransitions.scope;
                  return NavAnimations.fadeOut(MotionTokens.emphasizedTween(), 2);
               }

               NavTransitionScope transitionScope = NavTransitions.scope;
               return NavAnimations.fadeOut(MotionTokens.emphasizedTween(), 2).plus(NavAnimations.slideOutVertical(MotionTokens.emphasizedTween(), new VectorConverters(23)));
            }

            return ModifierSet.none;
         }
         case 20: {
            NavOptionsBuilder options = (NavOptionsBuilder)arg;
            Intrinsics.checkNotNullParameter(options, "$this$navigate");
            options.setLaunchSingleTop(true);
            return unit;
         }
         case 21: {
            NavOptionsBuilder options = (NavOptionsBuilder)arg;
            Intrinsics.checkNotNullParameter(options, "$this$navigate");
            options.setLaunchSingleTop(true);
            return unit;
         }
         // Pop-up-to kinds that also remove the named destination itself; the default branch does
         // the same, so any kind outside 0 to 29 acts like these.
         case 22:
         case 24:
         case 29: {
            PopUpToBuilder popUpTo = (PopUpToBuilder)arg;
            Intrinsics.checkNotNullParameter(popUpTo, "$this$popUpTo");
            popUpTo.setInclusive(true);
            return unit;
         }
         case 23: {
            NavOptionsBuilder options = (NavOptionsBuilder)arg;
            Intrinsics.checkNotNullParameter(options, "$this$navigate");
            // Removes the player entry too (kind 24 is inclusive), so the new destination replaces
            // it instead of stacking above it.
            options.popUpTo("player/{contentId}/{contentType}", new NavGraphLambda(24));
            options.setLaunchSingleTop(true);
            return unit;
         }
         case 25: {
            NavOptionsBuilder options = (NavOptionsBuilder)arg;
            Intrinsics.checkNotNullParameter(options, "$this$navigate");
            // Kind 27 keeps livetv on the stack and clears only the entries above it, unlike kind
            // 2, which also removes livetv.
            options.popUpTo("livetv", new NavGraphLambda(27));
            options.setLaunchSingleTop(true);
            return unit;
         }
         case 26: {
            NavOptionsBuilder options = (NavOptionsBuilder)arg;
            Intrinsics.checkNotNullParameter(options, "$this$openVideoPlayer");
            // Unlike the other pop-up branches it leaves single-top unset; the player entry is
            // removed inclusively through kind 22.
            options.popUpTo("player/{contentId}/{contentType}", new NavGraphLambda(22));
            return unit;
         }
         case 27: {
            PopUpToBuilder popUpTo = (PopUpToBuilder)arg;
            Intrinsics.checkNotNullParameter(popUpTo, "$this$popUpTo");
            // Set explicitly to false so this pop-up stops just above the named destination.
            popUpTo.setInclusive(false);
            return unit;
         }
         case 28: {
            NavOptionsBuilder options = (NavOptionsBuilder)arg;
            Intrinsics.checkNotNullParameter(options, "$this$navigate");
            // Removes the passcode entry as well, through inclusive kind 29, so navigating on does
            // not leave it underneath.
            options.popUpTo("passcode?purpose={purpose}", new NavGraphLambda(29));
            options.setLaunchSingleTop(true);
            return unit;
         }
         default: {
            PopUpToBuilder popUpTo = (PopUpToBuilder)arg;
            Intrinsics.checkNotNullParameter(popUpTo, "$this$popUpTo");
            popUpTo.setInclusive(true);
            return unit;
         }
      }
   }
}
