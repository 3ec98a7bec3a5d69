/*
 * Compose functions that draw the radio screen: a player bar over a grid of stations, filtered by
 * tab and search query, with loading, empty, error and station-unavailable states. RadioScreen
 * reads the view model's UI state and the playback manager's live values. It remembers tab
 * indexes, flags, focus requesters, a coroutine scope and a shared pending value across
 * recompositions, then chooses the list to show. It lays out a tab bar, RadioContent and then
 * either a grid or a message, plus a prompt over the content when the playback error is set.
 * RadioContent shows or hides the player bar depending on whether a current radio exists. Both
 * functions register a restart lambda so the runtime can run them again with the same arguments.
 */
package app.core;

import com.velranix.app.R;
import com.velranix.app.data.dto.RadioDto;
import java.util.Collection;
import java.util.List;
import java.util.Set;
import app.core.co6;
import app.core.d60;
import app.core.d67;
import app.core.do5;
import app.core.ep6;
import app.core.fp1;
import app.core.g52;
import app.core.h06;
import app.core.hb4;
import app.core.hx2;
import app.core.il6;
import app.core.iv6;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.core.mj7;
import app.core.mk8;
import app.core.mm2;
import app.core.n02;
import app.core.n11;
import app.core.n60;
import kotlin.jvm.functions.Function2;
import app.core.ob3;
import app.core.pb2;
import app.core.pf3;
import app.core.pw7;
import app.core.qj8;
import app.core.qk0;
import app.core.qm8;
import app.core.qs2;
import app.core.qz7;
import app.core.r02;
import app.core.rn6;
import app.core.rq0;
import app.core.sp2;
import app.core.sq0;
import app.core.th7;
import kotlinx.coroutines.CoroutineScope;
import app.core.uc8;
import kotlin.reflect.KFunction;
import app.core.v50;
import app.core.vq0;
import app.core.vq6;
import app.core.wt;
import app.core.xj0;
import app.core.yx;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.Modifier;
import androidx.compose.animation.EnterTransition;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.animation.core.TweenSpec;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.lazy.grid.GridCells;
import androidx.compose.foundation.layout.LayoutWeightElement;

public abstract class RadioScreenKt {
    /**
     * Horizontal content padding on both sides of the station grid; the top padding of 12 and
     * bottom of 24 are passed separately.
     */
    public static final float SidePadding = 32;

