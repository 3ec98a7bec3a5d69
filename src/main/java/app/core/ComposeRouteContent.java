/*
 * Route content that navigation invokes with the animated scope, the back stack entry, the
 * composer and a changed value. The case id fixed at construction decides which screen is drawn
 * and how the six generic fields are cast. Each case builds its callbacks with the composer's
 * remember pattern: it starts a group, reads the slot, and stores a new callback only when a keyed
 * instance changed or the slot is still empty, so recompositions reuse the same objects. The
 * callbacks, view-models and state values then go to one screen composable, and ids other than 1,
 * 2, 3 and 5 throw.
 */
package app.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.foundation.lazy.LazyItemScope;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Composer;
import android.content.Context;
import android.os.BaseBundle;
import com.velranix.app.R;
import com.velranix.app.data.dto.SeriesEpisode;
import com.velranix.app.data.dto.StreamfreeStreamDto;
import java.util.List;
import java.util.Set;
import androidx.activity.ComponentActivity;
import kotlin.Unit;
import androidx.navigation.NavDestination;
import kotlin.jvm.functions.Function4;
import kotlin.reflect.KFunction;
import androidx.navigation.NavController;
import androidx.navigation.NavBackStackEntry;
import androidx.compose.runtime.snapshots.SnapshotStateMap;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.runtime.MutableState;

/**
 * Composable content shared by several navigation routes and lazy list items; the case id selects which one is rendered.
 */
public final class ComposeRouteContent implements Function4 {
	/**
	 * Every invoke branches on this value, and it alone decides how the fields below are read.
	 */
	public final int caseId;
	/**
	 * Generic slots whose real type depends on the case; a cast that does not match the case id
	 * fails with ClassCastException when invoke runs.
	 */
	public final Object items;
	public final Object navHost;
	public final Object callback;
	public final Object state1;
	public final Object state2;
	public final Object state3;

	public ComposeRouteContent(Object items, Object navHost, Object callback, Object state1, Object state2, Object state3, int caseId) {
		this.caseId = caseId;
		this.items = items;
		this.navHost = navHost;
		this.callback = callback;
		this.state1 = state1;
		this.state2 = state2;
		this.state3 = state3;
	}

