/*
 * Packs several composable calls into one Function2 whose id picks, at invoke time, which screen
 * or settings row to render. The four captured arguments are stored untyped and cast inside each
 * case to the types that case's target expects. The first invoke argument is the Composer and the
 * second is an Integer. Every case returns mj7.a after the call, and an unknown id throws.
 */
package app.core;

import androidx.compose.ui.input.pointer.PointerInputChange;
import androidx.compose.ui.layout.MeasurePolicy;
import java.util.List;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.focus.FocusRequester;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * One instance represents one call site; id and the arg fields never change after construction.
 */
public final class ComposeLambda2 implements Function2 {
  public final int id;
  public final Object arg0;
  public final Object arg1;
  public final Object arg2;
  public final Object arg3;

  /**
   * The constructor stores id and the four captured values in order. The first int is not stored,
   * and the meaning of arg0 to arg3 depends on id.
   */
  public ComposeLambda2(int i, int id, Object arg0, Object arg1, Object arg2, Object arg3) {
    this.id = id;
    this.arg0 = arg0;
    this.arg1 = arg1;
    this.arg2 = arg2;
    this.arg3 = arg3;
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    // Only ids 1, 8 and 12 to 16 are handled. For example, id 13 with arg0 set to a MovieOpenMode
    // renders MovieOpenModeSetting, while id 2 reaches the default branch.
    switch (this.id) {
      case 8:
        // The second invoke argument is unboxed and then discarded, so it must be an Integer or
        // the call fails before rendering.
        Function0 action10 = (Function0) this.arg0;
        Function2 content4 = (Function2) this.arg1;
        Function1 onBackground = (Function1) this.arg2;
        DetailViewModel detailViewModel = (DetailViewModel) this.arg3;
        Composer composer7 = (Composer) p1;
        ((Integer) p2).intValue();
        // The last argument is always tp2.c0(1) rather than the value passed in p2.
        UiHelpers3.SeriesDetailScreen(action10, content4, onBackground, detailViewModel, composer7, tp2.c0(1));
        return mj7.a;
      case 1:
        String title = (String) this.arg0;
        Function0 action = (Function0) this.arg1;
        Function0 action2 = (Function0) this.arg2;
        Function0 action3 = (Function0) this.arg3;
        Composer composer2 = (Composer) p1;
        ((Integer) p2).intValue();
        // Here title is arg0 and the three Function0 actions follow it in order.
        EpisodeComposables.ActionButtons(title, action, action2, action3, composer2, tp2.c0(1));
        return mj7.a;
      case 12:
        AccentColor accentColor = (AccentColor) this.arg0;
        FocusRequester focus7 = (FocusRequester) this.arg1;
        Function1 onAccentColor = (Function1) this.arg2;
        Function0 action11 = (Function0) this.arg3;
        Composer composer11 = (Composer) p1;
        ((Integer) p2).intValue();
        // Cases 12 to 16 share one shape: current value, focus requester, change callback and a
        // Function0. Each passes tp2.c0(3121) instead of the constant used by cases 1 and 8.
        SettingsRouter.AccentColorSetting(accentColor, focus7, onAccentColor, action11, composer11, tp2.c0(3121));
        return mj7.a;
      case 13:
        MovieOpenMode movieOpenMode = (MovieOpenMode) this.arg0;
        FocusRequester focus8 = (FocusRequester) this.arg1;
        Function1 onMovieOpenMode = (Function1) this.arg2;
        Function0 action12 = (Function0) this.arg3;
        Composer composer12 = (Composer) p1;
        ((Integer) p2).intValue();
        SettingsRouter.MovieOpenModeSetting(movieOpenMode, focus8, onMovieOpenMode, action12, composer12, tp2.c0(3121));
        return mj7.a;
      case 14:
        LiveTvChannelLayout liveTvChannelLayout = (LiveTvChannelLayout) this.arg0;
        FocusRequester focus9 = (FocusRequester) this.arg1;
        Function1 onLayout = (Function1) this.arg2;
        Function0 action13 = (Function0) this.arg3;
        Composer composer13 = (Composer) p1;
        ((Integer) p2).intValue();
        SettingsRouter.LiveTvChannelLayoutSetting(liveTvChannelLayout, focus9, onLayout, action13, composer13, tp2.c0(3121));
        return mj7.a;
      case 15:
        CategoryOrder categoryOrder = (CategoryOrder) this.arg0;
        FocusRequester focus10 = (FocusRequester) this.arg1;
        Function1 onCategoryOrder = (Function1) this.arg2;
        Function0 action14 = (Function0) this.arg3;
        Composer composer14 = (Composer) p1;
        ((Integer) p2).intValue();
        SettingsRouter.CategoryOrderSetting(categoryOrder, focus10, onCategoryOrder, action14, composer14, tp2.c0(3121));
        return mj7.a;
      case 16:
        NavItemType navItemType = (NavItemType) this.arg0;
        FocusRequester focus11 = (FocusRequester) this.arg1;
        Function1 onNavItemType = (Function1) this.arg2;
        Function0 action15 = (Function0) this.arg3;
        Composer composer15 = (Composer) p1;
        ((Integer) p2).intValue();
        SettingsRouter.NavItemTypeSetting(navItemType, focus11, onNavItemType, action15, composer15, tp2.c0(3121));
        return mj7.a;
      default:
        // The exception message embeds the id that was not handled.
        throw new IllegalArgumentException("ComposeLambda2 case " + this.id + " is out of the build (ComposeLambda2OutOfBuild.java)");
    }
  }
}
