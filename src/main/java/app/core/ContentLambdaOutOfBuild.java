// Cases of ContentLambda left out of the build, unchanged: kinds 0-12 and the default branch (with the kind-3 constructor)
// copy library internals (Compose text input and focus, lazy layouts, Media3 subtitles) or name classes that exist nowhere
// (LifecycleObserverLambda, ObserverRemoval, KeyedItemProvider, ItemContentLambda, ...); nothing in the build constructs them.
// The dialog button case (kind 13) is in ContentLambda.java.
package app.core;

import com.velranix.app.data.dto.InAppDialogButtonDto;
import com.velranix.app.data.dto.MovieSearchRankCategory;
import com.velranix.app.data.dto.MovieSearchRankItem;
import com.velranix.app.data.dto.SeriesEpisode;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.NoWhenBranchMatchedException;
import app.core.a67;
import app.core.az2;
import app.core.b95;
import app.core.c30;
import app.core.cc4;
import app.core.ek;
import app.core.ew6;
import app.core.f03;
import app.core.fm2;
import androidx.compose.ui.layout.SubcomposeLayoutState;
import androidx.compose.ui.focus.FocusProperties;
import app.core.he1;
import app.core.hm2;
import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Ref.FloatRef;
import app.core.iv6;
import androidx.compose.ui.text.input.EditProcessor;
import kotlin.jvm.internal.Ref.IntRef;
import app.core.kc1;
import app.core.kl;
import app.core.ky2;
import app.core.le;
import app.core.ln0;
import kotlin.jvm.internal.Ref.ObjectRef;
import app.core.ls6;
import app.core.m91;
import app.core.mg;
import androidx.compose.ui.text.input.ImeOptions;
import app.core.mj7;
import app.core.ml;
import app.core.ml4;
import androidx.compose.ui.focus.FocusRequester;
import app.core.ph;
import app.core.pl4;
import app.core.pl6;
import androidx.compose.ui.text.input.TextFieldValue;
import app.core.sn1;
import app.core.sw2;
import app.core.tp2;
import kotlinx.coroutines.CoroutineScope;
import app.core.vf5;
import app.core.vx2;
import app.core.w57;
import app.core.wf5;
import app.core.x76;
import app.core.y35;
import androidx.activity.ComponentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.gestures.Orientation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

