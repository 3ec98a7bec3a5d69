/*
 * Supplies the body of a navigation destination as a function of an animated content scope, a
 * back-stack entry, a Composer and an int, with the screen picked by the routeKind fixed at
 * construction. Kinds 0 and 1 remember one NavController callback and hand it to
 * ComposeModifierKt.Content. Kind 2 reads contentId and contentType from the entry's arguments,
 * gets a PlaybackSessionStarter view model and shows one of two detail screens. Every other kind
 * shows UiHelpers3.SeriesDetailScreen with three callbacks. Each remembered callback is created
 * again only when the composer reports a changed input or its slot still holds vq0.a, so screens
 * get the same lambda across recompositions.
 */
package app.core;

import android.os.BaseBundle;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.animation.AnimatedContentScope;
import kotlin.jvm.functions.Function4;
import app.core.tp2;
import app.core.vq0;
import app.core.yx;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.ViewModel;
import androidx.navigation.NavController;
import androidx.navigation.NavBackStackEntry;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;

/**
 * Implementing Function4 lets one instance act as the composable content of a destination; every
 * branch of invoke returns Unit.INSTANCE.
 */
public final class ComposableRouteBuilder implements Function4 {
    /**
     * 0, 1 and 2 select their own branches; any other value, negative ones included, takes the
     * default branch.
     */
    public final int routeKind;
    /**
     * Captured by every remembered callback and passed to changedInstance, so a new controller
     * instance replaces those callbacks on the next composition.
     */
    public final NavController navController;
    /**
     * Kinds 0 and 1 read its helper.state; kind 2's player branch and the default branch capture
     * it in a callback and track it with changedInstance.
     */
    public final ChannelRepository3 appState;

    /**
     * Takes appState before navController, the reverse of the field order, so callers pass (kind,
     * appState, controller).
     */
    public ComposableRouteBuilder(int i, ChannelRepository3 appState, NavController navController) {
        this.routeKind = i;
        this.navController = navController;
        this.appState = appState;
    }

