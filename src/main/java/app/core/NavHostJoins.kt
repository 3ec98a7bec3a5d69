// The names of AppNavHost (the first commit's phone nav graph) and of its route contents (ComposeRouteContent cases 1-3,
// RouteContent cases 0-1) that nothing defines, written from those callers: each route hands on to the content or screen
// that AppNavGraph runs for the same route, inside the phone tab shell where the first commit's routes draw one.
package app.core

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.navArgument
import com.velranix.app.R
import dagger.hilt.internal.GeneratedComponentManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.map
import kotlin.coroutines.Continuation


/** The session AppNavHost hands its splash route (ComposableBlock kind 1 reads only the session store and nav controller). */
interface Session

/** A nav argument as AppNavHost lists it (navArgument(name) { ... }); AppUiUtils.addDestination hands on its argument. */
class ArgumentPair(@JvmField val argument: NamedNavArgument)

/** navArgument and listOf as AppNavHost calls them (AppNavGraph's ke.s0 and ke.r0). */
object NavGraphArgs {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun argument(name: String, builder: Function1<*, *>): ArgumentPair =
        ArgumentPair(navArgument(name, builder as NavArgumentBuilder.() -> Unit))

    @JvmStatic fun listOf(argument: ArgumentPair): List<ArgumentPair> = kotlin.collections.listOf(argument)
}

/** The app graph's session store, for routes of AppNavHost that get none (the onboarding route). */
private fun graphSessionManager(context: android.content.Context): SessionManager2 =
    ((context.applicationContext as GeneratedComponentManager<*>).generatedComponent() as AppComponent).sessionManager.get() as SessionManager2

/** AppNavHost's onboarding (NavRouteContent kind 0): AppNavGraph's onboarding content (ComposableBlock kind 5). */
@Composable
fun PhoneOnboarding(navController: NavController, settings: State<*>) {
    val sessionManager = graphSessionManager(LocalContext.current)
    ComposableBlock(navController, sessionManager, settings, 5).invoke(null, null, currentComposer, 0)
}

private val tabLabels = mapOf(
    MobileBottomTab.HOME to R.string.nav_home, MobileBottomTab.MOVIES to R.string.nav_movies, MobileBottomTab.RADIO to R.string.nav_radio,
    MobileBottomTab.STREAMFREE to R.string.nav_streamfree, MobileBottomTab.LIBRARY to R.string.settings_title,
)

/**
 * The phone tab shell (MainNavGraph.MainTabsContent): a top row with the title and the notifications action with the
 * unread count, the tab's body, and the bottom tabs (MobileBottomTab; a tab opens its route through onSelect).
 */
@Composable
fun MobileTabShell(
    tab: MobileBottomTab, onSelect: Function1<Any?, Any?>, unreadCount: Int, onNotifications: Function0<*>, title: String?,
    content: Function2<Composer, Int, Any?>,
) {
    Column(Modifier.fillMaxSize()) {
        Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
            Text(title.orEmpty(), style = MaterialTheme.typography.titleLarge, modifier = Modifier.weight(1f))
            TextButton(onClick = { onNotifications.invoke() }) {
                val label = stringResource(R.string.notifications_title)
                Text(if (unreadCount > 0) "$label ($unreadCount)" else label)
            }
        }
        Box(Modifier.weight(1f).fillMaxWidth()) { content(currentComposer, 0) }
        NavigationBar {
            MobileBottomTab.values().forEach { entry ->
                NavigationBarItem(selected = entry == tab, onClick = { onSelect(entry) }, icon = {},
                    label = { Text(stringResource(tabLabels.getValue(entry))) })
            }
        }
    }
}

/** The phone shell's bodies have no rail: nothing to move up to, no rail entries to register. */
@Composable
private fun noRailEntries(): SnapshotStateMap<Any?, Any?> = remember { SnapshotStateMap() }

/** The movies tab's body (MainScreenContent kind 2): the movies screen AppNavGraph runs. */
@Composable
fun PhoneMoviesTab(navController: NavController) = MoviesRoute(navController, {}, noRailEntries())