	@Override
	public final Object invoke(Object first, Object second, Object third, Object fourth) {
		int caseId = this.caseId;
		Unit unit = Unit.INSTANCE;
		Object empty = ComposerConstants.EMPTY;
		Object state3 = this.state3;
		Object state2 = this.state2;
		Object callback = this.callback;
		Object navHost = this.navHost;
		Object state1 = this.state1;
		Object items = this.items;
		switch (caseId) {
			case 1: {
				// Inbox notification route
				ComponentActivity activity = (ComponentActivity) callback;
				AnimatedContentScope scope = (AnimatedContentScope) first;
				NavBackStackEntry entry = (NavBackStackEntry) second;
				Composer composer = (Composer) third;
				((Number) fourth).intValue();
				// In this case items is the NavController, navHost the Context, callback the
				// activity, state1 the repository, state2 the inbox view-model and state3 the
				// screen state.
				NavController navController = (NavController) items;
				RuntimeChecks.checkNotNullParameter(scope, "$this$composable");
				RuntimeChecks.checkNotNullParameter(entry, "entry");
				BaseBundle bundle = entry.getArguments();
				// Missing arguments give notification id 0 instead of failing.
				long notificationId = bundle != null ? bundle.getLong("notificationId") : 0L;
				// Group keys and remembered slots must come in the same order on every
				// composition, because remembered values are matched by position within the group.
				composer.startReplaceGroup(5004770);
				boolean invalid = composer.changedInstance(navController);
				Object remembered = composer.rememberedValue();
				// The back callback is rebuilt only when the NavController instance changed or
				// nothing was stored yet.
				if (invalid || remembered == empty) {
					remembered = new NavRouteLambda(navController, 1);
					composer.updateRememberedValue(remembered);
				}
				Function0 onBack = (Function0) remembered;
				composer.endReplaceGroup();
				composer.startReplaceGroup(-1224400529);
				// The non-short-circuit | makes every changedInstance call run. Each call compares
				// and records one slot, so skipping some would shift the slots read afterwards.
				boolean invalidAction = composer.changedInstance((Context) navHost) | composer.changedInstance(navController)
						| composer.changedInstance(activity) | composer.changedInstance((ChannelRepository3) state1);
				Context context = (Context) navHost;
				NavController controller = (NavController) items;
				ScopeHolder screenState = (ScopeHolder) state3;
				ChannelRepository3 repository = (ChannelRepository3) state1;
				Object action = composer.rememberedValue();
				if (invalidAction || action == empty) {
					// The open action is rebuilt when the context, controller, activity or
					// repository changes.
					action = new LambdaDispatcher(context, controller, activity, screenState, repository, 5);
					composer.updateRememberedValue(action);
				}
				Function1 onOpen = (Function1) action;
				composer.endReplaceGroup();
				UiHelpers.InboxNotificationScreen(notificationId, onBack, onOpen, (InboxViewModel) state2, composer, 4096);
				return unit;
			}
			case 2: {
				// Movies tab route
				AnimatedContentScope scope = (AnimatedContentScope) first;
				NavBackStackEntry entry = (NavBackStackEntry) second;
				Composer composer = (Composer) third;
				((Number) fourth).intValue();
				RuntimeChecks.checkNotNullParameter(scope, "$this$composable");
				RuntimeChecks.checkNotNullParameter(entry, "it");
				MobileBottomTab tab = MobileBottomTab.MOVIES;
				// Here items is the tab list, navHost the radio view-model, callback the
				// NavController, state1 the selected-index state, state2 the inbox state and
				// state3 the movies view-model.
				List list = (List) items;
				RadioViewModel radioViewModel = (RadioViewModel) navHost;
				composer.startReplaceGroup(1849434622);
				NavController navController = (NavController) callback;
				Object reference = composer.rememberedValue();
				// This reference has no key, so it keeps the NavController seen on first
				// composition even if a later one differs.
				if (reference == empty) {
					reference = new LocalToScreenAdapter(navController, 2);
					composer.updateRememberedValue(reference);
				}
				KFunction function = (KFunction) reference;
				composer.endReplaceGroup();
				Function1 onSelect = (Function1) function;
				composer.startReplaceGroup(5004770);
				boolean invalid = composer.changedInstance(navController);
				Object remembered = composer.rememberedValue();
				if (invalid || remembered == empty) {
					// The five NavRouteLambda callbacks of this case share the controller and
					// differ only by the integer passed, 19 through 23.
					remembered = new NavRouteLambda(navController, 19);
					composer.updateRememberedValue(remembered);
				}
				Function0 firstCallback = (Function0) remembered;
				// Each later callback is keyed again on the same controller through this helper
				// before its slot is read, so the order of these blocks must not change.
				boolean secondInvalid = StringFormatter.nextGroupChangedInstance(composer, false, 5004770, navController);
				Object secondRemembered = composer.rememberedValue();
				if (secondInvalid || secondRemembered == empty) {
					secondRemembered = new NavRouteLambda(navController, 20);
					composer.updateRememberedValue(secondRemembered);
				}
				Function0 secondCallback = (Function0) secondRemembered;
				boolean thirdInvalid = StringFormatter.nextGroupChangedInstance(composer, false, 5004770, navController);
				Object thirdRemembered = composer.rememberedValue();
				if (thirdInvalid || thirdRemembered == empty) {
					thirdRemembered = new NavRouteLambda(navController, 21);
					composer.updateRememberedValue(thirdRemembered);
				}
				Function0 thirdCallback = (Function0) thirdRemembered;
				composer.endReplaceGroup();
				// Reading the selected index and the unread count from State during composition
				// ties this content to both states, so a change in either recomposes it.
				int selectedIndex = MainNavGraph.readInt((State) state1);
				composer.startReplaceGroup(5004770);
				boolean fourthInvalid = composer.changedInstance(navController);
				Object fourthRemembered = composer.rememberedValue();
				if (fourthInvalid || fourthRemembered == empty) {
					fourthRemembered = new NavRouteLambda(navController, 22);
					composer.updateRememberedValue(fourthRemembered);
				}
				Function0 fourthCallback = (Function0) fourthRemembered;
				composer.endReplaceGroup();
				int unreadCount = ((InboxUiState) ((State) state2).getValue()).unreadCount;
				composer.startReplaceGroup(5004770);
				boolean fifthInvalid = composer.changedInstance(navController);
				Object fifthRemembered = composer.rememberedValue();
				if (fifthInvalid || fifthRemembered == empty) {
					fifthRemembered = new NavRouteLambda(navController, 23);
					composer.updateRememberedValue(fifthRemembered);
				}
				Function0 fifthCallback = (Function0) fifthRemembered;
				composer.endReplaceGroup();
				// This case passes no title and hands the movies view-model to the inner content
				// lambda, which rememberComposableLambda keeps across recompositions under its
				// key.
				MainNavGraph.MainTabsContent(tab, list, radioViewModel, onSelect, firstCallback, secondCallback, thirdCallback,
						selectedIndex, fourthCallback, unreadCount, fifthCallback, false, null,
						ComposableLambdas.rememberComposableLambda(-171527803,
								new MainScreenContent(navController, 2, (MoviesViewModel) state3), composer),
						composer, 3590, 6144);
				return unit;
			}
			case 3: {
				// "My stuff" route; the selected tab follows the current destination
				AnimatedContentScope scope = (AnimatedContentScope) first;
				NavBackStackEntry entry = (NavBackStackEntry) second;
				Composer composer = (Composer) third;
				((Number) fourth).intValue();
				// Here navHost is the NavController, callback the tab state, items the tab list,
				// state1 the radio view-model, state2 the selected-index state and state3 the
				// inbox state, matching the second constructor.
				List list = (List) items;
				State tabState = (State) callback;
				RuntimeChecks.checkNotNullParameter(scope, "$this$composable");
				RuntimeChecks.checkNotNullParameter(entry, "it");
				NavController navController = (NavController) navHost;
				// With no current entry or destination, the route is null and the tab falls
				// through to HOME.
				NavBackStackEntry current = navController.getCurrentBackStackEntry();
				NavDestination destination;
				String route;
				if (current != null && (destination = current.getDestination()) != null) {
					route = destination.getRoute();
				} else {
					route = null;
				}
				Set routes = MainNavGraph.authRoutes;
				// Only four routes map to their own tab, and "settings" is shown as LIBRARY. For
				// example, route "radio" gives RADIO and any other route gives HOME.
				MobileBottomTab tab = RuntimeChecks.areEqual(route, "movies") ? MobileBottomTab.MOVIES
						: RuntimeChecks.areEqual(route, "radio") ? MobileBottomTab.RADIO
						: RuntimeChecks.areEqual(route, "streamfree") ? MobileBottomTab.STREAMFREE
						: RuntimeChecks.areEqual(route, "settings") ? MobileBottomTab.LIBRARY : MobileBottomTab.HOME;
				composer.startReplaceGroup(-1746271574);
				// The back callback is rebuilt when the controller, the tab state or the list
				// changes; the State is compared with changed and the other two with
				// changedInstance.
				boolean invalid = composer.changedInstance(navController) | composer.changed(tabState) | composer.changedInstance(list);
				Object remembered = composer.rememberedValue();
				if (invalid || remembered == empty) {
					remembered = new ListCallbackFactory(navController, list, tabState, 1);
					composer.updateRememberedValue(remembered);
				}
				Function0 onBack = (Function0) remembered;
				composer.endReplaceGroup();
				BackHandlers.backHandler(false, onBack, composer, 0, 1);
				// Unlike case 2, this route passes a resolved title to the tab content.
				String title = StringResources.stringResource(R.string.nav_my_stuff, composer);
				int selectedIndex = MainNavGraph.readInt((State) state2);
				int unreadCount = ((InboxUiState) ((State) state3).getValue()).unreadCount;
				List tabItems = (List) items;
				RadioViewModel radioViewModel = (RadioViewModel) state1;
				composer.startReplaceGroup(1849434622);
				// As in case 2, this reference is remembered once with no key.
				Object reference = composer.rememberedValue();
				if (reference == empty) {
					reference = new LocalToScreenAdapter(navController, 5);
					composer.updateRememberedValue(reference);
				}
				KFunction function = (KFunction) reference;
				composer.endReplaceGroup();
				Function1 onSelect = (Function1) function;
				composer.startReplaceGroup(5004770);
				boolean firstInvalid = composer.changedInstance(navController);
				Object firstRemembered = composer.rememberedValue();
				if (firstInvalid || firstRemembered == empty) {
					// The five CallbackFactoryThree callbacks differ only by the integer passed, 4
					// through 8, and each is keyed on the controller alone.
					firstRemembered = new CallbackFactoryThree(navController, 4);
					composer.updateRememberedValue(firstRemembered);
				}
				Function0 firstCallback = (Function0) firstRemembered;
				boolean secondInvalid = StringFormatter.nextGroupChangedInstance(composer, false, 5004770, navController);
				Object secondRemembered = composer.rememberedValue();
				if (secondInvalid || secondRemembered == empty) {
					secondRemembered = new CallbackFactoryThree(navController, 5);
					composer.updateRememberedValue(secondRemembered);
				}
				Function0 secondCallback = (Function0) secondRemembered;
				boolean thirdInvalid = StringFormatter.nextGroupChangedInstance(composer, false, 5004770, navController);
				Object thirdRemembered = composer.rememberedValue();
				if (thirdInvalid || thirdRemembered == empty) {
					thirdRemembered = new CallbackFactoryThree(navController, 6);
					composer.updateRememberedValue(thirdRemembered);
				}
				Function0 thirdCallback = (Function0) thirdRemembered;
				boolean fourthInvalid = StringFormatter.nextGroupChangedInstance(composer, false, 5004770, navController);
				Object fourthRemembered = composer.rememberedValue();
				if (fourthInvalid || fourthRemembered == empty) {
					fourthRemembered = new CallbackFactoryThree(navController, 7);
					composer.updateRememberedValue(fourthRemembered);
				}
				Function0 fourthCallback = (Function0) fourthRemembered;
				boolean fifthInvalid = StringFormatter.nextGroupChangedInstance(composer, false, 5004770, navController);
				Object fifthRemembered = composer.rememberedValue();
				if (fifthInvalid || fifthRemembered == empty) {
					fifthRemembered = new CallbackFactoryThree(navController, 8);
					composer.updateRememberedValue(fifthRemembered);
				}
				Function0 fifthCallback = (Function0) fifthRemembered;
				composer.endReplaceGroup();
				MainNavGraph.MainTabsContent(tab, tabItems, radioViewModel, onSelect, firstCallback, secondCallback, thirdCallback,
						selectedIndex, fourthCallback, unreadCount, fifthCallback, false, title,
						ComposableLambdas.rememberComposableLambda(545071496, new TilePage(2, navController), composer),
						composer, 3584, 2048);
				return unit;
			}
			case 5: {
				// Live TV route
				AnimatedContentScope scope = (AnimatedContentScope) first;
				NavBackStackEntry entry = (NavBackStackEntry) second;
				Composer composer = (Composer) third;
				((Number) fourth).intValue();
				// Here items is the NavController, navHost the channel repository, callback the
				// hints view-model, state1 the back callback, state2 the layout state and state3
				// the section state map.
				ChannelRepository3 repository = (ChannelRepository3) navHost;
				RuntimeChecks.checkNotNullParameter(scope, "$this$composable");
				RuntimeChecks.checkNotNullParameter(entry, "it");
				State layoutState = (State) state2;
				Set routes = MainNavigation.standaloneRoutes;
				// The layout is read from its State during composition, so a new layout value
				// recomposes this screen.
				LiveTvChannelLayout layout = (LiveTvChannelLayout) layoutState.getValue();
				composer.startReplaceGroup(5004770);
				NavController navController = (NavController) items;
				boolean invalid = composer.changedInstance(navController);
				Object remembered = composer.rememberedValue();
				if (invalid || remembered == empty) {
					remembered = new NavigationAction2(navController, 6);
					composer.updateRememberedValue(remembered);
				}
				Function1 onNavigate = (Function1) remembered;
				composer.endReplaceGroup();
				composer.startReplaceGroup(-1633490746);
				// The channel callback uses both the repository and the controller, so a change in
				// either one rebuilds it.
				boolean invalidChannel = composer.changedInstance(repository) | composer.changedInstance(navController);
				Object channelAction = composer.rememberedValue();
				if (invalidChannel || channelAction == empty) {
					channelAction = new CallbackFactoryFive(1, repository, navController);
					composer.updateRememberedValue(channelAction);
				}
				Function1 onChannel = (Function1) channelAction;
				composer.endReplaceGroup();
				LiveTvHintsViewModel hintsViewModel = (LiveTvHintsViewModel) callback;
				Function0 onBack = (Function0) state1;
				composer.startReplaceGroup(5004770);
				SnapshotStateMap sectionStates = (SnapshotStateMap) state3;
				Object handler = composer.rememberedValue();
				// The section trigger handler has no key, so the map captured on first composition
				// stays in use for as long as this slot lives.
				if (handler == empty) {
					handler = new SectionTriggerHandler(sectionStates, 0);
					composer.updateRememberedValue(handler);
				}
				Function1 sectionTriggerHandler = (Function1) handler;
				composer.endReplaceGroup();
				LiveTvComposables.liveTvScreen(onNavigate, onChannel, layout, hintsViewModel, onBack, sectionTriggerHandler, null,
						composer, 1576960);
				return unit;
			}
			default:
				// Cases 0, 4 and 6 are in ComposeRouteContentOutOfBuild.java (list items that nothing constructs).
				throw new IllegalArgumentException("ComposeRouteContent: case " + caseId + " is left out of the build");
		}
	}

	/**
	 * Shortcut constructor for the "my stuff" route. It fixes case 3 and puts each argument in the
	 * field that case reads, so callers need not follow the generic order of the main constructor.
	 */
	public ComposeRouteContent(NavController navHost, State callback, List items, RadioViewModel state1, State state2, State state3) {
		this.caseId = 3;
		this.navHost = navHost;
		this.callback = callback;
		this.items = items;
		this.state1 = state1;
		this.state2 = state2;
		this.state3 = state3;
	}
}
