// The settings screen's page for the selected section (SettingsRoute draws it beside the rows): palette is the page column's
// ScrollState, the slots are the pages' focus targets, subscriptionState is the SoftwareKeyboardController the payment
// action (DismissActionLambda kind 1) hides; the pages themselves are ToolbarRenderer's (SettingsPages.kt).
package app.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.State;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import java.util.List;
import kotlin.Unit;
import androidx.compose.foundation.ScrollState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import kotlin.reflect.KFunction;

/**
 * Composes one settings page inside a scrolling column: the ordinal of the section in pageState
 * picks a branch, each branch remembers its callbacks in the composer's slot table, and a spacer
 * ends the column. The fields are fixed at construction and feed those callbacks and pages.
 */
public final class SettingsTabContent implements Function2 {
    public final ScrollState palette;
    /**
     * Focus target handed to the channels play mode page in section 1.
     */
    public final FocusRequester contentSlot;
    public final SettingsViewModel settingsStore;
    public final FocusRequester accentSlot;
    public final FocusRequester qualitySlot;
    public final FocusRequester movieOpenSlot;
    public final FocusRequester decoderSlot;
    public final SoftwareKeyboardController subscriptionState;
    public final FocusRequester startupTabSlot;
    public final FocusRequester tabMoveSlot;
    public final FocusRequester paymentSlot;
    public final FocusRequester extendPaymentSlot;
    public final FocusRequester channelLayoutSlot;
    public final FocusRequester subscriptionSlot;
    public final FocusRequester aboutSlot;
    public final FocusRequester licenseSlot;
    public final FocusRequester clearDataSlot;
    /**
     * Holds the selected SettingsSection; read to choose the page and again to size the bottom
     * spacer, and captured by every dismiss, effect and click action built below.
     */
    public final MutableState pageState;
    /**
     * Holds the SettingsUiState whose fields feed most pages.
     */
    public final MutableState uiState;
    /**
     * Boolean gate for the payment and extend payment sections; when false those sections launch
     * an effect instead of drawing a page.
     */
    public final MutableState showExtra;
    public final MutableState showPayment;
    /**
     * Holds the PaymentUiState shown on the about page, not a SettingsUiState.
     */
    public final MutableState aboutInfo;

