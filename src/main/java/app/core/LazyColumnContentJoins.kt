// What LazyColumnContent (the first commit's movies-screen content) names that exists nowhere: a section's poster row,
// the trending grid's rows and title, the loading item, the section title's action and the rows' focus state, written
// from its calls.
package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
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
import coil3.compose.AsyncImage
import com.velranix.app.data.dto.MovieSubject

/** The section title's action (LazyColumnContent's titleAction): receives the section's title, link and category. */
abstract class EventKt : Function3<Any?, Any?, Any?, Any?>

/** The rows' focus: the first section's first poster takes [firstPoster]; Left from a row's first poster runs [onMoveUp]. */
class SectionRowState(@JvmField val firstPoster: FocusRequester, @JvmField val onMoveUp: () -> Unit)

/** A section's row of posters (LazyColumnContent's row item): a click hands the title to [onItemClick]. */
class TabRowContent2(private val rowState: SectionRowState, private val section: MovieSection,
                     @Suppress("UNUSED_PARAMETER") gridConfig: GridConfig, @Suppress("UNUSED_PARAMETER") viewModel: MoviesViewModel,
                     @Suppress("UNUSED_PARAMETER") uiState: MutableState<*>, private val sectionIndex: Int,
                     private val onItemClick: Function1<Any?, Any?>) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) = composeIn(composer) {
        LazyRow(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
            itemsIndexed(section.items) { index, subject ->
                var modifier = Modifier.width(140.dp).clip(RoundedCornerShape(8.dp))
                if (sectionIndex == 0 && index == 0) modifier = modifier.focusRequester(rowState.firstPoster)
                PosterCard(subject, modifier.onPreviewKeyEvent { event ->
                    if (index == 0 && event.type == KeyEventType.KeyDown && event.key == Key.DirectionLeft) {
                        rowState.onMoveUp(); true
                    } else false
                }) { onItemClick.invoke(subject) }
            }
        }
    }
}

/** A row of the trending grid (LazyColumnContent's trending rows): row [index] of [rows], [columns] posters wide. */
class ItemsIndexedContent2(private val gridConfig: GridConfig, private val rows: List<List<*>>, private val columns: Int,
                           @Suppress("UNUSED_PARAMETER") viewModel: MoviesViewModel, @Suppress("UNUSED_PARAMETER") uiState: MutableState<*>,
                           private val onItemClick: Function1<Any?, Any?>) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) = composeIn(composer) {
        Row(Modifier.fillMaxWidth().padding(horizontal = gridConfig.padding.dp), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
            rows[index].forEach { subject ->
                PosterCard(subject as MovieSubject, Modifier.weight(1f).clip(RoundedCornerShape(8.dp))) { onItemClick.invoke(subject) }
            }
            repeat(columns - rows[index].size) { Box(Modifier.weight(1f)) }
        }
    }
}

/** LazyColumnContent's fixed items: the trending grid's title and the item shown while more trending titles load. */
object ComposableSingletons {
    @JvmField val trendingTitleLambda: @Composable LazyItemScope.() -> Unit = {
        Text("Trending", color = Color.White, fontSize = 18.sp, fontWeight = FontWeight.SemiBold)
    }

    @JvmField val trendingLoadingLambda: @Composable LazyItemScope.() -> Unit = {
        LoadingIndicator(Modifier.fillMaxWidth().padding(16.dp))
    }
}

@Composable
private fun PosterCard(subject: MovieSubject, modifier: Modifier, onClick: () -> Unit) {
    Column(modifier.clickable(onClick = onClick)) {
        Box(Modifier.fillMaxWidth().aspectRatio(2f / 3f).background(Color.White.copy(alpha = 0.08f))) {
            AsyncImage(subject.cover?.displayUrl, subject.title, Modifier.fillMaxSize(), contentScale = ContentScale.Crop)
        }
        Text(subject.title.orEmpty(), Modifier.padding(top = 6.dp), color = Color.White, fontSize = 13.sp, maxLines = 2,
            overflow = TextOverflow.Ellipsis)
    }
}
