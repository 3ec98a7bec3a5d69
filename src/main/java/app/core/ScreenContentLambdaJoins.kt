// What ScreenContentLambda (the movies tab row, the search header's field, the settings' category view and theme
// cards) and TrialEndedLambda (the phone trial-ended sheet) name that exists nowhere: shrunk Compose helpers handing on
// to the real API, and the app's own callbacks and parts written from their calls.
package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement as LayoutArrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer as LayoutSpacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions as FoundationKeyboardActions
import androidx.compose.foundation.ScrollState
import androidx.compose.material3.Icon
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.velranix.app.data.dto.MovieTab

@Suppress("UNCHECKED_CAST")
private fun <T> composeValue(composer: Composer, body: @Composable () -> T): T = (body as (Composer, Int) -> T)(composer, 0)

private fun packed(color: Long): Color = Color(color.toULong())

/** A click callback (Kotlin's () -> Unit) under the name ScreenContentLambda casts its remembered callbacks to. */
interface ClickHandler : () -> Any?

/** A one-argument callback (Kotlin's (T) -> Unit) under the name ScreenContentLambda casts its search action to. */
interface ValueHandler : (Any?) -> Any?

/** A movies tab's click: the view model selects the tab (MoviesViewModel.selectTab). */
class SelectTabCallback(
    private val viewModel: MoviesViewModel, private val tabId: String,
    @Suppress("UNUSED_PARAMETER") state: MutableState<*>, @Suppress("UNUSED_PARAMETER") kind: Int,
) : ClickHandler {
    override fun invoke(): Any? {
        viewModel.selectTab(tabId)
        return kotlin.Unit
    }
}

/** A movies tab's label: the tab's name. */
class TabLabel(@Suppress("UNUSED_PARAMETER") kind: Int, private val tab: MovieTab) : (Composer, Int) -> kotlin.Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if (changed and 3 == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        composeIn(composer) { Text(tab.name.orEmpty(), maxLines = 1) }
    }
}

/** A composable lambda held under the content name the tab row declares it by; the tab invokes its [lambda]. */
class MovieTabLabel(@JvmField val lambda: ComposableLambda) : ComposableContent

/** The runtime's rememberComposableLambda, as the tab row builds each tab's label. */
object ComposableLambda2 {
    @JvmStatic fun composableLambda(key: Int, block: Any, composer: Composer): ComposableContent =
        MovieTabLabel(ComposableLambdas.rememberComposableLambda(key, block, composer))
}

/** A tab's colours: container and content, unselected and selected. */
class MovieTabColors(
    @JvmField val containerColor: Long, @JvmField val contentColor: Long,
    @JvmField val selectedContainerColor: Long, @JvmField val selectedContentColor: Long,
)

object TabDefaults {
    /** The selected tab's indicator height (dp). */
    @JvmField val indicatorHeight: Float = 3f

    /** A tab's colours; 0 (unspecified) keeps the theme's. */
    @JvmStatic fun colors(containerColor: Long, contentColor: Long, selectedContainerColor: Long, selectedContentColor: Long,
                          @Suppress("UNUSED_PARAMETER") composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int): MovieTabColors =
        MovieTabColors(containerColor, contentColor, selectedContainerColor, selectedContentColor)
}

object TabComposables {
    /** One movies tab: material3's Tab on a pill, the accent pill when selected, with its label. */
    @JvmStatic
    fun Tab(selected: Boolean, onClick: ClickHandler, text: ComposableContent, modifier: Modifier?,
            @Suppress("UNUSED_PARAMETER") flag: Boolean, @Suppress("UNUSED_PARAMETER") icon: Any?, colors: MovieTabColors,
            @Suppress("UNUSED_PARAMETER") interaction: Any?, @Suppress("UNUSED_PARAMETER") extra: Any?, composer: Composer,
            @Suppress("UNUSED_PARAMETER") changed: Int, @Suppress("UNUSED_PARAMETER") defaults: Int) = composeIn(composer) {
        val shape = RoundedCornerShape(50)
        val container = if (selected) colors.selectedContainerColor else colors.containerColor
        var tabModifier = (modifier ?: Modifier).clip(shape)
        if (container != 0L) tabModifier = tabModifier.background(packed(container), shape)
        val content = if (selected) colors.selectedContentColor else colors.contentColor
        Tab(
            selected = selected, onClick = { onClick.invoke() }, modifier = tabModifier,
            selectedContentColor = if (content != 0L) packed(content) else androidx.compose.material3.LocalContentColor.current,
            text = { (text as MovieTabLabel).lambda.invoke(androidx.compose.runtime.currentComposer, 0) },
        )
    }
}

