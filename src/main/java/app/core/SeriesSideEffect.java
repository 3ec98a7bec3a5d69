/*
 * Side-effect callback for a detail screen: it either resets playback when a download state
 * matches, or starts loading playback for a series. mode picks the behavior. Modes 0 and 2 and the
 * default compare the holder's DownloadState loadState and call resetPlayback. Mode 1 reads a
 * MovieDetailsUiState and launches ResolvePlaybackBlock. The holder's value must match the type
 * the mode casts to, otherwise invoke throws ClassCastException.
 */
package app.core;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import com.velranix.app.data.dto.MovieSubjectType;
import com.velranix.app.data.dto.SeriesDetailData;
import kotlin.Unit;
import java.util.List;

public final class SeriesSideEffect implements Function0 {

    public final int mode;
    public final DetailViewModel viewModel;
    public final MutableState stateHolder;

    public SeriesSideEffect(DetailViewModel viewModel, MutableState stateHolder, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
        this.stateHolder = stateHolder;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0: {
                DetailViewModel vm = viewModel;
                MutableState st = stateHolder;
                DownloadState dtls = (DownloadState) st.getValue();
                // Resets only when loadState is Episodes.
                if (dtls.loadState == LoadState.Episodes) {
                    vm.resetPlayback();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                DetailViewModel viewModel = this.viewModel;
                MovieDetailsUiState detailState = (MovieDetailsUiState) this.stateHolder.getValue();
                // Does nothing while either the captured state or the view model's live uiState is
                // still loading.
                if (!detailState.loading && !((MovieDetailsUiState) viewModel.uiState.getValue()).loading) {
                    MovieDetailsUiState currentState = (MovieDetailsUiState) viewModel.uiState.getValue();
                    SeriesDetailData episodes = currentState.seriesDetail;
                    String subjectId = null;
                    if (episodes != null) {
                        String candidate = episodes.getSubjectId();
                        // A non-null subject id from the series detail is used only when Q reports
                        // false for it. Otherwise the state's subjectId is tried, then
                        // fallbackSubjectId.
                        if (candidate != null && !StringsKt.Q(candidate)) {
                            subjectId = candidate;
                        }
                        if (subjectId == null) {
                            subjectId = currentState.subjectId;
                            if (StringsKt.Q(subjectId)) {
                                subjectId = viewModel.fallbackSubjectId;
                            }
                        }
                        // Nothing is reset or launched when even the final candidate fails this
                        // check.
                        if (!StringsKt.Q(subjectId)) {
                            Integer typeValue = episodes.getSubjectType();

                            // A missing subject type counts as 1.
                            int subjectType = typeValue != null ? typeValue.intValue() : 1;
                            MovieSubjectType movieSubjectType = MovieSubjectType.INSTANCE;

                            // Example: a subject type that is not short-form but a category of
                            // "Shorts" gives isTvMode true, so preferSeries is false even for a
                            // non-movie.
                            boolean isTvMode = movieSubjectType.isShortForm(subjectType) || currentState.category.equalsIgnoreCase("shorts");
                            boolean preferSeries = !currentState.isMovie && !isTvMode;

                            viewModel.preferSeries = preferSeries;
                            viewModel.shortForm = isTvMode;

                            // Paging state is cleared before the launch, leaving both item lists
                            // empty and page at 0.
                            List empty = EmptyLists.EMPTY;
                            viewModel.pendingItems = empty;
                            viewModel.loadedItems = empty;
                            viewModel.page = 0;

                            CoroutineBuilders.launch(
                                CoroutineStateMachine.scopeOf(viewModel),
                                null,
                                null,
                                new ResolvePlaybackBlock(viewModel, subjectId, preferSeries, isTvMode, currentState, null),
                                3
                            );
                        }
                    }
                }

                return Unit.INSTANCE;
            }
            case 2: {
                State subStateWrapper = stateHolder;

                // Loading and Quality both trigger a reset; any other state leaves playback alone.
                if (((DownloadState) subStateWrapper.getValue()).loadState == LoadState.Loading || ((DownloadState) subStateWrapper.getValue()).loadState == LoadState.Quality) {
                    viewModel.resetPlayback();
                }
                return Unit.INSTANCE;
            }
            default: {
                MutableState holder = stateHolder;
                DetailViewModel controller = viewModel;
                DownloadState status = (DownloadState) holder.getValue();
                LoadState loadState = status.loadState;
                // Only Subtitle triggers a reset here.
                if (loadState == LoadState.Subtitle) {
                    controller.resetPlayback();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
