// The details page rows' (SeriesDetailContent) shrunk holders and lambdas, written from its calls: size/padding/scroll/background
// hand-ons to Compose, the layout policies, the action button, the season/episode/category/cast rows, and its click, focus and scroll lambdas.
package app.core

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.Replay
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewModelScope
import coil3.compose.AsyncImage
import com.velranix.app.data.dto.SeriesEpisode
import com.velranix.app.data.dto.SeriesSeason
import com.velranix.app.data.dto.SeriesStaff
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private fun detailColor(packed: Long) = Color(packed.toULong())

/** Modifier size hand-ons (Dp values as floats). */
object SizeComposables {
    @JvmStatic fun fillMaxSize(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxSize(fraction)
    @JvmStatic fun fillMaxWidth(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)
    @JvmStatic fun height(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)
    @JvmStatic fun width(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)
    @JvmStatic fun size(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)
}


/** Column's measure policy (ColumnKt.columnMeasurePolicy). */
object SegmentsExtractor {
    @JvmStatic fun columnMeasurePolicy(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int): MeasurePolicy =
        qk0.a(arrangement, alignment, composer, changed)
}

/** Row's measure policy (RowKt.rowMeasurePolicy). */
object RowPolicies {
    /** Row's measure policy under the search keyboard's name. */
    @JvmStatic fun measure(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, changed: Int): RowPolicy =
        RowPolicy(rowMeasurePolicy(arrangement, alignment, composer, changed))
    @JvmStatic fun rowMeasurePolicy(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, changed: Int): MeasurePolicy =
        h06.a(arrangement, alignment, composer, changed)
}

/** Box and its measure policy. */
object BoxComposables {
    @JvmStatic fun boxMeasurePolicy(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy = d60.d(alignment, propagateMinConstraints)
    @JvmStatic fun box(modifier: Modifier, composer: Composer, changed: Int) = d60.a(modifier, composer, changed)
}

/** The key hash and attach steps of a layout node, in one call. */
object NodeHelpers {
    /** The layout emit's key-hash and node-check steps (ScreenContentLambda3's notification card). */
    @JvmStatic fun setHashAndApply(keyHash: Int, composer: Composer, setKeyHash: NodeSetter, sameComposer: Composer, apply: NodeAction) =
        ComposeShortcuts.setHashAndApply(keyHash, composer, setKeyHash, sameComposer, apply)
    @JvmStatic fun updateKeyHash(keyHash: Int, composer: Composer, setKeyHash: Function2<*, *, *>, sameComposer: Composer, applyOnAttach: Any?) =
        xj0.u(keyHash, composer, setKeyHash, sameComposer, applyOnAttach)
}

/** A layout node's setters in two calls: policy, locals and key hash, then the modifier. */
object ComposeGroups {
    @JvmStatic fun groupedString(composer: Composer, key: Int, resId: Int, sameComposer: Composer, unused: Boolean): String =
        ComposeHelpers.groupedStringResource(composer, key, resId, sameComposer, unused)

    /** Sets the measure policy, the locals and the key hash; returns the modifier setter for [finishNode]. */
    @JvmStatic fun applyPolicyAndLocals(composer: Composer, policy: MeasurePolicy, sameComposer: Composer, locals: Any?, keyHash: Int): Function2<*, *, *> {
        Updater.set(policy, composer, UiNodeOps.setMeasurePolicy)
        Updater.set(locals, composer, UiNodeOps.setLocalMap)
        xj0.u(keyHash, sameComposer, UiNodeOps.setKeyHash, sameComposer, UiNodeOps.applyOnAttach)
        return UiNodeOps.setModifier
    }