    public SettingsTabContent(ScrollState palette, FocusRequester contentSlot, SettingsViewModel settingsStore, FocusRequester accentSlot, FocusRequester qualitySlot, FocusRequester movieOpenSlot, FocusRequester decoderSlot, FocusRequester startupTabSlot, FocusRequester tabMoveSlot, FocusRequester paymentSlot, FocusRequester extendPaymentSlot, FocusRequester channelLayoutSlot, FocusRequester subscriptionSlot, SoftwareKeyboardController subscriptionState,
                              FocusRequester aboutSlot, FocusRequester licenseSlot, FocusRequester clearDataSlot, MutableState pageState, MutableState uiState, MutableState showExtra, MutableState showPayment, MutableState aboutInfo) {
        this.palette = palette;
        this.contentSlot = contentSlot;
        this.settingsStore = settingsStore;
        this.accentSlot = accentSlot;
        this.qualitySlot = qualitySlot;
        this.movieOpenSlot = movieOpenSlot;
        this.decoderSlot = decoderSlot;
        this.startupTabSlot = startupTabSlot;
        this.tabMoveSlot = tabMoveSlot;
        this.paymentSlot = paymentSlot;
        this.extendPaymentSlot = extendPaymentSlot;
        this.channelLayoutSlot = channelLayoutSlot;
        this.subscriptionSlot = subscriptionSlot;
        this.subscriptionState = subscriptionState;
        this.aboutSlot = aboutSlot;
        this.licenseSlot = licenseSlot;
        this.clearDataSlot = clearDataSlot;
        this.pageState = pageState;
        this.uiState = uiState;
        this.showExtra = showExtra;
        this.showPayment = showPayment;
        this.aboutInfo = aboutInfo;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        // Only the two low flag bits are kept; a value of 2 with a skipping composer means the
        // previous output can be reused, so the whole body is skipped.
        int flags = ((Number) flagsArg).intValue() & 3;
        Unit unit = Unit.INSTANCE;
        if (flags == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return unit;
        }
        Modifier.Companion companion = Modifier.Companion;
        // The column fills all available space and scrolls vertically with palette, so the scroll
        // position is held by that ScrollState rather than by this code.
        Modifier base = EpisodeComposables.verticalScroll(Size2.fillMaxSize(companion, 1.0F), this.palette, true);
        // Children stack with COLUMN_ARRANGEMENT and start alignment.
        MeasurePolicy measure = RowLayoutKt.columnMeasurePolicy(Arrangements.COLUMN_ARRANGEMENT, AudioSinkModule.LinearStart, composer, 0);
        int hashCode = composer.getCompoundKeyHash();
        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
        Modifier composed = ComposeKey.materializeModifier(composer, base);
        ComposeNodeCompanion.instance.getClass();
        CompositionLocalDefaults factory = ThemeDefaults.defaultScheme;
        // Emits the column node: start, create on first insertion or reuse otherwise, then set
        // measure policy, locals, key hash and modifier in this order; everything the switch
        // composes becomes a child until endNode.
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(factory);
        } else {
            composer.useNode();
        }
        PlaybackUtils.updateAndEmit(measure, composer, ThemeDefaults.accentStyle);
        PlaybackUtils.updateAndEmit(localMap, composer, ThemeDefaults.darkStyle);
        PlaybackUtils.emitIfInserting(composer, hashCode, ThemeDefaults.neutralStyle);
        PlaybackUtils.runEffect(composer, ThemeDefaults.defaultShape);
        PlaybackUtils.updateAndEmit(composed, composer, ThemeDefaults.lightStyle);
        MutableState pageStateLocal = this.pageState;
        // Reading pageState during composition ties this body to it, so choosing another section
        // recomposes it and switches branch; the ordinal has to stay within 0 to 15 or the default
        // branch throws.
        int ordinal = ((SettingsSection) pageStateLocal.getValue()).ordinal();
        // Sentinel for a slot with nothing remembered yet; each remember step below builds its
        // object only when it sees this value or when its keys changed.
        Object empty = ComposerConstants.EMPTY;
        SettingsViewModel viewModel = this.settingsStore;
        State state = this.uiState;
        MutableState showExtraLocal = this.showExtra;
        MutableState showPaymentLocal = this.showPayment;
        // Each branch opens a replace group with its own key, so the remembered callbacks of one
        // page are never read back by another when the section changes.
        switch (ordinal) {
            case 0:
                composer.startReplaceGroup(-344251578);
                ToolbarRenderer.overviewPage(0, composer);
                composer.endReplaceGroup();
                break;
            case 1:
                {
                    composer.startReplaceGroup(-344077017);
                    CategoryOrder channelsPlayMode = ((SettingsUiState) state.getValue()).channelsPlayMode;
                    // Remember pattern used throughout: this group stores a bound reference to the
                    // view model setter, rebuilt only if viewModel differs from the last
                    // composition or nothing is stored yet, so the page receives the same callback
                    // object across recompositions.
                    composer.startReplaceGroup(5004770);
                    boolean changed = composer.changed(viewModel);
                    Object setter = composer.rememberedValue();
                    if (changed || setter == empty) {
                        setter = new SettingAdapter(1, viewModel, SettingsViewModel.class, "setChannelsPlayMode",
                                "setChannelsPlayMode(Lcom/velranix/app/core/datastore/ChannelsPlayMode;)V", 0, 14);
                        composer.updateRememberedValue(setter);
                    }
                    // The stored object is a SettingAdapter that is also a KFunction, so it can be
                    // cast to Function1 and passed to the page as its change callback.
                    KFunction setterRef = (KFunction) setter;
                    composer.endReplaceGroup();
                    Function1 onChange = (Function1) setterRef;
                    composer.startReplaceGroup(-1746271574);
                    // Not keyed on anything: the dismiss action is built the first time this slot
                    // is empty and reused afterwards; the last argument, 2 here, is the kind each
                    // page passes to DismissActionLambda.
                    Object dismiss = composer.rememberedValue();
                    if (dismiss == empty) {
                        dismiss = new DismissActionLambda(showExtraLocal, showPaymentLocal, pageStateLocal, 2);
                        composer.updateRememberedValue(dismiss);
                    }
                    Function0 action = (Function0) dismiss;
                    composer.endReplaceGroup();
                    ToolbarRenderer.channelsPlayModePage(channelsPlayMode, this.contentSlot, onChange, action, composer, 3120);
                    composer.endReplaceGroup();
                    break;
                }
            case 2:
                {
                    composer.startReplaceGroup(-343535881);
                    // Accent color page: same shape as section 1, with setAccentColor as the
                    // setter, dismiss kind 11 and accentSlot as focus target.
                    AccentColor accent = ((SettingsUiState) state.getValue()).accentColor;
                    composer.startReplaceGroup(5004770);
                    boolean changed = composer.changed(viewModel);
                    Object setter = composer.rememberedValue();
                    if (changed || setter == empty) {
                        setter = new SettingAdapter(1, viewModel, SettingsViewModel.class, "setAccentColor",
                                "setAccentColor(Lcom/velranix/app/core/datastore/AccentColor;)V", 0, 20);
                        composer.updateRememberedValue(setter);
                    }
                    KFunction setterRef = (KFunction) setter;
                    composer.endReplaceGroup();
                    Function1 onChange = (Function1) setterRef;
                    composer.startReplaceGroup(-1746271574);
                    Object dismiss = composer.rememberedValue();
                    if (dismiss == empty) {
                        dismiss = new DismissActionLambda(showExtraLocal, showPaymentLocal, pageStateLocal, 11);
                        composer.updateRememberedValue(dismiss);
                    }
                    Function0 action = (Function0) dismiss;
                    composer.endReplaceGroup();
                    ToolbarRenderer.accentColorPage(accent, this.accentSlot, onChange, action, composer, 3120);
                    composer.endReplaceGroup();
                    break;
                }
            case 3:
                {
                    composer.startReplaceGroup(-343003456);
                    // Default quality page: the value is a plain int, the setter targets
                    // setDefaultQuality and the dismiss kind is 12.
                    int quality = ((SettingsUiState) state.getValue()).defaultQuality;
                    composer.startReplaceGroup(5004770);
                    boolean changed = composer.changed(viewModel);
                    Object setter = composer.rememberedValue();
                    if (changed || setter == empty) {
                        setter = new SettingAdapter(1, viewModel, SettingsViewModel.class, "setDefaultQuality", "setDefaultQuality(I)V", 0, 21);
                        composer.updateRememberedValue(setter);
                    }
                    KFunction setterRef = (KFunction) setter;
                    composer.endReplaceGroup();
                    Function1 onChange = (Function1) setterRef;
                    composer.startReplaceGroup(-1746271574);
                    Object dismiss = composer.rememberedValue();
                    if (dismiss == empty) {
                        dismiss = new DismissActionLambda(showExtraLocal, showPaymentLocal, pageStateLocal, 12);
                        composer.updateRememberedValue(dismiss);
                    }
                    Function0 action = (Function0) dismiss;
                    composer.endReplaceGroup();
                    ToolbarRenderer.defaultQualityPage(quality, this.qualitySlot, onChange, action, composer, 3120);
                    composer.endReplaceGroup();
                    break;
                }
            case 4:
                // Section 4 has no page: an empty group is opened and closed, and only the bottom
                // spacer is drawn.
                composer.startReplaceGroup(1790289181);
                composer.endReplaceGroup();
                break;
            case 5:
                {
                    composer.startReplaceGroup(-342457391);
                    // Movie open mode page: setter setMovieOpenMode, dismiss kind 13, focus target
                    // movieOpenSlot.
                    MovieOpenMode movieOpenMode = ((SettingsUiState) state.getValue()).movieOpenMode;
                    composer.startReplaceGroup(5004770);
                    boolean changed = composer.changed(viewModel);
                    Object setter = composer.rememberedValue();
                    if (changed || setter == empty) {
                        setter = new SettingAdapter(1, viewModel, SettingsViewModel.class, "setMovieOpenMode",
                                "setMovieOpenMode(Lcom/velranix/app/core/datastore/MovieOpenMode;)V", 0, 22);
                        composer.updateRememberedValue(setter);
                    }
                    KFunction setterRef = (KFunction) setter;
                    composer.endReplaceGroup();
                    Function1 onChange = (Function1) setterRef;
                    composer.startReplaceGroup(-1746271574);
                    Object dismiss = composer.rememberedValue();
                    if (dismiss == empty) {
                        dismiss = new DismissActionLambda(showExtraLocal, showPaymentLocal, pageStateLocal, 13);
                        composer.updateRememberedValue(dismiss);
                    }
                    Function0 action = (Function0) dismiss;
                    composer.endReplaceGroup();
                    ToolbarRenderer.movieOpenModePage(movieOpenMode, this.movieOpenSlot, onChange, action, composer, 3120);
                    composer.endReplaceGroup();
                    break;
                }
            case 6:
                {
                    composer.startReplaceGroup(-341911481);
                    VideoDecoderMode decoderMode = ((SettingsUiState) state.getValue()).videoDecoderMode;
                    // This page needs two values from the same ui state, the decoder mode and the
                    // tunneling flag.
                    boolean tunneling = ((SettingsUiState) state.getValue()).tunnelingEnabled;
                    // The two setters are remembered in separate groups, decoder first and
                    // tunneling second; the slot table is positional, so reordering or removing
                    // one would make the other read back the wrong stored object.
                    composer.startReplaceGroup(5004770);
                    boolean changedDecoder = composer.changed(viewModel);
                    Object decoderSetter = composer.rememberedValue();
                    if (changedDecoder || decoderSetter == empty) {
                        decoderSetter = new SettingAdapter(1, viewModel, SettingsViewModel.class, "setVideoDecoderMode",
                                "setVideoDecoderMode(Lcom/velranix/app/core/datastore/VideoDecoderMode;)V", 0, 23);
                        composer.updateRememberedValue(decoderSetter);
                    }
                    KFunction decoderRef = (KFunction) decoderSetter;
                    composer.endReplaceGroup();
                    Function1 onChange = (Function1) decoderRef;
                    composer.startReplaceGroup(5004770);
                    boolean changedTunneling = composer.changed(viewModel);
                    Object tunnelingSetter = composer.rememberedValue();
                    if (changedTunneling || tunnelingSetter == empty) {
                        tunnelingSetter = new SettingAdapter(1, viewModel, SettingsViewModel.class, "setTunnelingEnabled", "setTunnelingEnabled(Z)V", 0, 15);
                        composer.updateRememberedValue(tunnelingSetter);
                    }
                    KFunction tunnelingRef = (KFunction) tunnelingSetter;
                    composer.endReplaceGroup();
                    Function1 onChange1 = (Function1) tunnelingRef;
                    composer.startReplaceGroup(-1746271574);
                    Object dismiss = composer.rememberedValue();
                    if (dismiss == empty) {
                        dismiss = new DismissActionLambda(showExtraLocal, showPaymentLocal, pageStateLocal, 14);
                        composer.updateRememberedValue(dismiss);
                    }
                    Function0 action = (Function0) dismiss;
                    composer.endReplaceGroup();
                    ToolbarRenderer.videoDecoderPage(decoderMode, tunneling, this.decoderSlot, onChange, onChange1, action, composer, 196992);
                    composer.endReplaceGroup();
                    break;
                }
            case 7:
                {
                    composer.startReplaceGroup(-341186515);
                    // Startup tab page: setter setDefaultStartupTab, dismiss kind 3, focus target
                    // startupTabSlot.
                    NavItemType navItem = ((SettingsUiState) state.getValue()).defaultStartupTab;
                    composer.startReplaceGroup(5004770);
                    boolean changed = composer.changed(viewModel);
                    Object setter = composer.rememberedValue();
                    if (changed || setter == empty) {
                        setter = new SettingAdapter(1, viewModel, SettingsViewModel.class, "setDefaultStartupTab",
                                "setDefaultStartupTab(Lcom/velranix/app/presentation/components/NavTab;)V", 0, 16);
                        composer.updateRememberedValue(setter);
                    }
                    KFunction setterRef = (KFunction) setter;
                    composer.endReplaceGroup();
                    Function1 onChange = (Function1) setterRef;
                    composer.startReplaceGroup(-1746271574);
                    Object dismiss = composer.rememberedValue();
                    if (dismiss == empty) {
                        dismiss = new DismissActionLambda(showExtraLocal, showPaymentLocal, pageStateLocal, 3);
                        composer.updateRememberedValue(dismiss);
                    }
                    Function0 action = (Function0) dismiss;
                    composer.endReplaceGroup();
                    ToolbarRenderer.startupTabPage(navItem, this.startupTabSlot, onChange, action, composer, 3120);
                    composer.endReplaceGroup();
                    break;
                }
            case 8:
                {
                    composer.startReplaceGroup(-340652416);
                    List tabs = ((SettingsUiState) state.getValue()).tabOrder;
                    // Tab order page gets two callbacks, one moving a tab up and one moving it
                    // down, each remembered in its own group and both rebuilt when viewModel
                    // changes.
                    composer.startReplaceGroup(5004770);
                    boolean changedUp = composer.changed(viewModel);
                    Object upSetter = composer.rememberedValue();
                    if (changedUp || upSetter == empty) {
                        upSetter = new SettingAdapter(1, viewModel, SettingsViewModel.class, "moveTabUp",
                                "moveTabUp(Lcom/velranix/app/presentation/components/NavTab;)V", 0, 17);
                        composer.updateRememberedValue(upSetter);
                    }
                    KFunction upRef = (KFunction) upSetter;
                    composer.endReplaceGroup();
                    Function1 onUp = (Function1) upRef;
                    composer.startReplaceGroup(5004770);
                    boolean changedDown = composer.changed(viewModel);
                    Object downSetter = composer.rememberedValue();
                    if (changedDown || downSetter == empty) {
                        downSetter = new SettingAdapter(1, viewModel, SettingsViewModel.class, "moveTabDown",
                                "moveTabDown(Lcom/velranix/app/presentation/components/NavTab;)V", 0, 18);
                        composer.updateRememberedValue(downSetter);
                    }
                    KFunction downRef = (KFunction) downSetter;
                    composer.endReplaceGroup();
                    Function1 onDown = (Function1) downRef;
                    composer.startReplaceGroup(-1746271574);
                    Object dismiss = composer.rememberedValue();
                    if (dismiss == empty) {
                        dismiss = new DismissActionLambda(showExtraLocal, showPaymentLocal, pageStateLocal, 4);
                        composer.updateRememberedValue(dismiss);
                    }
                    Function0 action = (Function0) dismiss;
                    composer.endReplaceGroup();
                    ToolbarRenderer.tabOrderPage(tabs, this.tabMoveSlot, onUp, onDown, action, composer, 24624);
                    composer.endReplaceGroup();
                    break;
                }
            case 9:
                {
                    composer.startReplaceGroup(-338403211);
                    // Channel layout page: setter setLiveTvChannelLayout, dismiss kind 7, focus
                    // target channelLayoutSlot.
                    LiveTvChannelLayout channelLayout = ((SettingsUiState) state.getValue()).liveTvChannelLayout;
                    composer.startReplaceGroup(5004770);
                    boolean changed = composer.changed(viewModel);
                    Object setter = composer.rememberedValue();
                    if (changed || setter == empty) {
                        setter = new SettingAdapter(1, viewModel, SettingsViewModel.class, "setLiveTvChannelLayout",
                                "setLiveTvChannelLayout(Lcom/velranix/app/core/datastore/LiveTvChannelLayout;)V", 0, 19);
                        composer.updateRememberedValue(setter);
                    }
                    KFunction setterRef = (KFunction) setter;
                    composer.endReplaceGroup();
                    Function1 onChange = (Function1) setterRef;
                    composer.startReplaceGroup(-1746271574);
                    Object dismiss = composer.rememberedValue();
                    if (dismiss == empty) {
                        dismiss = new DismissActionLambda(showExtraLocal, showPaymentLocal, pageStateLocal, 7);
                        composer.updateRememberedValue(dismiss);
                    }
                    Function0 action = (Function0) dismiss;
                    composer.endReplaceGroup();
                    ToolbarRenderer.channelLayoutPage(channelLayout, this.channelLayoutSlot, onChange, action, composer, 3120);
                    composer.endReplaceGroup();
                    break;
                }
            case 10:
                composer.startReplaceGroup(-340068283);
                // The payment page is drawn only while showExtra is true; this read subscribes the
                // branch, so flipping the flag swaps between the page and the effect.
                if ((Boolean) showExtraLocal.getValue()) {
                    composer.startReplaceGroup(-340019768);
                    SettingsUiState value = (SettingsUiState) state.getValue();
                    composer.startReplaceGroup(-1746271574);
                    Object dismiss = composer.rememberedValue();
                    if (dismiss == empty) {
                        dismiss = new DismissActionLambda(showExtraLocal, showPaymentLocal, pageStateLocal, 5);
                        composer.updateRememberedValue(dismiss);
                    }
                    Function0 action = (Function0) dismiss;
                    composer.endReplaceGroup();
                    // The payment page receives the whole ui state and the view model itself
                    // rather than single setters, plus dismiss kind 5.
                    ToolbarRenderer.paymentPage(value, this.paymentSlot, viewModel, action, composer, 3120);
                    composer.endReplaceGroup();
                } else {
                    // Opens the branch group and the remember group in one call and returns the
                    // stored value; the two endReplaceGroup calls after it close them in reverse
                    // order.
                    Object effect = EventHelpers.startGroupsAndRemember(-339575383, -1746271574, composer);
                    if (effect == empty) {
                        MutableState pageStateRef;
                        // The effect block, kind 1, captures the same three state holders and is
                        // created once, then handed to ComposeKey.launchedEffect with Unit as its
                        // key.
                        ViewModelHolder effectBlock = new ViewModelHolder(showExtraLocal, showPaymentLocal, pageStateRef = pageStateLocal, null, 1);
                        pageStateLocal = pageStateRef;
                        composer.updateRememberedValue(effectBlock);
                        effect = effectBlock;
                    }
                    Function2 content = (Function2) effect;
                    composer.endReplaceGroup();
                    ComposeKey.launchedEffect(unit, composer, content);
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
                break;
            case 11:
                composer.startReplaceGroup(-339239715);
                // The extend payment section mirrors the payment one: its page uses dismiss kind
                // 6, and when showExtra is false it launches an effect block of kind 2.
                if ((Boolean) showExtraLocal.getValue()) {
                    composer.startReplaceGroup(-339191293);
                    SettingsUiState value = (SettingsUiState) state.getValue();
                    composer.startReplaceGroup(-1746271574);
                    Object dismiss = composer.rememberedValue();
                    if (dismiss == empty) {
                        dismiss = new DismissActionLambda(showExtraLocal, showPaymentLocal, pageStateLocal, 6);
                        composer.updateRememberedValue(dismiss);
                    }
                    Function0 action = (Function0) dismiss;
                    composer.endReplaceGroup();
                    ToolbarRenderer.extendPaymentPage(value, this.extendPaymentSlot, viewModel, action, composer, 3120);
                    composer.endReplaceGroup();
                } else {
                    Object effect = EventHelpers.startGroupsAndRemember(-338742010, -1746271574, composer);
                    if (effect == empty) {
                        ViewModelHolder effectBlock = new ViewModelHolder(showExtraLocal, showPaymentLocal, pageStateLocal, null, 2);
                        composer.updateRememberedValue(effectBlock);
                        effect = effectBlock;
                    }
                    Function2 content = (Function2) effect;
                    composer.endReplaceGroup();
                    ComposeKey.launchedEffect(unit, composer, content);
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
                break;
            case 12:
                {
                    composer.startReplaceGroup(-337833338);
                    SettingsUiState value = (SettingsUiState) state.getValue();
                    composer.startReplaceGroup(-1746271574);
                    SoftwareKeyboardController scope = this.subscriptionState;
                    // A non-short-circuit OR makes both changed calls always run; each call
                    // consumes a slot, and skipping the second would shift every later remembered
                    // value.
                    boolean changedAny = composer.changed(scope) | composer.changed(viewModel);
                    Object renew = composer.rememberedValue();
                    if (changedAny || renew == empty) {
                        // Kind 1 here captures the keyboard controller and the view model in place
                        // of the two booleans, so it is rebuilt whenever either of them changes.
                        renew = new DismissActionLambda(scope, viewModel, pageStateLocal, 1);
                        composer.updateRememberedValue(renew);
                    }
                    Function0 onRefresh = (Function0) renew;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(5004770);
                    boolean changed = composer.changed(viewModel);
                    Object refresher = composer.rememberedValue();
                    if (changed || refresher == empty) {
                        // The second callback is a bound reference to refreshSubscription, rebuilt
                        // only when viewModel changes.
                        refresher = new FunctionReferenceAction(0, viewModel, SettingsViewModel.class, "refreshSubscription", "refreshSubscription()V", 0, 15);
                        composer.updateRememberedValue(refresher);
                    }
                    KFunction refresherRef = (KFunction) refresher;
                    composer.endReplaceGroup();
                    Function0 onRefreshAlt = (Function0) refresherRef;
                    composer.startReplaceGroup(-1746271574);
                    Object dismiss = composer.rememberedValue();
                    if (dismiss == empty) {
                        // The subscription page gets three callbacks in this order: the kind 1
                        // action, the refresh reference and this dismiss of kind 8.
                        dismiss = new DismissActionLambda(showExtraLocal, showPaymentLocal, pageStateLocal, 8);
                        composer.updateRememberedValue(dismiss);
                    }
                    Function0 action = (Function0) dismiss;
                    composer.endReplaceGroup();
                    ToolbarRenderer.subscriptionPage(value, this.subscriptionSlot, onRefresh, onRefreshAlt, action, composer, 24624);
                    composer.endReplaceGroup();
                    break;
                }
            case 13:
                {
                    composer.startReplaceGroup(-336979815);
                    // The about page reads aboutInfo rather than uiState, so only that state
                    // drives its content.
                    PaymentUiState value = (PaymentUiState) this.aboutInfo.getValue();
                    composer.startReplaceGroup(-1633490746);
                    boolean changed = composer.changed(viewModel);
                    Object click = composer.rememberedValue();
                    if (changed || click == empty) {
                        // ClickAction captures viewModel and pageState and is rebuilt when
                        // viewModel changes; it is the page's only callback.
                        click = new ClickAction(viewModel, pageStateLocal, 4);
                        composer.updateRememberedValue(click);
                    }
                    Function0 action = (Function0) click;
                    composer.endReplaceGroup();
                    ToolbarRenderer.aboutPage(value, this.aboutSlot, action, composer, 48);
                    composer.endReplaceGroup();
                    break;
                }
            case 14:
                {
                    composer.startReplaceGroup(-336046653);
                    composer.startReplaceGroup(5004770);
                    // The clear data page reads no ui state; it gets only a bound reference to
                    // clearAppData and a dismiss action of kind 10.
                    boolean changed = composer.changed(viewModel);
                    Object clearer = composer.rememberedValue();
                    if (changed || clearer == empty) {
                        clearer = new FunctionReferenceAction(0, viewModel, SettingsViewModel.class, "clearAppData", "clearAppData()V", 0, 16);
                        composer.updateRememberedValue(clearer);
                    }
                    KFunction clearerRef = (KFunction) clearer;
                    composer.endReplaceGroup();
                    Function0 onClear = (Function0) clearerRef;
                    composer.startReplaceGroup(-1746271574);
                    Object dismiss = composer.rememberedValue();
                    if (dismiss == empty) {
                        dismiss = new DismissActionLambda(showExtraLocal, showPaymentLocal, pageStateLocal, 10);
                        composer.updateRememberedValue(dismiss);
                    }
                    Function0 action = (Function0) dismiss;
                    composer.endReplaceGroup();
                    ToolbarRenderer.clearDataPage(this.clearDataSlot, onClear, action, composer, 390);
                    composer.endReplaceGroup();
                    break;
                }
            case 15:
                {
                    // License page: the combined call opens the branch and remember groups and
                    // returns the stored dismiss action, kind 9; the two endReplaceGroup calls
                    // close the remember group and then the branch group.
                    Object dismiss = EventHelpers.startGroupsAndRemember(-336405664, -1746271574, composer);
                    if (dismiss == empty) {
                        dismiss = new DismissActionLambda(showExtraLocal, showPaymentLocal, pageStateLocal, 9);
                        composer.updateRememberedValue(dismiss);
                    }
                    Function0 action = (Function0) dismiss;
                    composer.endReplaceGroup();
                    ToolbarRenderer.licensePage(this.licenseSlot, action, composer, 54);
                    composer.endReplaceGroup();
                    break;
                }
            default:
                // Any ordinal outside 0 to 15 ends composition here with a no-branch error.
                throw UtilityHelpers.createNoWhenBranchError(1790016814, composer, false);
        }
        // The bottom gap after the page is 40 for ExtendPayment and 24 for every other section;
        // pageState is read again here, so it reflects the section currently shown.
        SpacerComposable.render(composer, Size2.height(companion, (SettingsSection) pageStateLocal.getValue() == SettingsSection.ExtendPayment ? 40 : 24));
        // Closes the column node opened before the switch; every page composed above is its child.
        composer.endNode();
        return unit;
    }
}