/** The "my stuff" tab's body (ComposeRouteContent case 3): the my stuff screen AppNavGraph runs. */
class TilePage(@Suppress("UNUSED_PARAMETER") kind: Int, private val navController: NavController) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) = composeIn(composer) {
        MyStuffRoute(navController, {}, noRailEntries())
    }
}

/**
 * The radio tab's body (RouteContent case 1): the radio screen AppNavGraph runs, loading the stations as its route does
 * (TaskCoroutine kind 6). The body gets no nav controller, so the screen's navigate callbacks open nothing here.
 */
@Suppress("UNCHECKED_CAST")
class RadioTitleContent(@Suppress("UNUSED_PARAMETER") kind: Int, private val radioViewModel: RadioViewModel) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) = composeIn(composer) {
        val entries = noRailEntries()
        ComposeEffects.launchedEffect(radioViewModel, currentComposer,
            TaskCoroutine(radioViewModel, null, 6) as Function2<CoroutineScope, Continuation<Unit>, Any?>)
        RadioScreenKt.RadioScreen({ _: Any? -> }, { _: Any? -> }, {}, {}, SectionTriggerHandler(entries, 1), radioViewModel,
            currentComposer, 0)
    }
}

/** rememberComposableLambda as RouteContent case 1 names it. */
object AtomicHelper {
    @JvmStatic fun rememberLambda(key: Int, block: Any, composer: Composer): Any = ComposableLambdas.rememberComposableLambda(key, block, composer)
}

/** RouteContent case 1's bottom-tab callback: MobileNavHost's onBottomTabSelected (LocalToScreenAdapter's tab kinds). */
class NavigateCallback(private val navController: NavController, private val kind: Int) : CallableRef, Function1<Any?, Any?> {
    override fun invoke(tab: Any?): Any? = LocalToScreenAdapter(navController, kind).invoke(tab)
}

/**
 * The route contents' nav actions (ComposeRouteContent cases 1 and 2): kind 1 leaves the notification, 23 is the tab
 * shell's notifications action; 19-22 are the shell's other actions, which no body shows the target of.
 */
class NavRouteLambda(private val navController: NavController, private val kind: Int) : Function0<Unit> {
    override fun invoke() {
        when (kind) {
            1 -> navController.popBackStack()
            23 -> navController.navigate("notifications")
            else -> throw IllegalArgumentException("NavRouteLambda: no action $kind")
        }
    }
}