    @JvmStatic fun finishNode(composer: Composer, setModifier: Function2<*, *, *>, sameComposer: Composer, thirdComposer: Composer, modifier: Modifier) =
        Updater.set(modifier, composer, setModifier)
}

/** Background, icons and header weight of the details page. */
object StyleHelpers {
    @JvmStatic fun background(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(detailColor(color), shape)
    /** The Watch again button's icon. */
    @JvmStatic fun secondaryPlayIcon(): ImageVector = Icons.Filled.Replay
    @JvmStatic fun headerWeight(): FontWeight = FontWeight.SemiBold
}

object ColorHelpers {
    /** Color.copy(alpha, ...) on a packed color; mask bits leave the channels as they are. */
    @JvmStatic fun withAlpha(color: Long, alpha: Float, red: Float, green: Float, blue: Float, mask: Int): Long = sj0.c(color, alpha, red, green, blue, mask)
}

object ClipModifiers {
    @JvmStatic fun clip(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)
}

/** graphicsLayer(block) on a layout's modifier. */
object LayoutModifiers {
    @JvmStatic fun withBlock(modifier: Modifier, block: Function1<*, *>): Modifier = fa8.s(modifier, block)
}

/** graphicsLayer(block) on a text's modifier. */
object TextModifiers {
    @JvmStatic fun withBlock(modifier: Modifier, block: Function1<*, *>): Modifier = fa8.s(modifier, block)
}

object ArrayHelpers {
    /** Array.filterNotNull into an ArrayList. */
    @JvmStatic fun filterNotNull(values: Array<Any?>): ArrayList<Any> = ArrayList<Any>().also { list -> values.forEach { if (it != null) list.add(it) } }
}

object CheckIcons {
    @JvmStatic fun check(): ImageVector = Icons.Filled.Check
}

object AddIcons {
    @JvmStatic fun add(): ImageVector = Icons.Filled.Add
}

object LoadingIndicators {
    @JvmStatic fun spinner(sizeDp: Int, changed: Int, defaults: Int, composer: Composer, modifier: Modifier?) = sp2.k(sizeDp, changed, defaults, composer, modifier)
    /** The same spinner as ComposeSlotLambda's loading items call it. */
    @JvmStatic fun loadingIndicator(sizeDp: Int, changed: Int, defaults: Int, composer: Composer, modifier: Modifier?) = sp2.k(sizeDp, changed, defaults, composer, modifier)
}

/** The details page's scroll modifier and action button. */
object DetailWidgets {
    @JvmStatic fun verticalScroll(modifier: Modifier, state: ScrollState, enabled: Boolean): Modifier = modifier.verticalScroll(state, enabled)

    /**
     * An action button (Play/Resume/Watch again, My Stuff): PlayerActionButton, with Down going to [downFocus]. Defaults bit 8 leaves
     * [enabled] at true.
     */
    @JvmStatic fun actionButton(
        label: String, icon: ImageVector?, primary: Boolean, enabled: Boolean, focusRequester: FocusRequester?, upFocus: FocusRequester?,
        downFocus: FocusRequester?, onClick: Function0<*>, modifier: Modifier?, composer: Composer, changed: Int, defaults: Int,
    ) = composeIn(composer) {
        PlayerActionButton(label, icon, primary, if (defaults and 8 != 0) true else enabled, focusRequester, upFocus, { onClick.invoke() },
            (modifier ?: Modifier).focusProperties { if (downFocus != null) down = downFocus })
    }
}

/** The details page's section rows: seasons, episodes, categories and cast. */
object SeriesDetailSections {
    @JvmStatic fun playIcon(): ImageVector = Icons.Filled.PlayArrow

    @JvmStatic fun stateOf(state: State<*>): MovieDetailsUiState = state.value as MovieDetailsUiState

    /**
     * The season buttons: the first commit's season row item (ItemsContentLambda kind 1) for each season; the selected one is
     * marked, a click selects that season, up and down go to [upFocus] and [downFocus].
     */
    @JvmStatic fun seasonTabs(
        seasons: List<*>, selectedSeason: Int, focusRequester: FocusRequester?, upFocus: FocusRequester?, downFocus: FocusRequester?,
        onSelect: Function1<Any?, *>, composer: Composer, changed: Int,
    ) = composeIn(composer) {
        val seasonItem = ItemsContentLambda(seasons, selectedSeason, focusRequester, upFocus, downFocus, onSelect)
        DetailRow(seasons) { index, _ -> seasonItem.invoke(this, index, currentComposer, 0) }
    }

