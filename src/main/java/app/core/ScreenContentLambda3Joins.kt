// What ScreenContentLambda3 (the movies screen's section title, the hot-search chips, the notification detail, the
// privacy PIN card, the paused badge, the live badge image) names that exists nowhere: shrunk Compose helpers handing
// on to the real API, and the app's own parts written from their calls.
package app.core

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.AssistChip
import androidx.compose.material3.AssistChipDefaults
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ChipColors
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModel
import coil3.compose.AsyncImage
import androidx.compose.foundation.layout.Arrangement as LayoutArrangement

@Suppress("UNCHECKED_CAST")
private fun <T> composeValue(composer: Composer, body: @Composable () -> T): T = (body as (Composer, Int) -> T)(composer, 0)

private fun packed(color: Long): Color = Color(color.toULong())

/** The bare Modifier (Modifier.Companion) under the name ScreenContentLambda3 starts its modifiers from. */
object ModifierFactory : Modifier by Modifier

/** BoxScope.align outside a Box's content lambda. */
object BoxScopeAligner {
    fun align(modifier: Modifier, alignment: Alignment): Modifier = app.core.BoxScopeInstance.INSTANCE.align(modifier, alignment)
}

/** A writable composition state under the name the player-shown icon casts its state to. */
interface MutableObservableState<T> : ObservableState<T>

/** An animated float state as the paused badge takes its offset and glow (read through ObservableState). */
interface DrawLambda : ObservableState<Float>

/** An icon as the player-shown and play buttons take it. */
class IconVector(@JvmField val vector: ImageVector)

/** The notification detail's colours (packed): the empty hint, the card, its border, the title/body and the time. */
class NotificationColors(
    @JvmField val hintColor: Long, @JvmField val cardColor: Long, @JvmField val borderColor: Long,
    @JvmField val textColor: Long, @JvmField val timeColor: Long,
)

/** The view model the playback container (MathUtils.PlaybackContainer) is handed. */
open class PlaybackViewModel : ViewModel()

/**
 * The playback container's content (kind 2): the route registry's current route drawn in the container's box. Kinds 0
 * and 1 are AppNavHost's "notifications" and "search" routes (NavHostJoins.kt), handing on to AppNavGraph's contents.
 */
class RouteLambda(private val kind: Int, private val registry: RouteRegistry) :
    kotlin.jvm.functions.Function3<Any?, Any?, Any?, Any?>, kotlin.jvm.functions.Function4<Any?, Any?, Any?, Any?, Any?> {
    private var inputs: List<Any?> = emptyList()

    constructor(navController: NavController2, first: Any?, second: Any?, third: Any?, kind: Int) : this(kind, navController) {
        inputs = listOf(first, second, third)
    }

    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        composeIn(composer as Composer) { Text(registry.currentDestination?.route.orEmpty()) }
        return kotlin.Unit
    }

    override fun invoke(scope: Any?, entry: Any?, composer: Any?, changed: Any?): Any? =
        phoneRouteContent(kind, registry, inputs).invoke(scope, entry, composer, changed)
}

/** A column's arrangement (its vertical arrangement) as ScreenContentLambda3 declares it. */
interface ArrangementSpec : LayoutArrangement.Vertical

/** The layout node's factory and setters (ComposeUiNode.Companion), as ScreenContentLambda3 emits its nodes. */
object NodeUpdaters {
    @JvmField val Constructor: NodeFactory = NodeFactory(rq0.b)
    @JvmField val SetMeasurePolicy: NodeSetter = NodeSetter(rq0.e)
    @JvmField val SetResolvedCompositionLocals: NodeSetter = NodeSetter(rq0.d)
    @JvmField val SetCompositeKeyHash: NodeSetter = NodeSetter(rq0.f)
    @JvmField val SetModifier: NodeSetter = NodeSetter(rq0.c)

    /** The node check after the key hash (Compose 1.8.2 has none: rq0.g). */
    @JvmField val ApplyDeferred: NodeAction = NodeAction(rq0.g)
}

