// The nav graph's "movies" screen (TabRouteContent): the first commit's content (LazyColumnContent) over MoviesViewModel's state: the hero slider, the catalogue's tabs, each section's title and row of posters, and the trending grid; a title opens its details route, Left from a row's first poster goes back to the tab rail.
package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController

@Composable
fun MoviesRoute(navController: NavController, onMoveUp: () -> Unit, tabEntries: SnapshotStateMap<Any?, Any?>) {
    val viewModel = graphViewModel<MoviesViewModel>()
    val stateFlow = viewModel.uiState as kotlinx.coroutines.flow.StateFlow<*>
    val state = stateFlow.collectAsState().value as? MoviesUiState
    // The state the tab row reads (a MutableState, as LazyColumnContent hands it on), kept at the latest state.
    val uiState = remember { mutableStateOf<Any?>(state) }.also { it.value = state }
    val contentFocus = remember { FocusRequester() }
    RegisterTabEntry(tabEntries, NavItemType.MOVIES, contentFocus)
    LaunchedEffect(viewModel) { viewModel.refreshIfEmpty() }
    val openDetails = remember(navController) { NavigationAction2(navController, 1) }
    val moreAction = remember(navController) { SectionMoreAction(navController) }
    val rowState = remember(contentFocus) { SectionRowState(contentFocus) { onMoveUp() } }
    val gridConfig = remember { GridConfig(0f, 5) }
    Box(Modifier.fillMaxSize().background(Color.Black)) {
        if (state == null || (state.isLoading && state.movieSections.isEmpty())) {
            LoadingIndicator(Modifier.fillMaxSize())
            return@Box
        }
        if (state.movieSections.isEmpty()) {
            emptyMessage(state.error ?: "Nothing here yet", Modifier.fillMaxSize())
            return@Box
        }
        // The first commit's content (LazyColumnContent): the hero slider over the banner titles, the tab row, each
        // section's title and row of posters, and the trending grid; a title opens its details route.
        LazyColumn(Modifier.fillMaxSize(), contentPadding = PaddingValues(24.dp), verticalArrangement = Arrangement.spacedBy(20.dp)) {
            LazyColumnContent(state.bannerMovies, state.movieSections, gridConfig, viewModel, uiState, openDetails, ColorUtils.accent,
                moreAction, rowState).invoke(this)
        }
    }
}