    /**
     * The season's episodes as tiles on the title's cover, each drawn by the first commit's episode card body (CardContent
     * kind 0: the cover, its scrim, the card title and duration, the play overlay while focused); a click plays the episode.
     */
    @JvmStatic fun episodeRow(
        episodes: List<*>, coverUrl: String?, focusRequester: FocusRequester?, upFocus: FocusRequester?, downFocus: FocusRequester?,
        onClick: Function1<Any?, *>, composer: Composer, changed: Int,
    ) = composeIn(composer) {
        DetailRow(episodes) { index, item ->
            val episode = item as SeriesEpisode
            DetailTile(episode.cardTitle, coverUrl, 16f / 9f, if (index == 0) focusRequester else null, upFocus, downFocus, null,
                body = { focused -> CardContent(coverUrl, episode, focused, 0).invoke(EpisodeCardScope, currentComposer, 0) }) { onClick.invoke(episode) }
        }
    }

    /** The title's categories as chips. */
    @JvmStatic fun categoryRow(
        items: List<*>, focusRequester: FocusRequester?, upFocus: FocusRequester?, downFocus: FocusRequester?, composer: Composer, changed: Int,
    ) = composeIn(composer) {
        DetailRow(items) { index, item ->
            DetailChip(item?.toString().orEmpty(), false, if (index == 0) focusRequester else null, upFocus, downFocus) {}
        }
    }

