package app.core;

import android.content.Context;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.AlphaKt;
import androidx.compose.ui.geometry.GeometryUtilsKt;
import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.PreferenceDataStoreDelegateKt;
import androidx.datastore.preferences.core.Preferences;
import androidx.navigation.NamedNavArgument;
import androidx.navigation.NavGraphBuilder;
import androidx.navigation.compose.NavGraphBuilderKt;

import java.util.Collections;
import java.util.List;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function4;
import kotlin.properties.ReadOnlyProperty;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.SupervisorKt;

/**
 * Shrunk name of a holder the shrinker merged from static members of navigation-compose,
 * DataStore, kotlinx.coroutines and Compose ui: each member hands on to the real API with the
 * library's defaults for the arguments the callers leave out.
 */
public final class AppUiUtils {
    private AppUiUtils() {
    }

    /** NavGraphBuilder.composable(route, arguments) { content }, all other arguments defaulted. */
    public static void addDestination(NavGraphBuilder builder, String route, List<?> arguments,
            Function4 content, int defaults) {
        // AppNavHost builds its arguments as ArgumentPair (NavGraphArgs.argument), the others as NamedNavArgument.
        List<NamedNavArgument> named = new java.util.ArrayList<>();
        if (arguments != null) {
            for (Object argument : arguments) {
                named.add(argument instanceof ArgumentPair ? ((ArgumentPair) argument).argument : (NamedNavArgument) argument);
            }
        }
        NavGraphBuilderKt.composable(builder, route, named, Collections.emptyList(), null, null, null, null, null, content);
    }

    /** preferencesDataStore(name): no corruption handler, no migrations, IO scope. */
    public static ReadOnlyProperty<Context, DataStore<Preferences>> createScope(String name, Object corruptionHandler, int defaults) {
        return PreferenceDataStoreDelegateKt.preferencesDataStore(name, null, context -> Collections.emptyList(),
                CoroutineScopeKt.CoroutineScope(Dispatchers.getIO().plus(SupervisorKt.SupervisorJob(null))));
    }

    public static ReadOnlyProperty<Context, DataStore<Preferences>> createScope$default(String name, Object corruptionHandler, int defaults) {
        return createScope(name, corruptionHandler, defaults);
    }

    public static boolean isJobActive(CoroutineContext context) {
        return JobKt.isActive(context);
    }

    public static void checkJobActive(CoroutineContext context) {
        JobKt.ensureActive(context);
    }

    public static String formatFloat(float value) {
        return GeometryUtilsKt.toStringAsFixed(value, 1);
    }

    /** The rail item's weighted label, faded: a Modifier2 again. */
    public static Modifier2 alpha(Modifier2 modifier, float alpha) {
        return new Modifier2Of(AlphaKt.alpha(modifier, alpha));
    }

    public static Modifier alpha(Modifier modifier, float alpha) {
        return AlphaKt.alpha(modifier, alpha);
    }

    public static Modifier applyAlpha(Modifier modifier, float alpha) {
        return AlphaKt.alpha(modifier, alpha);
    }

    public static void setStateFlag(MutableState state, boolean value) {
        state.setValue(Boolean.valueOf(value));
    }

    public static void setStateValue(MutableState state, boolean value) {
        state.setValue(Boolean.valueOf(value));
    }

    public static void setStateVisible(MutableState state, boolean value) {
        state.setValue(Boolean.valueOf(value));
    }

    public static void setStateSelected(MutableState state, boolean value) {
        state.setValue(Boolean.valueOf(value));
    }

    public static void setStateActive(MutableState state, boolean value) {
        state.setValue(Boolean.valueOf(value));
    }

    /**
     * DetailsActivity's content: the detail screen for one id and type (the screen the detail
     * route shows for movies and series), its back action closing the activity; the activity has
     * no settings or playback route, so those two actions do nothing.
     */
    public static void ConfirmSheet(String contentId, String contentType, kotlin.jvm.functions.Function0 onBack,
            androidx.compose.runtime.Composer composer, int changed) {
        kotlin.jvm.functions.Function0 none = () -> kotlin.Unit.INSTANCE;
        EpisodeComposables.SeriesDetailScreen(contentId, contentType, onBack, none, none, null, composer, 0);
    }
    /**
     * DeferredAction kind 1 (nothing in the first commit constructs it; written from that call): a title (id and
     * content type, as the player route passes them) opens on the player's view model, the player's flag is set and the
     * caller's follow-up runs. What the flag and follow-up stand for is inferred from the call's types alone.
     */
    public static void openPlayer(MovieDetailViewModel viewModel, String contentId, String contentType, Func0 onOpened,
            MutableState playerShown) {
        viewModel.loadSeries(contentId, contentType);
        playerShown.setValue(Boolean.TRUE);
        onOpened.invoke();
    }
}
