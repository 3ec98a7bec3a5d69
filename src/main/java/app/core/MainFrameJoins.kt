// Names the main frame (InAppDialogScreen) calls that exist nowhere in the first commit, written from that caller.
package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.withFrameNanos
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusProperties
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.type
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.map

/** The frame's surface (InAppDialogScreen mode 1 puts its content in it): the full screen on black. */
object ScreenScaffold {
    @JvmStatic
    @Composable
    fun content(content: ComposableLambda) {
        Box(Modifier.fillMaxSize().background(Color.Black)) { content.invoke(currentComposer, 0) }
    }
}

/**
 * The main frame's navigation bar (SettingsScreenKt.NavigationRail: the brand, a tab per visible main tab, the settings
 * entry) names these lambdas and effects, which exist nowhere in the first commit; they are written from their call sites
 * there. The bar keeps four states: railFocused (the bar holds focus), navFocused (a tab or the settings entry was
 * focused), lastTab (the tab last focused or opened) and focusJob (a pending focus move); focusRequesters has a requester
 * per tab. A tab's keys: Down leaves the bar for the content, Left and Right move along the tabs and on to the settings
 * entry.
 */

/** Colours the bar reads: the focus glow and the accent (the app's default accent). */
object ColorProvider {
    @JvmStatic
    fun glowColor(composer: Composer): Long = ColorUtils.accent

    @JvmStatic
    fun accentColor(composer: Composer): Long = ColorUtils.accent
}

/** A focused bar entry's glow (qs2.A): a border in the glow colour around the entry's rounded shape. */
fun Modifier.railGlow(focused: Boolean, glowColor: Long): Modifier =
    if (focused) border(2.dp, Color(glowColor.toULong()), RoundedCornerShape(20.dp)) else this

private fun FocusRequester.tryFocus() {
    // A requester not yet attached to a node throws; focus then stays where it is.
    runCatching { requestFocus() }
}

/** Keyed on railFocused: the frame hears whether the bar holds focus (onLockedChange). */
class NavStateEffect(
    private val isLocked: Boolean,
    private val currentTab: NavItemType,
    private val focusRequestKey: Int,
    private val onLockedChange: Function1<Any?, Any?>?,
    private val railFocused: MutableState<Any?>,
    private val navFocused: MutableState<Any?>,
    private val lastTab: MutableState<Any?>,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        onLockedChange?.invoke(railFocused.value as Boolean)
        return Unit
    }
}

/** Keyed on the frame's focus request key, the tab and isLocked: a new request (key above 0) focuses the current tab's entry. */
class FocusRequestEffect(
    private val focusRequestKey: Int,
    private val isLocked: Boolean,
    private val currentTab: NavItemType,
    private val focusRequesters: Map<Any?, Any?>,
    private val navFocused: MutableState<Any?>,
    private val railFocused: MutableState<Any?>,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        if (focusRequestKey > 0 && !isLocked) {
            navFocused.value = true
            // The entries take focus once the frame has recomposed with navFocused (their focus lock reads it).
            withFrameNanos { }
            withFrameNanos { }
            (focusRequesters[currentTab] as? FocusRequester)?.tryFocus()
        }
        return Unit
    }
}

/** Keyed on isLocked (the frame's content holds focus): while locked the bar counts as unfocused. */
class LockResetEffect(
    private val isLocked: Boolean,
    private val navFocused: MutableState<Any?>,
    private val railFocused: MutableState<Any?>,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        if (isLocked) {
            navFocused.value = false
            railFocused.value = false
        }
        return Unit
    }
}

/** Once: hands the settings entry's focus requester to the frame (onRequesterReady). */
class RequesterReadyEffect(
    private val onRequesterReady: Function1<Any?, Any?>?,
    private val settingsRequester: FocusRequester,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        onRequesterReady?.invoke(settingsRequester)
        return Unit
    }
}

/** Keyed on the current tab: it becomes the last tab, the frame hears it (onTabFocused), and the bar's focus follows it. */
class TabChangeEffect(
    private val onTabFocused: Function1<Any?, Any?>?,
    private val focusRequesters: Map<Any?, Any?>,
    private val currentTab: NavItemType,
    private val railFocused: MutableState<Any?>,
    private val lastTab: MutableState<Any?>,
    private val coroutineScope: CoroutineScope,
    private val focusJob: MutableState<Any?>,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        lastTab.value = currentTab
        onTabFocused?.invoke(currentTab)
        if (railFocused.value == true) (focusRequesters[currentTab] as? FocusRequester)?.tryFocus()
        return Unit
    }
}

/**
 * Merged suspend lambda of the bar (kind 11, keyed on the visible tabs, the only kind the first commit names): a last tab
 * no longer shown gives way to the current one.
 */
class UiStateCoroutine(
    private val tabs: List<*>,
    private val currentTab: NavItemType,
    private val lastTab: MutableState<Any?>,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        if (lastTab.value !in tabs) lastTab.value = currentTab
        return Unit
    }
}

