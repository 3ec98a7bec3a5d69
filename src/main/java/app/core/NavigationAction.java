/*
 * Zero-argument function reference that runs one of two calls, chosen by the constructor used. One
 * constructor stores tabs, route state and a RouteRegistry and sets mode 1, which calls
 * navigateToFirstTab. The other stores a responder, coordinates and a bounds provider and sets
 * mode 0, which returns the localRect result. The three Object fields are cast back to the types
 * their mode expects on each invoke.
 */
package app.core;

import kotlin.jvm.functions.Function0;

import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.runtime.State;
import java.util.List;
import kotlin.Unit;

public final class NavigationAction extends FunctionReference implements Function0 {
   public final Object controller;
   public final Object state;
   public final Object target;
   public final int mode;

   public NavigationAction(List tabs, State currentRoute, RouteRegistry navController) {
      // Mode 1 is the navigation variant; invoke reaches it through the default branch.
      super(0, CoroutineStateMachine.class, "navigateToFirstTab", "MobileNavHost$navigateToFirstTab(Ljava/util/List;Landroidx/compose/runtime/State;Landroidx/navigation/NavHostController;)V", 0);
      this.mode = 1;
      this.target = tabs;
      this.state = currentRoute;
      this.controller = navController;
   }

   @Override
   public final Object invoke() {
      // The casts only match when the fields were set by the constructor of the same mode; there
      // is no other setter.
      switch(this.mode) {
      case 0:
         return BringIntoViewResponder.localRect((BringIntoViewResponder)this.target, (LayoutCoordinates)this.state, (BoundsProvider)this.controller);
      default:
         List tabs = (List)this.target;
         State currentRoute = (State)this.state;
         RouteRegistry navController = (RouteRegistry)this.controller;
         MainNavGraph.navigateToFirstTab(tabs, currentRoute, navController);
         // Navigation produces no value, so this branch returns Unit, while mode 0 returns the
         // rectangle.
         return Unit.INSTANCE;
      }
   }

   public NavigationAction(BringIntoViewResponder responder, LayoutCoordinates coordinates, BoundsProvider boundsProvider) {
      super(0, CoroutineStateMachine.class, "localRect", "bringIntoView$localRect(Landroidx/compose/foundation/relocation/BringIntoViewResponderNode;Landroidx/compose/ui/layout/LayoutCoordinates;Lkotlin/jvm/functions/Function0;)Landroidx/compose/ui/geometry/Rect;", 0);
      // Mode 0 reuses the same three fields for responder, coordinates and bounds provider.
      this.mode = 0;
      this.target = responder;
      this.state = coordinates;
      this.controller = boundsProvider;
   }
}
