// The app graph's view-model bindings as Hilt's retained component holds them (its @HiltViewModel map).
package app.core;

import androidx.lifecycle.ViewModel;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import javax.inject.Provider;

public final class GraphViewModelBindings {
    /** The view models GraphViewModelFactory builds from the graph alone (those reading a route's saved state are left out). */
    public static final List<Class<? extends ViewModel>> VIEW_MODELS = List.of(LiveTvHintsViewModel.class, SessionRefreshChecker.class,
            SearchViewModel.class, ThemeSettingsState.class, ScopeHolder.class, InboxViewModel.class, StreamfreeCategoriesViewModel.class,
            ChannelsViewModel.class, PlaybackSessionStarter.class, ChannelRepository3.class, SettingsViewModel.class,
            NavigationViewModel.class, ProfileViewModel.class, PlayerViewModel.class, RadioViewModel.class, HomeViewModel.class,
            DownloadsViewModel.class, MyStuffViewModel.class, RecentViewModel.class, MovieDetailViewModel.class, MoviesViewModel.class);

    private GraphViewModelBindings() {
    }

    /** Each of VIEW_MODELS with a provider that has the graph's factory build a new one. */
    public static Map<Class<?>, Provider<ViewModel>> providers(AppComponent graph) {
        GraphViewModelFactory factory = new GraphViewModelFactory(graph);
        Map<Class<?>, Provider<ViewModel>> providers = new LinkedHashMap<>();
        for (Class<? extends ViewModel> type : VIEW_MODELS) {
            providers.put(type, () -> factory.create(type));
        }
        return providers;
    }
}
