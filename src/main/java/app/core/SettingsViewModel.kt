// View model of the settings the main navigation reads: tab order, hidden tabs and display options.
package app.core

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.velranix.app.core.receiver.ReceiverCoordinator
import com.velranix.app.core.receiver.ReceiverStreamState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import androidx.datastore.preferences.core.edit

class SettingsViewModel(
    @JvmField val context: Application,
    /** The nav preferences the tab actions (TabActionCollector) edit. */
    @JvmField val navPreferences: NavPreferences,
    /** The graph's payment controller (binding 123), which the subscription page's actions start (DismissActionLambda). */
    @JvmField val tvPaymentController: TvPaymentController,
    /** The graph's family PIN (binding 29), which the PIN steps check and change. */
    private val pins: PinManager,
    /** The graph's LAN receiver (binding 90), which the receiver switch enables through ReceiverStateCollector. */
    private val receiverCoordinatorLazy: dagger.Lazy<ReceiverCoordinator>,
    /** The graph's cast controller: the receiver can't be enabled while a cast is connected. */
    private val castServiceLazy: dagger.Lazy<CastController>,
    /** The graph's session store: the receiver needs a trial session. */
    @JvmField val sessionManager: SessionManager2,
    /** The graph's player settings, whose flows ReceiverStateCollector collects into the state. */
    @JvmField val playerPreferences: PlayerPreferences,
) : BaseViewModel() {

    /** With the nav preferences of the application's context. */
    constructor(
        context: Application, tvPaymentController: TvPaymentController, pins: PinManager,
        receiverCoordinator: dagger.Lazy<ReceiverCoordinator>, castService: dagger.Lazy<CastController>,
        sessionManager: SessionManager2, playerPreferences: PlayerPreferences,
    ) : this(context, NavPreferences(context), tvPaymentController, pins, receiverCoordinator, castService, sessionManager, playerPreferences)

    /** The receiver and the cast controller, made on first use (the receiver switch). */
    val receiverCoordinator: ReceiverCoordinator get() = receiverCoordinatorLazy.get()
    val castService: CastController get() = castServiceLazy.get()

    /** The live TV settings ReceiverStateCollector collects (collectLiveTv). */
    val liveTvPreferences: LiveTvPreferences get() = LiveTvPreferences(context)

    /** Tabs in the user's order (every tab once, SEARCH last). */
    @JvmField
    val tabOrder: StateFlow<List<NavItemType>> =
        TabSettings.tabOrder(context).stateIn(viewModelScope, SharingStarted.Eagerly, TabSettings.resolveOrder(null))

    /** Tabs the user hid from the navigation. */
    @JvmField
    val hiddenTabs: StateFlow<Set<NavItemType>> =
        TabSettings.hiddenTabs(context).stateIn(viewModelScope, SharingStarted.Eagerly, emptySet())

    @JvmField
    val displayOptions: StateFlow<DisplayOptions> =
        DataStoreProvider.get(context).data.map { DisplayOptions.from(it) }
            .stateIn(viewModelScope, SharingStarted.Eagerly, DisplayOptions())

    /** The settings screen's state: the settings' defaults until the stores' values are collected into it. */
    @JvmField
    val uiState = MutableStateFlow(defaultSettingsState())

    /** The screen's state as the PIN steps read it (refreshConsent: `uiStateLive.flow.value`). */
    @JvmField
    val uiStateLive = SettingsLiveState(uiState)


    @Suppress("UNCHECKED_CAST")
    private val customFlagCollector = StreamStateUpdater(this, 19) as kotlinx.coroutines.flow.FlowCollector<Any?>

    // The stores' values into uiState: each StreamStateUpdater kind writes the field of its value's type
    // (10 default quality, 11 start tab, 12 tab order, 14 accent, 15 theme, 22 hidden tabs, 26 channel layout, 29 channels play mode).
    init {
        val nav = context.navDataStore.data
        collectInto(11, nav.map { NavPreferences.parseNavItemType(it[NavPreferences.STARTUP_TAB_KEY]) ?: NavItemType.LIVE_TV })
        collectInto(12, tabOrder)
        collectInto(22, hiddenTabs)
        val appearance = DataStoreProvider.get(context).data
        viewModelScope.launch { appearance.collect(PreferenceFlowCollector(StreamStateUpdater(this@SettingsViewModel, 14), 0)) }
        viewModelScope.launch { appearance.collect(PreferenceFlowCollector(StreamStateUpdater(this@SettingsViewModel, 15), 1)) }
        // The default movie quality (the quality page's setting, SettingAdapter 21) from the player settings store.
        viewModelScope.launch { ChannelsPlayMode.dataStore(context).data.collect(PreferenceFlowCollector(StreamStateUpdater(this@SettingsViewModel, 10), 16)) }
        // The channels play mode (the channels mode page's setting, SettingAdapter 14) from the player settings store.
        viewModelScope.launch { ChannelsPlayMode.dataStore(context).data.collect(PreferenceFlowCollector(StreamStateUpdater(this@SettingsViewModel, 29), 26)) }
        // The family PIN's custom flag (19, passwordIsCustom) and family mode (20, familyMode) from the PIN store.
        collectInto(19, pins.pinStore)
        collectInto(20, pins.familyMode)
        // A redeemed payment (the payment controller's events) refreshes the subscription's status (28, startSession).
        viewModelScope.launch { tvPaymentController.events.collect(StreamStateUpdater(this@SettingsViewModel, 28)) }
        collectInto(26, LiveTvPreferences.dataStore(context).data.map { prefs ->
            LiveTvChannelLayout.values().firstOrNull { it.name == prefs[LiveTvPreferences.channelLayoutKey] } ?: LiveTvPreferences.defaultLayout
        })
        // The first commit's collectors of the live TV and player settings, each in its own coroutine, and the support
        // contact's prefetch (ReceiverStateCollector).
        val receiverState = ReceiverStateCollector(this)
        viewModelScope.launch { receiverState.collectLiveTv() }
        viewModelScope.launch { receiverState.collectLegacyMpeg4() }
        viewModelScope.launch { receiverState.collectLegacyAudio() }
        viewModelScope.launch { receiverState.collectLegacyHevcCompatibility() }
        viewModelScope.launch { receiverState.collectLiveplayerRegion() }
        viewModelScope.launch { receiverState.collectPremiumStatusChecking() }
        viewModelScope.launch { receiverState.prefetchPaymentSupport() }
    }

    private fun collectInto(kind: Int, flow: kotlinx.coroutines.flow.Flow<Any?>) {
        @Suppress("UNCHECKED_CAST")
        val collector = StreamStateUpdater(this, kind) as kotlinx.coroutines.flow.FlowCollector<Any?>
        viewModelScope.launch { flow.collect(collector) }
    }

    /**
     * The receiver switch: on runs the first commit's enable steps (ReceiverStateCollector.enableReceiver: no cast, an
     * eligible trial session, then the coordinator), off clears the receiver's error and disables it (updateRestrictedState).
     */
    fun setReceiverEnabled(enabled: Boolean) {
        val receiverState = ReceiverStateCollector(this)
        viewModelScope.launch { if (enabled) receiverState.enableReceiver() else receiverState.updateRestrictedState() }
    }

    /**
     * The subscription page's refresh (FunctionReferenceAction 15, "refreshSubscription"): the subscription's status
     * is asked of the server in the background through the payment controller, which keeps the expiry it reports in
     * the session store. Written from its callers (the first commit names it but has no body).
     */
    fun startBackgroundLoad() {
        viewModelScope.launch { tvPaymentController.checkSubscriptionActive() }
    }

    /** Drops the PIN steps' error (before a family-mode or PIN action: DeferredAction kind 7, ToggleTabAction). */
    fun clearError() {
        uiState.update { it.withPinResult(it.privacyMessage, null) }
    }

    /** A PIN step's answer on the screen: PinManager's error code, or null once it passed. */
    internal fun reportPinError(error: String?) {
        uiState.update { it.withPinResult(null, error) }
    }

    internal suspend fun storeFamilyMode(on: Boolean) {
        PinStores.store(context).edit { it[FamilyModePreferences.familyModeKey] = on }
    }

    /** The PIN dialog's check (PrivacyConsentJob): only a custom PIN passes (PinManager.verifyPin, no default). */
    suspend fun verifyPin(pin: String): Boolean {
        val error = pins.verifyPin(pin, allowDefault = false)
        reportPinError(error)
        return error == null
    }

    /** The family switch's PIN dialog (SettingsSyncJob kind 0): the right PIN stores the pending family mode. */
    suspend fun checkLockPin(pin: String, familyMode: Boolean): Boolean {
        if (!verifyPin(pin)) return false
        storeFamilyMode(familyMode)
        return true
    }

    /** The PIN change (SettingsSyncJob kind 1, refreshConsent): the new PIN typed twice, then PinManager.changePin. */
    suspend fun changePin(current: String, newPin: String, confirm: String): Boolean {
        val error = if (newPin != confirm) "pin_mismatch" else pins.changePin(current, newPin)
        reportPinError(error)
        // The custom flag is in the state at once (refreshConsent reads it next), as its collector (19) writes it.
        if (error == null) customFlagCollector.emit(pins.pinStore.first())
        return error == null
    }

    fun setTabHidden(tab: NavItemType, hidden: Boolean) {
        val tabs = hiddenTabs.value.toMutableSet()
        if (hidden) tabs.add(tab) else tabs.remove(tab)
        viewModelScope.launch { TabSettings.saveHidden(context, tabs) }
    }

    companion object {
        /** StreamStateUpdater kind 24: a list of items becomes the settings' movie categories. */
        @JvmStatic
        fun mergeItems(viewModel: SettingsViewModel, @Suppress("UNUSED_PARAMETER") current: List<*>?, items: List<*>) {
            viewModel.uiState.update { it.withMovieCategories(items) }
        }

        /** StreamStateUpdater kind 28 (a redeemed payment): the subscription's status is asked of the server again. */
        @JvmStatic
        suspend fun startSession(viewModel: SettingsViewModel) {
            viewModel.tvPaymentController.checkSubscriptionActive()
        }
    }
}

/** The settings as they read before anything is stored (each store's own default). */
private fun defaultSettingsState(): SettingsUiState = SettingsUiState(
    1080, true, SubtitleTextColor.WHITE, SubtitleTextSize.MEDIUM, SubtitleBackground.TRANSPARENT, MovieOpenMode.DETAILS,
    VideoDecoderMode.AUTO, false, CategoryOrder.DEFAULT, MobilePlayerOrientation.BUTTON_DEFAULT, true,
    NavItemType.LIVE_TV, TabSettings.resolveOrder(null), LocalePreferences.defaultLanguage, AppearanceSync.defaultAccentColor,
    AppearanceSync.defaultThemeMode, 1.15f, AppearanceSync.defaultPreset,
    false, LiveTvPreferences.defaultLayout, LiveTvPreferences.defaultPreviewItem, false, true, emptySet<NavItemType>(),
    emptyList<Any>(), emptySet<Any>(), LockState(false), null, null, false, false,
    false, null, null, null, null, null, null, null, false,
    false, false, false, null, false, false, null, 0L,
    ReceiverStreamState.IDLE, null, 0, null, null, false, DataPlan(),
    DataUsageTracker.Usage(0L, 0L, 0L, 0L),
)
