// Cases of DispatchFunction left out of the build: they call members that exist nowhere (AppUiUtils.UpdateDialogContent, LiveTvComposables.favouritesRow, ChannelsScreenState, CheckUtils.resolveSubject); nothing on the app's start path constructs them.
package app.core;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import com.velranix.app.data.dto.MovieSubject;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.Unit;
import kotlin.Pair;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.snapshots.SnapshotStateMap;
import androidx.compose.ui.focus.FocusRequester;

// The cases of DispatchFunction.invoke (switch (this.kind)), moved here unchanged.
            case 0:
                String secondText = (String) this.second;
                String thirdText = (String) this.third;
                String fourthText = (String) this.fourth;
                String fifthText = (String) this.fifth;
                List items = (List) this.sixth;
                ((Integer) p2).intValue();
                int dialogFlags = Intrinsics.updateChangedFlags(this.flags | 1);
                AppUiUtils.UpdateDialogContent(this.first, secondText, thirdText, fourthText, fifthText, items, (Composer) p1, dialogFlags);
                break;
            case 2:
                List rowItems = (List) this.sixth;
                ((Integer) p2).getClass();
                int rowFlags = Intrinsics.updateChangedFlags(3073);
                LiveTvComposables.favouritesRow(rowItems, this.flags, (Integer) this.first, (Function0) this.second, (Function1) this.third, (Function1) this.fourth, (Function0) this.fifth, (Composer) p1, rowFlags);
                break;
            case 3:
                MediaUtils.ChannelsScreen((PaddingValues) this.first, (Function1) this.second, (Function1) this.third, (ChannelsViewModel) this.fourth, (HomeViewModel) this.fifth, (ChannelsScreenState) this.sixth, (Composer) p1, Intrinsics.updateChangedFlags(this.flags | 1));
                break;
            case 4:
                SnapshotStateMap snapshotStateMap = (SnapshotStateMap) this.first;
                MoviesViewModel moviesViewModel = (MoviesViewModel) this.second;
                ArrayList sections = (ArrayList) this.third;
                Map map = (Map) this.fourth;
                MutableState detailsState = (MutableState) this.fifth;
                MutableState flagState = (MutableState) this.sixth;
                Integer cardIndex = (Integer) p1;
                cardIndex.intValue();
                MovieSubject movieSubject = (MovieSubject) p2;
                int sectionIndex = this.flags;
                Integer sectionKey = Integer.valueOf(sectionIndex);
                snapshotStateMap.put(sectionKey, cardIndex);
                String subjectId = movieSubject.getSubjectId();
                if (subjectId == null) {
                    subjectId = movieSubject.getTitle();
                }
                if (subjectId != null && !StringsKt.isBlank(subjectId)) {
                    // Retry until the update is applied to the latest state.
                    Object current;
                    do {
                        current = moviesViewModel.uiState.getValue();
                    } while (!moviesViewModel.uiState.compareAndSet(current, MoviesUiState.copy((MoviesUiState) current, false, null, null, null, null, null, null, null, null, MapUtils.plus(((MoviesUiState) current).lastFocusedSubjectIds, new Pair(sectionKey, subjectId)), null, null, 0, false, false, 32255)));
                }
                detailsState.setValue(CheckUtils.resolveSubject(movieSubject, map));
                moviesViewModel.prefetchPlayback(movieSubject.getSubjectId());
                CheckUtils.setBoolean(flagState, false);
                Pair[] properties = new Pair[5];
                properties[0] = new Pair("sectionIndex", Integer.valueOf(sectionIndex));
                Object section = sections.get(sectionIndex);
                properties[1] = new Pair("sectionTitle", ((MovieSection) section).title);
                properties[2] = new Pair("cardIndex", cardIndex);
                properties[3] = new Pair("movieId", movieSubject.getSubjectId());
                properties[4] = new Pair("title", movieSubject.getTitle());
                SettingsRouter.logEvent("CardFocus", "user focused movie card", MapUtils.mapOf(properties));
                break;