/** A tab entry took focus (TabItem's onClick, run by its focus handler): the bar holds focus, on this tab. */
class NavItemClick(
    private val tab: NavItemType,
    private val selected: Boolean,
    private val isLocked: Boolean,
    private val navFocused: MutableState<Any?>,
    private val railFocused: MutableState<Any?>,
    private val lastTab: MutableState<Any?>,
) : () -> Unit {
    override fun invoke() {
        railFocused.value = true
        navFocused.value = true
        lastTab.value = tab
    }
}

/** A tab entry lost focus (TabItem's onAction): the bar no longer holds it, until another entry takes it. */
class TabHoverLambda(
    private val tab: NavItemType,
    private val selected: Boolean,
    private val isLocked: Boolean,
    private val railFocused: MutableState<Any?>,
) : () -> Unit {
    override fun invoke() {
        railFocused.value = false
    }
}

/** Down on a tab: focus leaves the bar for the radio bar when one shows (onMoveToContent), else for the tab's content. */
class TabSelectLambda(
    private val tab: NavItemType,
    private val currentTab: NavItemType,
    private val railFocused: MutableState<Any?>,
    private val hasContent: Boolean,
    private val onMoveToContent: Function0<Any?>?,
    private val onTabClick: Function0<Any?>?,
) : () -> Boolean {
    override fun invoke(): Boolean {
        railFocused.value = false
        if (hasContent && onMoveToContent != null) onMoveToContent.invoke() else onTabClick?.invoke()
        return true
    }
}

/** Left on a tab: focus moves to the tab before it (none before the first). */
class TabFocusLambda(
    private val index: Int,
    private val tabs: List<*>,
    private val navFocused: MutableState<Any?>,
    private val lastTab: MutableState<Any?>,
    private val coroutineScope: CoroutineScope,
    private val focusJob: MutableState<Any?>,
    private val focusRequesters: Map<Any?, Any?>,
) : () -> Boolean {
    override fun invoke(): Boolean {
        if (index <= 0) return true
        (focusRequesters[tabs[index - 1]] as? FocusRequester)?.tryFocus()
        return true
    }
}

/** Right on a tab: focus moves to the next tab, from the last one to the settings entry. */
class FocusChangeLambda(
    private val isLast: Boolean,
    private val tabs: List<*>,
    private val index: Int,
    private val hasContent: Boolean,
    private val onMoveToContent: Function0<Any?>?,
    private val onSettingsClick: Function0<Any?>?,
    private val settingsRequester: FocusRequester,
    private val navFocused: MutableState<Any?>,
    private val lastTab: MutableState<Any?>,
    private val coroutineScope: CoroutineScope,
    private val focusJob: MutableState<Any?>,
    private val focusRequesters: Map<Any?, Any?>,
) : () -> Boolean {
    override fun invoke(): Boolean {
        if (isLast) {
            if (onSettingsClick != null) settingsRequester.tryFocus()
        } else {
            (focusRequesters[tabs[index + 1]] as? FocusRequester)?.tryFocus()
        }
        return true
    }
}

/** A tab's click (TabItem's onMore, kind 12): it becomes the last tab and the frame opens it (onTabNavigate). */
class ItemHandler(
    private val tab: NavItemType,
    private val currentTab: NavItemType,
    private val onTabNavigate: Function1<Any?, Any?>,
    private val lastTab: MutableState<Any?>,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        lastTab.value = tab
        onTabNavigate(tab)
    }
}

/** Left on the settings entry: focus moves back to the last tab. */
class TabVisibility(
    private val hasContent: Boolean,
    private val onMoveToContent: Function0<Any?>?,
    private val tabs: List<*>,
    private val navFocused: MutableState<Any?>,
    private val focusRequesters: Map<Any?, Any?>,
) : () -> Unit {
    override fun invoke() {
        tabs.lastOrNull()?.let { (focusRequesters[it] as? FocusRequester)?.tryFocus() }
    }
}

/** A tab's keys (kind 4): Down runs onDown, Left onLeft, Right onRight; each consumes its key. */
class TabKeyEventHandler(
    private val onDown: Function0<Any?>,
    private val onLeft: Function0<Any?>,
    private val onRight: Function0<Any?>,
    private val kind: Int,
) : (KeyEvent) -> Boolean {
    override fun invoke(event: KeyEvent): Boolean {
        if (event.type != KeyEventType.KeyDown) return false
        return when (event.key) {
            Key.DirectionDown -> { onDown(); true }
            Key.DirectionLeft -> { onLeft(); true }
            Key.DirectionRight -> { onRight(); true }
            else -> false
        }
    }
}

/** A tab's focus handler: its focused state follows, and gaining focus runs onFocus, losing it onBlur. */
class TabFocusStateLambda(
    private val tab: NavItemType,
    private val canFocus: Boolean,
    private val isHighlighted: Boolean,
    private val isSelected: Boolean,
    private val isLocked: Boolean,
    private val onFocus: Function0<Any?>,
    private val onBlur: Function0<Any?>,
    private val focused: MutableState<Any?>,
) : (FocusState) -> Unit {
    override fun invoke(state: FocusState) {
        val was = focused.value == true
        focused.value = state.isFocused
        if (state.isFocused && !was) onFocus() else if (!state.isFocused && was) onBlur()
    }
}