    /** The cast with their pictures; a click opens the person (onCastClick gets the staff id). */
    @JvmStatic fun castRow(
        cast: List<*>, focusRequester: FocusRequester?, upFocus: FocusRequester?, onCastClick: Function1<Any?, *>, onFocus: Function0<*>,
        composer: Composer, changed: Int,
    ) = composeIn(composer) {
        DetailRow(cast) { index, item ->
            val staff = item as? SeriesStaff
            DetailTile(staff?.name ?: item?.toString().orEmpty(), staff?.avatarUrl, 1f, if (index == 0) focusRequester else null, upFocus, null,
                { onFocus.invoke() }) { staff?.staffId?.let { onCastClick.invoke(it) } }
        }
    }
}

@Composable
private fun DetailRow(items: List<*>, item: @Composable LazyItemScope.(Int, Any?) -> Unit) {
    LazyRow(contentPadding = PaddingValues(horizontal = 56.dp), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
        itemsIndexed(items) { index, value -> item(index, value) }
    }
}

@Composable
private fun DetailChip(label: String, selected: Boolean, focusRequester: FocusRequester?, upFocus: FocusRequester?, downFocus: FocusRequester?,
    onClick: () -> Unit) {
    var focused by remember { mutableStateOf(false) }
    Box(
        Modifier
            .then(if (focusRequester != null) Modifier.focusRequester(focusRequester) else Modifier)
            .focusProperties { if (upFocus != null) up = upFocus; if (downFocus != null) down = downFocus }
            .onFocusChanged { focused = it.isFocused }
            .clip(RoundedCornerShape(18.dp))
            .background(if (focused) Color.White else if (selected) Color.White.copy(alpha = 0.22f) else Color.White.copy(alpha = 0.08f))
            .clickable(onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 8.dp)
    ) {
        Text(label, color = if (focused) Color.Black else Color.White, fontSize = 14.sp,
            fontWeight = if (selected) FontWeight.SemiBold else FontWeight.Normal)
    }
}

@Composable
private fun DetailTile(label: String, imageUrl: String?, aspect: Float, focusRequester: FocusRequester?, upFocus: FocusRequester?,
    downFocus: FocusRequester?, onFocused: (() -> Unit)?, body: (@Composable (Boolean) -> Unit)? = null, onClick: () -> Unit) {
    var focused by remember { mutableStateOf(false) }
    Column(
        Modifier.width(if (aspect > 1f) 220.dp else 120.dp)
            .then(if (focusRequester != null) Modifier.focusRequester(focusRequester) else Modifier)
            .focusProperties { if (upFocus != null) up = upFocus; if (downFocus != null) down = downFocus }
            .onFocusChanged { focused = it.isFocused; if (it.isFocused) onFocused?.invoke() }
            .clip(RoundedCornerShape(8.dp))
            .background(if (focused) Color.White.copy(alpha = 0.16f) else Color.Transparent)
            .clickable(onClick = onClick)
    ) {
        Box(Modifier.fillMaxWidth().aspectRatio(aspect).background(Color.White.copy(alpha = 0.08f))) {
            if (body != null) body(focused) else AsyncImage(imageUrl, label, Modifier.fillMaxSize(), contentScale = ContentScale.Crop)
        }
        // A card body draws its own label.
        if (body == null) Text(label, Modifier.padding(6.dp), color = Color.White, fontSize = 13.sp, maxLines = 1, overflow = TextOverflow.Ellipsis)
    }
}

/** The scope the episode card body (CardContent) is drawn in. */
private object EpisodeCardScope : SurfaceScope

/** The remembered graphicsLayer blocks of the page's column (kind 9) and plot text (kind 10): they leave clipping off. */
class ModifierBlock(private val kind: Int) : (GraphicsLayerScope) -> Unit {
    override fun invoke(layer: GraphicsLayerScope) = when (kind) {
        9, 10 -> layer.clip = false
        else -> throw IllegalArgumentException("ModifierBlock kind $kind")
    }
}

/** The play button (kind 5): records the request and opens the player on the title (onPlay gets its id and content type). */
class PlayClickHandler(
    private val onPlay: Function2<Any?, Any?, *>, private val seriesId: String?, private val playRequest: MutableState<Any?>,
    private val state: State<*>, private val kind: Int,
) : () -> Unit {
    override fun invoke() = when (kind) {
        5 -> {
            val current = state.value as MovieDetailsUiState
            val id = seriesId ?: current.contentId
            playRequest.value = id
            onPlay.invoke(id, current.contentType ?: "movie")
            Unit
        }
        else -> throw IllegalArgumentException("PlayClickHandler kind $kind")
    }
}

/** An episode tile (kind 10): records the clicked episode as the title's continue-watching entry, then opens the player on the series, which starts there. */
class EpisodeClickHandler(
    private val viewModel: DetailViewModel, private val onPlay: Function2<Any?, Any?, *>, private val seriesId: String?,
    private val state: State<*>, private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(episode: Any?) = when (kind) {
        10 -> {
            val current = state.value as MovieDetailsUiState
            val id = seriesId ?: current.contentId
            val play = { onPlay.invoke(id, current.contentType ?: "series"); Unit }
            val detail = current.detail
            if (episode is SeriesEpisode && detail != null) {
                viewModel.viewModelScope.launch { recordContinueWatching(episode, viewModel, id, detail, play) }
            } else play()
            Unit
        }
        else -> throw IllegalArgumentException("EpisodeClickHandler kind $kind")
    }
}

/** The play button's focus (kind 1): once it takes focus the page scrolls back to its top. */
class ScrollOnFocus(
    private val scope: CoroutineScope, private val below: FocusRequester?, private val scrollState: ScrollState, private val kind: Int,
) : (FocusState) -> Unit {
    override fun invoke(focus: FocusState) = when (kind) {
        1 -> { if (focus.isFocused) scope.launch { scrollState.animateScrollTo(0) }; Unit }
        else -> throw IllegalArgumentException("ScrollOnFocus kind $kind")
    }
}

/** The cast row's focus (kind 11): the page scrolls to its end so the row shows whole. */
class ScrollAction(private val scope: CoroutineScope, private val kind: Int, private val scrollState: ScrollState) : () -> Unit {
    override fun invoke() = when (kind) {
        11 -> { scope.launch { scrollState.animateScrollTo(scrollState.maxValue) }; Unit }
        else -> throw IllegalArgumentException("ScrollAction kind $kind")
    }
}

/** The My Stuff button (kind 29): adds the title to My Stuff (DetailViewModel.toggleWishlist). */
class ViewModelAction(private val kind: Int, private val viewModel: DetailViewModel) : () -> Unit {
    override fun invoke() = when (kind) {
        29 -> viewModel.toggleWishlist()
        else -> throw IllegalArgumentException("ViewModelAction kind $kind")
    }
}