    public static final void RadioContent(
            RadioViewModel viewModel,
            Set distinctStations,
            FocusRequester focusRequester,
            Function0 onStationClick,
            Function0 onPlayNext,
            Function0 onDismiss,
            Composer composer,
            int changed) {
        // Each parameter has a three-bit slot in changed and dirty: 2 in the slot means unchanged,
        // 4 means changed, and 0 means the caller did not know, so the composer is asked.
        composer.startRestartGroup(410014256);
        int dirty = changed;
        if ((changed & 6) == 0) {
            // Bit 8 of changed picks an instance comparison for viewModel instead of an equality
            // comparison; RadioScreen sets this bit when it calls here.
            dirty = changed | (((changed & 8) == 0 ? composer.changed(viewModel) : composer.changedInstance(viewModel)) ? 4 : 2);
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changedInstance(distinctStations) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changed(focusRequester) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.changedInstance(onStationClick) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composer.changedInstance(onPlayNext) ? 16384 : 8192;
        }
        if ((196608 & changed) == 0) {
            dirty |= composer.changedInstance(onDismiss) ? 131072 : 65536;
        }
        // 74899 covers bit 0 plus the unchanged bit of all six slots. With every parameter
        // unchanged, dirty is 2+16+128+1024+8192+65536 = 74898, so the body is skipped only when
        // nothing changed and the composer allows skipping.
        if ((74899 & dirty) == 74898 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            RadioPlayerManager playbackManager = viewModel.playbackManager;
            // Reading these states through getValue below ties this function's recomposition to
            // the manager's current radio, playing and buffering values.
            MutableState radioState = n11.u(playbackManager.currentRadioLive, composer);
            MutableState isPlayingState = n11.u(playbackManager.isPlayingLive, composer);
            MutableState isBufferingState = n11.u(playbackManager.isBufferingLive, composer);
            // The bar is visible only while a current radio exists.
            boolean hasRadio = (RadioDto) radioState.getValue() != null;
            // The enter transition and the extra animation both use a 220 ms tween, and the exit
            // uses a 120 ms one.
            EnterTransition transitionSpec = fp1.b(qj8.U(220, 0, null, 6), 2);
            TweenSpec animationSpec = qj8.U(220, 0, null, 6);
            composer.startReplaceGroup(1849434622);
            Object cached = composer.rememberedValue();
            // vq0.a marks an empty remembered slot; the mapper is created once and then reused, so
            // the enter transition gets the same Function1 instance on every pass.
            if (cached == vq0.a) {
                cached = new ValueMapper(10);
                composer.updateRememberedValue(cached);
            }
            Function1 mapper = (Function1) cached;
            composer.endReplaceGroup();
            // The bar body is wrapped in a RadioPlayerBarContent lambda that receives the three
            // playback states, so the bar reads current values without rebuilding this call.
            qs2.c(
                    hasRadio,
                    null,
                    transitionSpec.plus(fp1.h(animationSpec, mapper)),
                    fp1.c(qj8.U(120, 0, null, 6), 2),
                    null,
                    qm8.W(
                            1284752648,
                            new RadioPlayerBarContent(
                                    radioState,
                                    distinctStations,
                                    viewModel,
                                    onPlayNext,
                                    onDismiss,
                                    onStationClick,
                                    focusRequester,
                                    isPlayingState,
                                    isBufferingState),
                            composer),
                    composer,
                    199680,
                    18);
        }
        // endRestartGroup returns a scope only when the body read state. The original changed
        // value, not dirty, is handed back so the rerun repeats its own comparisons.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new DispatchFunction(
                            viewModel,
                            distinctStations,
                            focusRequester,
                            onStationClick,
                            onPlayNext,
                            onDismiss,
                            changed,
                            5));
        }
    }

    public static final void RadioScreen(
            Function1 onNavigate,
            Function1 onNavigateToRadioPlayer,
            Function0 onPlayerClick,
            Function0 onRefresh,
            Function1 onQueryChange,
            RadioViewModel viewModel,
            Composer composer,
            int changed) {
        // The playback manager is taken from the view model before the restart group starts, so
        // the live values below come from this instance.
        RadioPlayerManager playbackManager = viewModel.playbackManager;
        Alignment centerAlign = pb2.y;
        composer.startRestartGroup(912670925);
        // Only onPlayerClick (slot value 128 or 256) and viewModel (524288 or 1048576) are
        // compared here; 196608 is always set.
        int dirty =
                changed
                        | (composer.changedInstance(onPlayerClick) ? 256 : 128)
                        | 196608
                        | (composer.changedInstance(viewModel) ? 1048576 : 524288);
        // 599169 requires bit 0 clear and the unchanged bits 128, 1024, 8192, 65536 and 524288.
        // Bits 1024 and 8192 come only from the caller's changed, so with changed = 0 the body
        // always runs.
        if ((599169 & dirty) == 599168 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();
            // uiState is read throughout through currentState, so any new RadioUiState recomposes
            // the screen.
            MutableState uiState = n11.u(viewModel.state, composer);
            Set distinctStations = ((RadioUiState) uiState.getValue()).stationIds;
            composer.startReplaceGroup(1849434622);
            // Each holder in this group follows one pattern: read the slot and, if it holds the
            // vq0.a sentinel, create the state and store it so later passes reuse the same
            // instance. tabState is the selected tab, and flagState1 is the search-visibility flag
            // passed to the tab bar.
            Object tabStateHolder = composer.rememberedValue();
            Object emptyMarker = vq0.a;
            if (tabStateHolder == emptyMarker) {
                tabStateHolder = rn6.l();
                composer.updateRememberedValue(tabStateHolder);
            }
            MutableIntState tabState = (MutableIntState) tabStateHolder;
            Object tabStateHolder1 = xj0.g(1849434622, composer, false);
            if (tabStateHolder1 == emptyMarker) {
                tabStateHolder1 = rn6.l();
                composer.updateRememberedValue(tabStateHolder1);
            }
            MutableIntState tabState1 = (MutableIntState) tabStateHolder1;
            Object flagHolder1 = xj0.g(1849434622, composer, false);
            if (flagHolder1 == emptyMarker) {
                flagHolder1 = co6.s(Boolean.FALSE);
                composer.updateRememberedValue(flagHolder1);
            }
            MutableState flagState1 = (MutableState) flagHolder1;
            Object tabStateHolder2 = xj0.g(1849434622, composer, false);
            if (tabStateHolder2 == emptyMarker) {
                tabStateHolder2 = rn6.l();
                composer.updateRememberedValue(tabStateHolder2);
            }
            MutableIntState tabState2 = (MutableIntState) tabStateHolder2;
            Object flagHolder2 = xj0.g(1849434622, composer, false);
            if (flagHolder2 == emptyMarker) {
                flagHolder2 = co6.s(Boolean.FALSE);
                composer.updateRememberedValue(flagHolder2);
            }
            MutableState flagState2 = (MutableState) flagHolder2;
            composer.endReplaceGroup();
            Object scopeHolder = composer.rememberedValue();
            if (scopeHolder == emptyMarker) {
                scopeHolder = pf3.E(composer);
                composer.updateRememberedValue(scopeHolder);
            }
            CoroutineScope coroutineScope = (CoroutineScope) scopeHolder;
            composer.startReplaceGroup(1849434622);
            Object focusHolder = composer.rememberedValue();
            // When the slot is empty, xj0.o supplies the requester. focusRequester,
            // focusRequester1 and focusRequester2 go respectively to the grid and focus actions,
            // to RadioContent and the key handler, and to the tab bar.
            FocusRequester focusRequester = (FocusRequester) (focusHolder == emptyMarker ? xj0.o(composer) : focusHolder);
            Object focusHolder1 = xj0.g(1849434622, composer, false);
            FocusRequester focusRequester1 = (FocusRequester) (focusHolder1 == emptyMarker ? xj0.o(composer) : focusHolder1);
            Object focusHolder2 = xj0.g(1849434622, composer, false);
            FocusRequester focusRequester2 = (FocusRequester) (focusHolder2 == emptyMarker ? xj0.o(composer) : focusHolder2);
            Object pendingHolder = xj0.g(1849434622, composer, false);
            if (pendingHolder == emptyMarker) {
                // pendingState starts as null. The same MutableState is handed to the load task,
                // focus actions, effects and grid content, so they all read and write one shared
                // value.
                pendingHolder = co6.s(null);
                composer.updateRememberedValue(pendingHolder);
            }
            MutableState pendingState = (MutableState) pendingHolder;
            composer.endReplaceGroup();
            // The grid state is shared by the grid, its key handler and the derived flag below.
            LazyGridState pageLoader = hx2.a(composer);
            MutableState currentRadioState = n11.u(playbackManager.currentRadioLive, composer);
            composer.startReplaceGroup(-1746271574);
            boolean scopeChanged = composer.changedInstance(coroutineScope);
            Object loadTaskHolder = composer.rememberedValue();
            // The load task captures the coroutine scope, so it is rebuilt whenever a different
            // scope instance is remembered.
            if (scopeChanged || loadTaskHolder == emptyMarker) {
                loadTaskHolder = new ScopedLaunchTask(focusRequester, pendingState, coroutineScope);
                composer.updateRememberedValue(loadTaskHolder);
            }
            Function0 loadTask = (Function0) loadTaskHolder;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1224400529);
            boolean loadTaskChanged = composer.changed(loadTask);
            Object onSelectHolder = composer.rememberedValue();
            MutableState pendingTarget;
            // pendingTarget is assigned in both branches to the same object; the onSelect action
            // is rebuilt only when loadTask changes.
            if (loadTaskChanged || onSelectHolder == emptyMarker) {
                pendingTarget = pendingState;
                onSelectHolder = new RadioFocusAction(onRefresh, focusRequester, loadTask, pendingTarget, 10);
                composer.updateRememberedValue(onSelectHolder);
            } else {
                pendingTarget = pendingState;
            }
            Function0 onSelect = (Function0) onSelectHolder;
            composer.endReplaceGroup();
            // The dispose-effect callback below receives these wrappers rather than the raw
            // values, and it is rebuilt only when one of these state objects changes.
            MutableState rememberedLoadTask = co6.t(loadTask, composer);
            MutableState rememberedRadio = co6.t((RadioDto) currentRadioState.getValue(), composer);
            MutableState rememberedFocus = co6.t(focusRequester1, composer);
            RadioUiState screenData = (RadioUiState) uiState.getValue();
            int tabIndex = tabState.getIntValue();
            composer.startReplaceGroup(-1633490746);
            boolean screenDataChanged = composer.changed(screenData);
            boolean tabChanged = composer.changed(tabIndex) | screenDataChanged;
            Object listHolder = composer.rememberedValue();
            // The list is recomputed only when the screen data or the tab index changes. Any tab
            // other than 1 or 2, such as 0, falls through to the query check.
            if (tabChanged || listHolder == emptyMarker) {
                // Tab 1: favorites, tab 2: recents, otherwise search results while a query is set
                int currentTab = tabState.getIntValue();
                listHolder =
                        currentTab != 1
                                ? (currentTab != 2
                                        ? (!iv6.Q(((RadioUiState) uiState.getValue()).searchQuery)
                                                ? currentState(uiState).searchResults
                                                : currentState(uiState).stations)
                                        : currentState(uiState).recents)
                                : currentState(uiState).favorites;
                composer.updateRememberedValue(listHolder);
            }
            List listItems = (List) listHolder;
            Object flagHolder3 = xj0.f(1849434622, composer);
            if (flagHolder3 == emptyMarker) {
                // The derived flag is built once, from pageLoader and the list instance present at
                // first composition.
                flagHolder3 = co6.l(new LambdaAction(pageLoader, 18, listItems));
                composer.updateRememberedValue(flagHolder3);
            }
            Object[] args = new Object[5];
            State flagState = (State) flagHolder3;
            composer.endReplaceGroup();
            // These five values are passed as keys together with the effect block: the flag value,
            // tab index, query, country and category.
            args[0] = (Boolean) flagState.getValue();
            args[1] = tabState.getIntValue();
            args[2] = currentState(uiState).searchQuery;
            args[3] = currentState(uiState).selectedCountry;
            args[4] = currentState(uiState).selectedCategory;
            composer.startReplaceGroup(-1224400529);
            boolean radioChanged = composer.changed(uiState);
            // This isolates the viewModel slot. If the slot is 1048576, the second test is true.
            // If it is 524288, changedBits is 1048576, which is not greater, so the result is
            // false. If it is 0, changedBits is 1572864, so the composer compares the instance.
            int changedBits = 3670016 & dirty ^ 1572864;
            boolean shouldUpdate =
                    (changedBits > 1048576 && composer.changedInstance(viewModel) || (dirty & 1572864) == 1048576)
                            | radioChanged;
            Object effectHolder = composer.rememberedValue();
            Object effectBlock;
            if (shouldUpdate || effectHolder == emptyMarker) {
                // The effect block captures viewModel, the derived flag, tabState and uiState, and
                // is rebuilt when uiState or viewModel changes.
                effectBlock = new PlaybackTaskCoroutine(viewModel, flagState, tabState, uiState, null, 5);
                composer.updateRememberedValue(effectBlock);
            } else {
                effectBlock = effectHolder;
            }
            Function2 effectFn = (Function2) effectBlock;
            composer.endReplaceGroup();
            pf3.k(args, effectFn, composer);
            composer.startReplaceGroup(-1224400529);
            boolean callbacksChanged =
                    composer.changed(rememberedRadio)
                            | composer.changedInstance(coroutineScope)
                            | composer.changed(rememberedFocus)
                            | composer.changed(rememberedLoadTask);
            Object callbacksHolder = composer.rememberedValue();
            if (callbacksChanged || callbacksHolder == emptyMarker) {
                callbacksHolder =
                        new RadioScreenDisposeEffect(
                                onQueryChange,
                                rememberedRadio,
                                coroutineScope,
                                focusRequester,
                                rememberedLoadTask,
                                rememberedFocus,
                                pendingTarget);
                composer.updateRememberedValue(callbacksHolder);
            }
            Function1 callbacks = (Function1) callbacksHolder;
            composer.endReplaceGroup();
            // The callback gets onQueryChange, the wrapped radio, focus and load task, the scope
            // and the pending state. Its key mj7.a is a fixed value.
            pf3.d(mj7.a, callbacks, composer);
            // Reading tabState1 here makes its change recompose the screen and pass the new index
            // as the effect key.
            Integer tabIndexBoxed = tabState1.getIntValue();
            composer.startReplaceGroup(-1224400529);
            boolean coroutineChanged = composer.changedInstance(coroutineScope);
            Object tabEffectHolder = composer.rememberedValue();
            if (coroutineChanged || tabEffectHolder == emptyMarker) {
                tabEffectHolder =
                        new PlaybackTaskCoroutine(focusRequester, tabState1, pendingTarget, coroutineScope, null, 6);
                composer.updateRememberedValue(tabEffectHolder);
            }
            Function2 tabEffectFn = (Function2) tabEffectHolder;
            composer.endReplaceGroup();
            pf3.j(tabIndexBoxed, composer, tabEffectFn);
            boolean hasItems;
            // hasItems is false only when both the shown list and all stations are empty. For
            // example, an empty favorites tab with stations loaded still gives true.
            if (((Collection) listItems).isEmpty() && ((Collection) currentState(uiState).stations).isEmpty()) {
                hasItems = false;
            } else {
                hasItems = true;
            }
            Boolean hasItemsBoxed = hasItems;
            Boolean falseBoxed = false;
            composer.startReplaceGroup(-1224400529);
            boolean hasItemsChanged = composer.changed(hasItems);
            Object scrollHolder = composer.rememberedValue();
            if (hasItemsChanged || scrollHolder == emptyMarker) {
                // This block is rebuilt when hasItems flips. It can write flagState2,
                // pendingTarget and tabState1 and move focus through focusRequester.
                scrollHolder =
                        new StoreWriteAction(hasItems, focusRequester, flagState2, pendingTarget, tabState1, null, 2);
                composer.updateRememberedValue(scrollHolder);
            }
            Function2 scrollFn = (Function2) scrollHolder;
            composer.endReplaceGroup();
            pf3.i(hasItemsBoxed, falseBoxed, scrollFn, composer);
            composer.startReplaceGroup(903578396);
            boolean loading = currentState(uiState).isLoading;
            Modifier emptyModifier = hb4.b;
            // The loading box replaces the whole screen only while nothing has been loaded; a
            // reload with stations present keeps the list visible.
            if (loading && currentState(uiState).stations.isEmpty()) {
                // Nothing loaded yet: show only the loading box
                Modifier sizedModifier = il6.f(emptyModifier);
                Modifier paddedModifier =
                        uc8.S(
                                pw7.p(RadioItemUi.primaryColor, sizedModifier),
                                0.0F,
                                SettingsScreenKt.ExpandedWidth,
                                0.0F,
                                0.0F,
                                13);
                MeasurePolicy boxPolicy = d60.d(centerAlign, false);
                // The composite key hash and local map are attached to the new layout node so its
                // state is restored in the right place.
                int hashCode = Long.hashCode(sp2.N(composer));
                CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                Modifier layoutModifier = pf3.i0(composer, paddedModifier);
                Function0 factory = xj0.n(sq0.e, composer);
                // A node is created on first insertion; on later passes the existing node is
                // reused.
                if (composer.getInserting()) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                ob3.y(composer, ob3.c(composer, boxPolicy, composer, localMap, hashCode), composer, composer, layoutModifier);
                sp2.k(88, 48, 1, composer, null);
                composer.endNode();
                // The early return must close both the replace group and the restart group itself,
                // because the shared cleanup at the end of the method is not reached. The restart
                // lambda is registered with variant 1 instead of 0.
                composer.endReplaceGroup();
                ScopeUpdateScope scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.updateScope(new RadioScreenRecompose(onNavigate, onNavigateToRadioPlayer, onPlayerClick, onRefresh, onQueryChange, viewModel, changed, 1));
                }
                return;
            }
            composer.endReplaceGroup();
            // A non-null playback error dims the content and shows the station-unavailable prompt
            // below.
            State errorState = n11.u(playbackManager.errorStateLive, composer);
            Modifier baseModifier2 = il6.f(emptyModifier);
            Modifier paddedModifier2 = pw7.p(RadioItemUi.primaryColor, baseModifier2);
            Alignment centerAlign2 = pb2.b;
            MeasurePolicy boxPolicy2 = d60.d(centerAlign2, false);
            int hashCode1 = Long.hashCode(sp2.N(composer));
            CompositionLocalMap localMap1 = composer.getCurrentCompositionLocalMap();
            Modifier layoutModifier1 = pf3.i0(composer, paddedModifier2);
            Function0 factory1 = xj0.n(sq0.e, composer);
            if (composer.getInserting()) {
                composer.createNode(factory1);
            } else {
                composer.useNode();
            }
            // The outer box holds the dimmed content and, when an error exists, the prompt drawn
            // over it.
            ob3.y(composer, ob3.c(composer, boxPolicy2, composer, localMap1, hashCode1), composer, composer, layoutModifier1);
            Modifier contentModifier = il6.f(emptyModifier);
            boolean hasError = (String) errorState.getValue() != null;
            // The content box gets a modifier from ConditionalModifierLambda, which depends on
            // whether a playback error is set.
            Modifier dimmedModifier = th7.Q(contentModifier, new ConditionalModifierLambda(3, hasError));
            MeasurePolicy boxPolicy3 = d60.d(centerAlign2, false);
            int hashCode2 = Long.hashCode(sp2.N(composer));
            CompositionLocalMap localMap2 = composer.getCurrentCompositionLocalMap();
            Modifier layoutModifier2 = pf3.i0(composer, dimmedModifier);
            Function0 factory2 = rq0.b();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory2);
            } else {
                composer.useNode();
            }
            ob3.y(composer, ob3.c(composer, boxPolicy3, composer, localMap2, hashCode2), composer, composer, layoutModifier2);
            // This container holds the tab bar and the weighted column below it.
            Modifier rowModifier = qz7.v(il6.f(emptyModifier));
            MeasurePolicy rowPolicy = h06.a(wt.a, pb2.D, composer, 0);
            int hashCode3 = Long.hashCode(sp2.N(composer));
            CompositionLocalMap localMap3 = composer.getCurrentCompositionLocalMap();
            Modifier layoutModifier3 = pf3.i0(composer, rowModifier);
            Function0 factory3 = rq0.b();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory3);
            } else {
                composer.useNode();
            }
            ep6.n(rowPolicy, composer, rq0.d());
            ep6.n(localMap3, composer, rq0.f());
            ob3.y(composer, hashCode3, composer, composer, layoutModifier3);
            int selectedTab = tabState.getIntValue();
            boolean searchVisible = (Boolean) flagState1.getValue();
            composer.startReplaceGroup(5004770);
            // These three tab-bar callbacks are created once, since nothing they capture is
            // replaced. They write flagState1, tabState, and the focus and pending states.
            Object toggleHolder = composer.rememberedValue();
            if (toggleHolder == emptyMarker) {
                toggleHolder = new BooleanStateSetter(10, flagState1);
                composer.updateRememberedValue(toggleHolder);
            }
            Function1 onToggle = (Function1) toggleHolder;
            Object tabSelectHolder = xj0.f(5004770, composer);
            if (tabSelectHolder == emptyMarker) {
                tabSelectHolder = new TabSelectAction(tabState, 0);
                composer.updateRememberedValue(tabSelectHolder);
            }
            Function1 onTabSelected = (Function1) tabSelectHolder;
            Object focusGridHolder = xj0.f(-1224400529, composer);
            if (focusGridHolder == emptyMarker) {
                focusGridHolder = new RadioFocusAction(focusRequester, flagState1, pendingTarget, tabState1, 8);
                composer.updateRememberedValue(focusGridHolder);
            }
            Function0 onFocusGrid = (Function0) focusGridHolder;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1633490746);
            // A value of 256 in onPlayerClick's slot means the caller passed a changed callback,
            // so the action that wraps it is rebuilt.
            int playerClickBits = dirty & 0x380;
            boolean playerClickChanged = playerClickBits == 256;
            Object playerActionHolder = composer.rememberedValue();
            if (playerClickChanged || playerActionHolder == emptyMarker) {
                playerActionHolder = new CallbackStateAction(onPlayerClick, flagState1, 6);
                composer.updateRememberedValue(playerActionHolder);
            }
            Function0 onPlayerAction = (Function0) playerActionHolder;
            composer.endReplaceGroup();
            // The tab bar gets tabState2's current value as a separate argument from the selected
            // tab.
            RadioTabBarKt.RadioTabBar(selectedTab, searchVisible, onToggle, onTabSelected, onFocusGrid, onPlayerAction, focusRequester2, tabState2.getIntValue(), null, composer, 1600896);
            double weight = 1.0F;
            if (!(weight > 0.0)) {
                mm2.a("invalid weight; must be greater than zero");
            }
            // The column takes the remaining space with weight 1 and fill enabled, and is padded
            // by SettingsScreenKt.ExpandedWidth in the second position of uc8.S.
            Modifier columnModifier = uc8.S(il6.d(new LayoutWeightElement(1.0F, true)), 0.0F, SettingsScreenKt.ExpandedWidth, 0.0F, 0.0F, 13);
            MeasurePolicy columnPolicy = qk0.a(wt.c, pb2.G, composer, 0);
            int hashCode4 = Long.hashCode(sp2.N(composer));
            CompositionLocalMap localMap4 = composer.getCurrentCompositionLocalMap();
            Modifier layoutModifier4 = pf3.i0(composer, columnModifier);
            Function0 factory4 = rq0.b();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory4);
            } else {
                composer.useNode();
            }
            ob3.y(composer, xj0.c(composer, columnPolicy, composer, localMap4, hashCode4), composer, composer, layoutModifier4);
            composer.startReplaceGroup(-1224400529);
            // The dismiss action is created once and captures onRefresh, the grid focus requester,
            // the pending state and tabState1.
            Object contentDismissHolder = composer.rememberedValue();
            if (contentDismissHolder == emptyMarker) {
                contentDismissHolder = new RadioFocusAction(onRefresh, focusRequester, pendingTarget, tabState1, 9);
                composer.updateRememberedValue(contentDismissHolder);
            }
            Function0 onContentDismiss = (Function0) contentDismissHolder;
            composer.endReplaceGroup();
            // The mask maps this screen's slots onto RadioContent's. viewModel's bits are shifted
            // down by 18 into slot 0, and 8 selects the instance comparison. 0x180 marks
            // focusRequester as not needing a comparison. onPlayerClick's bits are shifted up by 3
            // into onStationClick's slot, so 256 becomes 2048, which means changed.
            RadioContent(viewModel, distinctStations, focusRequester1, onPlayerClick, onSelect, onContentDismiss, composer, dirty >> 18 & 0xe | 0x188 | dirty << 3 & 0x1c00);
            if (!(weight > 0.0)) {
                mm2.a("invalid weight; must be greater than zero");
            }
            // When a radio is current, the list box gets 8 in the second padding position;
            // otherwise it gets 0.
            Modifier listModifier =
                    uc8.S(
                            qz7.n(il6.h(new LayoutWeightElement(1.0F, true))),
                            0.0F,
                            (RadioDto) currentRadioState.getValue() != null ? (float) 8 : 0,
                            0.0F,
                            0.0F,
                            13);
            MeasurePolicy boxPolicy4 = d60.d(centerAlign2, false);
            int hashCode5 = Long.hashCode(sp2.N(composer));
            CompositionLocalMap localMap5 = composer.getCurrentCompositionLocalMap();
            Modifier layoutModifier5 = pf3.i0(composer, listModifier);
            Function0 factory5 = rq0.b();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory5);
            } else {
                composer.useNode();
            }
            ob3.y(composer, ob3.c(composer, boxPolicy4, composer, localMap5, hashCode5), composer, composer, layoutModifier5);
            // This check comes before the empty-list check, so an active query with no matches
            // shows the query text instead of the tab's empty message.
            if (!iv6.Q(currentState(uiState).searchQuery) && currentState(uiState).searchResults.isEmpty()) {
                composer.startReplaceGroup(-1725420567);
                Modifier noResultsModifier = il6.f(emptyModifier);
                MeasurePolicy noResultsPolicy = d60.d(centerAlign, false);
                int hashCode6 = Long.hashCode(sp2.N(composer));
                CompositionLocalMap localMap6 = composer.getCurrentCompositionLocalMap();
                Modifier layoutModifier6 = pf3.i0(composer, noResultsModifier);
                Function0 factory6 = rq0.b();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(factory6);
                } else {
                    composer.useNode();
                }
                ob3.y(composer, ob3.c(composer, noResultsPolicy, composer, localMap6, hashCode6), composer, composer, layoutModifier6);
                // The no-results string is formatted with the current query as its only argument.
                d67.b(g52.o(R.string.radio_no_results, new Object[]{currentState(uiState).searchQuery}, composer), null, RadioItemUi.textColor, 0L, null, null, 0L,
                        null, 0L, 0, false, 0, 0, null, null, composer, 384, 0, 131066);
                composer.endNode();
                composer.endReplaceGroup();
            } else if (listItems.isEmpty()) {
                composer.startReplaceGroup(-1724947414);
                int emptyTab = tabState.getIntValue();
                String emptyText;
                // Each text branch has its own group key, so switching tabs swaps the groups
                // instead of reusing one slot for different text.
                if (emptyTab != 1) {
                    if (emptyTab != 2) {
                        composer.startReplaceGroup(1052743750);
                        // Tabs other than 1 and 2 reuse the no-results string with an empty
                        // argument.
                        emptyText = g52.o(R.string.radio_no_results, new Object[]{""}, composer);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1052741025);
                        emptyText = g52.n(R.string.radio_no_recent, composer);
                        composer.endReplaceGroup();
                    }
                } else {
                    composer.startReplaceGroup(1052738308);
                    emptyText = g52.n(R.string.radio_no_favorites, composer);
                    composer.endReplaceGroup();
                }
                qs2.g(emptyText, il6.f(emptyModifier), null, 0.0F, 0L, 0L, null, composer, 48, 124);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1724098851);
                // The grid has six fixed columns, 10 between items and 12 between rows.
                GridCells.Fixed gridCells = new GridCells.Fixed(6);
                float spacing = 12;
                float sidePadding = RadioScreenKt.SidePadding;
                PaddingValues contentPadding = uc8.j(sidePadding, spacing, sidePadding, 24);
                Arrangement.HorizontalOrVertical itemSpacing = wt.g(10);
                Arrangement.HorizontalOrVertical rowSpacing = wt.g(spacing);
                Modifier gridBase = il6.f(emptyModifier);
                FocusRequester defaultFocus = n02.b;
                Modifier gridModifier = gridBase.then(r02.a(defaultFocus));
                composer.startReplaceGroup(-1224400529);
                // The key handler is rebuilt when the grid state, the current radio state or
                // onPlayerClick changes.
                boolean keyHandlerChanged = composer.changed(pageLoader) | composer.changed(currentRadioState) | playerClickBits == 256;
                Object keyHandlerHolder = composer.rememberedValue();
                if (keyHandlerChanged || keyHandlerHolder == emptyMarker) {
                    keyHandlerHolder = new GridKeyHandler(pageLoader, focusRequester1, onPlayerClick, currentRadioState);
                    composer.updateRememberedValue(keyHandlerHolder);
                }
                Function1 onKey = (Function1) keyHandlerHolder;
                composer.endReplaceGroup();
                Modifier keyModifier = v50.K(gridModifier, onKey);
                composer.startReplaceGroup(-1224400529);
                // The grid content captures most screen state, so it is rebuilt when the list,
                // station ids, radio, onPlayerClick, viewModel or uiState changes.
                boolean contentChanged = composer.changedInstance(listItems) | composer.changedInstance(distinctStations) | composer.changed(currentRadioState) | playerClickBits == 256
                        | (changedBits > 1048576 && composer.changedInstance(viewModel) || (dirty & 1572864) == 1048576) | composer.changed(uiState);
                Object gridContentHolder = composer.rememberedValue();
                if (contentChanged || gridContentHolder == emptyMarker) {
                    gridContentHolder =
                            new RadioGridContent(
                                    listItems,
                                    focusRequester,
                                    distinctStations,
                                    currentRadioState,
                                    onPlayerClick,
                                    viewModel,
                                    focusRequester1,
                                    flagState1,
                                    tabState2,
                                    pendingTarget,
                                    tabState,
                                    uiState);
                    composer.updateRememberedValue(gridContentHolder);
                }
                Function1 gridContent = (Function1) gridContentHolder;
                composer.endReplaceGroup();
                uc8.e(gridCells, keyModifier, pageLoader, contentPadding, rowSpacing, itemSpacing, null, false, null, gridContent, composer, 1769472, 912);
                composer.endReplaceGroup();
            }
            composer.startReplaceGroup(1052993611);
            String errorMessage = currentState(uiState).errorMessage;
            // The error text and retry action appear only when the message is set, iv6.Q reports
            // false for it, and no stations exist. They are drawn inside the same box as the list.
            if (errorMessage != null && !iv6.Q(errorMessage) && currentState(uiState).stations.isEmpty()) {
                // Error text with an action button when nothing could be loaded
                Modifier messageBase = il6.h(emptyModifier);
                Modifier messageModifier = uc8.O(n60.a.a(messageBase, centerAlign), 32);
                Alignment.Horizontal centerHorizontal = pb2.H;
                MeasurePolicy messagePolicy = qk0.a(wt.g(12), centerHorizontal, composer, 54);
                int hashCode7 = Long.hashCode(sp2.N(composer));
                CompositionLocalMap localMap7 = composer.getCurrentCompositionLocalMap();
                Modifier layoutModifier7 = pf3.i0(composer, messageModifier);
                Function0 factory7 = rq0.b();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(factory7);
                } else {
                    composer.useNode();
                }
                ob3.y(composer, xj0.c(composer, messagePolicy, composer, localMap7, hashCode7), composer, composer, layoutModifier7);
                String message = currentState(uiState).errorMessage;
                d67.b(message, null, RadioItemUi.textColor, vq6.k(16), null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0,
                        131058);
                composer.startReplaceGroup(5004770);
                boolean viewModelChanged = changedBits > 1048576 && composer.changedInstance(viewModel) || (dirty & 1572864) == 1048576;
                Object actionHolder = composer.rememberedValue();
                if (viewModelChanged || actionHolder == emptyMarker) {
                    // The retry button calls a function reference bound to viewModel, which is
                    // rebuilt only when viewModel changes.
                    actionHolder = new FunctionReferenceAction(viewModel);
                    composer.updateRememberedValue(actionHolder);
                }
                KFunction onAction = (KFunction) actionHolder;
                composer.endReplaceGroup();
                do5.a((Function0) onAction, null, null, null, RadioScreenSingletons.retryButtonContent, composer, 0, 4094);
                composer.endNode();
            }
            composer.endReplaceGroup();
            // These close, in order, the list box, the column, the container and the dimmed box;
            // the outer box is closed after the prompt.
            composer.endNode();
            composer.endNode();
            composer.endNode();
            composer.endNode();
            composer.startReplaceGroup(-1733074682);
            if ((String) errorState.getValue() != null) {
                RadioDto radio = (RadioDto) currentRadioState.getValue();
                // The prompt gets a null station name when no radio is current.
                String playNextName = radio != null ? radio.getName() : null;
                String playNextLabel = g52.n(R.string.radio_play_next, composer);
                String dismissLabel = g52.n(R.string.radio_dismiss, composer);
                ImageVector skipIcon = mk8.y();
                ImageVector dismissIcon = qs2.C();
                Modifier wrapperModifier = il6.f(emptyModifier);
                composer.startReplaceGroup(-1633490746);
                boolean needsAction =
                        (changedBits > 1048576 && composer.changedInstance(viewModel) || (dirty & 1572864) == 1048576)
                                | composer.changed(currentRadioState);
                Object playNextHolder = composer.rememberedValue();
                if (needsAction || playNextHolder == emptyMarker) {
                    // The play-next action captures the radio state object, so it reads the
                    // current radio when invoked, not when built.
                    playNextHolder = new LambdaAction(viewModel, 17, currentRadioState);
                    composer.updateRememberedValue(playNextHolder);
                }
                Function0 onPlayNext2 = (Function0) playNextHolder;
                composer.endReplaceGroup();
                composer.startReplaceGroup(5004770);
                boolean needsFlag =
                        changedBits > 1048576 && composer.changedInstance(viewModel) || (dirty & 1572864) == 1048576;
                Object onDismissHolder = composer.rememberedValue();
                if (needsFlag || onDismissHolder == emptyMarker) {
                    onDismissHolder = new FunctionReferenceAction(viewModel, 0);
                    composer.updateRememberedValue(onDismissHolder);
                }
                Function0 onDismiss2 = (Function0) onDismissHolder;
                composer.endReplaceGroup();
                // The prompt's title and body are fixed English literals, while its button labels
                // come from string resources.
                pf3.o(
                        onPlayNext2,
                        onDismiss2,
                        wrapperModifier,
                        playNextName,
                        "Station unavailable",
                        "This station seems to be offline or unavailable. Try another station.",
                        playNextLabel,
                        dismissLabel,
                        skipIcon,
                        dismissIcon,
                        false,
                        composer,
                        221568,
                        1024);
            }
            composer.endReplaceGroup();
            composer.endNode();
        }
        // On the normal path the restart lambda is registered with variant 0.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new RadioScreenRecompose(onNavigate, onNavigateToRadioPlayer, onPlayerClick, onRefresh, onQueryChange, viewModel, changed, 0));
        }
    }

    /**
     * Callers dereference the result directly, so the state must always hold a RadioUiState.
     */
    public static final RadioUiState currentState(MutableState state) {
        return (RadioUiState) state.getValue();
    }
}
