/*
 * Builds the search screen as a Compose function that drives the composer by hand. SearchScreen
 * takes the given SearchViewModel, or creates one from the current ViewModelStoreOwner through a
 * Hilt factory. It turns five view-model streams into State and keeps focus requesters, a category
 * index and callback objects in remembered slots, which are rebuilt only when the instances they
 * capture change. It then emits one full-size layout node whose content depends on the selected
 * category: none, MOVIES, or any other. Every start call on the composer needs its matching end
 * call, in the same order, on every path.
 */
package app.core;

import androidx.compose.runtime.ScopeUpdateScope;
import java.util.List;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Composer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

/**
 * Abstract and holding only static members, so callers use SearchScreen and the constants without
 * creating an instance.
 */
public abstract class SearchKeyboard {
    /**
     * Assigned 0 in the static block. That block comes before the DEFAULT_INDEX initializer in
     * source order and so runs first, which means DEFAULT_INDEX also reads 0.
     */
    public static final int INITIAL_VALUE;

    static {
        INITIAL_VALUE = 0;
        // On-screen keyboard rows; the built list is not kept.
        lj0.H0(new List[]{lj0.H0(new String[]{"Q", "W", "E", "R", "T", "Y", "U", "I", "O", "P"}),
                lj0.H0(new String[]{"A", "S", "D", "F", "G", "H", "J", "K", "L"}),
                lj0.H0(new String[]{"Z", "X", "C", "V", "B", "N", "M", "\u232b"}), ke.r0("SPACE"),
                lj0.H0(new String[]{"CLEAR", "SEARCH"})});
    }

