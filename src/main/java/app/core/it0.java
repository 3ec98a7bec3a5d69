package app.core;

import android.content.Context;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;
import androidx.navigation.NamedNavArgument;
import androidx.navigation.NavGraphBuilder;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.properties.ReadOnlyProperty;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.Job;

/**
 * Shrunk name of a holder the shrinker merged from static members of navigation-compose
 * (NavGraphBuilder.composable), DataStore (preferencesDataStore) and kotlinx.coroutines
 * (Job.invokeOnCompletion): each member hands on to the real API with the library defaults.
 */
public final class it0 {
    private it0() {
    }

    /** NavGraphBuilder.composable(route, arguments) { content }. */
    public static void b0(NavGraphBuilder builder, String route, List<NamedNavArgument> arguments, Function4 content, int defaults) {
        AppUiUtils.addDestination(builder, route, arguments, content, defaults);
    }

    /** preferencesDataStore(name). */
    public static ReadOnlyProperty<Context, DataStore<Preferences>> u0(String name, Object corruptionHandler, int defaults) {
        return AppUiUtils.createScope(name, corruptionHandler, defaults);
    }

    /** job.invokeOnCompletion(onCancelling, invokeImmediately = true, handler). */
    public static DisposableHandle k0(Job job, boolean onCancelling, Function1 handler) {
        return job.invokeOnCompletion(onCancelling, true, handler);
    }
}
