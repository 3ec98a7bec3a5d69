// Compose calls for ComposeSlots' Java cases that Java can't make (Dp, Color, Brush and value-class arguments).
package app.core

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Fullscreen
import androidx.compose.material.icons.filled.KeyboardArrowLeft
import androidx.compose.material3.Icon
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color as GraphicsColor
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.AsyncImage
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import com.velranix.app.data.dto.StreamfreeStreamDto
import com.velranix.app.data.dto.MovieSearchRankCategory
import com.velranix.app.data.dto.MovieSearchRankItem
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight

/** Modifier.offset(x.dp, y.dp); mask bit 1/2 leaves x/y at 0. */
object OffsetModifiers {
    /**
     * Each float is read as dp and each mask bit overrides its axis whatever value is passed, so
     * offset(m, 4f, 8f, 2) gives offset(4.dp, 0.dp) and a mask of 3 gives offset(0.dp, 0.dp).
     */
    @JvmStatic fun offset(modifier: Modifier, x: Float, y: Float, mask: Int): Modifier =
        modifier.offset(if (mask and 1 != 0) 0.dp else x.dp, if (mask and 2 != 0) 0.dp else y.dp)
}

/** Modifier.background on a brush (mask bit 2: RectangleShape, bit 4: alpha 1) or a packed colour. */
object UiBlocks {
    /**
     * A null shape also falls back to RectangleShape even when bit 2 is clear. Alpha is passed as
     * 1f on every call, so bit 4 is never tested.
     */
    @JvmStatic fun backgroundBrush(modifier: Modifier, brush: Brush, shape: Shape?, mask: Int): Modifier =
        modifier.background(brush, if (mask and 2 != 0 || shape == null) RectangleShape else shape, 1f)

    /**
     * The Long is reinterpreted as the ULong that Color packs. This form has no mask and needs a
     * non-null shape.
     */
    @JvmStatic fun backgroundColor(modifier: Modifier, color: Long, shape: Shape): Modifier =
        modifier.background(GraphicsColor(color.toULong()), shape)

    /**
     * One hot ranking list of the search screen (a rank_<category> item): its title, then its kept entries in a row of
     * covers with their titles; a click hands the entry (MovieSearchRankItem) to onItemClick.
     */
    @JvmStatic
    @Composable
    fun movieRankSection(category: MovieSearchRankCategory, items: ArrayList<*>, onItemClick: (Any?) -> Unit) {
        // The 8 dp vertical padding wraps the title and the cover row together, so neighbouring
        // sections are 16 dp apart.
        Column(Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
            // A null title shows as an empty string, so the title line keeps its place.
            Text(category.title ?: "", Modifier.padding(horizontal = 16.dp, vertical = 4.dp), fontSize = 17.sp, fontWeight = FontWeight.SemiBold)
            LazyRow(contentPadding = PaddingValues(horizontal = 16.dp), horizontalArrangement = Arrangement.spacedBy(10.dp)) {
                // The row composes items by index. Each element is cast to MovieSearchRankItem
                // when its index composes, so an element of any other type throws only once it
                // scrolls into view.
                items(items.size) { index ->
                    val item = items[index] as MovieSearchRankItem
                    // The click lambda captures this entry, not the index, so the list can change
                    // later without the wrong item being handed on.
                    Column(Modifier.width(110.dp).clickable { onItemClick(item) }) {
                        // The cover is cropped to fill a 110 by 160 dp box with 8 dp rounded
                        // corners. A missing cover gives a null model.
                        AsyncImage(
                            model = item.cover?.displayUrl, contentDescription = item.title,
                            modifier = Modifier.size(110.dp, 160.dp).clip(RoundedCornerShape(8.dp)), contentScale = ContentScale.Crop,
                        )
                        // Titles wrap to at most two lines under the 110 dp cover.
                        Text(item.title ?: "", fontSize = 13.sp, maxLines = 2)
                    }
                }
            }
        }
    }
}

/** Gradient brushes over boxed Colors: mask bits leave center/radius (radial) or startY/endY (vertical) at their defaults. */
object Brushes {
    /**
     * Each list element must be a boxed Color, or the gradient fails when it reads the colours.
     * Offset(center) unpacks the Long as x and y. With bit 2 the centre is Offset.Unspecified,
     * which Compose places at the middle of the drawn area. With bit 4 the radius is infinite,
     * which Compose treats as half the smaller side.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun radialGradient(colors: List<*>, center: Long, radius: Float, mask: Int): Brush =
        Brush.radialGradient(colors as List<GraphicsColor>, if (mask and 2 != 0) Offset.Unspecified else Offset(center),
            if (mask and 4 != 0) Float.POSITIVE_INFINITY else radius)

    /**
     * Bit 2 starts the gradient at the top edge (0). Bit 4 sets endY to infinity, which Compose
     * stretches to the bottom of the drawn area.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun verticalGradient(colors: List<*>, startY: Float, endY: Float, mask: Int): Brush =
        Brush.verticalGradient(colors as List<GraphicsColor>, if (mask and 2 != 0) 0f else startY,
            if (mask and 4 != 0) Float.POSITIVE_INFINITY else endY)
}

/**
 * The radius float is read as dp, so rounded(8f) equals RoundedCornerShape(8.dp). circle is one
 * shared CircleShape instance.
 */
object SlotShapes {
    @JvmField val circle: Shape = CircleShape
    @JvmStatic fun rounded(radius: Float): Shape = RoundedCornerShape(radius.dp)
}

/**
 * The two border overloads differ only in the third argument: a Brush picks the first and a packed
 * Long colour picks the second. Width is read as dp in both.
 */
object BorderModifiers {
    @JvmField val rectangle: Shape = RectangleShape
    @JvmStatic fun border(modifier: Modifier, width: Float, brush: Brush, shape: Shape): Modifier = modifier.border(width.dp, brush, shape)