/** The "my stuff" route's back (ComposeRouteContent case 3): MobileNavHost's navigateToFirstTab. */
class ListCallbackFactory(
    private val navController: NavController, private val tabs: List<*>, private val currentRoute: State<*>,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : Function0<Unit> {
    override fun invoke() = MainNavGraph.navigateToFirstTab(tabs, currentRoute, navController as RouteRegistry)
}

/** The player route's playback gate action (RouteContent case 0): AppNavGraph's ContentRouteAction. */
class StartPlaybackAction(
    private val starter: PlaybackSessionStarter, private val contentId: String, private val contentType: String,
    private val navController: NavController, @Suppress("UNUSED_PARAMETER") kind: Int,
) : Function0<Any?> {
    override fun invoke(): Any? = ContentRouteAction(starter, contentId, contentType, navController, 1).invoke()
}

/** The player route's gate (RouteContent case 0): AppNavGraph's (DrawableFactory.shouldShowContent). */
object StreamfreeScreenKt {
    @JvmStatic @Composable
    fun shouldShowContent(contentId: String, contentType: String, navController: NavController, starter: PlaybackSessionStarter,
        slot: Any?): Boolean = DrawableFactory.shouldShowContent(contentId, contentType, navController, starter, 0L)
}

/** The gate's slot as RouteContent case 0 passes it; the running gate takes none. */
object DefaultSlots {
    @JvmField val CONTENT: Any? = null
}

/** A title's open (RouteContent case 0, movies and series): its player route through the live playback controller. */
class ContentOpenAction(
    @Suppress("UNUSED_PARAMETER") kind: Int, @Suppress("UNUSED_PARAMETER") repository: ChannelRepository3,
    private val navController: NavController, private val playback: LivePlaybackController,
) : Function2<Any?, Any?, Unit> {
    override fun invoke(contentId: Any?, contentType: Any?) =
        MainNavGraph.openPlayer(playback, navController, contentId as String, contentType as String)
}

/** A channel's event on its screen (RouteContent case 0): AppNavGraph's (CallbackFactoryFive kind 3). */
class RepositoryAction(
    @Suppress("UNUSED_PARAMETER") kind: Int, private val repository: ChannelRepository3, private val navController: NavController,
) : Function1<Any?, Any?> {
    override fun invoke(event: Any?): Any? = CallbackFactoryFive(3, repository, navController).invoke(event)
}

/**
 * The movie and series screen of the player route (RouteContent case 0): the series screen AppNavGraph's player route
 * runs. The first commit hands it no settings action and an open action the running screen doesn't take.
 */
object VodDetailsKt {
    @JvmStatic @Composable
    fun vodDetails(contentId: String, contentType: String, onBack: Function0<*>, sessionManager: SessionManager2?, onPlay: Function0<*>,
        onOpen: Function2<*, *, *>, modifier: Modifier?) =
        SeriesDetailScreen(contentId, contentType, { onBack.invoke() }, { null }, { onPlay.invoke() }, null, currentComposer, 0)
}

/** The channel screen of the player route (RouteContent case 0): the live player AppNavGraph's player route runs. */
object ChannelDetailsKt {
    @JvmStatic @Composable
    fun channelDetails(contentId: String, contentType: String, onBack: Function0<*>, sessionManager: SessionManager2?, onPlay: Function0<*>,
        onOpen: Function1<*, *>, modifier: Modifier?) =
        SettingsOptionRow.PlayerScreen(contentId, contentType, onBack, {}, onPlay, onOpen, null, null, currentComposer, 0)
}

/** AppNavHost's live TV (kind 0) and StreamFree (kind 1) routes: AppNavGraph's contents inside the phone tab shell. */
class LiveTvContent(
    private val tabs: List<*>, private val radioViewModel: RadioViewModel, private val navController: NavController,
    private val selected: State<*>, private val unread: State<*>, private val repository: ChannelRepository3,
    @Suppress("UNUSED_PARAMETER") playback: LivePlaybackController, private val kind: Int,
) : (AnimatedContentScope, NavBackStackEntry, Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry, composer: Composer, changed: Int) = composeIn(composer) {
        val entries = noRailEntries()
        val body: @Composable () -> Unit = if (kind == 0) {
            {
                val context = LocalContext.current
                val layout = remember(context) {
                    LiveTvPreferences.dataStore(context).data.map { prefs ->
                        LiveTvChannelLayout.values().firstOrNull { it.name == prefs[LiveTvPreferences.channelLayoutKey] }
                            ?: LiveTvPreferences.defaultLayout
                    }
                }.collectAsState(LiveTvPreferences.defaultLayout)
                val hints = graphViewModel<LiveTvHintsViewModel>()
                ComposeRouteContent(navController, repository, hints, {}, layout, entries, 5).invoke(scope, entry, currentComposer, 0)
            }
        } else {
            {
                val categories = graphViewModel<StreamfreeCategoriesViewModel>()
                RouteContent(repository, navController, {}, categories, entries).invoke(scope, entry, currentComposer, 0)
            }
        }
        MobileTabShell(if (kind == 0) MobileBottomTab.HOME else MobileBottomTab.STREAMFREE,
            LocalToScreenAdapter(navController, 0) as Function1<Any?, Any?>, (unread.value as InboxUiState).unreadCount,
            NavRouteLambda(navController, 23), null, body as Function2<Composer, Int, Any?>)
    }
}

/** AppNavHost's settings route: AppNavGraph's settings content (IndexedRouteContent 2). */
class SettingsRoute(
    tabs: List<*>?, radioViewModel: RadioViewModel?, private val navController: NavController, selected: State<*>?, unread: State<*>?,
    settings: State<*>?, dialogs: ScopeHolder?, startRoute: String?, accountStore: androidx.compose.runtime.MutableState<*>?,
) : (AnimatedContentScope, NavBackStackEntry, Composer, Int) -> Unit {
    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry, composer: Composer, changed: Int) {
        IndexedRouteContent(navController, 2).invoke(scope, entry, composer, changed)
    }
}

