// The app's view-model factory: builds the screens' shared view models from the application's graph (AppComponent), as Hilt's view-model component would.
package app.core;

import android.app.Application;
import com.velranix.app.core.cache.ContinueWatchingDao;
import com.velranix.app.core.cache.RecentRadioDao;
import com.velranix.app.core.network.ApiService;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Each call compares the requested class by identity against a fixed set of view-model types and
 * builds a new instance from the providers of the one graph passed in, so every model made by a
 * factory draws on the same graph. GraphViewModelBindings wraps a factory's single-argument create
 * in providers, and `of` builds a factory from the application's graph.
 */
public final class GraphViewModelFactory implements ViewModelProvider.Factory {
    /**
     * Every constructor argument comes from this graph's providers; the field is set once in the
     * constructor and read on each create.
     */
    public final AppComponent component;

    public GraphViewModelFactory(AppComponent component) {
        this.component = component;
    }

    /** The factory for the graph that the application holds (OrizonTvApplication's component). */
    public static GraphViewModelFactory of(Application application) {
        // Precondition: the application must implement GeneratedComponentManager, and its
        // generated component must be an AppComponent; otherwise one of the two casts throws
        // ClassCastException here, before any view model is built.
        return new GraphViewModelFactory((AppComponent) ((GeneratedComponentManager<?>) application).generatedComponent());
    }

