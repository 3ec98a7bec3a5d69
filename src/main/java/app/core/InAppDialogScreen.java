/*
 * Compose content lambda with two modes, chosen by which constructor built it. Mode 1 reads the
 * pending in-app dialog from dialogState and decides from the route and flags whether it may be
 * shown. It then installs key and back handlers on a root box and composes a freshly built mode 0
 * instance as that box's content. Mode 0 lays out a box holding a row: a weighted column with the
 * navigation host and either a settings bar with a player bar or a plain player bar, then an
 * optional side panel, and last the dialog itself. Callbacks are cached in composer slots and
 * rebuilt only when their listed inputs change.
 */
package app.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.State;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import com.velranix.app.data.dto.InAppDialogDto;
import java.util.List;
import java.util.Map;
import java.util.Set;
import androidx.activity.ComponentActivity;
import kotlin.Unit;
import androidx.compose.runtime.snapshots.SnapshotStateMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.navigation.NavController;

/**
 * invoke takes the Composer and the changed-flags int as its two arguments and returns Unit in
 * both modes.
 */
public final class InAppDialogScreen implements Function2 {
    // 0 draws the screen content, 1 wraps it with key handling and decides whether the dialog is shown.
    public final int mode;
    /**
     * In mode 0, true together with a non-null dialogSource draws the dialog overlay. In mode 1,
     * true forces showDialog to false whatever the route.
     */
    public final boolean dialogFlag;
    /**
     * Holds an InAppDialogDto or null in mode 0 and a State in mode 1. invoke casts it to the type
     * of the running mode, so the other kind throws ClassCastException.
     */
    public final Object dialogSource;
    /**
     * In mode 0, true makes the dialog non-dismissible. In mode 1 it is one of the inputs that
     * rebuild the key and back handlers.
     */
    public final boolean dismissFlag;
    public final ScopeHolder dialogScope;
    public final NavController navController;
    public final ComponentActivity hostActivity;
    public final ChannelRepository3 channelRepository;
    /**
     * In mode 0, true gives the main column weight 0.62 and the side panel weight 0.38, with a
     * 1-wide divider between them.
     */
    public final boolean compactFlag;
    public final BrowsePlaybackManager browsePlaybackManager;
    public final Function1 panelAction;
    /**
     * In mode 0 it is read only when compactFlag is false; true then adds the compact panel at its
     * own width.
     */
    public final boolean panelFlag;
    public final SessionManager2 sessionStore;
    public final State dialogState;
    public final Function0 routeAction;
    public final State primaryState;
    public final State secondaryState;
    public final LiveTvHintsViewModel hintsViewModel;
    public final RadioViewModel radioViewModel;
    public final HomeViewModel homeViewModel;
    public final StreamfreeCategoriesViewModel categoriesViewModel;
    public final InboxViewModel inboxViewModel;
    /**
     * In mode 0 the settings bar is drawn only when this is true, navItemType is non-null and
     * navBarHidden is false.
     */
    public final boolean navBarFlag;
    public final NavItemType navItemType;
    public final boolean navBarHidden;
    public final Function0 primaryAction;
    public final Function0 secondaryAction;
    public final FocusRequester primaryFocus;
    public final FocusRequester secondaryFocus;
    public final SnapshotStateMap stateMap;
    public final Function0 navAction;
    public final ParcelableIntState indexState;
    public final List items;
    public final Map itemMap;
    public final Function0 itemAction;
    public final boolean itemsFlag;
    /**
     * In mode 1 it is compared exactly and by prefix to decide whether the dialog is visible. In
     * mode 0 the value "radio" hides the player bar controls.
     */
    public final String route;
    public final ParcelableIntState selectedIndex;
    public final MutableState toggleState;
    public final MutableState selectionState;
    public final MutableState primaryToggle;
    public final MutableState secondaryToggle;