/** AppNavHost's web player route: AppNavGraph's (IndexedRouteContent 3). */
class WebViewRoute(private val navController: NavController, @Suppress("UNUSED_PARAMETER") sessionManager: SessionManager2) : (AnimatedContentScope, NavBackStackEntry, Composer, Int) -> Unit {
    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry, composer: Composer, changed: Int) {
        IndexedRouteContent(navController, 3).invoke(scope, entry, composer, changed)
    }
}

/**
 * AppNavHost's details (kind 0) and staff (kind 1) routes: AppNavGraph's contents (ComposableRouteBuilder 3, ComposableBlock
 * 4). AppNavHost hands the staff route no sign-in state; it starts as AppNavGraph's does before one is known (false).
 */
class DetailsRoute(
    private val kind: Int, private val repository: ChannelRepository3, private val navController: NavController,
    @Suppress("UNUSED_PARAMETER") playback: LivePlaybackController,
) : (AnimatedContentScope, NavBackStackEntry, Composer, Int) -> Unit {
    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry, composer: Composer, changed: Int) = composeIn(composer) {
        if (kind == 0) {
            ComposableRouteBuilder(3, repository, navController).invoke(scope, entry, currentComposer, 0)
        } else {
            val signedIn = remember { mutableStateOf(false) }
            ComposableBlock(navController, repository, signedIn, 4).invoke(scope, entry, currentComposer, 0)
        }
    }
}

/**
 * AppNavHost's movie-category route (a movies section's "More", SectionMoreAction): the category's titles that
 * MovieCategoryViewModel loads from the route's title/deepLink/categoryType, a title opening its details.
 */
class MovieCategoryRoute(private val navController: NavController, @Suppress("UNUSED_PARAMETER") kind: Int) : (AnimatedContentScope, NavBackStackEntry, Composer, Int) -> Unit {
    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry, composer: Composer, changed: Int) = composeIn(composer) {
        val viewModel = graphViewModel<MovieCategoryViewModel>()
        val state by viewModel.state.collectAsState()
        Column(Modifier.fillMaxSize().padding(16.dp)) {
            Text(state.title, style = MaterialTheme.typography.titleLarge)
            state.error?.let { Text(it, color = MaterialTheme.colorScheme.error) }
            if (state.isLoading) CircularProgressIndicator()
            LazyVerticalGrid(GridCells.Adaptive(140.dp), Modifier.weight(1f)) {
                itemsIndexed(state.items) { index, subject ->
                    Text(subject.title.orEmpty(), Modifier.padding(8.dp).clickable {
                        val type = if (subject.subjectType == 2) "series" else "movie"
                        navController.navigate("details/${android.net.Uri.encode(subject.subjectId.orEmpty())}/$type")
                    })
                    // The last title shown asks for the next page while there is one.
                    if (index == state.items.lastIndex && state.hasMore && !state.isLoadingMore) {
                        LaunchedEffect(index) { viewModel.load(false) }
                    }
                }
            }
        }
    }
}

/**
 * AppNavHost's RouteLambda routes: kind 0 "notifications" (its nav controller, settings State, tabs, inbox view model),
 * AppNavGraph's NotificationsRouteContent; kind 1 "search" (the repository, playback controller, radio view model),
 * AppNavGraph's search content (BrowseRouteContent), with the graph's home view model and no rail.
 */
fun phoneRouteContent(kind: Int, navController: NavController, inputs: List<Any?>): Function4<Any?, Any?, Any?, Any?, Any?> =
    if (kind == 0) {
        NotificationsRouteContent(navController, 4, inputs[2] as InboxViewModel) as Function4<Any?, Any?, Any?, Any?, Any?>
    } else {
        PhoneSearchRoute(navController, inputs[0] as ChannelRepository3, inputs[2] as RadioViewModel)
    }

private class PhoneSearchRoute(
    private val navController: NavController, private val repository: ChannelRepository3, private val radioViewModel: RadioViewModel,
) : Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, entry: Any?, composer: Any?, changed: Any?): Any? {
        composeIn(composer as Composer) {
            val home = graphViewModel<HomeViewModel>()
            BrowseRouteContent(navController, repository, radioViewModel, {}, home, noRailEntries(), null)
                .invoke(scope as AnimatedContentScope, entry as NavBackStackEntry, currentComposer, 0)
        }
        return Unit
    }
}