    /**
     * changed carries the caller's per-argument change flags. Its bit 0 decides below whether the
     * passed searchViewModel is reused or a default is created, and the value goes unchanged to
     * the restart lambda.
     */
    public static final void SearchScreen(Function1 onNavigate, Function2 onNavigateToPlayer, Function1 onPlayRadio,
            Function2 onNavigateToDetails, Function0 onBack, Function1 onCategoryFocus, Function1 onCategoryChange, boolean isActive,
            SearchViewModel searchViewModel, HomeViewModel homeViewModel, Composer composer, int changed) {
        tp2.p(onNavigate, "onNavigate");
        tp2.p(onNavigateToPlayer, "onNavigateToPlayer");
        tp2.p(onPlayRadio, "onPlayRadio");
        // Opens the restart group that endRestartGroup closes at the end of the method. Every
        // branch, including the skip path, must reach that call with all its nested groups already
        // closed.
        composer.startRestartGroup(-1101017105);
        // Adds a change bit for each argument the composer can compare. A callback adds one value
        // when its instance changed and the next lower power of two when it did not, e.g.
        // onNavigateToPlayer adds 32 or 16. 0xc00000 and 0x10000000 are always added, and any bits
        // the caller set in changed are kept.
        int dirty = changed | (composer.changedInstance(onNavigateToPlayer) ? 32 : 16) | (composer.changedInstance(onPlayRadio) ? 256 : 128)
                | (composer.changedInstance(onNavigateToDetails) ? 2048 : 1024) | (composer.changedInstance(onBack) ? 16384 : 8192) | 0xc00000
                | (composer.changed(isActive) ? 67108864 : 33554432) | 0x10000000;
        // homeViewModel's flags live in a separate int: 4 when its instance changed and 2 when it
        // did not, with 8 always added, so dirty1 is 12 or 10.
        int dirty1 = (composer.changedInstance(homeViewModel) ? 4 : 2) | 8;
        SearchViewModel resultViewModel;
        // Skips the body only when bit 0 of dirty is clear and bits 4, 7, 10, 13, 16, 19, 22, 25
        // and 28 are all set. That means the four compared callbacks and isActive took their
        // unchanged values (16, 128, 1024, 8192, 33554432) and bits 16 and 19 came from changed;
        // bits 22 and 28 come from the constants. (dirty1 & 3) == 2 requires the same
        // homeViewModel: 10 & 3 = 2, but 12 & 3 = 0.
        if ((0x12492491 & dirty) == 306783376 && (dirty1 & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            // On a skip no default is resolved, so the restart lambda receives the view model that
            // was passed in.
            resultViewModel = searchViewModel;
        } else {
            // Brackets the default-argument resolution; endDefaults must follow whichever branch
            // runs.
            composer.startDefaults();
            int flags;
            SearchViewModel viewModel;
            // When bit 0 of changed is set and the composer does not report its defaults invalid,
            // the caller's searchViewModel is used as is and the group is skipped. Otherwise a
            // view model is obtained from the owner.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                // Masking with 0x8fffffff clears bits 28 to 30, dropping the constant 0x10000000
                // added above. Both branches mask the same way, so flags differs from dirty only
                // in those bits.
                flags = dirty & 0x8fffffff;
                viewModel = searchViewModel;
            } else {
                // Default argument: obtain the view model from the current ViewModelStoreOwner.
                composer.startReplaceableGroup(1890788296);
                ViewModelStoreOwner owner = db3.a(composer);
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                // The Hilt factory and the creation extras below go to getViewModel together with
                // SearchViewModel.class and the owner.
                ViewModelProvider.Factory factory = ComposeUiHelpers.createHiltViewModelFactory(owner, composer);
                composer.startReplaceableGroup(1729797275);
                // Uses the owner's default creation extras when it offers them, and
                // CreationExtras.Empty otherwise, so owners without a default factory need no
                // extras.
                CreationExtras creationExtras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                ViewModel created = TypefaceCompatBase.getViewModel(SearchViewModel.class, owner, factory, creationExtras, composer);
                // The two replaceable groups opened above close here, inner one first, before the
                // result is cast.
                composer.endReplaceGroup();
                composer.endReplaceGroup();
                viewModel = (SearchViewModel) created;
                flags = dirty & 0x8fffffff;
            }
            composer.endDefaults();
            // Five streams become State objects here. The body reads them later through getValue,
            // so every branch works with the values current at this composition.
            State uiState = UiHelpers.rememberLifecycleState(viewModel.uiState, composer);
            State queryPanelState = UiHelpers.rememberLifecycleState(viewModel.suggestionsState, composer);
            State hintsState = UiHelpers.rememberLifecycleState(viewModel.hintsState, composer);
            State homeUiState = UiHelpers.rememberLifecycleState(homeViewModel.getUiState(), composer);
            State selectedTargetState = UiHelpers.rememberLifecycleState(homeViewModel.getSelectedTargetState(), composer);
            composer.startReplaceGroup(5004770);
            boolean initInvalid = composer.changedInstance(viewModel);
            // Pattern used for each remembered object below: read the slot, and build and store a
            // new value when the slot holds the empty marker vq0.a (first composition) or when an
            // instance it captures changed. Otherwise the stored object is reused, so the same
            // callback identity survives recompositions.
            Object initSlot = composer.rememberedValue();
            Object empty = vq0.a;
            if (initInvalid || initSlot == empty) {
                initSlot = new SearchInitEffect(viewModel, null, 0);
                composer.updateRememberedValue(initSlot);
            }
            Function2 initEffect = (Function2) initSlot;
            composer.endReplaceGroup();
            // The init effect is launched with mj7.a as its key rather than the view model. The
            // block itself is rebuilt whenever the view model instance changes.
            ComposeKey.launchEffect(mj7.a, composer, initEffect);
            composer.startReplaceGroup(1849434622);
            Object recentSlot = composer.rememberedValue();
            // Three focus requesters share one group and are read by position: recent, then
            // results, then input. Swapping their order would hand each requester another one's
            // slot across recompositions.
            FocusRequester recentFocus = (FocusRequester) (recentSlot == empty ? EventHelpers.createAndRemember(composer) : recentSlot);
            Object resultsSlot = EventHelpers.nextSlot(1849434622, composer, false);
            FocusRequester resultsFocus = (FocusRequester) (resultsSlot == empty ? EventHelpers.createAndRemember(composer) : resultsSlot);
            Object inputSlot = EventHelpers.nextSlot(1849434622, composer, false);
            FocusRequester inputFocus = (FocusRequester) (inputSlot == empty ? EventHelpers.createAndRemember(composer) : inputSlot);
            Object indexSlot = EventHelpers.nextSlot(1849434622, composer, false);
            // The category index state is created once, on first composition, and is not rebuilt
            // after that, because this slot has no invalidation check.
            if (indexSlot == empty) {
                indexSlot = TypefaceCompatUtil.newIntState();
                composer.updateRememberedValue(indexSlot);
            }
            ParcelableIntState categoryIndex = (ParcelableIntState) indexSlot;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1633490746);
            boolean viewModelChanged = composer.changedInstance(viewModel);
            // flags & 0x70 isolates onNavigateToPlayer's field (bits 4 to 6). It equals 32 when
            // the composer reported that callback changed and changed added nothing there: 32 &
            // 0x70 = 32, but 16 & 0x70 = 16.
            int playerBits = flags & 0x70;
            boolean playerInvalid = viewModelChanged | playerBits == 32;
            Object playerSlot = composer.rememberedValue();
            if (playerInvalid || playerSlot == empty) {
                playerSlot = new SearchNavigateAction(viewModel, onNavigateToPlayer, 0);
                composer.updateRememberedValue(playerSlot);
            }
            Function2 playerNavigation = (Function2) playerSlot;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1515422236);
            Function2 detailNavigation;
            // With no details callback, detailNavigation stays null and is passed as null to
            // searchContent. The outer replace group keeps the slot layout the same whether or not
            // the inner group runs.
            if (onNavigateToDetails == null) {
                detailNavigation = null;
            } else {
                composer.startReplaceGroup(-1633490746);
                boolean detailInvalid = composer.changedInstance(viewModel) | composer.changed(onNavigateToDetails);
                Object detailSlot = composer.rememberedValue();
                if (detailInvalid || detailSlot == empty) {
                    detailSlot = new SearchNavigateAction(viewModel, onNavigateToDetails, 1);
                    composer.updateRememberedValue(detailSlot);
                }
                detailNavigation = (Function2) detailSlot;
                composer.endReplaceGroup();
            }
            composer.endReplaceGroup();
            // The selected category decides which of the three content branches runs below, and it
            // keys both category effects.
            ContentType selectedCategory = ((SearchUiState) uiState.getValue()).selectedCategory;
            composer.startReplaceGroup(-1633490746);
            boolean categoryInvalid = composer.changedInstance(onCategoryChange);
            Object categorySlot = composer.rememberedValue();
            // This slot is rebuilt when onCategoryChange changes. It keeps the categoryIndex
            // captured on the first pass.
            if (categoryInvalid || categorySlot == empty) {
                categorySlot = new MediaTaskContinuation(onCategoryChange, categoryIndex, null, 5);
                composer.updateRememberedValue(categorySlot);
            }
            Function2 categoryEffect = (Function2) categorySlot;
            composer.endReplaceGroup();
            // Keyed on selectedCategory, with the remembered MediaTaskContinuation that holds
            // onCategoryChange and the category index.
            ComposeKey.launchEffect(selectedCategory, composer, categoryEffect);
            Boolean initialKey = false;
            Integer currentIndex = categoryIndex.getCurrent();
            composer.startReplaceGroup(-1224400529);
            // The comparison uses the ordinal, or -1 when no category is selected. Moving from
            // none to the first category (ordinal 0) therefore still counts as a change and
            // rebuilds the focus effect.
            boolean categoryChanged = composer.changed(selectedCategory == null ? -1 : selectedCategory.ordinal());
            Object focusEffectSlot = composer.rememberedValue();
            if (categoryChanged || focusEffectSlot == empty) {
                focusEffectSlot = new SearchCategoryFocusEffect(selectedCategory, onCategoryFocus, recentFocus, categoryIndex, null, 29);
                composer.updateRememberedValue(focusEffectSlot);
            }
            Function2 focusEffect = (Function2) focusEffectSlot;
            composer.endReplaceGroup();
            // The keys are the category, a constant false and the index value read at this
            // composition.
            ComposeKey.launchKeyedEffect(selectedCategory, initialKey, currentIndex, focusEffect, composer);
            // Emits the full-size container node. Its measure policy aligns children top-start,
            // and the compound key hash and composition locals are captured before the node
            // starts.
            Modifier modifierCompanion = hb4.b;
            Modifier fillModifier = Size2.fillMax(modifierCompanion, 1.0F);
            MeasurePolicy measurePolicy = d60.d(AudioSinkModule.topStart, false);
            int compositeKey = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposeKey.materialize(composer, fillModifier);
            sq0.e.getClass();
            NodeFactory nodeFactory = ThemeDefaults.nodeConstructor;
            composer.startReusableNode();
            // A node is created only while the composer is inserting new content; on recomposition
            // the existing node is reused. In both cases the setters below update it.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            // Applies, in this order, the measure policy, the locals, the key hash, the
            // initializer and finally the materialized modifier to the node just entered. endNode
            // closes that node after the branch content.
            PlaybackUtils.updateAndEmit(measurePolicy, composer, ThemeDefaults.measurePolicySetter);
            PlaybackUtils.updateAndEmit(locals, composer, ThemeDefaults.localsSetter);
            PlaybackUtils.setCompositeKey(composer, compositeKey, ThemeDefaults.keyHashSetter);
            PlaybackUtils.runEffect(composer, ThemeDefaults.initializer);
            PlaybackUtils.updateAndEmit(materializedModifier, composer, ThemeDefaults.modifierSetter);
            // The input row fills the width, takes pointer input tied to inputFocus and is made
            // focusable. Its key handler is a KeyEventConsumer remembered once with no inputs, so
            // the handler is not rebuilt.
            Modifier inputModifier = DownloadUi.makeFocusable(
                    ComposeUiHelpers.withPointerInput(Size2.fillMaxWidth(modifierCompanion, 1), inputFocus), null, 3);
            composer.startReplaceGroup(1849434622);
            Object keySlot = composer.rememberedValue();
            if (keySlot == empty) {
                keySlot = new KeyEventConsumer(0);
                composer.updateRememberedValue(keySlot);
            }
            Function1 keyHandler = (Function1) keySlot;
            composer.endReplaceGroup();
            d60.a(CheckUtils.onKey(inputModifier, keyHandler), composer, 0);
            // No category selected: shows the hints, the recent items and loading flag from the
            // home view model, and a confirmation dialog when a delete target is pending.
            if (selectedCategory == null) {
                composer.startReplaceGroup(805225978);
                boolean hintsVisible = (Boolean) hintsState.getValue();
                composer.startReplaceGroup(5004770);
                boolean hintsInvalid = composer.changedInstance(viewModel);
                Object hintsSlot = composer.rememberedValue();
                if (hintsInvalid || hintsSlot == empty) {
                    hintsSlot = new SearchViewModelAction(viewModel, 2);
                    composer.updateRememberedValue(hintsSlot);
                }
                Function0 hintsAction = (Function0) hintsSlot;
                composer.endReplaceGroup();
                composer.startReplaceGroup(-1633490746);
                boolean focusInvalid = composer.changedInstance(viewModel);
                Object focusSlot = composer.rememberedValue();
                if (focusInvalid || focusSlot == empty) {
                    // Captures inputFocus and the view model, and is rebuilt only when the view
                    // model instance changes.
                    focusSlot = new CapturedAction(inputFocus, 26, viewModel);
                    composer.updateRememberedValue(focusSlot);
                }
                Function1 focusAction = (Function1) focusSlot;
                composer.endReplaceGroup();
                List items = ((InitialUiState) homeUiState.getValue()).items;
                boolean isLoading = ((InitialUiState) homeUiState.getValue()).isLoading;
                composer.startReplaceGroup(-1633490746);
                // homeBits reads homeViewModel's bits from dirty1. The open, play, delete, confirm
                // and dismiss actions below are rebuilt when the composer reports a new
                // homeViewModel; open and play are also rebuilt when playerBits is 32.
                int homeBits = dirty1 & 0xe;
                int openInvalid = (homeBits != 4 && !composer.changedInstance(homeViewModel) ? 0 : 1) | (playerBits == 32 ? 1 : 0);
                Object openSlot = composer.rememberedValue();
                if (openInvalid != 0 || openSlot == empty) {
                    openSlot = new CapturedPairAction(homeViewModel, 27, onNavigateToPlayer);
                    composer.updateRememberedValue(openSlot);
                }
                Function2 openAction = (Function2) openSlot;
                composer.endReplaceGroup();
                composer.startReplaceGroup(-1633490746);
                int playInvalid = (playerBits == 32 ? 1 : 0) | (homeBits != 4 && !composer.changedInstance(homeViewModel) ? 0 : 1);
                Object playSlot = composer.rememberedValue();
                if (playInvalid != 0 || playSlot == empty) {
                    playSlot = new CapturedAction(homeViewModel, 25, onNavigateToPlayer);
                    composer.updateRememberedValue(playSlot);
                }
                Function1 playAction = (Function1) playSlot;
                composer.endReplaceGroup();
                composer.startReplaceGroup(5004770);
                int deleteInvalid = homeBits != 4 && !composer.changedInstance(homeViewModel) ? 0 : 1;
                Object deleteSlot = composer.rememberedValue();
                if (deleteInvalid != 0 || deleteSlot == empty) {
                    // Stores a reference to HomeViewModel.requestDelete bound to this instance. It
                    // is used as a Function1 that takes the delete target.
                    deleteSlot = new SettingAdapter(1, homeViewModel, HomeViewModel.class, "requestDelete",
                            "requestDelete(Lcom/velranix/app/presentation/recent/RecentDeleteTarget;)V", 0, 8);
                    composer.updateRememberedValue(deleteSlot);
                }
                KFunction deleteReference = (KFunction) deleteSlot;
                composer.endReplaceGroup();
                Function1 deleteAction = (Function1) deleteReference;
                int shiftedFlags = flags >> 3;
                resultViewModel = viewModel;
                // The two ints forward each argument's change bits to its position in
                // SearchCategoryContent. onBack's field moves from bits 13-15 to 10-12 (its fourth
                // argument) and onPlayRadio's from bits 7-9 to 28-30 (its tenth). In the second
                // int, isActive's field moves from bits 25-27 to 4-6 and onNavigateToDetails's
                // from bits 10-12 to 7-9.
                SearchScreenKt2.SearchCategoryContent(recentFocus, hintsVisible, hintsAction, onBack, focusAction, items,
                        isLoading, openAction, playAction, onPlayRadio, deleteAction, isActive, onNavigateToDetails,
                        composer, shiftedFlags & 0x1c00 | 6 | flags << 21 & 0x70000000,
                        flags >> 21 & 0x70 | shiftedFlags & 0x380);
                // The dialog appears only while the selected-target state is non-null. Its label
                // comes from that target, and confirm and dismiss are two DeferredAction4 objects
                // on the home view model, built with 3 and 4.
                SelectionTarget deleteTarget = (SelectionTarget) selectedTargetState.getValue();
                if (deleteTarget != null) {
                    String label = deleteTarget.getLabel();
                    composer.startReplaceGroup(5004770);
                    int confirmInvalid = homeBits != 4 && !composer.changedInstance(homeViewModel) ? 0 : 1;
                    Object confirmSlot = composer.rememberedValue();
                    if (confirmInvalid != 0 || confirmSlot == empty) {
                        confirmSlot = new DeferredAction4(homeViewModel, 3);
                        composer.updateRememberedValue(confirmSlot);
                    }
                    Function0 confirmAction = (Function0) confirmSlot;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(5004770);
                    int dismissInvalid = homeBits != 4 && !composer.changedInstance(homeViewModel) ? 0 : 1;
                    Object dismissSlot = composer.rememberedValue();
                    if (dismissInvalid != 0 || dismissSlot == empty) {
                        dismissSlot = new DeferredAction4(homeViewModel, 4);
                        composer.updateRememberedValue(dismissSlot);
                    }
                    Function0 dismissAction = (Function0) dismissSlot;
                    composer.endReplaceGroup();
                    CoroutineUtils2.ConfirmDeleteDialog(label, confirmAction, dismissAction, composer, 0);
                }
                composer.endReplaceGroup();
            } else if (selectedCategory == ContentType.MOVIES) {
                composer.startReplaceGroup(806867428);
                SearchUiState searchUiState = (SearchUiState) uiState.getValue();
                String query = ((SearchQueryPanelState) queryPanelState.getValue()).query;
                List suggestions = ((SearchQueryPanelState) queryPanelState.getValue()).suggestions;
                int current = categoryIndex.getCurrent();
                composer.startReplaceGroup(5004770);
                boolean queryInvalid = composer.changedInstance(viewModel);
                Object querySlot = composer.rememberedValue();
                if (queryInvalid || querySlot == empty) {
                    querySlot = new SettingAdapter(1, viewModel, SearchViewModel.class, "onQueryChange",
                            "onQueryChange(Ljava/lang/String;)V", 0, 9);
                    composer.updateRememberedValue(querySlot);
                }
                KFunction queryReference = (KFunction) querySlot;
                composer.endReplaceGroup();
                Function1 queryChange = (Function1) queryReference;
                composer.startReplaceGroup(5004770);
                boolean clearInvalid = composer.changedInstance(viewModel);
                Object clearSlot = composer.rememberedValue();
                if (clearInvalid || clearSlot == empty) {
                    clearSlot = new FunctionReferenceAction(0, viewModel, SearchViewModel.class, "clearQuery",
                            "clearQuery()V", 0, 14);
                    composer.updateRememberedValue(clearSlot);
                }
                KFunction clearReference = (KFunction) clearSlot;
                composer.endReplaceGroup();
                Function0 clearQuery = (Function0) clearReference;
                composer.startReplaceGroup(5004770);
                boolean suggestionInvalid = composer.changedInstance(viewModel);
                Object suggestionSlot = composer.rememberedValue();
                if (suggestionInvalid || suggestionSlot == empty) {
                    suggestionSlot = new SearchSuggestionAction(viewModel, 2);
                    composer.updateRememberedValue(suggestionSlot);
                }
                Function1 suggestionAction = (Function1) suggestionSlot;
                composer.endReplaceGroup();
                composer.startReplaceGroup(5004770);
                boolean loadMoreInvalid = composer.changedInstance(viewModel);
                Object loadMoreSlot = composer.rememberedValue();
                if (loadMoreInvalid || loadMoreSlot == empty) {
                    loadMoreSlot = new FunctionReferenceAction(0, viewModel, SearchViewModel.class, "loadMore",
                            "loadMore()V", 0, 9);
                    composer.updateRememberedValue(loadMoreSlot);
                }
                KFunction loadMoreReference = (KFunction) loadMoreSlot;
                composer.endReplaceGroup();
                Function0 loadMore = (Function0) loadMoreReference;
                composer.startReplaceGroup(5004770);
                boolean rankInvalid = composer.changedInstance(viewModel);
                Object rankSlot = composer.rememberedValue();
                if (rankInvalid || rankSlot == empty) {
                    rankSlot = new FunctionReferenceAction(0, viewModel, SearchViewModel.class, "loadMovieRank",
                            "loadMovieRank()V", 0, 10);
                    composer.updateRememberedValue(rankSlot);
                }
                KFunction rankReference = (KFunction) rankSlot;
                composer.endReplaceGroup();
                Function0 loadMovieRank = (Function0) rankReference;
                composer.startReplaceGroup(5004770);
                boolean actionInvalid = composer.changedInstance(viewModel);
                Object actionSlot = composer.rememberedValue();
                if (actionInvalid || actionSlot == empty) {
                    actionSlot = new SearchViewModelAction(viewModel, 0);
                    composer.updateRememberedValue(actionSlot);
                }
                Function0 viewModelAction = (Function0) actionSlot;
                composer.endReplaceGroup();
                composer.startReplaceGroup(5004770);
                boolean restoreInvalid = composer.changedInstance(viewModel);
                Object restoreSlot = composer.rememberedValue();
                // In each of the three branches of the non-skip path, resultViewModel is set
                // before the restart scope reads it. The lambda therefore gets the view model
                // resolved in this pass.
                resultViewModel = viewModel;
                if (restoreInvalid || restoreSlot == empty) {
                    restoreSlot = new FunctionReferenceAction(0, viewModel, SearchViewModel.class,
                            "clearPendingPlayerRestore", "clearPendingPlayerRestore()V", 0, 11);
                    composer.updateRememberedValue(restoreSlot);
                }
                KFunction restoreReference = (KFunction) restoreSlot;
                composer.endReplaceGroup();
                // isActive's field moves from bits 25-27 to 13-15 of the second int
                // (searchContent's fifteenth argument), and onBack's from bits 13-15 to 16-18 (its
                // sixteenth). The first int is the constant 27656.
                SearchComposablesKt.searchContent(searchUiState, query, suggestions, resultsFocus, onCategoryFocus,
                        current, queryChange, clearQuery, suggestionAction, loadMore, loadMovieRank, viewModelAction,
                        detailNavigation, playerNavigation, isActive, onBack, (Function0) restoreReference, composer, 27656,
                        flags >> 12 & 0xe000 | 0x70000 & flags << 3);
                composer.endReplaceGroup();
            } else {
                // Every other category goes to searchScreen. It also receives the category itself
                // and onPlayRadio, but no load-more or rank actions.
                composer.startReplaceGroup(807925582);
                SearchUiState searchUiState = (SearchUiState) uiState.getValue();
                String query = ((SearchQueryPanelState) queryPanelState.getValue()).query;
                List suggestions = ((SearchQueryPanelState) queryPanelState.getValue()).suggestions;
                int current = categoryIndex.getCurrent();
                composer.startReplaceGroup(5004770);
                boolean queryInvalid = composer.changedInstance(viewModel);
                Object querySlot = composer.rememberedValue();
                if (queryInvalid || querySlot == empty) {
                    querySlot = new SettingAdapter(1, viewModel, SearchViewModel.class, "onQueryChange",
                            "onQueryChange(Ljava/lang/String;)V", 0, 7);
                    composer.updateRememberedValue(querySlot);
                }
                KFunction queryReference = (KFunction) querySlot;
                composer.endReplaceGroup();
                Function1 queryChange = (Function1) queryReference;
                composer.startReplaceGroup(5004770);
                boolean clearInvalid = composer.changedInstance(viewModel);
                Object clearSlot = composer.rememberedValue();
                if (clearInvalid || clearSlot == empty) {
                    clearSlot = new FunctionReferenceAction(0, viewModel, SearchViewModel.class, "clearQuery",
                            "clearQuery()V", 0, 12);
                    composer.updateRememberedValue(clearSlot);
                }
                KFunction clearReference = (KFunction) clearSlot;
                composer.endReplaceGroup();
                Function0 clearQuery = (Function0) clearReference;
                composer.startReplaceGroup(5004770);
                boolean suggestionInvalid = composer.changedInstance(viewModel);
                Object suggestionSlot = composer.rememberedValue();
                if (suggestionInvalid || suggestionSlot == empty) {
                    suggestionSlot = new SearchSuggestionAction(viewModel, 3);
                    composer.updateRememberedValue(suggestionSlot);
                }
                Function1 suggestionAction = (Function1) suggestionSlot;
                composer.endReplaceGroup();
                composer.startReplaceGroup(5004770);
                boolean actionInvalid = composer.changedInstance(viewModel);
                Object actionSlot = composer.rememberedValue();
                if (actionInvalid || actionSlot == empty) {
                    actionSlot = new SearchViewModelAction(viewModel, 1);
                    composer.updateRememberedValue(actionSlot);
                }
                Function0 viewModelAction = (Function0) actionSlot;
                composer.endReplaceGroup();
                composer.startReplaceGroup(5004770);
                boolean restoreInvalid = composer.changedInstance(viewModel);
                Object restoreSlot = composer.rememberedValue();
                resultViewModel = viewModel;
                if (restoreInvalid || restoreSlot == empty) {
                    restoreSlot = new FunctionReferenceAction(0, viewModel, SearchViewModel.class,
                            "clearPendingPlayerRestore", "clearPendingPlayerRestore()V", 0, 13);
                    composer.updateRememberedValue(restoreSlot);
                }
                KFunction restoreReference = (KFunction) restoreSlot;
                composer.endReplaceGroup();
                // flags & 0x380 keeps onPlayRadio's field at bits 7-9 (searchScreen's thirteenth
                // argument), and flags >> 3 & 0x1c00 moves onBack's from bits 13-15 to 10-12 (its
                // fourteenth).
                SearchScreenKt.searchScreen(selectedCategory, searchUiState, query, suggestions, resultsFocus,
                        onCategoryFocus, current, queryChange, clearQuery, suggestionAction, viewModelAction,
                        playerNavigation, onPlayRadio, onBack, (Function0) restoreReference, composer, 221248,
                        flags & 0x380 | flags >> 3 & 0x1c00);
                composer.endReplaceGroup();
            }
            // Closes the node entered before the content branches; each branch closes its own
            // replace group first.
            composer.endNode();
        }
        // When the returned scope is null nothing is registered. Otherwise the scope gets an
        // AnimatedContentLambda holding every argument, with resultViewModel in place of
        // searchViewModel, and the original changed.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new AnimatedContentLambda(onNavigate, onNavigateToPlayer, onPlayRadio, onNavigateToDetails,
                    onBack, onCategoryFocus, onCategoryChange, isActive, resultViewModel, homeViewModel, changed));
        }
    }

    /** The default category index under the name FocusChipTrigger reads (INITIAL_VALUE). */
    public static final int DEFAULT_INDEX = INITIAL_VALUE;
}