    /**
     * Only the view models that take a SavedStateHandle are handled here, because only this form
     * receives the extras that createSavedStateHandle reads. Each comparison is by identity, so a
     * subclass of one of these types does not match and falls through with the rest.
     */
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
        if (modelClass == PasscodeViewModel.class) {
            // The passcode screen's view model reads its route's "purpose" from the entry's saved state.
            AppComponent c = this.component;
            // Besides the saved state, the passcode model is the one in this method that also gets
            // the application context, passed last after the saved-state handle.
            return modelClass.cast(new PasscodeViewModel((com.velranix.app.core.network.ApiService) c.apiService.get(),
                    (SessionManager2) c.sessionManager.get(), (TvPaymentController) c.provider123.get(),
                    (com.velranix.app.core.network.NetworkConnectivityObserver) c.networkConnectivityObserver.get(), (AesSessionManager) c.aesSessionManager.get(),
                    (TrialActivator) c.trialActivator.get(), (PendingPlaybackStore) c.provider107.get(),
                    androidx.lifecycle.SavedStateHandleSupport.createSavedStateHandle(extras), c.appContext.context));
        }
        if (modelClass == StaffViewModel.class) {
            // The staff page reads its route's "staffId" from the entry's saved state.
            AppComponent c = this.component;
            // The staff model shares the movie and saved-items repositories with DetailViewModel
            // below, both taken from the same graph providers.
            return modelClass.cast(new StaffViewModel((MovieRepository) c.movieRepository.get(), (MyStuffRepository) c.provider114.get(),
                    androidx.lifecycle.SavedStateHandleSupport.createSavedStateHandle(extras)));
        }
        if (modelClass == MovieCategoryViewModel.class) {
            // The movie-category route (AppNavHost) reads "title", "deepLink" and "categoryType" from the entry's saved state.
            return modelClass.cast(new MovieCategoryViewModel((MovieRepository) this.component.movieRepository.get(),
                    androidx.lifecycle.SavedStateHandleSupport.createSavedStateHandle(extras)));
        }
        if (modelClass == DetailViewModel.class) {
            // The details route reads "contentId" and "contentType" from the entry's saved state.
            AppComponent c = this.component;
            // DetailViewModel needs the widest set here: movie, saved-items, continue-watching and
            // finished-watch repositories, plus the download manager and player preferences, then
            // its saved state.
            return modelClass.cast(new DetailViewModel((MovieRepository) c.movieRepository.get(), (MyStuffRepository) c.provider114.get(),
                    (ContinueWatchingRepository) c.provider116.get(), (FinishedWatchRepository) c.provider118.get(),
                    (DownloadManager) c.downloadManagerProvider.get(), (PlayerPreferences) c.playerPreferences.get(),
                    androidx.lifecycle.SavedStateHandleSupport.createSavedStateHandle(extras)));
        }
        // Any class not matched above is handed to the single-argument create, which ignores the
        // extras; a saved-state model missing from the checks above would therefore reach the
        // final throw there.
        return create(modelClass);
    }

    /**
     * The else-if chain is tested in order and the first identity match builds the model; a class
     * matching no branch, including the four saved-state types asked for without extras, ends in
     * IllegalArgumentException. Each call returns a new view-model instance.
     */
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        AppComponent c = this.component;
        ViewModel model;
        if (modelClass == LiveTvHintsViewModel.class) {
            model = new LiveTvHintsViewModel((UiHintsStore) c.provider111.get(), (LiveTvPreferences) c.provider112.get());
        } else if (modelClass == SessionRefreshChecker.class) {
            // The session check's view model (bindings 111, 6, 106, the session store and 15); nothing in the first commit asks for it.
            model = new SessionRefreshChecker((UiHintsStore) c.provider111.get(), (RootDetector) c.rootDetector.get(),
                    (TrialActivator) c.trialActivator.get(), (SessionManager2) c.sessionManager.get(),
                    (com.velranix.app.core.security.PasscodeGuard) c.passcodeGuard.get());
        } else if (modelClass == SearchViewModel.class) {
            // The search screen's view model (SearchKeyboard asks the factory for it): bindings 113, 36, 125, 126, 111 and 94.
            model = new SearchViewModel((ContentCacheRepository) c.provider113.get(), (MovieRepository) c.movieRepository.get(),
                    (CategoryLoader) c.provider125.get(), (PlaybackStateHolder2) c.provider126.get(), (UiHintsStore) c.provider111.get(),
                    (SeriesEpisodeSource) c.seriesEpisodeSource.get());
        } else if (modelClass == ThemeSettingsState.class) {
            // MainActivity's theme view model (MainScreenContent's root kind reads its six settings).
            model = new ThemeSettingsState((LocalePreferences) c.localePreferencesProvider.get(), (AppearanceSync) c.appearanceSyncProvider.get(),
                    (LocalePreferences) c.localePreferencesProvider.get(), (AppearanceSync) c.appearanceSyncProvider.get());
        } else if (modelClass == ScopeHolder.class) {
            // The holder takes only the in-app dialog repository from the graph.
            model = new ScopeHolder((InAppDialogRepository) c.provider109.get());
        } else if (modelClass == InboxViewModel.class) {
            // A new InboxRepository is built around the graph's ApiService on each call, so two
            // InboxViewModel instances never share one repository object from this factory.
            model = new InboxViewModel(new InboxRepository((ApiService) c.apiService.get()), (InboxPreferences) c.provider122.get());
        } else if (modelClass == StreamfreeCategoriesViewModel.class) {
            model = new StreamfreeCategoriesViewModel((StreamfreeRepository) c.streamfreeRepository.get());
        } else if (modelClass == ChannelsViewModel.class) {
            model = new ChannelsViewModel((ChannelRepository) c.channelRepository.get(), (ContentCacheRepository) c.provider113.get(),
                    (SeriesEpisodeSource) c.seriesEpisodeSource.get());
        } else if (modelClass == PlaybackSessionStarter.class) {
            model = new PlaybackSessionStarter((TrialStatusChecker) c.provider105.get(), (PendingPlaybackStore) c.provider107.get(),
                    (SessionCoordinator) c.provider108.get(), (SessionManager2) c.sessionManager.get());
        } else if (modelClass == ChannelRepository3.class) {
            // ChannelRepository3 is constructed with no arguments and takes nothing from the
            // graph.
            model = new ChannelRepository3();
        } else if (modelClass == SettingsViewModel.class) {
            // The application object is reached through the stored context's
            // getApplicationContext. Unlike the other arguments, receiverCoordinator and
            // castService are passed through LazyProviders.lazy instead of having get() called on
            // them here.
            model = new SettingsViewModel((Application) c.appContext.context.getApplicationContext(), (TvPaymentController) c.provider123.get(),
                    (PinManager) c.provider29.get(), LazyProviders.lazy(c.receiverCoordinator),
                    LazyProviders.lazy(c.castService), (SessionManager2) c.sessionManager.get(), (PlayerPreferences) c.playerPreferences.get());
        } else if (modelClass == NavigationViewModel.class) {
            model = new NavigationViewModel((PinManager) c.provider29.get());
        } else if (modelClass == ProfileViewModel.class) {
            model = new ProfileViewModel((PinManager) c.provider29.get());
        } else if (modelClass == PlayerViewModel.class) {
            model = new PlayerViewModel((WatchHistoryStore) c.provider124.get(), (PlayerManager) c.playerManager.get(),
                    (SeriesEpisodeSource) c.seriesEpisodeSource.get(), (ChannelRepository) c.channelRepository.get(),
                    (CastController) c.castService.get(), (PlayerPreferences) c.playerPreferences.get(), (CastPolicy) c.castPolicy.get(),
                    (StreamfreeRepository) c.streamfreeRepository.get());
        } else if (modelClass == RadioViewModel.class) {
            // The radio model pairs the radio repository and radio player manager with the same
            // content cache that search and channels use.
            model = new RadioViewModel((RadioRepository) c.radioRepository.get(), (RadioPlayerManager) c.radioPlayerManager.get(),
                    (ContentCacheRepository) c.provider113.get());
        } else if (modelClass == HomeViewModel.class) {
            // The history store is fetched once so that the ContinueWatchingHolder and
            // HomeViewModel built in this call receive the same object from one get().
            WatchHistoryStore history = (WatchHistoryStore) c.provider124.get();
            model = new HomeViewModel(new ContinueWatchingHolder((ContinueWatchingDao) c.continueWatchingDao.get(), history,
                    (RecentRadioDao) c.recentRadioDao.get()), history, (RadioRepository) c.radioRepository.get(),
                    (ChannelRepository) c.channelRepository.get(), (UiHintsStore) c.provider111.get(),
                    (SeriesEpisodeSource) c.seriesEpisodeSource.get());
        } else if (modelClass == DownloadsViewModel.class) {
            // Downloads take both the download repository and the download manager that
            // DetailViewModel also uses.
            model = new DownloadsViewModel((DownloadRepository) c.downloadRepository.get(), (DownloadManager) c.downloadManagerProvider.get());
        } else if (modelClass == MyStuffViewModel.class) {
            model = new MyStuffViewModel((MyStuffRepository) c.provider114.get(), (ContinueWatchingRepository) c.provider116.get(),
                    (FinishedWatchRepository) c.provider118.get());
        } else if (modelClass == RecentViewModel.class) {
            // The RecentViewModel reads the shared-preferences file "orizon_ui_hints_sync" through
            // the graph's stored context. MODE_PRIVATE keeps that file to this app, and a new
            // WatchHistoryChannelSource is wrapped around the history store on each call.
            android.content.Context context = c.appContext.context;
            model = new RecentViewModel((ContinueWatchingDao) c.continueWatchingDao.get(), (RecentRadioDao) c.recentRadioDao.get(),
                    new WatchHistoryChannelSource((WatchHistoryStore) c.provider124.get()),
                    context.getSharedPreferences("orizon_ui_hints_sync", android.content.Context.MODE_PRIVATE));
        } else if (modelClass == MovieDetailViewModel.class) {
            // The movie detail model takes the player manager together with the three watch-list
            // repositories that MyStuffViewModel also reads.
            model = new MovieDetailViewModel((MovieRepository) c.movieRepository.get(), (ContinueWatchingRepository) c.provider116.get(),
                    (MyStuffRepository) c.provider114.get(), (PlayerManager) c.playerManager.get(),
                    (FinishedWatchRepository) c.provider118.get());
        } else if (modelClass == MoviesViewModel.class) {
            model = new MoviesViewModel((MovieRepository) c.movieRepository.get(), (SeriesEpisodeSource) c.seriesEpisodeSource.get(),
                    (PinManager) c.provider29.get());
        } else {
            // The message carries the full class name, so a missing binding names the exact type
            // requested.
            throw new IllegalArgumentException("No view model binding in the app graph for " + modelClass.getName());
        }
        // Each branch builds exactly the requested type, so this cast only restores the generic
        // return type; a branch that built some other class would fail here with
        // ClassCastException.
        return modelClass.cast(model);
    }
}
