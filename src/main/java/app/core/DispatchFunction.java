/*
 * Packs up to six captured objects, one int and a kind tag into a single two-argument function, so
 * several callbacks share one class. invoke switches on kind to pick the behavior and casts the
 * six slots to the types that behavior needs. Kind 1, kind 3 and the default branch re-invoke a
 * composable with the captured arguments, the Composer given as the first argument, and the stored
 * flags. Kind 4 is a card-focus handler that takes a card index and a MovieSubject. The
 * constructor that is used fixes both the kind and what each slot holds.
 */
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

public final class DispatchFunction implements Function2 {
    /**
     * Must match the constructor that filled the slots, since every branch casts the slots to its
     * own types and fails with ClassCastException otherwise.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    /**
     * Holds changed-flags for the composable kinds, but the section index for kind 4.
     */
    public final int flags;

    public DispatchFunction(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, int flags, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 1:
                ComposableLambdaImpl content = (ComposableLambdaImpl) this.second;
                Boolean flag = (Boolean) this.third;
                ((Integer) p2).getClass();
                int contentFlags = Intrinsics.updateChangedFlags(this.flags) | 1;
                // The content lambda gets first, flag, fourth, fifth and sixth in that order, then
                // the composer and the updated flags.
                content.invoke(this.first, flag, this.fourth, this.fifth, this.sixth, (Composer) p1, contentFlags);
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
                // Example: built with flags 2, a focus on card 5 puts 2 mapped to 5 into
                // snapshotStateMap, which keeps the last focused card for each section.
                int sectionIndex = this.flags;
                Integer sectionKey = Integer.valueOf(sectionIndex);
                snapshotStateMap.put(sectionKey, cardIndex);
                String subjectId = movieSubject.getSubjectId();
                // A subject without an id falls back to its title as the key.
                if (subjectId == null) {
                    subjectId = movieSubject.getTitle();
                }
                // A null or blank key skips only the ui state update; the details, prefetch, flag
                // and log steps below still run.
                if (subjectId != null && !StringsKt.isBlank(subjectId)) {
                    // Retry until the update is applied to the latest state.
                    MoviesUiState current;
                    // Each attempt builds the copy from the value it has just read, so a change
                    // made between the read and compareAndSet forces a retry instead of being
                    // overwritten.
                    do {
                        current = moviesViewModel.uiState.getValue();
                    } while (!moviesViewModel.uiState.compareAndSet(current, MoviesUiState.copy((MoviesUiState) current, false, null, null, null, null, null, null, null, null, MapUtils.plus(((MoviesUiState) current).lastFocusedSubjectIds, new Pair(sectionKey, subjectId)), null, null, 0, false, false, 32255)));
                }
                // The details state gets the subject resolved against the captured map.
                detailsState.setValue(CheckUtils.resolveSubject(movieSubject, map));
                moviesViewModel.prefetchPlayback(movieSubject.getSubjectId());
                // The flag state is cleared on every focus.
                CheckUtils.setBoolean(flagState, false);
                Pair[] properties = new Pair[5];
                properties[0] = new Pair("sectionIndex", Integer.valueOf(sectionIndex));
                // sectionIndex must be a valid index into sections, or get throws
                // IndexOutOfBoundsException after the state updates above have already been made.
                Object section = sections.get(sectionIndex);
                properties[1] = new Pair("sectionTitle", ((MovieSection) section).title);
                properties[2] = new Pair("cardIndex", cardIndex);
                properties[3] = new Pair("movieId", movieSubject.getSubjectId());
                properties[4] = new Pair("title", movieSubject.getTitle());
                // The CardFocus event carries section index, section title, card index, movie id
                // and title.
                SettingsRouter.logEvent("CardFocus", "user focused movie card", MapUtils.mapOf(properties));
                break;
            // Kinds 0 and 2 live in DispatchFunctionOutOfBuild: the composables they restart exist nowhere.
            default:
                // Every kind other than 1, 3 and 4 reaches this branch and casts the slots for
                // RadioContent.
                RadioScreenKt.RadioContent((RadioViewModel) this.first, (Set) this.second, (FocusRequester) this.third, (Function0) this.fourth, (Function0) this.fifth, (Function0) this.sixth, (Composer) p1, Intrinsics.updateChangedFlags(this.flags | 1));
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * Sets kind 2; the last int argument is not stored.
     */
    public DispatchFunction(List sixth, int flags, Integer first, Function0 second, Function1 third, Function1 fourth, Function0 fifth, int ignored) {
        kind = 2;
        this.sixth = sixth;
        this.flags = flags;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    /**
     * Sets kind 1: content goes into second and flag into third, the slots that the kind 1 branch
     * casts back.
     */
    public DispatchFunction(ComposableLambdaImpl content, Object first, Boolean flag, Object fourth, Object fifth, Object sixth, int flags) {
        kind = 1;
        this.second = content;
        this.first = first;
        this.third = flag;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.flags = flags;
    }

    /**
     * Sets kind 4: flags carries the section index, and the view model, sections, map and two
     * states fill the remaining slots.
     */
    public DispatchFunction(SnapshotStateMap snapshotStateMap, int flags, MoviesViewModel moviesViewModel, ArrayList sections, Map map, MutableState detailsState, MutableState flagState) {
        kind = 4;
        this.first = snapshotStateMap;
        this.flags = flags;
        this.second = moviesViewModel;
        this.third = sections;
        this.fourth = map;
        this.fifth = detailsState;
        this.sixth = flagState;
    }
}