/** The end of a layout's open groups: each flag closes a node (true) or a replace group (false), in order. */
object RememberFn {
    @JvmStatic fun endNode(composer: Composer, first: Boolean, second: Boolean, third: Boolean) {
        for (node in booleanArrayOf(first, second, third)) {
            if (node) composer.endNode() else composer.endReplaceGroup()
        }
    }
}

/** A string resource. */
object ConstantsKt {
    @JvmStatic fun stringResource(id: Int, composer: Composer): String = composeValue(composer) { stringResource(id) }
}

/** material3's Text with the packed colour and units (material3's order without fontStyle); a set defaults bit keeps the default. */
object TextDefaultsKt {
    @JvmStatic
    fun Text(text: String, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: FontWeight?, fontFamily: FontFamily?,
             letterSpacing: Long, textDecoration: TextDecoration?, textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean,
             maxLines: Int, minLines: Int, @Suppress("UNUSED_PARAMETER") onTextLayout: Any?, style: TextStyle?, composer: Composer,
             @Suppress("UNUSED_PARAMETER") changed: Int, @Suppress("UNUSED_PARAMETER") changed1: Int, defaults: Int) = composeIn(composer) {
        fun given(bit: Int) = defaults and (1 shl bit) == 0
        Text(
            text, modifier ?: Modifier,
            color = if (given(2)) packed(color) else Color.Unspecified,
            fontSize = if (given(3)) packedTextUnit(fontSize) else androidx.compose.ui.unit.TextUnit.Unspecified,
            fontWeight = fontWeight, fontFamily = fontFamily,
            letterSpacing = if (given(7)) packedTextUnit(letterSpacing) else androidx.compose.ui.unit.TextUnit.Unspecified,
            textDecoration = textDecoration, textAlign = textAlign as? TextAlign,
            lineHeight = if (given(10)) packedTextUnit(lineHeight) else androidx.compose.ui.unit.TextUnit.Unspecified,
            overflow = if (given(11) && overflow == 2) androidx.compose.ui.text.style.TextOverflow.Ellipsis
                else androidx.compose.ui.text.style.TextOverflow.Clip,
            softWrap = if (given(12)) softWrap else true,
            maxLines = if (given(13)) maxLines else Int.MAX_VALUE,
            minLines = if (given(14)) minLines else 1,
            style = style ?: androidx.compose.material3.LocalTextStyle.current,
        )
    }
}

/** A list section's header row and a spacer. */
object CommonComposables {
    /**
     * A section header: its title, and when [action] is given, the action's label at the end, which runs [onClick]
     * (the movies screen's section title with its "More").
     */
    @JvmStatic
    fun ListItem(@Suppress("UNUSED_PARAMETER") changed: Int, title: String, action: String?, composer: Composer,
                 onClick: kotlin.jvm.functions.Function0<*>, modifier: Modifier?) = composeIn(composer) {
        Row((modifier ?: Modifier).fillMaxWidth(), verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = LayoutArrangement.SpaceBetween) {
            Text(title, color = Color.White, fontSize = androidx.compose.ui.unit.TextUnit(18f, androidx.compose.ui.unit.TextUnitType.Sp),
                fontWeight = FontWeight.SemiBold)
            if (action != null) {
                Text(action, Modifier.clickable { onClick.invoke() }.padding(horizontal = 8.dp, vertical = 4.dp),
                    color = androidx.compose.material3.MaterialTheme.colorScheme.primary)
            }
        }
    }

    @JvmStatic fun Spacer(composer: Composer, modifier: Modifier) = composeIn(composer) {
        androidx.compose.foundation.layout.Spacer(modifier)
    }
}

/** Shapes: a rounded rectangle by percent or radius (dp) and the circle. */
object PrimeShapes {
    @JvmField val CircleShape: CornerShape = CornerShape(androidx.compose.foundation.shape.CircleShape)
    @JvmStatic fun roundedPercent(percent: Int): CornerShape = CornerShape(RoundedCornerShape(percent))
    @JvmStatic fun roundedCorners(radius: Float): CornerShape = CornerShape(RoundedCornerShape(radius.dp))
}

/** material3's medium shape (12dp corners). */
object ShapeTokens {
    @JvmField val medium: CornerShape = CornerShape(RoundedCornerShape(12.dp))
}

