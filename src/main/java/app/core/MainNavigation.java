/*
 * Builds the app's main screen with Jetpack Compose and supplies tab routing helpers. MainScreen
 * resolves a NavController and turns the current back stack entry into a route, a tab and a
 * tab-root flag. It gets twelve view models owned by the activity, collects their flows as state,
 * and starts keyed effects for the deeplink, route changes, the activity lifecycle, the streamfree
 * tab and tab redirects. It then remembers focus state holders and callbacks, hands everything to
 * MainScreenFrame inside AppTheme, and registers a restart that calls MainScreen again. Remembered
 * values are read by position, so the order of remember and changed calls within each group must
 * stay fixed; RadioSection draws the mini radio bar only while a station is live.
 */
package app.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;

import androidx.activity.ComponentActivity;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.media3.exoplayer.ExoPlayer;
import com.velranix.app.data.dto.RadioDto;
import com.velranix.app.data.dto.StreamfreeConfigData;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import androidx.compose.runtime.State;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import androidx.navigation.NavController;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavDestination;
import androidx.navigation.Navigator;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.LifecycleOwner;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.runtime.snapshots.SnapshotStateMap;
import kotlin.Pair;

/**
 * A static-only holder: abstract, so it cannot be instantiated directly, and every member is
 * static.
 */
public abstract class MainNavigation {
    /**
     * The passcode entry is stored as its full pattern, query placeholder included, so a
     * comparison against this set must use that pattern string and not a filled-in route.
     */
    public static final Set standaloneRoutes = ByteUtils.toSet(new String[]{"splash", "wrong_device", "onboarding",
            "passcode?purpose={purpose}", "env_blocked"});
    /**
     * These are the same seven strings tabForRoute maps, so a route is in this set exactly when
     * tabForRoute returns a tab; editing one list without the other makes onMainTab and currentTab
     * disagree.
     */
    public static final Set mainTabRoutes = ByteUtils.toSet(new String[]{"livetv", "movies", "radio", "recent", "mystuff",
            "streamfree", "search"});