    /**
     * Builds a mode 0 instance. The mode 1 branch calls this with its own values in shifted
     * positions, so a field here does not always hold the mode 1 field of the same name.
     */
    public InAppDialogScreen(boolean dialogFlag, InAppDialogDto dialogSource, boolean dismissFlag, ScopeHolder dialogScope,
            NavController navController, ComponentActivity hostActivity, ChannelRepository3 channelRepository,
            boolean compactFlag, BrowsePlaybackManager browsePlaybackManager, Function1 panelAction, boolean panelFlag,
            SessionManager2 sessionStore, State dialogState, Function0 routeAction, State primaryState,
            State secondaryState, LiveTvHintsViewModel hintsViewModel, RadioViewModel radioViewModel,
            HomeViewModel homeViewModel, StreamfreeCategoriesViewModel categoriesViewModel, InboxViewModel inboxViewModel,
            boolean navBarFlag, NavItemType navItemType, boolean navBarHidden, Function0 primaryAction,
            Function0 secondaryAction, FocusRequester primaryFocus, FocusRequester secondaryFocus,
            SnapshotStateMap stateMap, Function0 navAction, ParcelableIntState indexState, List items, Map itemMap,
            Function0 itemAction, boolean itemsFlag, String route, ParcelableIntState selectedIndex,
            MutableState toggleState, MutableState selectionState, MutableState primaryToggle,
            MutableState secondaryToggle) {
        this.mode = 0;
        this.dialogFlag = dialogFlag;
        this.dialogSource = dialogSource;
        this.dismissFlag = dismissFlag;
        this.dialogScope = dialogScope;
        this.navController = navController;
        this.hostActivity = hostActivity;
        this.channelRepository = channelRepository;
        this.compactFlag = compactFlag;
        this.browsePlaybackManager = browsePlaybackManager;
        this.panelAction = panelAction;
        this.panelFlag = panelFlag;
        this.sessionStore = sessionStore;
        this.dialogState = dialogState;
        this.routeAction = routeAction;
        this.primaryState = primaryState;
        this.secondaryState = secondaryState;
        this.hintsViewModel = hintsViewModel;
        this.radioViewModel = radioViewModel;
        this.homeViewModel = homeViewModel;
        this.categoriesViewModel = categoriesViewModel;
        this.inboxViewModel = inboxViewModel;
        this.navBarFlag = navBarFlag;
        this.navItemType = navItemType;
        this.navBarHidden = navBarHidden;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.primaryFocus = primaryFocus;
        this.secondaryFocus = secondaryFocus;
        this.stateMap = stateMap;
        this.navAction = navAction;
        this.indexState = indexState;
        this.items = items;
        this.itemMap = itemMap;
        this.itemAction = itemAction;
        this.itemsFlag = itemsFlag;
        this.route = route;
        this.selectedIndex = selectedIndex;
        this.toggleState = toggleState;
        this.selectionState = selectionState;
        this.primaryToggle = primaryToggle;
        this.secondaryToggle = secondaryToggle;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        int mode = this.mode;
        Unit unit = Unit.INSTANCE;
        boolean compactFlag = this.compactFlag;
        // Base modifier that every size, padding and alignment chain below starts from.
        Modifier modifier = EmptyModifier.INSTANCE;
        // Sentinel that rememberedValue returns for a slot never written. Every cache below
        // compares against it by identity to decide whether to create the value for the first
        // time.
        Object empty = EmptyState.EMPTY;
        boolean dialogFlag = this.dialogFlag;
        String route = this.route;
        boolean dismissFlag = this.dismissFlag;
        Object dialogSource = this.dialogSource;
        switch (mode) {
            case 0:
                {
                    Composer composer = (Composer) arg1;
                    // Only the low two bits of this flags value are tested here; the whole value
                    // is not passed on.
                    int changedFlags = ((Number) arg2).intValue();
                    Alignment overlayAlignment = AudioSinkModule.overlayAlignment;
                    // When the low two bits equal 2, no argument changed. If the composer also
                    // allows skipping, the whole group is skipped and the previous output is kept.
                    if ((changedFlags & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        Modifier rootModifier = Size2.fillMaxSize(modifier, 1.0F);
                        CheckUtils.checkParameterNotNull(rootModifier, "<this>");
                        // The key handler captures dialogFlag. It is not cached in a slot, so a
                        // new one is created on each composition.
                        Modifier keyModifier = KeyModifiers.onKeyEvent(rootModifier, new NavigationFocusAction(3, dialogFlag));
                        Alignment boxAlignment = AudioSinkModule.boxAlignment;
                        MeasurePolicy rootPolicy = BoxKt.boxPolicy(boxAlignment, false);
                        int rootKeyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap rootLocals = composer.getCurrentCompositionLocalMap();
                        Modifier rootMaterialized = ComposeKey.materializeModifier(composer, keyModifier);
                        UiNodeFactory.companion.getClass();
                        CompositionLocalDefaults nodeFactory = ThemeDefaults.defaultScheme;
                        // Inlined layout-node emission. On first composition (inserting) a node is
                        // created, otherwise the existing one is reused; then the policy,
                        // composition locals, key hash and materialized modifier are written. Each
                        // startNode pairs with a later endNode in reverse nesting order: root box,
                        // row, column, content box and the optional bar box.
                        composer.startNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter setPolicy = ThemeDefaults.setPolicy;
                        PlaybackUtils.update(rootPolicy, composer, setPolicy);
                        NodeSetter setLocals = ThemeDefaults.setLocals;
                        PlaybackUtils.update(rootLocals, composer, setLocals);
                        Integer keyHash = rootKeyHash;
                        NodeSetter setKeyHash = ThemeDefaults.setKeyHash;
                        PlaybackUtils.updateKeyHash(composer, keyHash, setKeyHash);
                        ShapeSpec initNode = ThemeDefaults.initNode;
                        PlaybackUtils.init(composer, initNode);
                        NodeSetter setModifier = ThemeDefaults.setModifier;
                        PlaybackUtils.update(rootMaterialized, composer, setModifier);
                        Modifier rowModifier = Size2.fillMaxSize(modifier, 1.0F);
                        MeasurePolicy rowPolicy = RowKt.rowPolicy(Arrangements.start, AudioSinkModule.rowAlignment, composer, 0);
                        int rowKeyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                        Modifier rowMaterialized = ComposeKey.materializeModifier(composer, rowModifier);
                        // The row node is a child of the root box. It holds the main column and,
                        // depending on the flags, the divider and a side panel.
                        composer.startNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        PlaybackUtils.update(rowPolicy, composer, setPolicy);
                        PlaybackUtils.update(rowLocals, composer, setLocals);
                        ComposeHelpers.updateKeyHashAndInit(rowKeyHash, composer, setKeyHash, composer, initNode);
                        PlaybackUtils.update(rowMaterialized, composer, setModifier);
                        // Example: with compactFlag true the weight is 0.62, leaving 0.38 for the
                        // panel added after this column. With false the weight is 1.0, so the
                        // column takes all the width that the unweighted compact panel, if
                        // present, leaves.
                        Modifier columnModifier = Size2.fillMaxHeight(ButtonScope.weight(compactFlag ? 0.62F : 1.0F), 1.0F);
                        MeasurePolicy columnPolicy = RowLayoutKt.columnPolicy(Arrangements.top, AudioSinkModule.columnAlignment, composer, 0);
                        int columnKeyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                        Modifier columnMaterialized = ComposeKey.materializeModifier(composer, columnModifier);
                        composer.startNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        PlaybackUtils.update(columnPolicy, composer, setPolicy);
                        PlaybackUtils.update(columnLocals, composer, setLocals);
                        ComposeHelpers.updateKeyHashAndInit(columnKeyHash, composer, setKeyHash, composer, initNode);
                        PlaybackUtils.update(columnMaterialized, composer, setModifier);
                        Modifier contentModifier = Size2.fillMaxSize(modifier, 1.0F);
                        MeasurePolicy contentPolicy = BoxKt.boxPolicy(boxAlignment, false);
                        int contentKeyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap contentLocals = composer.getCurrentCompositionLocalMap();
                        Modifier contentMaterialized = ComposeKey.materializeModifier(composer, contentModifier);
                        // The content box stacks the nav host and, when the bar applies, the bar
                        // box on top of it.
                        composer.startNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        PlaybackUtils.update(contentPolicy, composer, setPolicy);
                        PlaybackUtils.update(contentLocals, composer, setLocals);
                        ComposeHelpers.updateKeyHashAndInit(contentKeyHash, composer, setKeyHash, composer, initNode);
                        PlaybackUtils.update(contentMaterialized, composer, setModifier);
                        Modifier navHostModifier = Size2.fillMaxSize(modifier, 1.0F);
                        // The group key must be the same on every composition so the remembered
                        // nav graph is found in the same slot.
                        composer.startReplaceGroup(-1224400529);
                        SessionManager2 sessionStore = this.sessionStore;
                        NavController navController = this.navController;
                        ComponentActivity hostActivity = this.hostActivity;
                        State dialogState = this.dialogState;
                        ChannelRepository3 channelRepository = this.channelRepository;
                        Function0 routeAction = this.routeAction;
                        State primaryState = this.primaryState;
                        State secondaryState = this.secondaryState;
                        LiveTvHintsViewModel hintsViewModel = this.hintsViewModel;
                        RadioViewModel radioViewModel = this.radioViewModel;
                        HomeViewModel homeViewModel = this.homeViewModel;
                        StreamfreeCategoriesViewModel categoriesViewModel = this.categoriesViewModel;
                        InboxViewModel inboxViewModel = this.inboxViewModel;
                        // Bitwise | is used instead of || so every changed call runs; each call
                        // reads and records its own slot, and skipping one would misalign the
                        // later slots. Thirteen inputs rebuild the graph. stateMap, navAction and
                        // indexState are captured but are not among them, so replacing only those
                        // objects keeps the old graph.
                        boolean navGraphChanged = composer.changedInstance(sessionStore)
                                | composer.changedInstance(navController) | composer.changedInstance(hostActivity)
                                | composer.changed(dialogState) | composer.changedInstance(channelRepository)
                                | composer.changed(routeAction) | composer.changed(primaryState)
                                | composer.changed(secondaryState) | composer.changedInstance(hintsViewModel)
                                | composer.changedInstance(radioViewModel) | composer.changedInstance(homeViewModel)
                                | composer.changedInstance(categoriesViewModel)
                                | composer.changedInstance(inboxViewModel);
                        Object navGraph = composer.rememberedValue();
                        SnapshotStateMap stateMap = this.stateMap;
                        // On first composition the slot holds the sentinel, so the graph is always
                        // built then.
                        if (navGraphChanged || navGraph == empty) {
                            navGraph = new AppNavGraph(sessionStore, navController, hostActivity, dialogState,
                                    channelRepository, routeAction, stateMap, primaryState, hintsViewModel,
                                    secondaryState, navAction, radioViewModel, homeViewModel, indexState,
                                    categoriesViewModel, inboxViewModel);
                            composer.updateRememberedValue(navGraph);
                        }
                        Function1 navGraphBuilder = (Function1) navGraph;
                        composer.endReplaceGroup();
                        // This call receives the cached builder, so the graph instance changes
                        // only when one of the inputs above changed.
                        UtilityHelpers.mapWithBranch(navController, navHostModifier, null, null, null, null, null,
                                navGraphBuilder, composer, 384, 1016);
                        boolean navBarFlag = this.navBarFlag;
                        Function0 primaryAction = this.primaryAction;
                        Function0 secondaryAction = this.secondaryAction;
                        FocusRequester primaryFocus = this.primaryFocus;
                        FocusRequester secondaryFocus = this.secondaryFocus;
                        NavItemType navItemType;
                        // navItemType is assigned inside the condition. A null value sends control
                        // to the else branch even when navBarFlag is set.
                        if (navBarFlag && (navItemType = this.navItemType) != null && !navBarHidden) {
                            composer.startReplaceGroup(-715105998);
                            // The bar box spans the full width at SettingsScreenKt.barHeight.
                            Modifier barModifier = Size2.height(Size2.fillMaxWidth(modifier, 1.0F), SettingsScreenKt.barHeight);
                            MeasurePolicy barPolicy = BoxKt.boxPolicy(boxAlignment, false);
                            int barKeyHash = composer.getCompoundKeyHash();
                            CompositionLocalMap barLocals = composer.getCurrentCompositionLocalMap();
                            Modifier barMaterialized = ComposeKey.materializeModifier(composer, barModifier);
                            composer.startNode();
                            if (composer.getInserting()) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            PlaybackUtils.update(barPolicy, composer, setPolicy);
                            PlaybackUtils.update(barLocals, composer, setLocals);
                            ComposeHelpers.updateKeyHashAndInit(barKeyHash, composer, setKeyHash, composer, initNode);
                            PlaybackUtils.update(barMaterialized, composer, setModifier);
                            Set routes = MainNavigation.standaloneRoutes;
                            // Reading both states during composition subscribes this scope to
                            // them, so a new index or toggle value recomposes the bar.
                            int selected = selectedIndex.getIntValue();
                            State toggle = toggleState;
                            boolean toggled = (Boolean) toggle.getValue();
                            composer.startReplaceGroup(1429787627);
                            composer.startReplaceGroup(-1224400529);
                            // The cache is keyed only on the ordinal of navItemType, so a
                            // different stateMap or state object alone does not rebuild onSelect.
                            boolean itemChanged = composer.changed(navItemType.ordinal());
                            Object selectValue = composer.rememberedValue();
                            MutableState selection = selectionState;
                            if (itemChanged || selectValue == empty) {
                                selectValue = new TabClickAction(navItemType, stateMap, toggle, selection, 6);
                                composer.updateRememberedValue(selectValue);
                            }
                            Function0 onSelect = (Function0) selectValue;
                            composer.endReplaceGroup();
                            composer.endReplaceGroup();
                            Modifier settingsModifier = Size2.fillMaxSize(modifier, 1.0F);
                            composer.startReplaceGroup(5004770);
                            boolean navChanged = composer.changedInstance(navController);
                            Object navigateValue = composer.rememberedValue();
                            if (navChanged || navigateValue == empty) {
                                navigateValue = new NavigationAction2(navController, 5);
                                composer.updateRememberedValue(navigateValue);
                            }
                            Function1 onNavigate = (Function1) navigateValue;
                            // The primary and secondary toggle callbacks check no inputs. Each is
                            // created once per slot and kept for the life of the composition.
                            Object primaryToggleValue = ComposerOps.endAndStartGroup(5004770, composer, false);
                            if (primaryToggleValue == empty) {
                                primaryToggleValue = new StateToggleAction(1, primaryToggle);
                                composer.updateRememberedValue(primaryToggleValue);
                            }
                            Function1 onPrimaryToggle = (Function1) primaryToggleValue;
                            Object secondaryToggleValue = ComposerOps.endAndStartGroup(5004770, composer, false);
                            if (secondaryToggleValue == empty) {
                                secondaryToggleValue = new StateToggleAction(2, secondaryToggle);
                                composer.updateRememberedValue(secondaryToggleValue);
                            }
                            Function1 onSecondaryToggle = (Function1) secondaryToggleValue;
                            // onBack is rebuilt when the navController instance changes.
                            boolean backChanged = ComposeHelpers.endAndChangedInstance(composer, false, 5004770, navController);
                            Object backValue = composer.rememberedValue();
                            if (backChanged || backValue == empty) {
                                backValue = new CallbackFactoryThree(navController, 10);
                                composer.updateRememberedValue(backValue);
                            }
                            Function0 onBack = (Function0) backValue;
                            composer.endReplaceGroup();
                            composer.startReplaceGroup(-1746271574);
                            // Like onSelect, onToggle is rebuilt only when the ordinal changes.
                            boolean itemChangedAgain = composer.changed(navItemType.ordinal());
                            Object toggleValue = composer.rememberedValue();
                            if (itemChangedAgain || toggleValue == empty) {
                                toggleValue = new NavItemAction(navItemType, selection, toggle, 16);
                                composer.updateRememberedValue(toggleValue);
                            }
                            Function1 onToggle = (Function1) toggleValue;
                            composer.endReplaceGroup();
                            SettingsScreenKt.settingsBar(navItemType, onNavigate, settingsModifier, items, itemMap,
                                    onPrimaryToggle, onSecondaryToggle, onSelect, itemAction, itemsFlag, onBack, selected,
                                    toggled, onToggle, composer, 102433152);
                            // The radio player is read from the view model on every composition
                            // rather than cached, so a replaced player is picked up.
                            RadioPlayerManager radioPlayback = radioViewModel.getRadioPlayer();
                            // Example: route "radio" gives false and the controls are hidden; any
                            // other route, null included, gives true.
                            boolean showControls = !CheckUtils.areEqual(route, "radio");
                            // The player bar is positioned with BoxScope alignment inside the bar
                            // box.
                            Modifier controlsModifier = BottomBar.padding(BoxScopeInstance.INSTANCE.align(modifier, overlayAlignment), 0.0F, 16, 88, 0.0F, 9);
                            composer.startReplaceGroup(5004770);
                            boolean controlsChanged = composer.changedInstance(navController);
                            Object controlsValue = composer.rememberedValue();
                            if (controlsChanged || controlsValue == empty) {
                                controlsValue = new CallbackFactoryThree(navController, 11);
                                composer.updateRememberedValue(controlsValue);
                            }
                            Function0 onControls = (Function0) controlsValue;
                            composer.endReplaceGroup();
                            MainNavigation.playerBar(radioPlayback, showControls, onControls, controlsModifier, null,
                                    primaryAction, secondaryAction, primaryFocus, secondaryFocus, composer, 114819080, 16);
                            // Closes the bar box before its replace group, so the node and the
                            // group close in the reverse of the order they opened.
                            composer.endNode();
                            composer.endReplaceGroup();
                        } else {
                            // Without the bar, the player bar always shows its controls, fills the
                            // width, and receives overlayAlignment as an argument instead of
                            // through BoxScope.
                            composer.startReplaceGroup(-710941179);
                            RadioPlayerManager radioPlayback = radioViewModel.getRadioPlayer();
                            Modifier controlsModifier = BottomBar.padding(Size2.fillMaxWidth(modifier, 1.0F), 0.0F, 16, 48, 0.0F, 9);
                            composer.startReplaceGroup(5004770);
                            boolean controlsChanged = composer.changedInstance(navController);
                            Object controlsValue = composer.rememberedValue();
                            if (controlsChanged || controlsValue == empty) {
                                controlsValue = new CallbackFactoryThree(navController, 9);
                                composer.updateRememberedValue(controlsValue);
                            }
                            Function0 onControls = (Function0) controlsValue;
                            composer.endReplaceGroup();
                            MainNavigation.playerBar(radioPlayback, true, onControls, controlsModifier, overlayAlignment,
                                    primaryAction, secondaryAction, primaryFocus, secondaryFocus, composer, 114846776, 0);
                            composer.endReplaceGroup();
                        }
                        // Closes the content box and then the main column, in reverse of their
                        // opening order.
                        composer.endNode();
                        composer.endNode();
                        BrowsePlaybackManager browsePlaybackManager = this.browsePlaybackManager;
                        // compactFlag takes precedence over panelFlag: when both are true, only
                        // the weighted panel is drawn.
                        if (compactFlag) {
                            composer.startReplaceGroup(-1825780557);
                            // The divider is a full-height box, 1 unit wide, with a background
                            // color, placed between the column and the panel.
                            BoxKt.box(MovieUiUtils.background(Size2.fillMaxHeight(Size2.width(modifier, 1), 1.0F),
                                    ColorUtils.copy(ColorUtils.baseColor, 0.12F, 0.0F, 0.0F, 0.0F, 14),
                                    ComposeFlowUtils.emptyBuffer), composer, 6);
                            Modifier panelModifier = Size2.fillMaxHeight(ButtonScope.weight(0.38F), 1.0F);
                            // The panel takes the 0.38 weight and receives the panelAction
                            // callback.
                            EpisodeComposables.panel(browsePlaybackManager, panelAction, panelModifier, composer, 8);
                            composer.endReplaceGroup();
                        } else if (panelFlag) {
                            composer.startReplaceGroup(-1825270545);
                            EpisodeComposables.compactPanel(browsePlaybackManager, Size2.fillMaxHeight(modifier, 1.0F), composer, 56);
                            composer.endReplaceGroup();
                        } else {
                            // An empty replace group still marks this branch, so switching among
                            // the three cases swaps one group for another.
                            composer.startReplaceGroup(-1825098526);
                            composer.endReplaceGroup();
                        }
                        // Closes the row and then the root box. The dialog below is emitted after
                        // them, as a sibling of the root box in the caller's scope.
                        composer.endNode();
                        composer.endNode();
                        // When this instance comes from the mode 1 branch, dialogFlag is true only
                        // if that branch's dialogFlag was false. That value arrives here as
                        // dismissFlag, so dismissible is then true.
                        if (dialogFlag && (InAppDialogDto) dialogSource != null) {
                            boolean dismissible = !dismissFlag;
                            Modifier dialogModifier = Size2.fillMaxSize(modifier, 1.0F);
                            InAppDialogDto dialog = (InAppDialogDto) dialogSource;
                            composer.startReplaceGroup(-1224400529);
                            ScopeHolder dialogScope = this.dialogScope;
                            NavController dialogNavController = this.navController;
                            ChannelRepository3 dialogRepository = this.channelRepository;
                            // onConfirm captures the scope, nav controller, activity and
                            // repository, and is rebuilt when any of those instances changes.
                            boolean dialogChanged = composer.changedInstance(dialogScope)
                                    | composer.changedInstance(dialogNavController)
                                    | composer.changedInstance(hostActivity)
                                    | composer.changedInstance(dialogRepository);
                            Object confirmValue = composer.rememberedValue();
                            if (dialogChanged || confirmValue == empty) {
                                confirmValue = new ContentLambda(dialogScope, dialogNavController, hostActivity, dialogRepository, 13);
                                composer.updateRememberedValue(confirmValue);
                            }
                            Function1 onConfirm = (Function1) confirmValue;
                            composer.endReplaceGroup();
                            composer.startReplaceGroup(5004770);
                            // onDismiss and onEvent depend only on dialogScope.
                            boolean scopeChanged = composer.changedInstance(dialogScope);
                            Object dismissValue = composer.rememberedValue();
                            if (scopeChanged || dismissValue == empty) {
                                dismissValue = new DismissAction(dialogScope, 3);
                                composer.updateRememberedValue(dismissValue);
                            }
                            Function0 onDismiss = (Function0) dismissValue;
                            composer.endReplaceGroup();
                            composer.startReplaceGroup(5004770);
                            boolean scopeChangedAgain = composer.changedInstance(dialogScope);
                            Object eventValue = composer.rememberedValue();
                            if (scopeChangedAgain || eventValue == empty) {
                                eventValue = new DialogEventHandler(dialogScope, 1);
                                composer.updateRememberedValue(eventValue);
                            }
                            Function2 onEvent = (Function2) eventValue;
                            composer.endReplaceGroup();
                            ComposeKey.inAppDialog(dialog, onConfirm, onDismiss, onEvent, dismissible, dialogModifier,
                                    composer, InAppDialogDto.$stable | 0x30000, 0);
                        }
                    }
                    return unit;
                }
            default:
                {
                    Composer composer = (Composer) arg1;
                    // Uses the same skip rule as mode 0.
                    if ((((Number) arg2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Reading dialogState here subscribes this scope, so posting or clearing a
                        // dialog recomposes and reevaluates showDialog.
                        InAppDialogDto pendingDialog = (InAppDialogDto) dialogState.getValue();
                        // In-app dialogs stay hidden on standalone, player, details, staff and notification routes.
                        boolean showDialog;
                        // Example: a pending dialog with dialogFlag false and route "details/42"
                        // fails the details/ prefix test and stays hidden. A null route skips
                        // every prefix test, leaving only the set lookup and the exact matches.
                        if (pendingDialog != null && !dialogFlag
                                && !CollectionsKt2.contains((Iterable) MainNavigation.standaloneRoutes, route)
                                && (route == null || !StringUtils.startsWith(route, "player/", false))
                                && (route == null || !StringUtils.startsWith(route, "details/", false))
                                && (route == null || !StringUtils.startsWith(route, "staff/", false))
                                && (route == null || !StringUtils.startsWith(route, "webview-player", false))
                                && !CheckUtils.areEqual(route, "direct-play")
                                && !CheckUtils.areEqual(route, "notifications")
                                && (route == null || !StringUtils.startsWith(route, "notification/", false))) {
                            showDialog = true;
                        } else {
                            showDialog = false;
                        }
                        // The focus manager comes from the composition local, so a different
                        // provider above changes the instance and rebuilds the focus effect.
                        FocusManager focusController = (FocusManager) composer.consume(CompositionLocals.focusController);
                        composer.startReplaceGroup(1849434622);
                        Object shownValue = composer.rememberedValue();
                        // Created once with false and never rebuilt, so the shown state survives
                        // recompositions and is shared with each new FocusEffect.
                        if (shownValue == empty) {
                            shownValue = MapViewIterator.mutableStateOf(Boolean.FALSE);
                            composer.updateRememberedValue(shownValue);
                        }
                        MutableState shownState = (MutableState) shownValue;
                        composer.endReplaceGroup();
                        Boolean showDialogKey = showDialog;
                        composer.startReplaceGroup(-1746271574);
                        // FocusEffect is rebuilt whenever showDialog flips or the focus manager
                        // instance changes. showDialog is also the key passed to launchedEffect.
                        boolean focusChanged = composer.changed(showDialog) | composer.changedInstance(focusController);
                        Object focusValue = composer.rememberedValue();
                        if (focusChanged || focusValue == empty) {
                            focusValue = new FocusEffect(1, focusController, shownState, null, showDialog);
                            composer.updateRememberedValue(focusValue);
                        }
                        Function2 focusEffect = (Function2) focusValue;
                        composer.endReplaceGroup();
                        ComposeKey.launchedEffect(showDialogKey, composer, focusEffect);
                        Modifier rootModifier = Size2.fillMaxSize(modifier, 1.0F);
                        composer.startReplaceGroup(-1224400529);
                        boolean dismissChanged = composer.changed(dismissFlag);
                        NavItemType navItemType = this.navItemType;
                        // A null navItemType is compared as -1, so it never collides with the
                        // first constant's ordinal 0.
                        boolean routeChanged = dismissChanged
                                | composer.changed(navItemType == null ? -1 : navItemType.ordinal())
                                | composer.changed(route);
                        // MainFrameKeyHandler is rebuilt when compactFlag, dismissFlag, the
                        // ordinal, the route or showDialog changes. The three states it captures
                        // are not keys, so it keeps the state objects it was built with.
                        boolean keyChanged = composer.changed(compactFlag) | routeChanged | composer.changed(showDialog);
                        Object keyValue = composer.rememberedValue();
                        MutableState selectionState = this.selectionState;
                        MutableState toggleState = this.toggleState;
                        if (keyChanged || keyValue == empty) {
                            keyValue = new MainFrameKeyHandler(this.dismissFlag, this.navItemType, this.route, this.compactFlag,
                                    showDialog, toggleState, selectionState, indexState);
                            composer.updateRememberedValue(keyValue);
                        }
                        Modifier keyModifier = ComposedModifiers.withKeyHandler(-1224400529, composer, (Function1) keyValue, rootModifier, false);
                        // BackKeyHandler uses the same keys except compactFlag, and adds
                        // routeAction and the activity instance.
                        boolean backStateChanged = composer.changed(dismissFlag) | composer.changed(showDialog)
                                | composer.changed(navItemType == null ? -1 : navItemType.ordinal())
                                | composer.changed(route) | composer.changed(this.routeAction);
                        ComponentActivity hostActivity = this.hostActivity;
                        boolean backChanged = backStateChanged | composer.changedInstance(hostActivity);
                        Object backValue = composer.rememberedValue();
                        if (backChanged || backValue == empty) {
                            backValue = new BackKeyHandler(this.dismissFlag, showDialog, this.navItemType, this.route,
                                    this.routeAction, hostActivity, toggleState, selectionState);
                            composer.updateRememberedValue(backValue);
                        }
                        Function1 onBack = (Function1) backValue;
                        composer.endReplaceGroup();
                        // The back handler is layered on the modifier that already carries the
                        // main key handler, and that chain goes to the root box below.
                        Modifier screenModifier = MediaUtils.onPreviewKeyEvent(keyModifier, onBack);
                        // In mode 1, dialogSource is the MutableState from the second constructor;
                        // it is passed on as the content's secondaryState.
                        State dialogSourceState = (State) dialogSource;
                        MeasurePolicy rootPolicy = BoxKt.boxPolicy(AudioSinkModule.boxAlignment, false);
                        int keyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposeKey.materializeModifier(composer, screenModifier);
                        UiNodeFactory.companion.getClass();
                        CompositionLocalDefaults nodeFactory = ThemeDefaults.defaultScheme;
                        composer.startNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        PlaybackUtils.update(rootPolicy, composer, ThemeDefaults.setPolicy);
                        PlaybackUtils.update(locals, composer, ThemeDefaults.setLocals);
                        PlaybackUtils.updateKeyHash(composer, keyHash, ThemeDefaults.setKeyHash);
                        PlaybackUtils.init(composer, ThemeDefaults.initNode);
                        PlaybackUtils.update(materialized, composer, ThemeDefaults.setModifier);
                        // The content instance comes from the first constructor, whose parameter
                        // order differs from this one's fields. showDialog becomes its dialogFlag,
                        // pendingDialog its dialogSource, this dialogFlag its dismissFlag,
                        // panelFlag its compactFlag, navBarFlag its panelFlag and compactFlag its
                        // navBarFlag. primaryState becomes its dialogState and secondaryState its
                        // primaryState, while selectedIndex and indexState swap, as do toggleState
                        // and selectionState.
                        ScreenScaffold.content(DelayKt.composableLambda(1028390410,
                                new InAppDialogScreen(showDialog, pendingDialog, this.dialogFlag, dialogScope, navController,
                                        hostActivity, channelRepository, panelFlag, browsePlaybackManager, panelAction,
                                        navBarFlag, sessionStore, primaryState, this.routeAction, secondaryState,
                                        dialogSourceState, hintsViewModel, radioViewModel, homeViewModel,
                                        categoriesViewModel, inboxViewModel, this.compactFlag, this.navItemType,
                                        navBarHidden, primaryAction, secondaryAction, primaryFocus, secondaryFocus,
                                        stateMap, navAction, selectedIndex, items, itemMap, itemAction, itemsFlag,
                                        this.route, indexState, selectionState, toggleState, primaryToggle,
                                        secondaryToggle),
                                composer), composer, 54);
                        // Closes the root box opened earlier in this branch, after the content is
                        // composed inside it.
                        composer.endNode();
                    }
                    return unit;
                }
        }
    }

    /**
     * Builds a mode 1 instance. dialogState must hold an InAppDialogDto or null, and dialogSource
     * must be a State, because invoke casts them that way.
     */
    public InAppDialogScreen(boolean dialogFlag, String route, boolean dismissFlag, NavItemType navItemType,
            boolean compactFlag, Function0 routeAction, ComponentActivity hostActivity, MutableState dialogState,
            MutableState toggleState, MutableState selectionState, ParcelableIntState indexState,
            ScopeHolder dialogScope, NavController navController, ChannelRepository3 channelRepository,
            boolean panelFlag, BrowsePlaybackManager browsePlaybackManager, Function1 panelAction, boolean navBarFlag,
            SessionManager2 sessionStore, MutableState primaryState, MutableState secondaryState,
            MutableState dialogSource, LiveTvHintsViewModel hintsViewModel, RadioViewModel radioViewModel,
            HomeViewModel homeViewModel, StreamfreeCategoriesViewModel categoriesViewModel, InboxViewModel inboxViewModel,
            boolean navBarHidden, Function0 primaryAction, Function0 secondaryAction,
            FocusRequester primaryFocus, FocusRequester secondaryFocus, SnapshotStateMap stateMap,
            Function0 navAction, ParcelableIntState selectedIndex, List items, Map itemMap, Function0 itemAction,
            boolean itemsFlag, MutableState primaryToggle, MutableState secondaryToggle) {
        this.mode = 1;
        this.dialogFlag = dialogFlag;
        this.route = route;
        this.dismissFlag = dismissFlag;
        this.navItemType = navItemType;
        this.compactFlag = compactFlag;
        this.routeAction = routeAction;
        this.hostActivity = hostActivity;
        this.dialogState = dialogState;
        this.toggleState = toggleState;
        this.selectionState = selectionState;
        this.indexState = indexState;
        this.dialogScope = dialogScope;
        this.navController = navController;
        this.channelRepository = channelRepository;
        this.panelFlag = panelFlag;
        this.browsePlaybackManager = browsePlaybackManager;
        this.panelAction = panelAction;
        this.navBarFlag = navBarFlag;
        this.sessionStore = sessionStore;
        this.primaryState = primaryState;
        this.secondaryState = secondaryState;
        this.dialogSource = dialogSource;
        this.hintsViewModel = hintsViewModel;
        this.radioViewModel = radioViewModel;
        this.homeViewModel = homeViewModel;
        this.categoriesViewModel = categoriesViewModel;
        this.inboxViewModel = inboxViewModel;
        this.navBarHidden = navBarHidden;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.primaryFocus = primaryFocus;
        this.secondaryFocus = secondaryFocus;
        this.stateMap = stateMap;
        this.navAction = navAction;
        this.selectedIndex = selectedIndex;
        this.items = items;
        this.itemMap = itemMap;
        this.itemAction = itemAction;
        this.itemsFlag = itemsFlag;
        this.primaryToggle = primaryToggle;
        this.secondaryToggle = secondaryToggle;
    }
}