/** A theme card's pick: hands its ThemeMode (7 system, 8 light, 9 dark) to the settings' callback. */
class ThemeCallback(private val kind: Int, private val onSelect: Function1<Any?, Any?>) : ClickHandler {
    override fun invoke(): Any? = onSelect.invoke(
        when (kind) {
            7 -> ThemeMode.SYSTEM
            8 -> ThemeMode.LIGHT
            else -> ThemeMode.DARK
        }
    )
}

object ThemeOptions {
    /** A theme choice: a round badge (its icon or letter) over the label; the selected one in the accent colour. */
    @JvmStatic
    fun ThemeOption(label: String, selected: Boolean, accentColor: Long, onClick: ClickHandler, icon: ImageVector?, badge: String?,
                    composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int, @Suppress("UNUSED_PARAMETER") defaults: Int) =
        composeIn(composer) {
            val accent = packed(accentColor)
            Column(Modifier.clip(RoundedCornerShape(12.dp)).clickable { onClick.invoke() }.padding(6.dp),
                horizontalAlignment = Alignment.CenterHorizontally) {
                Box(Modifier.size(36.dp).clip(CircleShape).background(if (selected) accent else accent.copy(alpha = 0.12f)),
                    contentAlignment = Alignment.Center) {
                    val tint = if (selected) Color.White else accent
                    if (icon != null) Icon(icon, label, Modifier.size(20.dp), tint)
                    else Text(badge.orEmpty(), color = tint, fontSize = 14.sp, fontWeight = FontWeight.Bold)
                }
                Text(label, fontSize = 11.sp, fontWeight = if (selected) FontWeight.SemiBold else FontWeight.Normal)
            }
        }
}

/** The search field's submit: the query is searched at once (SearchViewModel.onQueryChanged with its current query). */
class ViewModelCallback(private val viewModel: SearchViewModel, @Suppress("UNUSED_PARAMETER") kind: Int) : ValueHandler {
    override fun invoke(scope: Any?): Any? {
        val state = viewModel.uiState.value as? SearchUiState
        viewModel.onQueryChanged(state?.query.orEmpty())
        return kotlin.Unit
    }
}

/** KeyboardActions whose done/search action runs [onSearch] (47 leaves the other actions unset). */
class KeyboardActions(@Suppress("UNUSED_PARAMETER") mask: Int, @Suppress("UNUSED_PARAMETER") onDone: Any?, private val onSearch: ValueHandler) {
    fun toActions(): FoundationKeyboardActions = FoundationKeyboardActions(onSearch = { onSearch.invoke(this) }, onDone = { onSearch.invoke(this) })
}

/** The visual transformations the search field passes (none). */
object VisualTransformations {
    @JvmField val none: VisualTransformation = VisualTransformation.None
    @JvmField val passThrough: VisualTransformation = VisualTransformation.None
}

/** A text alignment by TextAlign's value (3 centre). */
class UnitBox(value: Int) : TextAlign(value)

/** modifier.shadow(elevation, shape). */
object ShadowModifiers {
    @JvmStatic fun shadow(modifier: Modifier, elevation: Float, shape: Shape, @Suppress("UNUSED_PARAMETER") ambientColor: Long,
                          @Suppress("UNUSED_PARAMETER") spotColor: Long, @Suppress("UNUSED_PARAMETER") defaults: Int): Modifier =
        modifier.shadow(elevation.dp, shape)
}

