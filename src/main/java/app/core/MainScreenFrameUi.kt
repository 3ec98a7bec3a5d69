// The main screen frame (MainScreenFrame's body): the tab rail, the app's NavHost (AppNavGraph, from "splash") and the mini radio bar.
package app.core

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import kotlinx.coroutines.flow.map

private typealias NavEnter = AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition
private typealias NavExit = AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition

/**
 * Goes to a main tab the way the rail does (NavigationAction2 case 5: a reselected tab or live TV
 * pops back to its entry, any other tab is navigated to with NavigationFocusAction's options).
 */
internal fun NavController.openTab(tab: NavItemType) {
    NavigationAction2(this, 5).invoke(tab)
}

@Composable
fun MainScreenFrameUi(frame: MainScreenFrame) {
    val navController = frame.navController as NavHostController
    val context = LocalContext.current
    // The live TV screen's channel layout, as its preferences store keeps it.
    val channelLayout: State<LiveTvChannelLayout> = remember(context) {
        LiveTvPreferences.dataStore(context).data.map { prefs ->
            val name = prefs[LiveTvPreferences.channelLayoutKey]
            LiveTvChannelLayout.values().firstOrNull { it.name == name } ?: LiveTvPreferences.defaultLayout
        }
    }.collectAsState(LiveTvPreferences.defaultLayout)
    val recentSelection = remember { mutableIntStateOf(0) }
    // The onboarding route's setting value (ComposableBlock reads it as a String): the app language LocalePreferences keeps.
    val languageSetting: State<String?> = remember(context) { LocalePreferences(context).localePref.map { it.name } }.collectAsState(null)
    val graph = remember(frame.navController, frame.sessionManager) {
        AppNavGraph(
            frame.sessionManager, frame.navController, frame.hostActivity, languageSetting, frame.mainViewModel,
            frame.selectTab, frame.tabEntries, frame.displayOptions, frame.liveTvHintsViewModel, channelLayout,
            { navController.openTab(NavItemType.SEARCH) }, frame.radioViewModel, frame.homeViewModel, recentSelection,
            frame.streamfreeViewModel, frame.inboxViewModel,
        )
    }
    Box(Modifier.fillMaxSize().background(Color.Black)) {
        Row(Modifier.fillMaxSize()) {
            if (frame.onMainTab && frame.visibleTabs.isNotEmpty()) {
                TabRail(frame, navController)
            }
            Box(
                Modifier.weight(1f).fillMaxHeight()
                    .focusRequester(frame.contentFocusTarget)
                    .onFocusChanged { state ->
                        if (state.hasFocus) {
                            frame.contentFocused.value = true
                            frame.railFocused.value = false
                        }
                    },
            ) {
                @Suppress("UNCHECKED_CAST")
                NavHost(
                    navController = navController,
                    startDestination = "splash",
                    enterTransition = NavGraphLambda(5) as NavEnter,
                    exitTransition = NavGraphLambda(17) as NavExit,
                    popEnterTransition = NavGraphLambda(18) as NavEnter,
                    popExitTransition = NavGraphLambda(19) as NavExit,
                    builder = graph as NavGraphBuilder.() -> Unit,
                )
            }
        }
        val radio = frame.radioViewModel.radioPlayer
        MainNavigation.RadioSection(
            radio, frame.showRadioBar, { navController.openTab(NavItemType.RADIO) }, Modifier.align(Alignment.BottomCenter),
            Alignments.defaultBarAlignment, { radio.togglePause() }, { radio.stop() }, frame.barFocusTarget,
            frame.contentFocusTarget, currentComposer, 0, 0,
        )
    }
    InAppDialogOverlay(frame)
}

/** The rail of visible main tabs: focus on an entry selects it, a click opens its route. */
@Composable
private fun TabRail(frame: MainScreenFrame, navController: NavController) {
    Column(Modifier.width(200.dp).fillMaxHeight().padding(vertical = 24.dp)) {
        for (item in frame.visibleTabs) {
            val tab = item as NavItemType
            @Suppress("UNCHECKED_CAST")
            val entries = frame.railEntries as MutableMap<Any?, Any?>
            val requester = entries.getOrPut(tab) { FocusRequester() } as FocusRequester
            val label = (frame.tabLabels[tab] as String?) ?: stringResource(tab.titleRes)
            val current = tab == frame.currentTab
            Text(
                text = label,
                color = if (current) Color.White else Color(0xFFB0B0B0),
                modifier = Modifier
                    .focusRequester(requester)
                    .onFocusChanged { state ->
                        if (state.isFocused) {
                            frame.selectedTab.value = tab
                            frame.railFocused.value = true
                            frame.contentFocused.value = false
                        }
                    }
                    .focusable()
                    .clickable { navController.openTab(tab) }
                    .padding(horizontal = 24.dp, vertical = 12.dp),
            )
        }
        // The settings entry below the tabs (NavigationRail's SettingsSection; its click is CallbackFactoryThree 10).
        androidx.compose.foundation.layout.Spacer(Modifier.weight(1f))
        Text(
            text = stringResource(com.velranix.app.R.string.settings_title),
            color = Color(0xFFB0B0B0),
            modifier = Modifier.focusable().clickable { CallbackFactoryThree(navController, 10).invoke() }
                .padding(horizontal = 24.dp, vertical = 12.dp),
        )
    }
}
