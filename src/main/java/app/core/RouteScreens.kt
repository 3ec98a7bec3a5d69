// The nav graph's route screens that the first commit has no entry function for (AppNavGraph's route contents call them): env_blocked, wrong_device, mystuff and profile.
package app.core

import androidx.compose.foundation.lazy.LazyColumn
import android.app.Activity
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import com.velranix.app.R
import com.velranix.app.core.network.ApiService
import com.velranix.app.data.dto.WrongDeviceConfigDto
import dagger.hilt.internal.GeneratedComponentManager

/** A view model of the screen's nav destination, built by the app graph's factory (as hiltViewModel()). */
@Composable
inline fun <reified T : ViewModel> graphViewModel(): T {
    val app = LocalContext.current.applicationContext as android.app.Application
    return viewModel(T::class.java, factory = GraphViewModelFactory.of(app))
}

/**
 * Registers the tab's first focus target with the rail's tab entries (MainTabEffect focuses it when the tab opens) while
 * the screen is shown; the entry goes with the screen unless another screen of the tab has replaced it.
 */
@Composable
fun RegisterTabEntry(tabEntries: SnapshotStateMap<Any?, Any?>, tab: NavItemType, focus: FocusRequester) {
    DisposableEffect(tabEntries, tab, focus) {
        tabEntries[tab] = focus
        onDispose { if (tabEntries[tab] === focus) tabEntries.remove(tab) }
    }
}

@Composable
private fun RouteMessage(title: String, message: String?, actions: @Composable () -> Unit = {}) {
    Box(Modifier.fillMaxSize().background(Color.Black), contentAlignment = Alignment.Center) {
        Column(Modifier.widthIn(max = 640.dp).padding(32.dp), horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(16.dp)) {
            Text(title, color = Color.White, fontSize = 28.sp, fontWeight = FontWeight.Bold, textAlign = TextAlign.Center)
            if (!message.isNullOrBlank()) {
                Text(message, color = Color.White.copy(alpha = 0.75f), fontSize = 16.sp, textAlign = TextAlign.Center)
            }
            actions()
        }
    }
}

@Composable
private fun RouteButton(label: String, focus: FocusRequester? = null, onClick: () -> Unit) {
    var modifier = Modifier.clip(RoundedCornerShape(50))
    if (focus != null) modifier = modifier.focusRequester(focus)
    Box(modifier.background(Color.White).clickable(onClick = onClick).padding(horizontal = 28.dp, vertical = 10.dp)) {
        Text(label, color = Color.Black, fontSize = 16.sp, fontWeight = FontWeight.SemiBold)
    }
}

/**
 * "env_blocked" (the splash's decision when the root detector reports a compromised device): the app stays blocked
 * here; its only action closes the app.
 */
@Composable
fun EnvBlockedRoute() {
    val activity = LocalContext.current as? Activity
    RouteMessage("This device is not supported", "The app can't run in this device environment.") {
        RouteButton("Close") { activity?.finishAffinity() }
    }
}

/**
 * "wrong_device" (the server's wrong-device config blocks this device): the config's alert title and message, and the
 * links it gives for the mobile app and the TV install guide; the action closes the activity.
 */
@Composable
fun WrongDeviceRoute(activity: Activity) {
    val config by produceState<WrongDeviceConfigDto?>(null) {
        value = runCatching {
            val component = (activity.applicationContext as GeneratedComponentManager<*>).generatedComponent() as AppComponent
            (component.apiService.get() as ApiService).getWrongDeviceConfig().body()?.data
        }.getOrNull()
    }
    val current = config
    val links = listOfNotNull(current?.mobileAppDownloadUrl, current?.tvInstallGuideUrl).joinToString("\n")
    RouteMessage(current?.alertTitle ?: "Wrong device", listOfNotNull(current?.alertMessage, links.ifBlank { null }).joinToString("\n\n")) {
        RouteButton("Close") { activity.finish() }
    }
}

/**
 * "mystuff": the three My Stuff pages (in progress, saved, finished) as tabs over the page list (ComposableBlock's
 * page content); a title opens its details route. The page content is registered with the tab rail's entries.
 */
@Composable
fun MyStuffRoute(navController: NavController, onMoveUp: () -> Unit, tabEntries: SnapshotStateMap<Any?, Any?>) {
    val viewModel = graphViewModel<MyStuffViewModel>()
    val uiState = viewModel.uiState.collectAsState()
    val page = remember { mutableIntStateOf(0) }
    val focusedIndex = remember { mutableIntStateOf(0) }
    val contentFocus = remember { FocusRequester() }
    RegisterTabEntry(tabEntries, NavItemType.MY_STUFF, contentFocus)
    val onItemClick = remember(navController) {
        { item: Any?, _: Any? ->
            val title = item as MyStuffItem
            val type = com.velranix.app.data.dto.MovieSubjectType.INSTANCE.toPlayerContentType(title.subjectType)
            navController.navigate("details/" + android.net.Uri.encode(title.subjectId) + "/" + android.net.Uri.encode(type))
        }
    }
    val pageContent = remember(onItemClick, focusedIndex, uiState) { ComposableBlock(onItemClick, focusedIndex, uiState, 0) }
    Column(Modifier.fillMaxSize().background(Color.Black).padding(24.dp)) {
        // The page's title and subtitle: the first commit's My Stuff header, a lazy list item (ComposeSlotLambda).
        LazyColumn(Modifier.fillMaxWidth(), userScrollEnabled = false) {
            item { ComposeSlotLambda.MY_STUFF_HEADER.invoke(this, currentComposer, 0) }
        }
        Row(Modifier.padding(vertical = 12.dp), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
            listOf("In progress", "Saved", stringResource(R.string.mystuff_watched)).forEachIndexed { index, label ->
                val selected = page.intValue == index
                Box(
                    Modifier.clip(RoundedCornerShape(50)).background(if (selected) Color.White else Color.White.copy(alpha = 0.12f))
                        .then(if (index == 0) Modifier.focusRequester(contentFocus) else Modifier)
                        // Left from the first page's tab goes back to the tab rail.
                        .onPreviewKeyEvent { event ->
                            if (index == 0 && event.type == KeyEventType.KeyDown && event.key == Key.DirectionLeft) {
                                onMoveUp(); true
                            } else false
                        }
                        .clickable { page.intValue = index }.padding(horizontal = 16.dp, vertical = 8.dp)
                ) {
                    Text(label, color = if (selected) Color.Black else Color.White, fontSize = 15.sp)
                }
            }
        }
        Box(Modifier.fillMaxWidth()) {
            pageContent.invoke(null, page.intValue, currentComposer, 0)
        }
    }
}

/** "profile": the active profile, as ProfileViewModel reads it (family mode and whether a custom PIN is set). */
@Composable
fun ProfileRoute(navController: NavController) {
    val viewModel = graphViewModel<ProfileViewModel>()
    val profile by viewModel.activeProfile.collectAsState()
    RouteMessage(
        "Profile",
        "Family mode: " + (if (profile.familyMode) stringResource(R.string.settings_family_on) else stringResource(R.string.settings_family_off)) +
            "\nPIN: " + (if (profile.customPin) "custom" else "default"),
    ) {
        RouteButton("Settings") { navController.navigate("settings") }
    }
}

/** The Recent screen's view model for Java route contents (BrowseRouteContent). */
@Composable
fun recentViewModel(): RecentViewModel = graphViewModel()

/** The search screen's view model for Java route contents (BrowseRouteContent). */
@Composable
fun searchViewModel(): SearchViewModel = graphViewModel()