/** Modifier and text helpers ScreenContentLambda3 calls. */
object UiExtensions {
    @JvmField val RectangleShape: Shape = androidx.compose.ui.graphics.RectangleShape

    /** modifier.border(width.dp, color, shape). */
    @JvmStatic fun border(modifier: Modifier, width: Float, color: Long, shape: Shape): Modifier =
        modifier.border(width.dp, packed(color), shape)

    /** modifier.border(BorderStroke(width.dp, brush), shape). */
    @JvmStatic fun gradientBorder(modifier: Modifier, width: Float, brush: Brush, shape: Shape): Modifier =
        modifier.border(BorderStroke(width.dp, brush), shape)

    /** A notification's time as the inbox rows show it (its created-at text); null when it has none. */
    @JvmStatic fun formatRelativeTime(createdAt: String?, @Suppress("UNUSED_PARAMETER") composer: Composer): String? =
        createdAt?.takeIf { it.isNotBlank() }
}

/** The play icon. */
object PlaybackIcons {
    @JvmStatic fun playArrow(): IconVector = IconVector(Icons.Filled.PlayArrow)
}

/** A remote image (coil's AsyncImage) at [modifier] with its content description and scale. */
object RemoteImages {
    @JvmStatic
    fun Image(url: String?, @Suppress("UNUSED_PARAMETER") placeholder: Any?, contentDescription: String?, modifier: Modifier,
              contentScale: ContentScale, @Suppress("UNUSED_PARAMETER") flag: Boolean, @Suppress("UNUSED_PARAMETER") tint: Long,
              @Suppress("UNUSED_PARAMETER") a: Any?, @Suppress("UNUSED_PARAMETER") b: Any?, @Suppress("UNUSED_PARAMETER") c: Any?,
              composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int, @Suppress("UNUSED_PARAMETER") defaults: Int) =
        composeIn(composer) { AsyncImage(url, contentDescription, modifier, contentScale = contentScale) }
}

/** The hot-search chip's colours: material3's AssistChip colours with the container and label colours packed. */
object ChipDefaults {
    @JvmField val elevation: Float = 0f

    @JvmStatic
    fun colors(containerColor: Long, labelColor: Long, @Suppress("UNUSED_PARAMETER") iconColor: Long,
               @Suppress("UNUSED_PARAMETER") trailingColor: Long, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int): ChipColors =
        composeValue(composer) { AssistChipDefaults.assistChipColors(containerColor = packed(containerColor), labelColor = packed(labelColor)) }
}

/** A chip (material3's AssistChip) with its label and click. */
object ChipLayout {
    @JvmStatic
    fun Chip(@Suppress("UNUSED_PARAMETER") selected: Boolean, onClick: kotlin.jvm.functions.Function0<*>, label: ContentSlot, modifier: Modifier?,
             @Suppress("UNUSED_PARAMETER") flag: Boolean, @Suppress("UNUSED_PARAMETER") icon: Any?, colors: ChipColors,
             @Suppress("UNUSED_PARAMETER") a: Any?, @Suppress("UNUSED_PARAMETER") b: Any?, composer: Composer,
             @Suppress("UNUSED_PARAMETER") changed: Int, @Suppress("UNUSED_PARAMETER") defaults: Int) = composeIn(composer) {
        AssistChip(onClick = { onClick.invoke() }, label = { label.invoke(null, androidx.compose.runtime.currentComposer, 0) },
            modifier = modifier ?: Modifier, colors = colors)
    }
}

/** The privacy card's change-PIN button colours (material3's button colours: the accent container, white content). */
object CheckboxDefaults {
    @JvmField val colors: ButtonColors = ButtonColors(packed(ColorUtils.accent), Color.White, packed(ColorUtils.accent).copy(alpha = 0.38f),
        Color.White.copy(alpha = 0.38f))
}

/** The notification detail's image (CheckUtils.AsyncImage): the picture at full width, [height] dp high, cropped. */
internal fun notificationImage(url: String?, contentDescription: String?, modifier: Modifier?, height: Int, contentScale: ContentScale,
                               composer: Composer) = composeIn(composer) {
    AsyncImage(url, contentDescription, (modifier ?: Modifier).fillMaxWidth().height(height.dp),
        contentScale = contentScale)
}

