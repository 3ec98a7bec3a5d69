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
	public final int caseId;
	public final Object items;
	public final Object navHost;
	public final Object callback;
	public final Object state1;
	public final Object state2;
	public final Object state3;

	/**
	 * General constructor, used for cases 0, 1, 2 and 5. caseId picks the renderContent branch,
	 * and each branch casts the six fields to its own types. If the objects don't match the chosen
	 * case, renderContent throws ClassCastException.
	 */
	public ComposeRouteContent(Object items, Object navHost, Object callback, Object state1, Object state2, Object state3, int caseId) {
		this.caseId = caseId;
		this.items = items;
		this.navHost = navHost;
		this.callback = callback;
		this.state1 = state1;
		this.state2 = state2;
		this.state3 = state3;
	}

	/**
	 * List item cases (0, 4 and the default branch) receive (LazyItemScope, index, Composer,
	 * changed flags). Route cases (1, 2, 3, 5) receive (AnimatedContentScope, NavBackStackEntry,
	 * Composer, changed flags). Every branch returns Unit.
	 */
	@Override
	public final Object invoke(Object first, Object second, Object third, Object fourth) {
		int caseId = this.caseId;
		Unit unit = Unit.INSTANCE;
		// A remembered slot that is identical to this sentinel has nothing stored yet, so the
		// factory below it runs and stores a new value.
		Object empty = ComposerConstants.EMPTY;
		Object state3 = this.state3;
		Object state2 = this.state2;
		Object callback = this.callback;
		Object navHost = this.navHost;
		Object state1 = this.state1;
		Object items = this.items;
		switch (caseId) {
			case 5: {
				// Live TV route
				AnimatedContentScope scope = (AnimatedContentScope) first;
				NavBackStackEntry entry = (NavBackStackEntry) second;
				Composer composer = (Composer) third;
				((Number) fourth).intValue();
				ChannelRepository3 repository = (ChannelRepository3) navHost;
				RuntimeChecks.checkNotNullParameter(scope, "$this$composable");
				RuntimeChecks.checkNotNullParameter(entry, "it");
				State layoutState = (State) state2;
				Set routes = MainNavigation.standaloneRoutes;
				// Reading the layout State here recomposes the live TV screen whenever the layout
				// value changes.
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
				// Remembered without keys: the handler keeps the first sectionStates it was given.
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
				// Cases 0-4 and 6 are in ComposeRouteContentOutOfBuild.java (nothing on the start path constructs them).
				throw new IllegalArgumentException("ComposeRouteContent: case " + caseId + " is left out of the build");
		}
	}
}
