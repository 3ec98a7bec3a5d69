// The nav graph's "movies" screen (TabRouteContent): the featured title, the catalogue's tabs (the first commit's tab row) and the catalogue's sections (the first commit's section titles) as rows of posters from MoviesViewModel; a poster opens its details route, Left from a row's first poster goes back to the tab rail.
package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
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
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import coil3.compose.AsyncImage
import com.velranix.app.data.dto.MovieSubject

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
    Box(Modifier.fillMaxSize().background(Color.Black)) {
        if (state == null || (state.isLoading && state.movieSections.isEmpty())) {
            LoadingIndicator(Modifier.fillMaxSize())
            return@Box
        }
        if (state.movieSections.isEmpty()) {
            emptyMessage(state.error ?: "Nothing here yet", Modifier.fillMaxSize())
            return@Box
        }
        LazyColumn(Modifier.fillMaxSize(), contentPadding = PaddingValues(24.dp), verticalArrangement = Arrangement.spacedBy(20.dp)) {
            state.featuredMovie?.let { featured ->
                item {
                    Text(featured.title.orEmpty(), color = Color.White, fontSize = 30.sp, fontWeight = FontWeight.Bold)
                }
            }
            // The catalogue's tabs after the featured title, as the first commit's LazyColumnContent adds them: its tab row
            // (ScreenContentLambda kind 0) on the screen's state; a tab's click selects it (MoviesViewModel.selectTab).
            if (state.catalogueTabs.isNotEmpty()) {
                item(key = "tabs") { ScreenContentLambda(uiState, viewModel, ColorUtils.accent).invoke(this, currentComposer, 0) }
            }
            // Each section as LazyColumnContent adds it: its title (the first commit's ScreenContentLambda3 kind 1, with "More"
            // when its link names a category), then its row of posters.
            state.movieSections.forEachIndexed { sectionIndex, value ->
                val section = value as MovieSection
                item { ScreenContentLambda3(section, 1, moreAction).invoke(this, currentComposer, 0) }
                item {
                    LazyRow(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                        itemsIndexed(section.items) { index, subject ->
                            var modifier = Modifier.width(140.dp).clip(RoundedCornerShape(8.dp))
                            if (sectionIndex == 0 && index == 0) modifier = modifier.focusRequester(contentFocus)
                            PosterCard(subject, modifier.onPreviewKeyEvent { event ->
                                if (index == 0 && event.type == KeyEventType.KeyDown && event.key == Key.DirectionLeft) {
                                    onMoveUp(); true
                                } else false
                            }) { openDetails.invoke(subject) }
                        }
                    }
                }
            }
        }
    }
}

@Composable
private fun PosterCard(subject: MovieSubject, modifier: Modifier, onClick: () -> Unit) {
    Column(modifier.focusable().clickable(onClick = onClick)) {
        Box(Modifier.fillMaxWidth().aspectRatio(2f / 3f).background(Color.White.copy(alpha = 0.08f))) {
            AsyncImage(subject.cover?.displayUrl, subject.title, Modifier.fillMaxSize(), contentScale = ContentScale.Crop)
        }
        Text(subject.title.orEmpty(), Modifier.padding(top = 6.dp), color = Color.White, fontSize = 13.sp, maxLines = 2,
            overflow = TextOverflow.Ellipsis)
    }
}