    /**
     * All four arguments arrive as Object and are cast in each branch, so a wrong argument type
     * fails with ClassCastException before anything is composed; the int is unboxed but its value
     * is never used.
     */
    @Override
    public final Object invoke(Object scope, Object entry, Object composerObj, Object intObj) {
        switch (this.routeKind) {
            case 0: {
                AnimatedContentScope animatedContentScope = (AnimatedContentScope) scope;
                NavBackStackEntry backStackEntry = (NavBackStackEntry) entry;
                Composer composer = (Composer) composerObj;
                ((Number) intObj).intValue();
                tp2.p(animatedContentScope, "$this$composable");
                tp2.p(backStackEntry, "it");
                // The callback is remembered in its own group: the slot is read, and a new
                // NavigateAction is stored only when navController changed or the slot still holds
                // vq0.a.
                composer.startReplaceGroup(5004770);
                NavController navController = this.navController;
                boolean changed = composer.changedInstance(navController);
                Object remembered = composer.rememberedValue();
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
            case 1: {
                AnimatedContentScope animatedContentScope = (AnimatedContentScope) scope;
                NavBackStackEntry backStackEntry = (NavBackStackEntry) entry;
                Composer composer = (Composer) composerObj;
                ((Number) intObj).intValue();
                tp2.p(animatedContentScope, "$this$composable");
                tp2.p(backStackEntry, "it");
                // Same shape as kind 0, but the remembered callback is a CallbackFactoryThree
                // built with selector 18, so kinds 0 and 1 differ only in the action their Content
                // receives.
                composer.startReplaceGroup(5004770);
                NavController navController = this.navController;
                boolean changed = composer.changedInstance(navController);
                Object remembered = composer.rememberedValue();
                if (changed || remembered == vq0.a) {
                    remembered = new CallbackFactoryThree(navController, 18);
                    composer.updateRememberedValue(remembered);
                }
                Function0 action = (Function0) remembered;
                composer.endReplaceGroup();
                InlineClassHelper helper = this.appState.helper;
                helper.state.get();
                ComposeModifierKt.Content(action, composer, 0);
                return Unit.INSTANCE;
            }
            case 2: {
                AnimatedContentScope animatedContentScope = (AnimatedContentScope) scope;
                NavBackStackEntry backStackEntry = (NavBackStackEntry) entry;
                Composer composer = (Composer) composerObj;
                ((Number) intObj).intValue();
                tp2.p(animatedContentScope, "$this$composable");
                tp2.p(backStackEntry, "backStackEntry");
                // A missing arguments bundle and a missing key both leave contentId as an empty
                // string, so later code never sees null.
                BaseBundle baseBundle = backStackEntry.getArguments();
                String contentId = "";
                if (baseBundle == null || (contentId = baseBundle.getString("contentId")) == null) {
                    contentId = "";
                }
                // Defaults to "channel" when the arguments or the key are absent; that value is
                // none of series, shorts or movie, so such a route reaches the PlayerScreen branch
                // below.
                String contentType = "channel";
                BaseBundle baseBundle2 = backStackEntry.getArguments();
                if (baseBundle2 != null) {
                    String string = baseBundle2.getString("contentType");
                    if (string != null) {
                        contentType = string;
                    }
                }
                // The owner comes from LocalViewModelStoreOwner, and its absence throws
                // IllegalStateException, so this destination must be composed where a
                // ViewModelStoreOwner is provided.
                composer.startReplaceableGroup(1890788296);
                ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 0);
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                // The factory from ViewModelFactories.hiltFactory is paired with the owner's
                // default creation extras when the owner implements
                // HasDefaultViewModelProviderFactory, and with CreationExtras.Empty otherwise.
                ViewModelProvider.Factory defaultViewModelProviderFactory = ViewModelFactories.hiltFactory(owner, composer);
                composer.startReplaceableGroup(1729797275);
                CreationExtras extras = (owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE);
                ViewModel viewModel = ViewModels.viewModel(PlaybackSessionStarter.class, owner, defaultViewModelProviderFactory, extras, composer);
                // These two end calls close the two groups opened by the start calls above, inner
                // group first.
                composer.endReplaceGroup();
                composer.endReplaceGroup();
                PlaybackSessionStarter playbackSessionStarter = (PlaybackSessionStarter) viewModel;
                composer.startReplaceGroup(-1224400529);
                // Bitwise | rather than || makes every changed call run on each composition; each
                // one reads its own slot, and skipping a later call would shift the slots that
                // follow.
                boolean changed = composer.changedInstance(playbackSessionStarter) | composer.changed(contentId) | composer.changed(contentType);
                NavController navController = this.navController;
                boolean changedAll = changed | composer.changedInstance(navController);
                Object remembered = composer.rememberedValue();
                Object empty = vq0.a;
                if (changedAll || remembered == empty) {
                    // One content action, built from the view model, id, type and controller, is
                    // shared by whichever screen is chosen below.
                    remembered = new ContentRouteAction(playbackSessionStarter, contentId, contentType, navController, 1);
                    composer.updateRememberedValue(remembered);
                }
                Function0 contentAction = (Function0) remembered;
                composer.endReplaceGroup();
                // When shouldShowContent returns false, neither detail screen is composed in this
                // pass.
                if (DrawableFactory.shouldShowContent(contentId, contentType, this.navController, playbackSessionStarter, 0L, composer, 16)) {
                    // "series", "shorts" and "movie" share one screen; any other type uses the other one.
                    int hashCode = contentType.hashCode();
                    // Each hash comparison is a quick filter, and equals confirms the match, so
                    // only the exact lowercase strings qualify: "movie" takes the series branch,
                    // while "Movie" or "channel" take the PlayerScreen branch.
                    boolean isSeriesShortsOrMovie = (hashCode == -905838985 && contentType.equals("series"))
                            || (hashCode == -903148681 && contentType.equals("shorts"))
                            || (hashCode == 104087344 && contentType.equals("movie"));
                    if (!isSeriesShortsOrMovie) {
                        // Distinct outer group keys for the two branches let the composer treat a
                        // switch between PlayerScreen and SeriesDetailScreen as replacing one
                        // group, not reusing its slots.
                        composer.startReplaceGroup(-1687163578);
                        composer.startReplaceGroup(5004770);
                        // Two navController callbacks are remembered in a fixed order, selectors
                        // 22 then 23; slots are matched by position, so that order must not
                        // change.
                        boolean firstChanged = composer.changedInstance(navController);
                        Object firstRemembered = composer.rememberedValue();
                        if (firstChanged || firstRemembered == empty) {
                            firstRemembered = new CallbackFactoryThree(navController, 22);
                            composer.updateRememberedValue(firstRemembered);
                        }
                        Function0 firstAction = (Function0) firstRemembered;
                        boolean secondChanged = StringFormatter.changedInNextGroup(composer, false, 5004770, navController);
                        Object secondRemembered = composer.rememberedValue();
                        if (secondChanged || secondRemembered == empty) {
                            secondRemembered = new CallbackFactoryThree(navController, 23);
                            composer.updateRememberedValue(secondRemembered);
                        }
                        Function0 secondAction = (Function0) secondRemembered;
                        composer.endReplaceGroup();
                        composer.startReplaceGroup(-1633490746);
                        ChannelRepository3 appState = this.appState;
                        // Both appState and navController are checked, so replacing either one
                        // rebuilds the Function1 that PlayerScreen gets after contentAction.
                        boolean callbackChanged = composer.changedInstance(appState) | composer.changedInstance(navController);
                        Object callbackRemembered = composer.rememberedValue();
                        if (callbackChanged || callbackRemembered == empty) {
                            callbackRemembered = new CallbackFactoryFive(3, appState, navController);
                            composer.updateRememberedValue(callbackRemembered);
                        }
                        Function1 callback = (Function1) callbackRemembered;
                        composer.endReplaceGroup();
                        SettingsOptionRow.PlayerScreen(contentId, contentType, firstAction, secondAction, contentAction, callback, null, null, composer, 0);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1687615372);
                        composer.startReplaceGroup(5004770);
                        // The series branch remembers callbacks with selectors 20 and 21 and
                        // passes no appState callback to SeriesDetailScreen.
                        boolean firstChanged = composer.changedInstance(navController);
                        Object firstRemembered = composer.rememberedValue();
                        if (firstChanged || firstRemembered == empty) {
                            firstRemembered = new CallbackFactoryThree(navController, 20);
                            composer.updateRememberedValue(firstRemembered);
                        }
                        Function0 firstAction = (Function0) firstRemembered;
                        boolean secondChanged = StringFormatter.changedInNextGroup(composer, false, 5004770, navController);
                        Object secondRemembered = composer.rememberedValue();
                        if (secondChanged || secondRemembered == empty) {
                            secondRemembered = new CallbackFactoryThree(navController, 21);
                            composer.updateRememberedValue(secondRemembered);
                        }
                        Function0 secondAction = (Function0) secondRemembered;
                        composer.endReplaceGroup();
                        EpisodeComposables.SeriesDetailScreen(contentId, contentType, firstAction, secondAction, contentAction, null, composer, 0);
                        composer.endReplaceGroup();
                    }
                }
                return Unit.INSTANCE;
            }
            // Any routeKind other than 0, 1 or 2 arrives here; unlike kinds 0 and 1 it does not
            // read helper.state, and it remembers three callbacks in a fixed order.
            default: {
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
                Object empty = vq0.a;
                if (changed || remembered == empty) {
                    remembered = new CallbackFactoryThree(navController, 24);
                    composer.updateRememberedValue(remembered);
                }
                Function0 action = (Function0) remembered;
                composer.endReplaceGroup();
                composer.startReplaceGroup(-1633490746);
                ChannelRepository3 appState = this.appState;
                // AppStateCallback with selector 5 captures appState and navController, so a
                // change to either instance rebuilds this Function2.
                boolean callbackChanged = composer.changedInstance(appState) | composer.changedInstance(navController);
                Object callbackRemembered = composer.rememberedValue();
                if (callbackChanged || callbackRemembered == empty) {
                    callbackRemembered = new AppStateCallback(5, appState, navController);
                    composer.updateRememberedValue(callbackRemembered);
                }
                Function2 callback = (Function2) callbackRemembered;
                // The third callback, a NavigationAction2 with selector 12, is change-checked
                // through StringFormatter.changedInNextGroup rather than a direct changedInstance
                // call.
                boolean navChanged = StringFormatter.changedInNextGroup(composer, false, 5004770, navController);
                Object navRemembered = composer.rememberedValue();
                if (navChanged || navRemembered == empty) {
                    navRemembered = new NavigationAction2(navController, 12);
                    composer.updateRememberedValue(navRemembered);
                }
                Function1 navAction = (Function1) navRemembered;
                composer.endReplaceGroup();
                UiHelpers3.SeriesDetailScreen(action, callback, navAction, null, composer, 0);
                return Unit.INSTANCE;
            }
        }
    }

}