/** The settings entry's focus handler (kind 7): its focused state follows, and gaining focus runs onToggle. */
class FocusStateLambda(
    private val onToggle: Function0<Any?>,
    private val focused: MutableState<Any?>,
    private val kind: Int,
) : (FocusState) -> Unit {
    override fun invoke(state: FocusState) {
        focused.value = state.isFocused
        if (state.isFocused) onToggle()
    }
}

/** A bar entry's label (TabContent, TabLabelContent): its text in the entry's colour, padded inside the entry. */
@Composable
fun RailLabel(text: String, color: Long) {
    androidx.tv.material3.Text(
        text, Modifier.padding(horizontal = 16.dp, vertical = 8.dp), color = Color(color.toULong()), fontSize = 16.sp,
        fontWeight = FontWeight.Medium,
    )
}

private typealias FrameNavEnter = AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition
private typealias FrameNavExit = AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition

/** The app's NavHost in the main frame: its graph (AppNavGraph) from "splash", with the graph's transitions (NavGraphLambda). */
@Suppress("UNCHECKED_CAST")
@Composable
fun mainNavHost(navController: NavController, modifier: Modifier, builder: Function1<*, *>) {
    NavHost(
        navController = navController as NavHostController,
        startDestination = "splash",
        modifier = modifier,
        enterTransition = NavGraphLambda(5) as FrameNavEnter,
        exitTransition = NavGraphLambda(17) as FrameNavExit,
        popEnterTransition = NavGraphLambda(18) as FrameNavEnter,
        popExitTransition = NavGraphLambda(19) as FrameNavExit,
        builder = builder as NavGraphBuilder.() -> Unit,
    )
}

/**
 * Goes to a main tab the way the bar does (NavigationAction2 case 5: a reselected tab or live TV pops back to its entry,
 * any other tab is navigated to with NavigationFocusAction's options).
 */
internal fun NavController.openTab(tab: NavItemType) {
    NavigationAction2(this, 5).invoke(tab)
}

/**
 * MainNavigation's main screen content (MainScreenFrame, standing for the 41-input class the first commit names but lacks)
 * runs the first commit's main frame, InAppDialogScreen (mode 1, which wraps mode 0: the NavHost with the app's graph, the
 * navigation bar, the radio bar and the server dialog). Its inputs are MainNavigation's, by meaning: where the frame's
 * graph wants a value MainNavigation doesn't hand over, it is made here as before (the onboarding route's language
 * setting, the live TV screen's channel layout, the recent tab's selection, the search callback, the bar's focus request
 * key, raised when MainNavigation gives the bar focus); the radio bar's play/pause and close run the radio player.
 */
@Composable
fun MainFrame(frame: MainScreenFrame) {
    val navController = frame.navController
    val context = LocalContext.current
    // The live TV screen's channel layout, as its preferences store keeps it.
    val channelLayout = remember(context) {
        LiveTvPreferences.dataStore(context).data.map { prefs ->
            val name = prefs[LiveTvPreferences.channelLayoutKey]
            LiveTvChannelLayout.values().firstOrNull { it.name == name } ?: LiveTvPreferences.defaultLayout
        }
    }.collectAsState(LiveTvPreferences.defaultLayout)
    // The onboarding route's setting value (ComposableBlock reads it as a String): the app language LocalePreferences keeps.
    val languageSetting = remember(context) { LocalePreferences(context).localePref.map { it.name } }.collectAsState(null)
    val recentSelection = remember { ParcelableIntState(0) }
    // The bar's focus request key: each time MainNavigation hands focus to the bar (its selectTab on Back at a tab root,
    // then the rail-focus state turns on), the bar focuses the current tab's entry.
    val railFocusRequest = remember { ParcelableIntState(0) }
    val railFocused = frame.railFocused.value == true
    LaunchedEffect(railFocused) { if (railFocused) railFocusRequest.intValue++ }
    val radio = frame.radioViewModel.radioPlayer
    InAppDialogScreen(
        frame.autostartPlayer, frame.currentRoute, frame.atTabRoot, frame.currentTab, frame.onMainTab, frame.selectTab,
        frame.hostActivity, frame.currentDialog, frame.railFocused, frame.contentFocused, railFocusRequest, frame.scopeHolder,
        navController, frame.mainViewModel, frame.splitPlayerShown, null, frame.openPlayer, frame.contentExpanded,
        frame.sessionManager, languageSetting as MutableState<*>, frame.displayOptions, channelLayout as MutableState<*>,
        frame.liveTvHintsViewModel, frame.radioViewModel, frame.homeViewModel, frame.streamfreeViewModel, frame.inboxViewModel,
        frame.chooseLayoutHint, { radio.togglePause() }, { radio.stop() }, frame.barFocusTarget, frame.contentFocusTarget,
        frame.tabEntries, { navController.openTab(NavItemType.SEARCH) }, recentSelection, frame.visibleTabs, frame.tabLabels,
        frame.moveFocus, frame.showRadioBar, frame.selectedTab, frame.overlay,
    ).invoke(currentComposer, 0)
}