final class ContentLambdaOutOfBuild {
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                ek state = (ek) this.first;
                ml animation = (ml) this.second;
                Function1 onEnd = (Function1) this.third;
                BooleanRef endListenerInvoked = (BooleanRef) this.fourth;
                kl animatable = (kl) obj;
                // When the adjusted value differs from the current one, it is written to both
                // state and animation, onEnd runs, the animatable is stopped and the flag is set.
                // Otherwise only onEnd runs. onEnd may be null.
                pl6.p(animatable, state.c);
                y35 valueHolder = animatable.e;
                Object adjustedValue = ek.a(state, valueHolder.getValue());
                if (!tp2.g(adjustedValue, valueHolder.getValue())) {
                    state.c.b.setValue(adjustedValue);
                    animation.b.setValue(adjustedValue);
                    if (onEnd != null) {
                        onEnd.invoke(state);
                    }
                    animatable.a();
                    endListenerInvoked.element = true;
                } else if (onEnd != null) {
                    onEnd.invoke(state);
                }
                return mj7.a;
            }
            case 1: {
                f03 onPollStart = (f03) this.first;
                w57 autofillBoxState = (w57) this.second;
                TextFieldValue autofillAdapter = (TextFieldValue) this.third;
                ImeOptions autofillNode = (ImeOptions) this.fourth;
                // Wiring happens only when b() is true, and the same a67 is stored in three
                // places. The ph(1) result is returned either way.
                if (onPollStart.b()) {
                    EditProcessor autofillTree = onPollStart.d;
                    Function1 autofill = onPollStart.v;
                    Function1 parentSemantics = onPollStart.w;
                    ObjectRef delegatableNode = new ObjectRef();
                    c30 keyboardManager = new c30(autofillTree, autofill, delegatableNode);
                    b95 autofillManager = autofillBoxState.a;
                    autofillManager.g(autofillAdapter, autofillNode, keyboardManager, parentSemantics);
                    a67 androidAutofill = new a67(autofillBoxState, autofillManager);
                    autofillBoxState.b.set(androidAutofill);
                    delegatableNode.element = androidAutofill;
                    onPollStart.e = androidAutofill;
                }
                return new ph(1);
            }
            case 2: {
                ls6 reveal = (ml4) this.first;
                hm2 tracker = (hm2) this.second;
                FloatRef token = (FloatRef) this.third;
                CoroutineScope $onMoveToRecycled = (CoroutineScope) this.fourth;
                long longValue = (Long) obj;
                ls6 layoutCoordinates = (ls6) reveal.getValue();
                // The frame time comes from reveal when it holds coordinates, otherwise from the
                // incoming value.
                long frameTime = layoutCoordinates != null ? ((Number) layoutCoordinates.getValue()).longValue() : longValue;
                long startTime = tracker.c;
                int i = 0;
                pl4 isActive = tracker.a;
                // Long.MIN_VALUE means not started. A change in scale also restarts timing, and
                // every state is marked so it re-bases its start on the next frame.
                if (startTime == Long.MIN_VALUE || token.element != pl6.n($onMoveToRecycled.getCoroutineContext())) {
                    tracker.c = longValue;
                    Object[] states = isActive.a;
                    int count = isActive.c;
                    for (int index = 0; index < count; index++) {
                        ((fm2) states[index]).z = true;
                    }
                    token.element = pl6.n($onMoveToRecycled.getCoroutineContext());
                }
                // A scale of 0 snaps every state to its target and never divides by the scale.
                if (token.element == 0.0f) {
                    Object[] states = isActive.a;
                    int count = isActive.c;
                    while (i < count) {
                        fm2 animationState = (fm2) states[i];
                        Object target = animationState.x.c;
                        animationState.w.setValue(target);
                        animationState.z = true;
                        i++;
                    }
                } else {
                    float scale = token.element;
                    // Example: 1000 ms since start at scale 2 gives a play time of 500.
                    long playTime = (long) ((frameTime - tracker.c) / scale);
                    Object[] states = isActive.a;
                    int count = isActive.c;
                    boolean z = true;
                    for (int index = 0; index < count; index++) {
                        fm2 animationState = (fm2) states[index];
                        if (!animationState.y) {
                            animationState.B.b.setValue(Boolean.FALSE);
                            if (animationState.z) {
                                animationState.z = false;
                                // A marked state takes the current play time as its start, so its
                                // elapsed time begins at 0.
                                animationState.A = playTime;
                            }
                            long elapsed = playTime - animationState.A;
                            Object value = animationState.x.f(elapsed);
                            animationState.w.setValue(value);
                            animationState.y = animationState.x.e(elapsed);
                        }
                        if (!animationState.y) {
                            z = false;
                        }
                    }
                    // Set to true while any state is still unfinished.
                    tracker.d.setValue(!z);
                }
                return mj7.a;
            }
            case 3: {
                List sizes = (List) this.first;
                IntRef episodeCounter = (IntRef) this.second;
                List list = (List) this.third;
                sw2 ac4Reader = (sw2) this.fourth;
                vf5 layoutMeasure = (vf5) obj;
                ew6 cells = layoutMeasure.e;
                // Null cells give a count of 0, and a total of 0 is still recorded.
                int count = cells != null ? cells.b() : 0;
                int total = 0;
                for (int index = 0; index < count; index++) {
                    long packed = 0L;
                    long size;
                    // Vertical takes the low 32 bits and other orientations take the high 32 bits.
                    // Example: 0x00000064000000C8 gives 200 low and 100 high.
                    if (ac4Reader.q == Orientation.Vertical) {
                        ew6 cell = layoutMeasure.e;
                        if (cell != null) {
                            packed = cell.c(index);
                        }
                        size = 0xffffffffL & packed;
                    } else {
                        ew6 cell2 = layoutMeasure.e;
                        if (cell2 != null) {
                            packed = cell2.c(index);
                        }
                        size = packed >> 32;
                    }
                    total += (int) size;
                }
                if (sizes != null) {
                    sizes.add(Integer.valueOf(total));
                }
                // The counter advances by one per call and stops once it equals the list size.
                if (episodeCounter.element != list.size()) {
                    episodeCounter.element++;
                }
                return mj7.a;
            }
            case 4: {
                ky2 host = (ky2) this.first;
                vx2 scrollState = (vx2) this.second;
                SubcomposeLayoutState floatingAction = (SubcomposeLayoutState) this.third;
                wf5 swipeDistance = (wf5) this.fourth;
                // Replaces any m91 stored earlier on every call.
                host.c = new m91(scrollState, floatingAction, swipeDistance);
                return new le(8, host);
            }
            case 5: {
                List uiState = (List) this.first;
                String pageKey = (String) this.second;
                Function1 onVodClick = (Function1) this.third;
                PlayerSettings2 onSeriesClick = (PlayerSettings2) this.fourth;
                LazyListScope lazyColumn = (LazyListScope) obj;
                tp2.p(lazyColumn, "$this$LazyColumn");
                lazyColumn.M(uiState.size(), new ItemKeyProvider(new SwitchFunction(23, (byte) 0), 28, uiState), new ItemTypeProvider(uiState, 24), new ln0(2039820996, new ItemContentLambda(uiState, pageKey, onVodClick, onSeriesClick, 2), true));
                return mj7.a;
            }
            case 6: {
                ContentType currentTab = (ContentType) this.first;
                ls6 uiState2 = (ml4) this.second;
                Function1 onChannelClick = (Function1) this.third;
                Function1 onVodClick2 = (Function1) this.fourth;
                LazyListScope lazyColumn = (LazyListScope) obj;
                tp2.p(lazyColumn, "$this$LazyColumn");
                // Ordinal 0 adds no item rows. 1 adds vods, 2 adds series, and any other ordinal
                // throws.
                int ordinal = currentTab.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            throw new NoWhenBranchMatchedException();
                        }
                        List series = ((SearchUiState) uiState2.getValue()).series;
                        lazyColumn.M(series.size(), new IndexedKeyProvider(new SwitchedLambda(16), 3, series), new ItemTypeProvider(series, 29), new ln0(802480018, new ListPageContent(6, series, onVodClick2), true));
                    } else {
                        List vods = ((SearchUiState) uiState2.getValue()).vods;
                        lazyColumn.M(vods.size(), new IndexedKeyProvider(new SwitchedLambda(15), 2, vods), new ItemTypeProvider(vods, 28), new ln0(802480018, new ListPageContent(5, vods, onChannelClick), true));
                    }
                }
                // The empty placeholder appears only after a search has finished loading and the
                // list for the current tab is empty.
                if (!((SearchUiState) uiState2.getValue()).loading && ((SearchUiState) uiState2.getValue()).searched) {
                    int tabOrdinal = currentTab.ordinal();
                    boolean empty;
                    if (tabOrdinal != 0) {
                        if (tabOrdinal != 1) {
                            if (tabOrdinal != 2) {
                                throw new NoWhenBranchMatchedException();
                            }
                            empty = ((SearchUiState) uiState2.getValue()).series.isEmpty();
                        } else {
                            empty = ((SearchUiState) uiState2.getValue()).vods.isEmpty();
                        }
                    } else {
                        empty = ((SearchUiState) uiState2.getValue()).channels.isEmpty();
                    }
                    if (empty) {
                        az2.L(lazyColumn, null, ListPlaceholders.emptyState, 3);
                    }
                }
                // The footer is always the last entry added.
                az2.L(lazyColumn, null, ListPlaceholders.footer, 3);
                return mj7.a;
            }
            case 7: {
                Collection hotSearches = (ArrayList) this.first;
                Iterable categories = (ArrayList) this.second;
                Function1 onHotSearchClick = (Function1) this.third;
                Function1 onRankItemClick = (Function1) this.fourth;
                LazyListScope lazyColumn = (LazyListScope) obj;
                tp2.p(lazyColumn, "$this$LazyColumn");
                // The "everyone_searching" section is added only when there are hot searches.
                if (!hotSearches.isEmpty()) {
                    az2.L(lazyColumn, "everyone_searching", new ln0(2098779968, new ScreenContentLambda3(hotSearches, 4, onHotSearchClick), true), 2);
                }
                for (MovieSearchRankCategory movieSearchRankCategory : (Iterable<MovieSearchRankCategory>) categories) {
                    List items = movieSearchRankCategory.getItems();
                    if (items == null) {
                        // A category with null items is treated as having none.
                        items = sn1.a;
                    }
                    Iterable iterable = (Iterable) items;
                    ArrayList arrayList = new ArrayList();
                    for (Object next : iterable) {
                        String subjectId = ((MovieSearchRankItem) next).getSubjectId();
                        // Items are kept only when subjectId is non-null and iv6.Q is false for
                        // it.
                        if (subjectId != null && !iv6.Q(subjectId)) {
                            arrayList.add(next);
                        }
                    }
                    // Categories left with no kept items add nothing.
                    if (!arrayList.isEmpty()) {
                        String category = movieSearchRankCategory.getCategory();
                        // The key falls back to the name when category is null.
                        if (category == null) {
                            category = movieSearchRankCategory.getName();
                        }
                        az2.L(lazyColumn, HashUtils.concat("rank_", category), new ln0(-1626576912, new ComposeSlots(movieSearchRankCategory, arrayList, onRankItemClick, 2), true), 2);
                    }
                }
                return mj7.a;
            }
            case 8: {
                FloatRef consumed = (FloatRef) this.first;
                kc1 clampedVelocity = (kc1) this.second;
                x76 offset = (x76) this.third;
                mg stopFlingAnimation = (mg) this.fourth;
                kl decayScope = (kl) obj;
                // The portion of the current value not yet consumed.
                float delta = ((Number) decayScope.e.getValue()).floatValue() - consumed.element;
                if (!cc4.a(delta)) {
                    // If the remainder after clampedVelocity.c still fails cc4.a, decay stops and
                    // stopFlingAnimation is not consulted.
                    if (!cc4.a(delta - clampedVelocity.c(offset, delta))) {
                        decayScope.a();
                        return mj7.a;
                    }
                    // The consumed total advances only when cc4.a rejects delta and the remainder
                    // check passes.
                    consumed.element += delta;
                }
                // Gets the running consumed total, and a true result stops the decay.
                if (((Boolean) stopFlingAnimation.invoke(Float.valueOf(consumed.element))).booleanValue()) {
                    decayScope.a();
                }
                return mj7.a;
            }
            case 9: {
                List bgColors = (List) this.first;
                FocusRequester leftKey = (FocusRequester) this.second;
                FocusRequester upKey = (FocusRequester) this.third;
                FocusRequester downKey = (FocusRequester) this.fourth;
                LazyListScope lazyListScope = (LazyListScope) obj;
                tp2.p(lazyListScope, "$this$LazyRow");
                lazyListScope.M(bgColors.size(), new IndexedKeyProvider(new StateKeyFactory(0), 11, bgColors), new ListItemAccessor(bgColors, 6), new ln0(2039820996, new ItemContentLambda(bgColors, leftKey, upKey, downKey, 3), true));
                return mj7.a;
            }
            case 10: {
                DetailViewModel detailViewModel = (DetailViewModel) this.first;
                Function2 openScrapedMedia = (Function2) this.second;
                String selectedSubgroup = (String) this.third;
                ml4 captured = (ml4) this.fourth;
                SeriesEpisode episode = (SeriesEpisode) obj;
                tp2.p(episode, "episode");
                detailViewModel.selectEpisode(episode, new EpisodeCallback(openScrapedMedia, selectedSubgroup, captured, 17));
                return mj7.a;
            }
            case 11: {
                String searchText = (String) this.first;
                ls6 isLoadingMore = (ml4) this.second;
                ls6 isLoading = (ml4) this.third;
                ls6 pending = (ls6) this.fourth;
                FocusProperties focusProperties = (FocusProperties) obj;
                tp2.p(focusProperties, "$this$focusProperties");
                // The flag passed to h is true only when neither loading flag is set, the search
                // text is null or iv6.Q holds for it, and no request is pending.
                focusProperties.h(!((Boolean) isLoadingMore.getValue()).booleanValue() && !((Boolean) isLoading.getValue()).booleanValue() && (searchText == null || iv6.Q(searchText)) && ((PendingRequest) pending.getValue()) == null);
                return mj7.a;
            }
            case 12: {
                LifecycleOwner lifecycleOwner = (LifecycleOwner) this.first;
                ScopeHolder hapticFeedback = (ScopeHolder) this.second;
                InboxViewModel uiState3 = (InboxViewModel) this.third;
                ml4 readyToShowEmptyState = (ml4) this.fourth;
                tp2.p((he1) obj, "$this$DisposableEffect");
                LifecycleObserverLambda observer = new LifecycleObserverLambda(hapticFeedback, uiState3, readyToShowEmptyState, 1);
                // The observer is added when the effect starts. The returned object holds the
                // owner and the same observer for removal.
                lifecycleOwner.getLifecycle().a(observer);
                return new ObserverRemoval(lifecycleOwner, 17, observer);
            }
            // Any kind outside 0 to 13, including negative values, lands here.
            default: {
                List cards = (List) this.first;
                FocusRequester onUpKeyEvent = (FocusRequester) this.second;
                Function1 onMovieClick = (Function1) this.third;
                Function1 onMovieLongPress = (Function1) this.fourth;
                LazyListScope lazyRow = (LazyListScope) obj;
                tp2.p(lazyRow, "$this$LazyRow");
                lazyRow.M(cards.size(), new KeyedItemProvider(new KeyFunction(7), cards, 1), new ContentTypeProvider(cards, 2), new ln0(2039820996, new ItemContentLambda(cards, onUpKeyEvent, onMovieClick, onMovieLongPress, 5), true));
                return mj7.a;
            }
        }
    }
    }

    /**
     * Builds a kind-3 instance. epMap, lastIndex, lastSrtEntries and subtitleNormalizer fill the
     * four slots in order.
     */
    public ContentLambda(ArrayList epMap, IntRef lastIndex, List lastSrtEntries, int srtStart, sw2 subtitleNormalizer) {
        this.kind = 3;
        this.first = epMap;
        this.second = lastIndex;
        this.third = lastSrtEntries;
        this.fourth = subtitleNormalizer;
    }
}