    public static final void MainScreen(ComponentActivity hostActivity, NavController navController, SessionManager2 sessionManager,
            RootDetector deeplinkUrl, boolean autostartPlayer, Composer composer, int changed) {
        composer.startRestartGroup(-1041810117);
        // Each argument has a 3-bit slot above bit 0, where 2 means unchanged and 4 means changed,
        // shifted by 3 per slot: hostActivity 2/4, navController 16, sessionManager 128/256,
        // deeplinkUrl 1024/2048, autostartPlayer 8192/16384; navController is written as unchanged
        // (0x10) in every case.
        int dirty = changed | (composer.changedInstance(hostActivity) ? 4 : 2) | 0x10
                | (composer.changedInstance(sessionManager) ? 256 : 128)
                | (composer.changedInstance(deeplinkUrl) ? 2048 : 1024)
                | (composer.changed(autostartPlayer) ? 16384 : 8192);
        NavController resolvedNavController;
        // 9362 is 2+16+128+1024+8192, the unchanged value of all five slots, and the mask also
        // tests bit 0. The body is therefore skipped only when every argument is reported
        // unchanged, bit 0 is clear and the composer allows skipping.
        if ((dirty & 0x2493) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            resolvedNavController = navController;
        } else {
            composer.startDefaults();
            int dirtyWithoutNav;
            NavController controller;
            // When the caller sets bit 0 and the defaults are still valid, the caller's controller
            // is kept. In every other case the remembered controller is used only if none was passed.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                // Clears navController's slot (0x70) so later checks on the other slots are not
                // affected by it.
                dirtyWithoutNav = dirty & ~0x70;
                controller = navController;
            } else {
                // The passed controller is kept; a remembered one stands in only when none was passed
                NavController rememberedController = NavHostControllers.rememberNavController(new Navigator[0], composer);
                controller = navController != null ? navController : rememberedController;
                dirtyWithoutNav = dirty & ~0x70;
            }
            composer.endDefaults();
            // Collecting the back stack flow as state makes MainScreen recompose on each
            // navigation; until the first entry arrives the entry is null, and the route is null
            // too.
            NavBackStackEntry backStackEntry = (NavBackStackEntry) ComposeStates.collectAsState(controller.getCurrentBackStackEntryFlow(),
                    null, null, composer, 48, 2).getValue();
            NavDestination destination;
            String currentRoute;
            if (backStackEntry != null && (destination = backStackEntry.getDestination()) != null) {
                currentRoute = destination.getRoute();
            } else {
                currentRoute = null;
            }
            // Null for any route outside the seven tab routes, including a null route and routes
            // that carry arguments.
            NavItemType currentTab = tabForRoute(currentRoute);
            boolean onMainTab = CollectionUtils.contains((Iterable) MainNavigation.mainTabRoutes, currentRoute);
            // True only on a tab route with no entry beneath it on the back stack; this flag
            // enables the back handler further down.
            boolean atTabRoot = onMainTab && controller.getPreviousBackStackEntry() == null;
            composer.startReplaceGroup(-1633490746);
            // 2048 is deeplinkUrl's changed value in its slot (4 shifted by 9). The
            // non-short-circuit | makes changedInstance(controller) run on every composition, so
            // that check keeps its recorded value current.
            boolean deeplinkChanged = ((dirtyWithoutNav & 0x1c00) == 2048 || composer.changedInstance(deeplinkUrl))
                    | composer.changedInstance(controller);
            Object deeplinkSlot = composer.rememberedValue();
            Object empty = ComposerCompanion.EMPTY;
            // This is the remembered-block pattern used throughout the method. A new block is
            // built when a captured input changed or nothing is stored yet (EMPTY); otherwise the
            // stored instance is reused.
            if (deeplinkChanged || deeplinkSlot == empty) {
                deeplinkSlot = new DeeplinkEffect(deeplinkUrl, controller, null, 1);
                composer.updateRememberedValue(deeplinkSlot);
            }
            Function2 deeplinkBlock = (Function2) deeplinkSlot;
            composer.endReplaceGroup();
            // Keyed on deeplinkUrl, so the effect restarts when the deeplink changes and not on
            // every recomposition.
            ComposeEffects.launchedEffect(deeplinkUrl, composer, deeplinkBlock);
            // All twelve view models below are requested with hostActivity as their owner and with
            // its default creation extras. They therefore outlive this composition and are shared
            // with any other code that resolves the same class against that activity.
            ViewModel radioModel = ViewModels.viewModel(RadioViewModel.class, hostActivity,
                    ViewModelFactories.createFactory(composer, 1890788296, hostActivity, composer, 1729797275),
                    hostActivity.getDefaultViewModelCreationExtras(), composer);
            composer.endReplaceGroup();
            composer.endReplaceGroup();
            RadioViewModel radioViewModel = (RadioViewModel) radioModel;
            ViewModel homeModel = ViewModels.viewModel(HomeViewModel.class, hostActivity,
                    ViewModelFactories.createFactory(composer, 1890788296, hostActivity, composer, 1729797275),
                    hostActivity.getDefaultViewModelCreationExtras(), composer);
            composer.endReplaceGroup();
            composer.endReplaceGroup();
            HomeViewModel homeViewModel = (HomeViewModel) homeModel;
            ViewModel playbackModel = ViewModels.viewModel(PlaybackSessionStarter.class, hostActivity,
                    ViewModelFactories.createFactory(composer, 1890788296, hostActivity, composer, 1729797275),
                    hostActivity.getDefaultViewModelCreationExtras(), composer);
            composer.endReplaceGroup();
            composer.endReplaceGroup();
            PlaybackSessionStarter playbackSessionStarter = (PlaybackSessionStarter) playbackModel;
            ViewModel streamfreeModel = ViewModels.viewModel(StreamfreeCategoriesViewModel.class, hostActivity,
                    ViewModelFactories.createFactory(composer, 1890788296, hostActivity, composer, 1729797275),
                    hostActivity.getDefaultViewModelCreationExtras(), composer);
            composer.endReplaceGroup();
            composer.endReplaceGroup();
            StreamfreeCategoriesViewModel streamfreeViewModel = (StreamfreeCategoriesViewModel) streamfreeModel;
            ViewModel settingsModel = ViewModels.viewModel(SettingsViewModel.class, hostActivity,
                    ViewModelFactories.createFactory(composer, 1890788296, hostActivity, composer, 1729797275),
                    hostActivity.getDefaultViewModelCreationExtras(), composer);
            composer.endReplaceGroup();
            composer.endReplaceGroup();
            SettingsViewModel settingsViewModel = (SettingsViewModel) settingsModel;
            ViewModel navigationModel = ViewModels.viewModel(NavigationViewModel.class, hostActivity,
                    ViewModelFactories.createFactory(composer, 1890788296, hostActivity, composer, 1729797275),
                    hostActivity.getDefaultViewModelCreationExtras(), composer);
            composer.endReplaceGroup();
            composer.endReplaceGroup();
            NavigationViewModel navigationViewModel = (NavigationViewModel) navigationModel;
            ViewModel profileModel = ViewModels.viewModel(ProfileViewModel.class, hostActivity,
                    ViewModelFactories.createFactory(composer, 1890788296, hostActivity, composer, 1729797275),
                    hostActivity.getDefaultViewModelCreationExtras(), composer);
            composer.endReplaceGroup();
            composer.endReplaceGroup();
            ProfileViewModel profileViewModel = (ProfileViewModel) profileModel;
            ViewModel hintsModel = ViewModels.viewModel(LiveTvHintsViewModel.class, hostActivity,
                    ViewModelFactories.createFactory(composer, 1890788296, hostActivity, composer, 1729797275),
                    hostActivity.getDefaultViewModelCreationExtras(), composer);
            composer.endReplaceGroup();
            composer.endReplaceGroup();
            LiveTvHintsViewModel liveTvHintsViewModel = (LiveTvHintsViewModel) hintsModel;
            ViewModel playerModel = ViewModels.viewModel(PlayerViewModel.class, hostActivity,
                    ViewModelFactories.createFactory(composer, 1890788296, hostActivity, composer, 1729797275),
                    hostActivity.getDefaultViewModelCreationExtras(), composer);
            composer.endReplaceGroup();
            composer.endReplaceGroup();
            PlayerViewModel playerViewModel = (PlayerViewModel) playerModel;
            ViewModel scopeModel = ViewModels.viewModel(ScopeHolder.class, hostActivity,
                    ViewModelFactories.createFactory(composer, 1890788296, hostActivity, composer, 1729797275),
                    hostActivity.getDefaultViewModelCreationExtras(), composer);
            composer.endReplaceGroup();
            composer.endReplaceGroup();
            ScopeHolder scopeHolder = (ScopeHolder) scopeModel;
            ViewModel channelModel = ViewModels.viewModel(ChannelRepository3.class, hostActivity,
                    ViewModelFactories.createFactory(composer, 1890788296, hostActivity, composer, 1729797275),
                    hostActivity.getDefaultViewModelCreationExtras(), composer);
            composer.endReplaceGroup();
            composer.endReplaceGroup();
            ChannelRepository3 channelRepository = (ChannelRepository3) channelModel;
            ViewModel inboxModel = ViewModels.viewModel(InboxViewModel.class, hostActivity,
                    ViewModelFactories.createFactory(composer, 1890788296, hostActivity, composer, 1729797275),
                    hostActivity.getDefaultViewModelCreationExtras(), composer);
            composer.endReplaceGroup();
            composer.endReplaceGroup();
            InboxViewModel inboxViewModel = (InboxViewModel) inboxModel;
            // Reading these states with getValue below subscribes MainScreen to them, so it
            // recomposes whenever the underlying flows emit.
            MutableState currentDialog = ComposeStates.collectAsState(scopeHolder.currentDialog, composer);
            PlayerPanelState playerPanel = playerViewModel.panel;
            MutableState panelVisible = ComposeStates.collectAsState(playerPanel.visible, composer);
            State panelMode = ComposeStates.collectAsState(playerPanel.mode, composer);
            State exoPlayer = ComposeStates.collectAsState(playerPanel.session.exoPlayer, composer);
            boolean splitPlayerShown;
            // The split player counts only when all four hold: the panel is visible, the route is
            // a main tab, the mode is SPLIT and the ExoPlayer is non-null. For example, SPLIT mode
            // before a player exists gives false.
            if ((Boolean) panelVisible.getValue() && onMainTab
                    && ((PanelMode) panelMode.getValue() == PanelMode.SPLIT && (ExoPlayer) exoPlayer.getValue() != null)) {
                splitPlayerShown = true;
            } else {
                splitPlayerShown = false;
            }
            boolean contentExpanded;
            // Unlike the split case, the expanded-content flag does not require a player instance.
            if ((Boolean) panelVisible.getValue() && onMainTab && (PanelMode) panelMode.getValue() == PanelMode.CONTENT_EXPANDED) {
                contentExpanded = true;
            } else {
                contentExpanded = false;
            }
            // This flow alone is collected with lifecycle awareness; the other flows here use
            // plain collectAsState.
            MutableState recentEnabled = LifecycleStates.collectAsStateWithLifecycle(homeViewModel.getRecentEnabled(), composer);
            State streamfreeConfig = ComposeStates.collectAsState(streamfreeViewModel.config, composer);
            MutableState tabOrder = ComposeStates.collectAsState(settingsViewModel.tabOrder, composer);
            MutableState hiddenTabs = ComposeStates.collectAsState(settingsViewModel.hiddenTabs, composer);
            MutableState displayOptions = ComposeStates.collectAsState(settingsViewModel.displayOptions, composer);
            MutableState navigationState = ComposeStates.collectAsState(navigationViewModel.uiState, composer);
            MutableState activeProfile = ComposeStates.collectAsState(profileViewModel.activeProfile, composer);
            // Reduced to a boolean, so the frame only learns whether ChooseLayout is the current
            // hint.
            boolean chooseLayoutHint = (HintState) ComposeStates.collectAsState(liveTvHintsViewModel.getHintStateView(), composer)
                    .getValue() == HintState.ChooseLayout;
            composer.startReplaceGroup(5004770);
            boolean streamfreeChanged = composer.changedInstance(streamfreeViewModel);
            Object loadSlot = composer.rememberedValue();
            // The effect is keyed on Unit, so it runs when MainScreen enters composition and no
            // key change restarts it. A new streamfreeViewModel only replaces the stored block.
            if (streamfreeChanged || loadSlot == empty) {
                loadSlot = new StreamfreeLoadEffect(streamfreeViewModel, null, 2);
                composer.updateRememberedValue(loadSlot);
            }
            Function2 loadBlock = (Function2) loadSlot;
            composer.endReplaceGroup();
            ComposeEffects.launchedEffect(Unit.INSTANCE, composer, loadBlock);
            Object[] saveableInputs = new Object[0];
            composer.startReplaceGroup(1849434622);
            Object initializerSlot = composer.rememberedValue();
            if (initializerSlot == empty) {
                initializerSlot = new DefaultValueFactory(17);
                composer.updateRememberedValue(initializerSlot);
            }
            Function0 initializer = (Function0) initializerSlot;
            composer.endReplaceGroup();
            // With no inputs, rememberSaveable keeps this flag across activity recreation through
            // saved instance state. The initializer is remembered separately so the same Function0
            // instance is passed each time.
            MutableState wasOnMainTabState = (MutableState) RememberSaveables.rememberSaveable(saveableInputs, initializer, composer);
            composer.startReplaceGroup(-1633490746);
            // The route block captures both the current route and the flag holder; the effect
            // using it restarts whenever the route changes.
            boolean routeChanged = composer.changed(wasOnMainTabState) | composer.changed(currentRoute);
            Object routeSlot = composer.rememberedValue();
            if (routeChanged || routeSlot == empty) {
                routeSlot = new RouteChangeEffect(currentRoute, wasOnMainTabState, null, 1);
                composer.updateRememberedValue(routeSlot);
            }
            Function2 routeBlock = (Function2) routeSlot;
            composer.endReplaceGroup();
            ComposeEffects.launchedEffect(currentRoute, composer, routeBlock);
            // Reading the flag here subscribes MainScreen to it and makes its value the effect
            // key, so the activity-state effect restarts each time the flag flips.
            Boolean wasOnMainTabKey = wasOnMainTab(wasOnMainTabState);
            composer.startReplaceGroup(-1224400529);
            boolean activityChanged = composer.changed(wasOnMainTabState) | composer.changedInstance(hostActivity)
                    | composer.changedInstance(scopeHolder) | composer.changedInstance(inboxViewModel)
                    | composer.changedInstance(playbackSessionStarter);
            Object activitySlot = composer.rememberedValue();
            if (activityChanged || activitySlot == empty) {
                activitySlot = new ActivityStateEffect(hostActivity, scopeHolder, inboxViewModel, playbackSessionStarter,
                        wasOnMainTabState, null, 21);
                composer.updateRememberedValue(activitySlot);
            }
            Function2 activityBlock = (Function2) activitySlot;
            composer.endReplaceGroup();
            ComposeEffects.launchedEffect(wasOnMainTabKey, composer, activityBlock);
            // The lifecycle owner comes from the composition locals. A different owner both
            // rebuilds the observer block and, as a key, re-runs the disposable effect.
            LifecycleOwner lifecycleOwner = (LifecycleOwner) composer.consume(AndroidCompositionLocals_androidKt.getLocalLifecycleOwner());
            Boolean mainTabValue = (Boolean) wasOnMainTabState.getValue();
            composer.startReplaceGroup(-1224400529);
            boolean observerChanged = composer.changed(wasOnMainTabState) | composer.changedInstance(scopeHolder)
                    | composer.changedInstance(inboxViewModel) | composer.changedInstance(lifecycleOwner);
            Object observerSlot = composer.rememberedValue();
            if (observerChanged || observerSlot == empty) {
                observerSlot = new LifecycleObserverEffect(lifecycleOwner, scopeHolder, inboxViewModel, wasOnMainTabState, 12);
                composer.updateRememberedValue(observerSlot);
            }
            Function1 observerBlock = (Function1) observerSlot;
            composer.endReplaceGroup();
            // Keyed on the owner and the flag value. When either changes, the previous
            // registration is disposed before the block runs again, so only one observer setup is
            // active at a time.
            ComposeEffects.disposableEffect(lifecycleOwner, mainTabValue, observerBlock, composer);
            StreamfreeConfigData config = (StreamfreeConfigData) streamfreeConfig.getValue();
            // The key is null until the config loads, then true or false. Because null and false
            // are different keys, the tab effect runs once before loading and again once the
            // config arrives, even when the tab stays hidden.
            Boolean tabVisibleKey = config != null ? Boolean.valueOf(config.getTabVisible()) : null;
            composer.startReplaceGroup(-1633490746);
            boolean configChanged = composer.changed(streamfreeConfig) | composer.changedInstance(streamfreeViewModel);
            Object tabVisibilitySlot = composer.rememberedValue();
            if (configChanged || tabVisibilitySlot == empty) {
                tabVisibilitySlot = new StreamfreeTabEffect(streamfreeViewModel, streamfreeConfig, null, 23);
                composer.updateRememberedValue(tabVisibilitySlot);
            }
            Function2 tabVisibilityBlock = (Function2) tabVisibilitySlot;
            composer.endReplaceGroup();
            ComposeEffects.launchedEffect(tabVisibleKey, composer, tabVisibilityBlock);
            StreamfreeConfigData currentConfig = (StreamfreeConfigData) streamfreeConfig.getValue();
            boolean streamfreeTabVisible;
            // A missing config counts as hidden, so the streamfree tab stays out of the list until
            // a loaded config turns it on.
            if (currentConfig != null && currentConfig.getTabVisible()) {
                streamfreeTabVisible = true;
            } else {
                streamfreeTabVisible = false;
            }
            List order = (List) tabOrder.getValue();
            boolean recentValue = (Boolean) recentEnabled.getValue();
            Set hidden = (Set) hiddenTabs.getValue();
            composer.startReplaceGroup(-1224400529);
            // These checks compare the plain values read above, so a new order list, a flipped
            // recent or streamfree flag, or a new hidden set recomputes the visible tabs.
            boolean tabsChanged = composer.changed(order) | composer.changed(recentValue) | composer.changed(streamfreeTabVisible)
                    | composer.changed(hidden);
            Object visibleTabsSlot = composer.rememberedValue();
            if (tabsChanged || visibleTabsSlot == empty) {
                List orderValue = (List) tabOrder.getValue();
                boolean recentVisible = (Boolean) recentEnabled.getValue();
                Set hiddenValue = (Set) hiddenTabs.getValue();
                // The filter keeps tabOrder's sequence and drops hidden tabs. An empty order gives
                // an empty list, and a tab listed twice in the order appears twice.
                ArrayList filtered = new ArrayList<>();
                for (Object item : (Iterable) orderValue) {
                    NavItemType tab = (NavItemType) item;
                    boolean visible;
                    if (hiddenValue.contains(tab)) {
                        visible = false;
                    } else {
                        // Tabs at ordinals 3 and 5 additionally depend on feature flags
                        int ordinal = tab.ordinal();
                        // Example: order [A(0), B(3), C(5)] with nothing hidden, recent off and
                        // streamfree on gives [A, C]. A hidden tab is dropped before its flag is
                        // even checked.
                        visible = ordinal != 3 ? ordinal != 5 ? true : streamfreeTabVisible : recentVisible;
                    }
                    if (visible) {
                        filtered.add(item);
                    }
                }
                // The list is stored as the remembered value, so the same instance is reused until
                // an input changes. The redirect check below compares visibleTabs by instance.
                composer.updateRememberedValue(filtered);
                visibleTabsSlot = filtered;
            }
            List visibleTabs = (List) visibleTabsSlot;
            composer.endReplaceGroup();
            StreamfreeConfigData labelConfig = (StreamfreeConfigData) streamfreeConfig.getValue();
            // The label map is keyed on the label string alone, so a config change that keeps the
            // same label reuses the stored map.
            String labelKey = labelConfig != null ? labelConfig.getTabLabel() : null;
            composer.startReplaceGroup(5004770);
            boolean labelChanged = composer.changed(labelKey);
            Object labelsSlot = composer.rememberedValue();
            if (labelChanged || labelsSlot == empty) {
                StreamfreeConfigData latestConfig = (StreamfreeConfigData) streamfreeConfig.getValue();
                String tabLabel;
                if (latestConfig != null) {
                    tabLabel = latestConfig.getTabLabel();
                } else {
                    tabLabel = null;
                }
                // Only the streamfree tab can carry a custom label, and only a non-blank one; a
                // null or blank label such as "  " leaves an empty map.
                if (tabLabel != null && !StringUtils.isBlank(tabLabel)) {
                    labelsSlot = MapUtils.mapOf(new Pair(NavItemType.STREAMFREE, tabLabel));
                } else {
                    labelsSlot = EmptyMap.INSTANCE;
                }
                composer.updateRememberedValue(labelsSlot);
            }
            Map tabLabels = (Map) labelsSlot;
            composer.endReplaceGroup();
            // The redirect effect restarts when any of these six values changes. The block itself
            // receives the State holders, and their current values serve here only as keys.
            Object[] redirectKeys = new Object[6];
            redirectKeys[0] = visibleTabs;
            redirectKeys[1] = currentRoute;
            redirectKeys[2] = (List) tabOrder.getValue();
            redirectKeys[3] = (Boolean) recentEnabled.getValue();
            redirectKeys[4] = streamfreeTabVisible;
            redirectKeys[5] = (Set) hiddenTabs.getValue();
            composer.startReplaceGroup(-1224400529);
            // tabOrder, recentEnabled and hiddenTabs are checked here as State holders, not
            // values, so a new list or set inside them does not rebuild the block on its own; the
            // key array above covers those values.
            boolean redirectChanged = composer.changed(currentRoute) | composer.changedInstance(visibleTabs)
                    | composer.changed(tabOrder) | composer.changed(streamfreeTabVisible) | composer.changed(recentEnabled)
                    | composer.changed(hiddenTabs) | composer.changedInstance(controller);
            Object redirectSlot = composer.rememberedValue();
            if (redirectChanged || redirectSlot == empty) {
                redirectSlot = new TabRedirectEffect(currentRoute, visibleTabs, streamfreeTabVisible, controller, tabOrder,
                        recentEnabled, hiddenTabs, null);
                composer.updateRememberedValue(redirectSlot);
            }
            Function2 redirectBlock = (Function2) redirectSlot;
            composer.endReplaceGroup();
            ComposeEffects.launchedEffect(redirectKeys, redirectBlock, composer);
            // Boxed once so the same Boolean serves as a key for both the panel effect and the tab
            // focus effect.
            Boolean onMainTabKey = onMainTab;
            Boolean panelVisibleValue = (Boolean) panelVisible.getValue();
            composer.startReplaceGroup(-1224400529);
            boolean panelChanged = composer.changed(currentRoute) | composer.changed(onMainTab) | composer.changed(panelVisible)
                    | composer.changedInstance(playerPanel);
            Object panelSlot = composer.rememberedValue();
            if (panelChanged || panelSlot == empty) {
                panelSlot = new MainTabEffect(currentRoute, onMainTab, playerPanel, panelVisible, null);
                composer.updateRememberedValue(panelSlot);
            }
            Function2 panelBlock = (Function2) panelSlot;
            composer.endReplaceGroup();
            // Restarts whenever the main-tab flag, the route or the panel visibility changes.
            ComposeEffects.launchedEffect(onMainTabKey, currentRoute, panelVisibleValue, panelBlock, composer);
            // The five holders below are read by position from one group. Inserting, removing or
            // reordering any of them shifts which stored value each line receives.
            composer.startReplaceGroup(1849434622);
            Object selectedTabSlot = composer.rememberedValue();
            if (selectedTabSlot == empty) {
                // No tab is selected at first. Further down, content focus starts as TRUE and rail
                // focus as FALSE.
                selectedTabSlot = ComposeStates.mutableStateOf(null);
                composer.updateRememberedValue(selectedTabSlot);
            }
            MutableState selectedTabState = (MutableState) selectedTabSlot;
            Object railEntriesSlot = ComposerSlots.nextGroupRememberedValue(1849434622, composer, false);
            if (railEntriesSlot == empty) {
                railEntriesSlot = StateCollections.create();
                composer.updateRememberedValue(railEntriesSlot);
            }
            SnapshotStateMap railEntries = (SnapshotStateMap) railEntriesSlot;
            Object contentFocusedSlot = ComposerSlots.nextGroupRememberedValue(1849434622, composer, false);
            if (contentFocusedSlot == empty) {
                contentFocusedSlot = ComposeStates.mutableStateOf(Boolean.TRUE);
                composer.updateRememberedValue(contentFocusedSlot);
            }
            MutableState contentFocusedState = (MutableState) contentFocusedSlot;
            Object tabEntriesSlot = ComposerSlots.nextGroupRememberedValue(1849434622, composer, false);
            if (tabEntriesSlot == empty) {
                tabEntriesSlot = StateCollections.create();
                composer.updateRememberedValue(tabEntriesSlot);
            }
            SnapshotStateMap tabEntries = (SnapshotStateMap) tabEntriesSlot;
            Object railFocusedSlot = ComposerSlots.nextGroupRememberedValue(1849434622, composer, false);
            if (railFocusedSlot == empty) {
                railFocusedSlot = ComposeStates.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(railFocusedSlot);
            }
            MutableState railFocusedState = (MutableState) railFocusedSlot;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1224400529);
            // The tab is reduced to its ordinal, with -1 for no tab, so leaving the tab routes is
            // told apart from moving to the tab at ordinal 0.
            boolean tabChanged = composer.changed(onMainTab) | composer.changed(currentTab == null ? -1 : currentTab.ordinal());
            Object tabFocusSlot = composer.rememberedValue();
            if (tabChanged || tabFocusSlot == empty) {
                tabFocusSlot = new MainTabEffect(onMainTab, currentTab, contentFocusedState, tabEntries, null, 2);
                composer.updateRememberedValue(tabFocusSlot);
            }
            Function2 tabFocusBlock = (Function2) tabFocusSlot;
            composer.endReplaceGroup();
            // Keyed on both the tab and the main-tab flag, so switching tabs or leaving the tab
            // routes restarts it.
            ComposeEffects.launchedEffect(currentTab, onMainTabKey, tabFocusBlock, composer);
            composer.startReplaceGroup(1849434622);
            Object overlaySlot = composer.rememberedValue();
            if (overlaySlot == empty) {
                overlaySlot = ComposeStates.mutableStateOf(null);
                composer.updateRememberedValue(overlaySlot);
            }
            MutableState overlayState = (MutableState) overlaySlot;
            Object barFocusSlot = ComposerSlots.nextGroupRememberedValue(1849434622, composer, false);
            // When the slot is empty, rememberFocusTarget supplies the requester. The bar and
            // content requesters go to both the move-focus action and the frame.
            FocusRequester barFocusTarget = (FocusRequester) (barFocusSlot == empty ? ComposerSlots.rememberFocusTarget(composer) : barFocusSlot);
            Object contentFocusSlot = ComposerSlots.nextGroupRememberedValue(1849434622, composer, false);
            FocusRequester contentFocusTarget = (FocusRequester) (contentFocusSlot == empty ? ComposerSlots.rememberFocusTarget(composer) : contentFocusSlot);
            composer.endReplaceGroup();
            // Example: a live station on the movies route shows the bar. On the radio route
            // itself, on a non-tab route or with no live station, the bar is hidden.
            boolean showRadioBar = (RadioDto) LifecycleStates.collectAsStateWithLifecycle(radioViewModel.getRadioPlayer().currentRadioLive,
                    composer).getValue() != null && onMainTab && !Intrinsics.areEqual(currentRoute, "radio");
            composer.startReplaceGroup(1849434622);
            Object focusHolderSlot = composer.rememberedValue();
            if (focusHolderSlot == empty) {
                // The holder is created once for the life of this composition and shared by the
                // tab focus action and the frame.
                focusHolderSlot = new TabFocusHolder();
                composer.updateRememberedValue(focusHolderSlot);
            }
            TabFocusHolder tabFocusHolder = (TabFocusHolder) focusHolderSlot;
            Object moveFocusSlot = ComposerSlots.nextGroupRememberedValue(-1633490746, composer, false);
            if (moveFocusSlot == empty) {
                // Created once with both focus requesters, so later recompositions keep handing
                // out this same action.
                moveFocusSlot = new FocusMoveAction(contentFocusTarget, 15, barFocusTarget);
                composer.updateRememberedValue(moveFocusSlot);
            }
            Function0 moveFocus = (Function0) moveFocusSlot;
            Object clearOverlaySlot = ComposerSlots.nextGroupRememberedValue(5004770, composer, false);
            if (clearOverlaySlot == empty) {
                // This action and the one built around contentFocusedState are each created once
                // around their own state holder and then reused.
                clearOverlaySlot = new StateAction(18, overlayState);
                composer.updateRememberedValue(clearOverlaySlot);
            }
            Function0 clearOverlay = (Function0) clearOverlaySlot;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1746271574);
            boolean focusTabChanged = composer.changed(currentTab == null ? -1 : currentTab.ordinal());
            Object focusTabSlot = composer.rememberedValue();
            if (focusTabChanged || focusTabSlot == empty) {
                // Rebuilt only when the tab ordinal changes, so the action captures the tab that
                // was current at its last rebuild.
                focusTabSlot = new TabFocusAction(currentTab, contentFocusedState, tabFocusHolder, 20);
                composer.updateRememberedValue(focusTabSlot);
            }
            Function0 focusTab = (Function0) focusTabSlot;
            Object resetContentSlot = ComposerSlots.nextGroupRememberedValue(5004770, composer, false);
            if (resetContentSlot == empty) {
                resetContentSlot = new StateAction(19, contentFocusedState);
                composer.updateRememberedValue(resetContentSlot);
            }
            Function0 resetContentFocus = (Function0) resetContentSlot;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1224400529);
            // Rebuilt when the tab or the route changes. Each new instance also trips the
            // changed(selectTab) check further down, so the back action is rebuilt with it.
            boolean selectChanged = composer.changed(currentTab == null ? -1 : currentTab.ordinal()) | composer.changed(currentRoute);
            Object selectSlot = composer.rememberedValue();
            if (selectChanged || selectSlot == empty) {
                selectSlot = new TabSelectAction(currentTab, currentRoute, contentFocusedState, railFocusedState, railEntries,
                        selectedTabState);
                composer.updateRememberedValue(selectSlot);
            }
            Function0 selectTab = (Function0) selectSlot;
            composer.endReplaceGroup();
            // Reading the flag makes its value the effect key, so the effect below restarts
            // whenever content focus toggles.
            Boolean contentFocusedKey = isContentFocused(contentFocusedState);
            composer.startReplaceGroup(-1224400529);
            boolean contentKeyChanged = composer.changed(currentTab == null ? -1 : currentTab.ordinal());
            Object contentFocusEffectSlot = composer.rememberedValue();
            if (contentKeyChanged || contentFocusEffectSlot == empty) {
                // The two RailFocusEffect instances take the two focus states in opposite order
                // (content first here, rail first below) and share railEntries; each restarts when
                // its own flag changes.
                contentFocusEffectSlot = new RailFocusEffect(currentTab, contentFocusedState, railFocusedState, railEntries, null, 0);
                composer.updateRememberedValue(contentFocusEffectSlot);
            }
            Function2 contentFocusBlock = (Function2) contentFocusEffectSlot;
            composer.endReplaceGroup();
            ComposeEffects.launchedEffect(contentFocusedKey, composer, contentFocusBlock);
            Boolean railFocusedKey = isRailFocused(railFocusedState);
            composer.startReplaceGroup(-1224400529);
            boolean railKeyChanged = composer.changed(currentTab == null ? -1 : currentTab.ordinal());
            Object railFocusEffectSlot = composer.rememberedValue();
            if (railKeyChanged || railFocusEffectSlot == empty) {
                railFocusEffectSlot = new RailFocusEffect(currentTab, railFocusedState, contentFocusedState, railEntries, null, 1);
                composer.updateRememberedValue(railFocusEffectSlot);
            }
            Function2 railFocusBlock = (Function2) railFocusEffectSlot;
            composer.endReplaceGroup();
            ComposeEffects.launchedEffect(railFocusedKey, composer, railFocusBlock);
            composer.startReplaceGroup(-1224400529);
            // This check depends on selectTab's identity, so every rebuild of the select action
            // also rebuilds the back action.
            boolean backChanged = composer.changed(currentTab == null ? -1 : currentTab.ordinal()) | composer.changed(currentRoute)
                    | composer.changedInstance(hostActivity) | composer.changed(selectTab);
            Object backSlot = composer.rememberedValue();
            if (backChanged || backSlot == empty) {
                backSlot = new BackPressAction(currentTab, currentRoute, hostActivity, selectTab, railFocusedState,
                        contentFocusedState, railEntries);
                composer.updateRememberedValue(backSlot);
            }
            Function0 onBack = (Function0) backSlot;
            composer.endReplaceGroup();
            // Enabled only at a tab root; on deeper screens this handler is off and back presses
            // are left to other handlers.
            BackHandlers.backHandler(atTabRoot, onBack, composer, 0, 0);
            composer.startReplaceGroup(-1633490746);
            boolean openPlayerChanged = composer.changedInstance(playerPanel) | composer.changedInstance(controller);
            Object openPlayerSlot = composer.rememberedValue();
            if (openPlayerChanged || openPlayerSlot == empty) {
                // Captures the panel and the controller, and is rebuilt when either instance
                // changes.
                openPlayerSlot = new PanelNavigationAction(playerPanel, 16, controller);
                composer.updateRememberedValue(openPlayerSlot);
            }
            Function1 openPlayer = (Function1) openPlayerSlot;
            composer.endReplaceGroup();
            // This controller is handed to the restart lambda, so a restart reuses the controller
            // resolved here.
            resolvedNavController = controller;
            // Everything derived above goes to MainScreenFrame through a composable lambda
            // remembered under a fixed key and wrapped in AppTheme. The dialog, focus, navigation,
            // display and profile values are passed as State holders, not as plain values.
            AppTheme.wrap(ComposableLambdas.rememberComposableLambda(-1461729230,
                    new MainScreenFrame(autostartPlayer, currentRoute, atTabRoot, currentTab, onMainTab, selectTab, hostActivity,
                            currentDialog, railFocusedState, contentFocusedState, railEntries, scopeHolder, controller,
                            channelRepository, splitPlayerShown, playerPanel, openPlayer, contentExpanded, sessionManager,
                            navigationState, displayOptions, activeProfile, liveTvHintsViewModel, radioViewModel, homeViewModel,
                            streamfreeViewModel, inboxViewModel, chooseLayoutHint, focusTab, clearOverlay, barFocusTarget,
                            contentFocusTarget, tabFocusHolder, resetContentFocus, tabEntries, visibleTabs, tabLabels, moveFocus,
                            showRadioBar, selectedTabState, overlayState), composer),
                    composer, 6);
        }
        // A non-null scope means something read during this composition can trigger a restart. The
        // restart calls MainScreen again with the same arguments and the original changed flags.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new MainScreenRecomposer(hostActivity, resolvedNavController, sessionManager, deeplinkUrl,
                    autostartPlayer, changed));
        }
    }

    /**
     * Unboxes the saveable flag; a null stored in the state would throw a NullPointerException
     * here.
     */
    public static final boolean wasOnMainTab(MutableState state) {
        return (Boolean) state.getValue();
    }

    /**
     * The content focus state is created holding TRUE, so unboxing finds a value unless something
     * later stores null.
     */
    public static final boolean isContentFocused(MutableState state) {
        return (Boolean) state.getValue();
    }

    /**
     * The rail focus state is created holding FALSE; like the helpers above, this one unboxes and
     * would throw on a null.
     */
    public static final boolean isRailFocused(MutableState state) {
        return (Boolean) state.getValue();
    }

    /**
     * Emits the mini radio bar in a Box placed by alignment, but only when visible is true and the
     * player has a live station. Otherwise it emits nothing and only registers for recomposition.
     */
    public static final void RadioSection(RadioPlayerManager radioPlayer, boolean visible, Function0 onOpen, Modifier modifier,
            Alignment alignment, Function0 onPlayPause, Function0 onClose, FocusRequester barFocusTarget,
            FocusRequester contentFocusTarget, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-2059392506);
        // Uses the same 3-bit slot scheme as MainScreen: radioPlayer in slot 0 (2/4), visible in
        // slot 1 (16/32) and onOpen in slot 2 (128/256).
        int withPlayer = (composer.changedInstance(radioPlayer) ? 4 : 2) | changed;
        // If the caller already filled visible's slot (0x30), that value is kept and visible is
        // not compared again. The modifier check below follows the same rule with 0xc00.
        int dirty = ((changed & 0x30) == 0 ? withPlayer | (composer.changed(visible) ? 32 : 16) : withPlayer)
                | (composer.changedInstance(onOpen) ? 256 : 128);
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(modifier) ? 2048 : 1024;
        }
        // Bit 0x10 of defaults means alignment was omitted. Its slot is then marked as static
        // (0x6000), and the default value is filled in only after the skip check.
        int alignmentDefault = defaults & 0x10;
        Alignment resolvedAlignment;
        if (alignmentDefault != 0) {
            dirty |= 0x6000;
            resolvedAlignment = alignment;
        } else if ((changed & 0x6000) == 0) {
            resolvedAlignment = alignment;
            dirty |= composer.changed(alignment) ? 16384 : 8192;
        } else {
            resolvedAlignment = alignment;
        }
        int dirtyAll = dirty | (composer.changedInstance(onPlayPause) ? 131072 : 65536);
        // 38347922 is 0x2492492, the unchanged value 2 in each of nine slots with bit 0 clear.
        // Only slots 0 to 5 are computed above, so the last three come from the caller's changed
        // flags.
        if ((0x2492493 & dirtyAll) == 38347922 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (alignmentDefault != 0) {
                // On a skip, the argument passes through as given; defaults still carries the bit,
                // so a restart resolves the default again.
                resolvedAlignment = Alignments.defaultBarAlignment;
            }
            State station = LifecycleStates.collectAsStateWithLifecycle(radioPlayer.currentRadioLive, composer);
            // The station state is read before returning, which subscribes this group to it, so a
            // restart composes the bar once a station appears. For that to work, the restart group
            // is ended and the scope registered before this early return.
            if (!visible || (RadioDto) station.getValue() == null) {
                ScopeUpdateScope hiddenScope = composer.endRestartGroup();
                if (hiddenScope != null) {
                    hiddenScope.updateScope(new RadioSectionRecomposer(radioPlayer, visible, onOpen, modifier, resolvedAlignment,
                            onPlayPause, onClose, barFocusTarget, contentFocusTarget, changed, defaults, 0));
                }
                return;
            }
            composer.startReplaceGroup(1849434622);
            Object propertiesSlot = composer.rememberedValue();
            if (propertiesSlot == ComposerCompanion.EMPTY) {
                // Created once, so the same properties block is applied to the caller's modifier
                // on every composition.
                propertiesSlot = new ModifierPropertiesBlock(17);
                composer.updateRememberedValue(propertiesSlot);
            }
            Function1 properties = (Function1) propertiesSlot;
            composer.endReplaceGroup();
            Modifier barModifier = Modifiers.applyProperties(modifier, properties);
            int shifted = dirtyAll >> 9;
            MeasurePolicy measurePolicy = BoxLayouts.boxMeasurePolicy(resolvedAlignment, false);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposeEffects.materializeModifier(composer, barModifier);
            Function0 factory = UiNodeOps.constructor;
            // A new layout node is created only while inserting. On later compositions the
            // existing node is reused, and the setters below update its measure policy, locals,
            // key hash and modifier.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(measurePolicy, composer, UiNodeOps.setMeasurePolicy);
            NodeUpdater.set(localMap, composer, UiNodeOps.setCompositionLocalMap);
            NodeUpdater.setCompositeKeyHash(composer, keyHash, UiNodeOps.setCompositeKeyHash);
            NodeUpdater.apply(composer, UiNodeOps.applyOnDeferredReuse);
            NodeUpdater.set(materialized, composer, UiNodeOps.setModifier);
            // The flags are realigned to RadioBar's parameter order: >>3 moves onOpen from slot 2
            // to slot 1 (0x70), >>9 moves onPlayPause from slot 5 to slot 2 (0x380), and
            // radioPlayer stays in slot 0 (0xe).
            RadioBarContent.RadioBar(radioPlayer, onOpen, onPlayPause, onClose, barFocusTarget, contentFocusTarget, null, composer,
                    dirtyAll >> 3 & 0x70 | (dirtyAll & 0xe | 8) | shifted & 0x380 | 0x36c00);
            composer.endNode();
        }
        // This is the registration on the normal path, after endNode; the early return above
        // registers its own restart.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new RadioSectionRecomposer(radioPlayer, visible, onOpen, modifier, resolvedAlignment, onPlayPause,
                    onClose, barFocusTarget, contentFocusTarget, changed, defaults, 1));
            return;
        }
    }

    /**
     * Matches are exact and case-sensitive. A null route, a route with arguments or any other
     * string yields null; for example, "radio" gives RADIO and "radio/5" gives null.
     */
    public static final NavItemType tabForRoute(String route) {
        if (Intrinsics.areEqual(route, "livetv")) {
            return NavItemType.LIVE_TV;
        }
        if (Intrinsics.areEqual(route, "movies")) {
            return NavItemType.MOVIES;
        }
        if (Intrinsics.areEqual(route, "radio")) {
            return NavItemType.RADIO;
        }
        if (Intrinsics.areEqual(route, "recent")) {
            return NavItemType.RECENT;
        }
        if (Intrinsics.areEqual(route, "mystuff")) {
            return NavItemType.MY_STUFF;
        }
        if (Intrinsics.areEqual(route, "streamfree")) {
            return NavItemType.STREAMFREE;
        }
        if (Intrinsics.areEqual(route, "search")) {
            return NavItemType.SEARCH;
        }
        return null;
    }

    /** RadioSection under the name the main frame (InAppDialogScreen) calls it by: the mini radio bar over the frame. */
    public static final void playerBar(RadioPlayerManager radioPlayer, boolean visible, Function0 onOpen, Modifier modifier,
            Alignment alignment, Function0 onPlayPause, Function0 onClose, FocusRequester barFocusTarget,
            FocusRequester contentFocusTarget, Composer composer, int changed, int defaults) {
        // Every argument passes straight through, including the changed and defaults flags, so
        // RadioSection's slot layout applies unchanged to callers of this name.
        RadioSection(radioPlayer, visible, onOpen, modifier, alignment, onPlayPause, onClose, barFocusTarget, contentFocusTarget,
                composer, changed, defaults);
    }

    /** The focus states BackFocusLogger reports on (the top bar's lock and focus). */
    /** Back to the top-level route before an inbox click navigates (ActionDispatcher2 kind 17): TopLevelNavigation's. */
    public static final void selectTopLevelRoute(RouteRegistry routeRegistry) {
        // Pure delegation that touches no state held in MainNavigation.
        TopLevelNavigation.selectTopLevelRoute(routeRegistry);
    }

    /**
     * Set.of builds an immutable set that rejects duplicate and null elements, so listing a key
     * twice here would fail when the class is initialized.
     */
    public static final java.util.Set focusKeys = java.util.Set.of("lockTopNavFocus", "topNavHasFocus");

    /** The top bar's focus flag as BackFocusLogger logs it. */
    public static Boolean readFocus(androidx.compose.runtime.MutableState topNavHasFocus) {
        // Returns the boxed value without unboxing it, so a null in the state comes back as null
        // instead of throwing as the helpers above would.
        return (Boolean) topNavHasFocus.getValue();
    }
}