/** The privacy card's change-PIN button (CheckUtils.Checkbox in its colours-last form); its label is inferred. */
internal fun changePinButton(onClick: kotlin.jvm.functions.Function0<*>, modifier: Modifier, enabled: Boolean, shape: Shape,
                             colors: ButtonColors, composer: Composer) = composeIn(composer) {
    androidx.compose.material3.Button(onClick = { onClick.invoke() }, modifier = modifier, shape = shape,
        colors = colors) { Text("Change PIN") }
}

/** The playback container (MathUtils.PlaybackContainer): its content in a box padded by the scaffold's padding. */
internal fun playbackContainer(padding: PaddingValues, content: kotlin.jvm.functions.Function3<Any?, Any?, Any?, Any?>, composer: Composer) =
    composeIn(composer) {
        Box(Modifier.padding(padding)) { content.invoke(this, androidx.compose.runtime.currentComposer, 0) }
    }

/** The category a section's link names (its categoryType/category query value or the path after /home/category/). */
internal fun sectionCategoryKey(path: String?): String? = path?.let { extractCategoryQuery(it) }

/** modifier.offset(x.dp, y.dp); mask bit 2 leaves y at 0. */
internal fun offsetModifier(modifier: Modifier, x: Float, y: Float, mask: Int): Modifier =
    modifier.offset(x.dp, if (mask and 2 != 0) 0.dp else y.dp)

/** A column's measure policy from ScreenContentLambda3's names: its VerticalAlignment is read across as the column's alignment. */
internal fun columnPolicyOf(arrangement: LayoutArrangement.Vertical, alignment: Alignment.Vertical, composer: Composer, changed: Int): ColumnMeasurePolicy {
    val horizontal = when (alignment.align(0, 2)) {
        0 -> Alignment.Start
        1 -> Alignment.CenterHorizontally
        else -> Alignment.End
    }
    return ColumnMeasurePolicy(RowLayoutKt.columnPolicy(arrangement, horizontal, composer, 0))
}

/**
 * A movies section's "More" (the section title's action, LazyColumnContent's titleAction): opens the section's category
 * on the movie-category route (AppNavHost's "movie-category?title=&deepLink=&categoryType="), with the section's title,
 * link and category. The TV nav graph has no such route, so there it opens nothing.
 */
class SectionMoreAction(private val navController: androidx.navigation.NavController) : EventKt() {
    override fun invoke(title: Any?, deepLink: Any?, categoryType: Any?): Any? {
        if (navController.graph.findNode(CATEGORY_ROUTE) != null) {
            fun arg(value: Any?) = android.net.Uri.encode(value?.toString().orEmpty())
            navController.navigate("movie-category?title=${arg(title)}&deepLink=${arg(deepLink)}&categoryType=${arg(categoryType)}")
        }
        return kotlin.Unit
    }

    private companion object {
        const val CATEGORY_ROUTE = "movie-category?title={title}&deepLink={deepLink}&categoryType={categoryType}"
    }
}

/**
 * The playback container's navigation (ScreenContentLambda3 case 2's onNavigate): the route registry navigates to the
 * route. The first commit names it RouteContent, a name RouteContent's four-argument list items hold in the build (a
 * class of both arities fails Kotlin's function casts), so it is written under its own name.
 */
class RouteNavigation(private val registry: RouteRegistry, @Suppress("UNUSED_PARAMETER") kind: Int) : (Any?) -> Any? {
    override fun invoke(route: Any?): Any? {
        registry.navigate(route as String)
        return kotlin.Unit
    }
}

/**
 * A hot-search chip's label (ScreenContentLambda3 case 4): the query. The first commit names it SearchItemContent, which
 * in the build is the search results' four-argument row, so it is written under its own name.
 */
class HotSearchLabel(private val query: String, @Suppress("UNUSED_PARAMETER") kind: Int) :
    kotlin.jvm.functions.Function3<Any?, Composer, Int, kotlin.Unit> {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) = composeIn(composer) { Text(query, maxLines = 1) }
}
