// MainNavigation.MainScreen's effect blocks (LaunchedEffect/DisposableEffect bodies), written from their call sites.
package app.core

import androidx.activity.ComponentActivity
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.focus.FocusRequester
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavController
import com.velranix.app.data.dto.StreamfreeConfigData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation

/** Keyed on the route: records whether the current route is a main tab (a null first-frame route changes nothing). */
class RouteChangeEffect(
    private val route: String?,
    private val wasOnMainTab: MutableState<Boolean>,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        if (route != null) {
            wasOnMainTab.value = MainNavigation.mainTabRoutes.contains(route)
        }
        return Unit
    }
}

/** Keyed on the main-tab flag: on reaching a main tab, the server's pending dialogs and the inbox are fetched again. */
class ActivityStateEffect(
    private val activity: ComponentActivity,
    private val dialogs: ScopeHolder,
    private val inbox: InboxViewModel,
    private val playback: PlaybackSessionStarter,
    private val wasOnMainTab: MutableState<Boolean>,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        if (wasOnMainTab.value) {
            inbox.refreshFromServer()
            dialogs.refresh()
        }
        return Unit
    }
}

/** While on a main tab, each return to the foreground (ON_RESUME) fetches the dialogs and the inbox again. */
class LifecycleObserverEffect(
    private val owner: LifecycleOwner,
    private val dialogs: ScopeHolder,
    private val inbox: InboxViewModel,
    private val wasOnMainTab: MutableState<Boolean>,
    private val kind: Int,
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME && wasOnMainTab.value) {
                inbox.refreshFromServer()
                ScopeHolder.scope.launch { dialogs.refresh() }
            }
        }
        owner.lifecycle.addObserver(observer)
        return object : DisposableEffectResult {
            override fun dispose() {
                owner.lifecycle.removeObserver(observer)
            }
        }
    }
}

/** Once per entry into composition: loads the Streamfree config (its tab's visibility and label). */
class StreamfreeLoadEffect(
    private val viewModel: StreamfreeCategoriesViewModel,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        viewModel.loadConfig()
        return Unit
    }
}

/** Keyed on the config's tab flag: a visible Streamfree tab gets its categories loaded. */
class StreamfreeTabEffect(
    private val viewModel: StreamfreeCategoriesViewModel,
    private val config: State<StreamfreeConfigData?>,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        if (config.value?.tabVisible == true) {
            viewModel.loadCategories(false)
        }
        return Unit
    }
}

/**
 * MainNavigation's tab redirect: the first commit's body of it is ChannelFilterCoroutine kind 1, which this runs. It moves
 * the user off a main tab that is no longer shown (hidden, flag off or dropped from the order) to the first one shown.
 */
class TabRedirectEffect(
    private val route: String?,
    private val visibleTabs: List<NavItemType>,
    private val streamfreeTabVisible: Boolean,
    private val navController: NavController,
    private val tabOrder: MutableState<*>,
    private val recentEnabled: MutableState<*>,
    private val hiddenTabs: MutableState<*>,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val redirect = ChannelFilterCoroutine(route, visibleTabs, streamfreeTabVisible, navController, tabOrder, recentEnabled, hiddenTabs, null)
        return (redirect as suspend CoroutineScope.() -> Any?).invoke(scope)
    }
}

/**
 * Two effects of MainScreen. The player panel one (kind 0): the panel only stays open on a main
 * tab, so leaving the tabs closes it. The tab focus one (kind 2): on a main tab the content gets
 * focus back, through the tab's own requester when it has one.
 */
class MainTabEffect private constructor(
    private val kind: Int,
    private val route: String?,
    private val onMainTab: Boolean,
    private val panel: PlayerPanelState?,
    private val panelVisible: State<Boolean>?,
    private val currentTab: NavItemType?,
    private val contentFocused: MutableState<Boolean>?,
    private val tabEntries: SnapshotStateMap<Any?, Any?>?,
) : suspend (CoroutineScope) -> Any? {
    constructor(route: String?, onMainTab: Boolean, panel: PlayerPanelState, panelVisible: State<Boolean>, completion: Continuation<*>?) :
        this(0, route, onMainTab, panel, panelVisible, null, null, null)

    constructor(
        onMainTab: Boolean,
        currentTab: NavItemType?,
        contentFocused: MutableState<Boolean>,
        tabEntries: SnapshotStateMap<Any?, Any?>,
        completion: Continuation<*>?,
        kind: Int,
    ) : this(kind, null, onMainTab, null, null, currentTab, contentFocused, tabEntries)

    override suspend fun invoke(scope: CoroutineScope): Any? {
        if (kind == 0) {
            if (route != null && !onMainTab && panelVisible!!.value) {
                panel!!.hide()
            }
        } else if (onMainTab && currentTab != null) {
            contentFocused!!.value = true
            (tabEntries!![currentTab] as? FocusRequester)?.let { runCatching { it.requestFocus() } }
        }
        return Unit
    }
}

/**
 * Keyed on one focus flag (kind 0: content, kind 1: rail): when it turns on, the other one turns
 * off; the rail's turn puts focus on the current tab's rail entry.
 */
class RailFocusEffect(
    private val currentTab: NavItemType?,
    private val flag: MutableState<Boolean>,
    private val other: MutableState<Boolean>,
    private val railEntries: SnapshotStateMap<Any?, Any?>,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        if (!flag.value) return Unit
        other.value = false
        if (kind == 1 && currentTab != null) {
            (railEntries[currentTab] as? FocusRequester)?.let { runCatching { it.requestFocus() } }
        }
        return Unit
    }
}