    /** border(width.dp, color, shape) on a packed colour, and RectangleShape, under the search landing's names. */
    @JvmStatic fun border(modifier: Modifier, width: Float, color: Long, shape: Shape): Modifier =
        modifier.border(width.dp, androidx.compose.ui.graphics.Color(color.toULong()), shape)
    /**
     * RECTANGLE and rectangle hold the same RectangleShape, so Java callers can use either name.
     */
    @JvmField val RECTANGLE: Shape = RectangleShape
}

object AppIcons {
    /**
     * KeyboardArrowLeft in the filled set is deprecated in favour of the auto-mirrored one, so the
     * warning is suppressed here.
     */
    @Suppress("DEPRECATION")
    @JvmStatic fun arrowLeft(): ImageVector = Icons.Filled.KeyboardArrowLeft
    /** The player surface's full-screen icon (ComposeContentLambda2 FULL_SCREEN_SURFACE). */
    @JvmStatic fun fullScreenIcon(): ImageVector = Icons.Filled.Fullscreen
}

/** BoxWithConstraintsScope.maxWidth in dp. */
object ConstraintsScopes {
    /**
     * The width comes back in dp, not pixels. When the box's width is unbounded, the result is
     * Float.POSITIVE_INFINITY.
     */
    @JvmStatic fun maxWidth(scope: BoxWithConstraintsScope): Float = scope.maxWidth.value
}

@Composable
fun tintedIcon(icon: ImageVector, contentDescription: String?, modifier: Modifier, tint: Long) {
    // The tint Long is unpacked the same way as in backgroundColor.
    Icon(icon, contentDescription, modifier, tint = GraphicsColor(tint.toULong()))
}

@Composable
fun toggleSwitch(checked: Boolean, onCheckedChange: (Boolean) -> Unit, modifier: Modifier) {
    // The checked state is not held here. The caller must update it from onCheckedChange, or the
    // switch snaps back.
    Switch(checked = checked, onCheckedChange = onCheckedChange, modifier = modifier)
}

@Composable
fun remoteImage(url: String?, contentDescription: String?, modifier: Modifier, contentScale: ContentScale) {
    // The url goes to Coil as the model, so loading and caching follow Coil's defaults.
    AsyncImage(model = url, contentDescription = contentDescription, modifier = modifier, contentScale = contentScale)
}

/**
 * The StreamFree tab's content on phones (the Scaffold content of ComposeSlots kind 1): the streams of the StreamFree view
 * model (the graph's, unless one is handed in), below the bars' padding; a stream's click hands its content id on
 * (ChannelActionHandler kind 2 opens the "streamfree" player).
 */
object LiveScreens {
    @JvmStatic
    @Composable
    fun channelContent(padding: androidx.compose.foundation.layout.PaddingValues, onStreamClick: (Any?) -> Unit, viewModel: StreamfreeCategoriesViewModel?) {
        // The context is read only to reach the Application that the fallback factory needs.
        val context = androidx.compose.ui.platform.LocalContext.current
        // A view model handed in wins. Otherwise viewModel() keeps one instance per
        // ViewModelStoreOwner, built once by the graph's factory and reused on later
        // recompositions.
        val model = viewModel ?: androidx.lifecycle.viewmodel.compose.viewModel<StreamfreeCategoriesViewModel>(
            factory = GraphViewModelFactory.of(context.applicationContext as android.app.Application),
        )
        // The state is cast to StateFlow<CategoriesUiState>. Each emission recomposes this
        // content.
        @Suppress("UNCHECKED_CAST")
        val state by (model.state as kotlinx.coroutines.flow.StateFlow<CategoriesUiState>).collectAsState()
        // The effect runs once per model instance and reads state as it is at launch. It loads
        // only when no streams are present yet, so a model that already holds streams is not
        // reloaded.
        androidx.compose.runtime.LaunchedEffect(model) {
            if (state.streams.isNullOrEmpty()) model.loadCategories(false)
        }
        // Null streams become an empty list, and elements that are not StreamfreeStreamDto are
        // dropped without notice.
        val streams = (state.streams ?: emptyList<Any>()).filterIsInstance<StreamfreeStreamDto>()
        androidx.compose.foundation.lazy.LazyColumn(
            Modifier.fillMaxWidth().padding(padding), contentPadding = PaddingValues(16.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp),
        ) {
            // The list builds one row per stream, with 10 dp between rows inside 16 dp of padding.
            items(streams.size) { index ->
                val stream = streams[index]
                // The clip comes before clickable, so the ripple stays inside the 10 dp rounded
                // corners. The click hands on the stream's contentId, not the stream itself.
                Row(
                    Modifier.fillMaxWidth().clip(RoundedCornerShape(10.dp)).clickable { onStreamClick(stream.contentId) },
                    verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(12.dp),
                ) {
                    // The thumbnail is cropped into a 96 by 54 dp box.
                    AsyncImage(
                        model = stream.thumbnailUrl, contentDescription = stream.name,
                        modifier = Modifier.size(96.dp, 54.dp).clip(RoundedCornerShape(6.dp)), contentScale = ContentScale.Crop,
                    )
                    // weight(1f) gives the text column whatever width is left after the thumbnail
                    // and the 12 dp gap.
                    Column(Modifier.weight(1f)) {
                        Text(stream.name, fontSize = 15.sp, maxLines = 2)
                        // The league line appears only when league is neither null nor empty. It
                        // is drawn white at alpha 0xB3, about 70 percent.
                        if (!stream.league.isNullOrEmpty()) Text(stream.league, fontSize = 12.sp, color = GraphicsColor(0xB3FFFFFF))
                    }
                }
            }
        }
    }
}

