package app.core;

import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * INITIAL_VALUE is assigned 0 in the static block below, not at its declaration.
 */
public abstract class SearchKeyboard {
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
     * Search screen body. A null selected category shows the recent list, MOVIES shows
     * searchContent, and any other category shows searchScreen. Only onNavigate,
     * onNavigateToPlayer and onPlayRadio are checked for null at entry. onNavigateToDetails may be
     * null.
     */
    public static final void SearchScreen(Function1 onNavigate, Function2 onNavigateToPlayer, Function1 onPlayRadio,
            Function2 onNavigateToDetails, Function0 onBack, Function1 onCategoryFocus, Function1 onCategoryChange, boolean isActive,
            SearchViewModel searchViewModel, HomeViewModel homeViewModel, br0 composer, int changed) {
        tp2.p(onNavigate, "onNavigate");
        tp2.p(onNavigateToPlayer, "onNavigateToPlayer");
        tp2.p(onPlayRadio, "onPlayRadio");
        composer.g0(-1101017105);
        // Each tested argument sets one of two bits. For example, onNavigateToPlayer sets 32 or 16
        // and onPlayRadio sets 256 or 128. 0xc00000 and 0x10000000 are set every time.
        int dirty = changed | (composer.h(onNavigateToPlayer) ? 32 : 16) | (composer.h(onPlayRadio) ? 256 : 128)
                | (composer.h(onNavigateToDetails) ? 2048 : 1024) | (composer.h(onBack) ? 16384 : 8192) | 0xc00000
                | (composer.g(isActive) ? 67108864 : 33554432) | 0x10000000;
        // homeViewModel contributes 4 or 2, and 8 is always set.
        int dirty1 = (composer.h(homeViewModel) ? 4 : 2) | 8;
        SearchViewModel resultViewModel;
        // 0x12492491 picks bits 0, 4, 7, 10, 13, 16, 19, 22, 25 and 28. Matching 306783376
        // (0x12492490) needs bit 0 clear and all the other picked bits set. So every tested
        // argument took its lower branch (16, 128, 1024, 8192, 33554432), bits 16 and 19 arrived
        // through changed, homeViewModel gave 2, and composer.H() returned true.
        if ((0x12492491 & dirty) == 306783376 && (dirty1 & 3) == 2 && composer.H()) {
            composer.Y();
            // When the body is skipped, the caller's view model is handed on to the restart block
            // unchanged.
            resultViewModel = searchViewModel;
        } else {
            composer.a0();
            int flags;
            SearchViewModel viewModel;
            // With bit 0 of changed set and composer.E() false, the passed searchViewModel is used
            // instead of a newly obtained one.
            if ((changed & 1) != 0 && !composer.E()) {
                composer.Y();
                // 0x8fffffff clears bits 28–30, which includes the 0x10000000 bit set above.
                flags = dirty & 0x8fffffff;
                viewModel = searchViewModel;
            } else {
                // Default argument: obtain the view model from the current ViewModelStoreOwner.
                composer.f0(1890788296);
                gq7 owner = db3.a(composer);
                // With no owner there is nowhere to store the view model, so the screen fails fast
                // instead of building one per pass.
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                ec2 factory = ComposeUiHelpers.createHiltViewModelFactory(owner, composer);
                composer.f0(1729797275);
                // The owner's own creation extras are used only when it is a kb2. Otherwise ny0.b
                // is used.
                oy0 creationExtras = owner instanceof kb2 ? ((kb2) owner).getDefaultViewModelCreationExtras() : ny0.b;
                xp7 created = TypefaceCompatBase.getViewModel(SearchViewModel.class, owner, factory, creationExtras, composer);
                composer.p(false);
                composer.p(false);
                viewModel = (SearchViewModel) created;
                flags = dirty & 0x8fffffff;
            }
            composer.q();
            ls6 uiState = UiHelpers.rememberLifecycleState(viewModel.uiState, composer);
            ls6 queryPanelState = UiHelpers.rememberLifecycleState(viewModel.suggestionsState, composer);
            ls6 hintsState = UiHelpers.rememberLifecycleState(viewModel.hintsState, composer);
            ls6 homeUiState = UiHelpers.rememberLifecycleState(homeViewModel.uiState, composer);
            ls6 selectedTargetState = UiHelpers.rememberLifecycleState(homeViewModel.selectedTargetState, composer);
            // Every remembered callback below is rebuilt only when an input it captures tests as
            // changed or its slot still holds the empty marker. Otherwise the stored instance is
            // reused.
            composer.e0(5004770);
            boolean initInvalid = composer.h(viewModel);
            Object initSlot = composer.S();
            yx empty = vq0.a;
            if (initInvalid || initSlot == empty) {
                initSlot = new SearchInitEffect(viewModel, null, 0);
                composer.p0(initSlot);
            }
            Function2 initEffect = (Function2) initSlot;
            composer.p(false);
            ComposeKey.launchEffect(mj7.a, composer, initEffect);
            composer.e0(1849434622);
            Object recentSlot = composer.S();
            // The three focus objects and the index state are created once, when their slots are
            // empty, and then kept for the screen's lifetime.
            n02 recentFocus = (n02) (recentSlot == empty ? EventHelpers.createAndRemember(composer) : recentSlot);
            Object resultsSlot = EventHelpers.nextSlot(1849434622, composer, false);
            n02 resultsFocus = (n02) (resultsSlot == empty ? EventHelpers.createAndRemember(composer) : resultsSlot);
            Object inputSlot = EventHelpers.nextSlot(1849434622, composer, false);
            n02 inputFocus = (n02) (inputSlot == empty ? EventHelpers.createAndRemember(composer) : inputSlot);
            Object indexSlot = EventHelpers.nextSlot(1849434622, composer, false);
            if (indexSlot == empty) {
                indexSlot = TypefaceCompatUtil.newIntState();
                composer.p0(indexSlot);
            }
            ParcelableIntState categoryIndex = (ParcelableIntState) indexSlot;
            composer.p(false);
            composer.e0(-1633490746);
            boolean viewModelChanged = composer.h(viewModel);
            // 0x70 keeps bits 4–6 of flags. The value 32 comes only from the 32 branch of the
            // onNavigateToPlayer test.
            int playerBits = flags & 0x70;
            boolean playerInvalid = viewModelChanged | playerBits == 32;
            Object playerSlot = composer.S();
            if (playerInvalid || playerSlot == empty) {
                playerSlot = new NavigationAction(viewModel, onNavigateToPlayer, 0);
                composer.p0(playerSlot);
            }
            Function2 playerNavigation = (Function2) playerSlot;
            composer.p(false);
            composer.e0(-1515422236);
            Function2 detailNavigation;
            // A null onNavigateToDetails yields a null detailNavigation, and that null is passed
            // on to searchContent.
            if (onNavigateToDetails == null) {
                detailNavigation = null;
            } else {
                composer.e0(-1633490746);
                boolean detailInvalid = composer.h(viewModel) | composer.f(onNavigateToDetails);
                Object detailSlot = composer.S();
                if (detailInvalid || detailSlot == empty) {
                    detailSlot = new NavigationAction(viewModel, onNavigateToDetails, 1);
                    composer.p0(detailSlot);
                }
                detailNavigation = (Function2) detailSlot;
                composer.p(false);
            }
            composer.p(false);
            ContentType selectedCategory = ((SearchUiState) uiState.getValue()).selectedCategory;
            composer.e0(-1633490746);
            Object categorySlot = composer.S();
            // This slot is never invalidated. It keeps the onCategoryChange and categoryIndex
            // captured on the first pass.
            if (categorySlot == empty) {
                categorySlot = new MediaTaskContinuation(onCategoryChange, categoryIndex, null, 5);
                composer.p0(categorySlot);
            }
            Function2 categoryEffect = (Function2) categorySlot;
            composer.p(false);
            ComposeKey.launchEffect(selectedCategory, composer, categoryEffect);
            Boolean initialKey = false;
            Integer currentIndex = categoryIndex.getCurrent();
            composer.e0(-1224400529);
            // A null category is keyed as -1, so it can never collide with an enum ordinal, which
            // is 0 or more.
            boolean categoryChanged = composer.d(selectedCategory == null ? -1 : selectedCategory.ordinal());
            Object focusEffectSlot = composer.S();
            if (categoryChanged || focusEffectSlot == empty) {
                focusEffectSlot = new CategoryFocusEffect(selectedCategory, onCategoryFocus, recentFocus, categoryIndex, null, 29);
                composer.p0(focusEffectSlot);
            }
            Function2 focusEffect = (Function2) focusEffectSlot;
            composer.p(false);
            // The effect restarts whenever the selected category or the current index changes. The
            // false key is constant.
            ComposeKey.launchKeyedEffect(selectedCategory, initialKey, currentIndex, focusEffect, composer);
            hb4 modifierCompanion = hb4.b;
            Modifier2 fillModifier = Size2.fillMax(modifierCompanion, 1.0F);
            ag3 measurePolicy = d60.d(AudioSinkModule.topStart, false);
            int compositeKey = Long.hashCode(composer.T);
            SvelteFragment locals = composer.l();
            Modifier2 materializedModifier = ComposeKey.materialize(composer, fillModifier);
            sq0.e.getClass();
            NodeFactory nodeFactory = ThemeDefaults.nodeConstructor;
            composer.i0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.s0();
            }
            PlaybackUtils.updateAndEmit(measurePolicy, composer, ThemeDefaults.measurePolicySetter);
            PlaybackUtils.updateAndEmit(locals, composer, ThemeDefaults.localsSetter);
            PlaybackUtils.setCompositeKey(composer, compositeKey, ThemeDefaults.keyHashSetter);
            PlaybackUtils.runEffect(composer, ThemeDefaults.initializer);
            PlaybackUtils.updateAndEmit(materializedModifier, composer, ThemeDefaults.modifierSetter);
            Modifier2 inputModifier = DownloadUi.makeFocusable(
                    ComposeUiHelpers.withPointerInput(Size2.fillMaxWidth(modifierCompanion, 1), inputFocus), null, 3);
            composer.e0(1849434622);
            Object keySlot = composer.S();
            if (keySlot == empty) {
                // The key handler captures nothing, so it is created only once.
                keySlot = new KeyEventConsumer(0);
                composer.p0(keySlot);
            }
            Function1 keyHandler = (Function1) keySlot;
            composer.p(false);
            d60.a(CheckUtils.onKey(inputModifier, keyHandler), composer, 0);
            if (selectedCategory == null) {
                composer.e0(805225978);
                boolean hintsVisible = (Boolean) hintsState.getValue();
                composer.e0(5004770);
                boolean hintsInvalid = composer.h(viewModel);
                Object hintsSlot = composer.S();
                if (hintsInvalid || hintsSlot == empty) {
                    hintsSlot = new SearchViewModelAction(viewModel, 2);
                    composer.p0(hintsSlot);
                }
                Function0 hintsAction = (Function0) hintsSlot;
                composer.p(false);
                composer.e0(-1633490746);
                boolean focusInvalid = composer.h(viewModel);
                Object focusSlot = composer.S();
                if (focusInvalid || focusSlot == empty) {
                    focusSlot = new CapturedAction(inputFocus, 26, viewModel);
                    composer.p0(focusSlot);
                }
                Function1 focusAction = (Function1) focusSlot;
                composer.p(false);
                List items = ((HomeUiState) homeUiState.getValue()).items;
                boolean isLoading = ((HomeUiState) homeUiState.getValue()).isLoading;
                composer.e0(-1633490746);
                int homeBits = dirty1 & 0xe;
                // Rebuilt if homeViewModel took its 4 branch, tests as changed, or
                // onNavigateToPlayer gave 32. composer.h(homeViewModel) is only called when
                // homeBits is not 4.
                int openInvalid = (homeBits != 4 && !composer.h(homeViewModel) ? 0 : 1) | (playerBits == 32 ? 1 : 0);
                Object openSlot = composer.S();
                if (openInvalid != 0 || openSlot == empty) {
                    openSlot = new CapturedPairAction(homeViewModel, 27, onNavigateToPlayer);
                    composer.p0(openSlot);
                }
                Function2 openAction = (Function2) openSlot;
                composer.p(false);
                composer.e0(-1633490746);
                int playInvalid = (playerBits == 32 ? 1 : 0) | (homeBits != 4 && !composer.h(homeViewModel) ? 0 : 1);
                Object playSlot = composer.S();
                if (playInvalid != 0 || playSlot == empty) {
                    playSlot = new CapturedAction(homeViewModel, 25, onNavigateToPlayer);
                    composer.p0(playSlot);
                }
                Function1 playAction = (Function1) playSlot;
                composer.p(false);
                composer.e0(5004770);
                int deleteInvalid = homeBits != 4 && !composer.h(homeViewModel) ? 0 : 1;
                Object deleteSlot = composer.S();
                if (deleteInvalid != 0 || deleteSlot == empty) {
                    deleteSlot = new SettingAdapter(1, homeViewModel, HomeViewModel.class, "requestDelete",
                            "requestDelete(Lcom/velranix/app/presentation/recent/RecentDeleteTarget;)V", 0, 8);
                    composer.p0(deleteSlot);
                }
                ur2 deleteReference = (ur2) deleteSlot;
                composer.p(false);
                Function1 deleteAction = (Function1) deleteReference;
                // Argument bits are moved into the positions SearchContent reads. onBack's
                // 8192/16384 go down to 1024/2048. onPlayRadio's 128/256 go up by 21 into bits
                // 28–30. isActive's bits 25–27 drop to 4–6. onNavigateToDetails' bits 10–12 drop
                // to 7–9.
                int shiftedFlags = flags >> 3;
                resultViewModel = viewModel;
                SearchContentKt.SearchContent(recentFocus, hintsVisible, hintsAction, onBack, focusAction, items,
                        isLoading, openAction, playAction, onPlayRadio, deleteAction, isActive, onNavigateToDetails,
                        composer, shiftedFlags & 0x1c00 | 6 | flags << 21 & 0x70000000,
                        flags >> 21 & 0x70 | shiftedFlags & 0x380);
                PendingDeleteTarget deleteTarget = (PendingDeleteTarget) selectedTargetState.getValue();
                // The confirm dialog appears only while selectedTargetState holds a target.
                if (deleteTarget != null) {
                    String label = deleteTarget.getLabel();
                    composer.e0(5004770);
                    int confirmInvalid = homeBits != 4 && !composer.h(homeViewModel) ? 0 : 1;
                    Object confirmSlot = composer.S();
                    if (confirmInvalid != 0 || confirmSlot == empty) {
                        confirmSlot = new DeferredAction4(homeViewModel, 3);
                        composer.p0(confirmSlot);
                    }
                    Function0 confirmAction = (Function0) confirmSlot;
                    composer.p(false);
                    composer.e0(5004770);
                    int dismissInvalid = homeBits != 4 && !composer.h(homeViewModel) ? 0 : 1;
                    Object dismissSlot = composer.S();
                    if (dismissInvalid != 0 || dismissSlot == empty) {
                        dismissSlot = new DeferredAction4(homeViewModel, 4);
                        composer.p0(dismissSlot);
                    }
                    Function0 dismissAction = (Function0) dismissSlot;
                    composer.p(false);
                    CoroutineUtils2.ConfirmDeleteDialog(label, confirmAction, dismissAction, composer, 0);
                }
                composer.p(false);
            } else if (selectedCategory == ContentType.MOVIES) {
                composer.e0(806867428);
                SearchUiState searchUiState = (SearchUiState) uiState.getValue();
                // Query and suggestions come from suggestionsState, not from uiState.
                String query = ((SearchQueryPanelState) queryPanelState.getValue()).query;
                List suggestions = ((SearchQueryPanelState) queryPanelState.getValue()).suggestions;
                int current = categoryIndex.getCurrent();
                composer.e0(5004770);
                boolean queryInvalid = composer.h(viewModel);
                Object querySlot = composer.S();
                if (queryInvalid || querySlot == empty) {
                    querySlot = new SettingAdapter(1, viewModel, SearchViewModel.class, "onQueryChange",
                            "onQueryChange(Ljava/lang/String;)V", 0, 9);
                    composer.p0(querySlot);
                }
                ur2 queryReference = (ur2) querySlot;
                composer.p(false);
                Function1 queryChange = (Function1) queryReference;
                composer.e0(5004770);
                boolean clearInvalid = composer.h(viewModel);
                Object clearSlot = composer.S();
                if (clearInvalid || clearSlot == empty) {
                    clearSlot = new FunctionReferenceAction(0, viewModel, SearchViewModel.class, "clearQuery",
                            "clearQuery()V", 0, 14);
                    composer.p0(clearSlot);
                }
                ur2 clearReference = (ur2) clearSlot;
                composer.p(false);
                Function0 clearQuery = (Function0) clearReference;
                composer.e0(5004770);
                boolean suggestionInvalid = composer.h(viewModel);
                Object suggestionSlot = composer.S();
                if (suggestionInvalid || suggestionSlot == empty) {
                    suggestionSlot = new MixedLambdaAction(viewModel, 2);
                    composer.p0(suggestionSlot);
                }
                Function1 suggestionAction = (Function1) suggestionSlot;
                composer.p(false);
                composer.e0(5004770);
                boolean loadMoreInvalid = composer.h(viewModel);
                Object loadMoreSlot = composer.S();
                if (loadMoreInvalid || loadMoreSlot == empty) {
                    loadMoreSlot = new FunctionReferenceAction(0, viewModel, SearchViewModel.class, "loadMore",
                            "loadMore()V", 0, 9);
                    composer.p0(loadMoreSlot);
                }
                ur2 loadMoreReference = (ur2) loadMoreSlot;
                composer.p(false);
                Function0 loadMore = (Function0) loadMoreReference;
                composer.e0(5004770);
                boolean rankInvalid = composer.h(viewModel);
                Object rankSlot = composer.S();
                if (rankInvalid || rankSlot == empty) {
                    rankSlot = new FunctionReferenceAction(0, viewModel, SearchViewModel.class, "loadMovieRank",
                            "loadMovieRank()V", 0, 10);
                    composer.p0(rankSlot);
                }
                ur2 rankReference = (ur2) rankSlot;
                composer.p(false);
                Function0 loadMovieRank = (Function0) rankReference;
                composer.e0(5004770);
                boolean actionInvalid = composer.h(viewModel);
                Object actionSlot = composer.S();
                if (actionInvalid || actionSlot == empty) {
                    actionSlot = new SearchViewModelAction(viewModel, 0);
                    composer.p0(actionSlot);
                }
                Function0 viewModelAction = (Function0) actionSlot;
                composer.p(false);
                composer.e0(5004770);
                boolean restoreInvalid = composer.h(viewModel);
                Object restoreSlot = composer.S();
                // Recorded before the restore callback is built, so the restart block receives the
                // view model actually used.
                resultViewModel = viewModel;
                if (restoreInvalid || restoreSlot == empty) {
                    restoreSlot = new FunctionReferenceAction(0, viewModel, SearchViewModel.class,
                            "clearPendingPlayerRestore", "clearPendingPlayerRestore()V", 0, 11);
                    composer.p0(restoreSlot);
                }
                ur2 restoreReference = (ur2) restoreSlot;
                composer.p(false);
                // isActive's bits 25–27 move to 13–15 (>> 12), and onBack's bits 13–15 move to
                // 16–18 (<< 3).
                SearchComposablesKt.searchContent(searchUiState, query, suggestions, resultsFocus, onCategoryFocus,
                        current, queryChange, clearQuery, suggestionAction, loadMore, loadMovieRank, viewModelAction,
                        detailNavigation, playerNavigation, isActive, onBack, (Function0) restoreReference, composer, 27656,
                        flags >> 12 & 0xe000 | 0x70000 & flags << 3);
                composer.p(false);
            } else {
                composer.e0(807925582);
                SearchUiState searchUiState = (SearchUiState) uiState.getValue();
                String query = ((SearchQueryPanelState) queryPanelState.getValue()).query;
                List suggestions = ((SearchQueryPanelState) queryPanelState.getValue()).suggestions;
                int current = categoryIndex.getCurrent();
                composer.e0(5004770);
                boolean queryInvalid = composer.h(viewModel);
                Object querySlot = composer.S();
                if (queryInvalid || querySlot == empty) {
                    querySlot = new SettingAdapter(1, viewModel, SearchViewModel.class, "onQueryChange",
                            "onQueryChange(Ljava/lang/String;)V", 0, 7);
                    composer.p0(querySlot);
                }
                ur2 queryReference = (ur2) querySlot;
                composer.p(false);
                Function1 queryChange = (Function1) queryReference;
                composer.e0(5004770);
                boolean clearInvalid = composer.h(viewModel);
                Object clearSlot = composer.S();
                if (clearInvalid || clearSlot == empty) {
                    clearSlot = new FunctionReferenceAction(0, viewModel, SearchViewModel.class, "clearQuery",
                            "clearQuery()V", 0, 12);
                    composer.p0(clearSlot);
                }
                ur2 clearReference = (ur2) clearSlot;
                composer.p(false);
                Function0 clearQuery = (Function0) clearReference;
                composer.e0(5004770);
                boolean suggestionInvalid = composer.h(viewModel);
                Object suggestionSlot = composer.S();
                if (suggestionInvalid || suggestionSlot == empty) {
                    suggestionSlot = new MixedLambdaAction(viewModel, 3);
                    composer.p0(suggestionSlot);
                }
                Function1 suggestionAction = (Function1) suggestionSlot;
                composer.p(false);
                composer.e0(5004770);
                boolean actionInvalid = composer.h(viewModel);
                Object actionSlot = composer.S();
                if (actionInvalid || actionSlot == empty) {
                    actionSlot = new SearchViewModelAction(viewModel, 1);
                    composer.p0(actionSlot);
                }
                Function0 viewModelAction = (Function0) actionSlot;
                composer.p(false);
                composer.e0(5004770);
                boolean restoreInvalid = composer.h(viewModel);
                Object restoreSlot = composer.S();
                resultViewModel = viewModel;
                if (restoreInvalid || restoreSlot == empty) {
                    restoreSlot = new FunctionReferenceAction(0, viewModel, SearchViewModel.class,
                            "clearPendingPlayerRestore", "clearPendingPlayerRestore()V", 0, 13);
                    composer.p0(restoreSlot);
                }
                ur2 restoreReference = (ur2) restoreSlot;
                composer.p(false);
                // onPlayRadio's bits 7–9 stay in place, and onBack's bits 13–15 drop to 10–12.
                SearchScreenKt.searchScreen(selectedCategory, searchUiState, query, suggestions, resultsFocus,
                        onCategoryFocus, current, queryChange, clearQuery, suggestionAction, viewModelAction,
                        playerNavigation, onPlayRadio, onBack, (Function0) restoreReference, composer, 221248,
                        flags & 0x380 | flags >> 3 & 0x1c00);
                composer.p(false);
            }
            composer.p(true);
        }
        // The restart block calls the screen again with resultViewModel and the original changed
        // value, so a later pass reuses the same view model.
        SvelteFragmentInstance scope = composer.u();
        if (scope != null) {
            scope.block = new AnimatedContentLambda(onNavigate, onNavigateToPlayer, onPlayRadio, onNavigateToDetails,
                    onBack, onCategoryFocus, onCategoryChange, isActive, resultViewModel, homeViewModel, changed);
        }
    }
}