/** Compose's require check on a weight. */
object InlineClassHelperKt {
    @JvmStatic fun throwIllegalArgumentException(message: String): Nothing = throw IllegalArgumentException(message)
}

/** A shape as ScreenContentLambda's background calls take it (ComposeFlowUtils.emptyBuffer, also CardContent's ClipShape). */
class SurfaceShape(shape: Shape) : ClipShape(shape)

/** The settings' layout icons, each built once by its caller. */
object DashboardIcons { @JvmField var cachedIcon: ImageVector? = null }
object ViewListIcons { @JvmField var cachedIcon: ImageVector? = null }
object LightModeIcons { @JvmField var cachedIcon: ImageVector? = null }

/** PathFillType.NonZero's value, as the vector builders pass it. */
object PathConstants { const val DEFAULT_FILL: Int = 0 }

/** A solid colour fill of a vector path (the library's SolidColor, whose copy SolidColorBrush.java stays out). */
class SolidColorBrush(value: Long) : SolidColor(value)

/** The movies tab row's scroll: modifier.horizontalScroll(state, reverseScrolling). */
object MoviesTabRow {
    @JvmStatic fun horizontalScroll(modifier: Modifier, state: ScrollState, reverse: Boolean): Modifier =
        modifier.horizontalScroll(state, reverseScrolling = reverse)

    @JvmStatic fun rememberScroll(composer: Composer): ScrollState = composeValue(composer) { rememberScrollState() }

    /** A row measure policy (arrangement, vertical alignment), remembered as Row does. */
    @JvmStatic fun rowPolicy(arrangement: LayoutArrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, changed: Int): ColumnMeasurePolicy =
        ColumnMeasurePolicy(RowLayoutKt.rowPolicy(arrangement, alignment, composer, changed))

    /** The search field: material3's TextField with the header's keyboard, actions, shape and colours. */
    @JvmStatic
    fun textField(value: String, onValueChange: Any, modifier: Modifier, enabled: Boolean, readOnly: Boolean,
                  visualTransformation: VisualTransformation, keyboardOptions: KeyboardOptions, keyboardActions: KeyboardActions,
                  singleLine: Boolean, shape: Shape, colors: TextFieldColors, composer: Composer) = composeIn(composer) {
        @Suppress("UNCHECKED_CAST")
        val change = onValueChange as Function1<String, Any?>
        TextField(value = value, onValueChange = { change.invoke(it) }, modifier = modifier, enabled = enabled, readOnly = readOnly,
            visualTransformation = visualTransformation, keyboardOptions = keyboardOptions.toOptions(),
            keyboardActions = keyboardActions.toActions(), singleLine = singleLine, shape = shape, colors = colors)
    }
}

/** A column's measure policy under the name the trial-ended sheet declares it by (RowLayoutKt.measurePolicy). */
open class StackMeasurePolicy(private val policy: MeasurePolicy) : MeasurePolicy by policy {
    override fun equals(other: Any?): Boolean = other is StackMeasurePolicy && other.policy == policy
    override fun hashCode(): Int = policy.hashCode()
}

/** The same, under the name ScreenContentLambda's cards declare it by. */
class MeasureResult(policy: MeasurePolicy) : StackMeasurePolicy(policy)

/** A shape under the name the trial-ended sheet declares its scrim's and panel's shape by. */
class Shape2(shape: Shape) : Shape by shape

/** A grouped settings card ("OneUiGroupedCard"): a rounded surface-container column whose content runs in its scope. */
internal fun groupedCard(content: ComposableLambda, composer: Composer) = composeIn(composer) {
    val colors = androidx.compose.material3.MaterialTheme.colorScheme
    Column(Modifier.clip(RoundedCornerShape(20.dp)).background(colors.surfaceContainer)) {
        content.invoke(asDialogScope(), androidx.compose.runtime.currentComposer, 0)
    }
}
