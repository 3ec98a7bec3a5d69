// The "details/{contentId}/{contentType}" screen (UiHelpers3.SeriesDetailScreen, ComposeLambda2's restart): the detail view model's state in DetailsFrame, with the detail rows SeriesDetailContent draws (title, plot, actions, seasons, episodes, categories, cast).
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DetailsScreens {
    private DetailsScreens() {
    }

    /**
     * A non-null viewModelArg is used as the view model as it is. Otherwise one is obtained for
     * the current LocalViewModelStoreOwner, and the method throws IllegalStateException when no
     * owner is provided.
     */
    public static void SeriesDetailScreen(Function0 onBack, Function2 onPlay, Function1 onCastClick, Object viewModelArg, Composer composer,
            int changed) {
        DetailViewModel viewModel;
        if (viewModelArg != null) {
            viewModel = (DetailViewModel) viewModelArg;
        } else {
            // hiltViewModel() of the destination: its owner, the graph's factory and the owner's creation extras.
            ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 0);
            if (owner == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
            // An owner without HasDefaultViewModelProviderFactory gets CreationExtras.Empty.
            CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory
                    ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            viewModel = (DetailViewModel) ViewModels.viewModel(DetailViewModel.class, owner, ViewModelFactories.hiltFactory(owner, composer),
                    extras, composer);
        }
        // The frame's loading, presence and error flags come from this one read. The rows lambda
        // reads uiState again itself, so it sees the value current when the frame builds it.
        MutableState uiState = ComposeStates.collectAsState(viewModel.getUiStateFlow(), composer);
        MovieDetailsUiState state = (MovieDetailsUiState) uiState.getValue();
        DetailViewModel detailViewModel = viewModel;
        Function1 rows = (Function1<DetailsFrameParts, Object>) parts -> {
            MovieDetailsUiState current = (MovieDetailsUiState) uiState.getValue();
            // Seasons count only when isSeries is also true, so a non-series that has a season
            // list passes false. All six requesters from the frame's list are passed: indexes 0 to
            // 4 among the section flags and index 5 after the scope.
            return new SeriesDetailContent(parts.scrollState, current.isSeries && !current.seasons.isEmpty(), parts.focus.get(0),
                    parts.focus.get(1), !current.episodes.isEmpty(), parts.focus.get(2), !current.categories.isEmpty(), parts.focus.get(3),
                    !current.cast.isEmpty(), parts.focus.get(4), detailViewModel, current.isSeries, current.detail, onPlay, uiState,
                    current.contentId, onCastClick, parts.scope, parts.focus.get(5), parts.playRequest);
        };
        // hasDetail is detail != null. While detail is null, DetailsFrame shows only the loading
        // indicator or the error (or its fallback text) and never calls rows.
        DetailsFrameKt.DetailsFrame(state.isLoading, state.detail != null, state.error, onBack, rows, composer, 0);
    }
}
