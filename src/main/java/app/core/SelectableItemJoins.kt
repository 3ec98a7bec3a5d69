// What three shared parts name that the first commit lacks, written from their bodies:
// PollingLoop's frame clock and job check (JobGuard, ActionModeIds.forContext, PollingKeys), and LazyItemContent's
// selectable list item (ListEntry, ItemSelectionHandler, SelectableItem, ItemColorDefaults, ColorMath), and ComposeSlotLambda's
// holders (SpacerLayout, Paddings, IconComponent, PlayIcons, CipherUtils, SimpleText, SpacedText, TvColors).
package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.datastore.preferences.core.intPreferencesKey
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.isActive

/** PollingLoop kind 0's activity check: whether the context's job is still active. */
object JobGuard {
    @JvmStatic
    fun isActive(context: CoroutineContext): Boolean = context.isActive
}

/** The frame clock of [context] as PollingLoop awaits it (FocusStepsJoins's FrameClockHandle). */
fun ActionModeIds.forContext(context: CoroutineContext): FrameClockHandle = frameClockOf(context)

/** PollingLoop's wait: [onFrame] runs on the next frame. */
suspend fun FrameClockHandle.await(onFrame: (Long) -> Any?) = awaitFrame { onFrame(it) }

/** PollingLoop kind 1's preference key: the stored index. */
object PollingKeys {
    @JvmField val indexKey = intPreferencesKey("selected_index")
}

/** One entry of LazyItemContent's selectable list: the text its item shows. */
interface ListEntry {
    val label: String
}

/** LazyItemContent's selection callback: called with the index of the clicked item. */
fun interface ItemSelectionHandler {
    fun onItemSelected(index: Int)
}

/** The colours of a selectable item: its background and text, selected or not. */
class SelectableItemColors(
    @JvmField val selectedContainer: Long,
    @JvmField val selectedContent: Long,
    @JvmField val content: Long,
    @JvmField val container: Long,
)

/** LazyItemContent's item size and colours. */
object ItemColorDefaults {
    @JvmField val defaultSize: Float = 48f

    @JvmStatic
    @Composable
    fun colors(selectedContainer: Long, selectedContent: Long, content: Long, container: Long): SelectableItemColors =
        SelectableItemColors(selectedContainer, selectedContent, content, container)
}

/** Color arithmetic on packed colour values, as Java holds them. */
object ColorMath {
    @JvmField val fallbackColor: Long = Color.Transparent.value.toLong()

    /** Color.copy with only the alpha given (mask 14: red, green and blue kept). */
    @JvmStatic
    fun copy(color: Long, alpha: Float, red: Float, green: Float, blue: Float, mask: Int): Long {
        val base = Color(color.toULong())
        return base.copy(
            alpha = alpha,
            red = if (mask and 2 != 0) base.red else red,
            green = if (mask and 4 != 0) base.green else green,
            blue = if (mask and 8 != 0) base.blue else blue,
        ).value.toLong()
    }
}

/** A list item that shows its content and runs [onClick] when clicked; the selected one takes the selected colours. */
object SelectableItem {
    @JvmStatic
    @Composable
    fun render(
        selected: Boolean,
        onClick: () -> Unit,
        content: @Composable () -> Any?,
        modifier: Modifier? = null,
        enabled: Boolean = true,
        leading: (@Composable () -> Unit)? = null,
        colors: SelectableItemColors,
        trailing: (@Composable () -> Unit)? = null,
        shape: Any? = null,
    ) {
        val container = Color((if (selected) colors.selectedContainer else colors.container).toULong())
        val text = Color((if (selected) colors.selectedContent else colors.content).toULong())
        Box((modifier ?: Modifier).fillMaxWidth().background(container).clickable(enabled = enabled, onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 12.dp)) {
            CompositionLocalProvider(LocalContentColor provides text) { content() }
        }
    }
}

/** The text of a list entry (TaggedContent's body). */
@Composable
fun ListEntryText(entry: ListEntry) {
    Text(entry.label, color = LocalContentColor.current)
}

/** ComposeSlotLambda's spacer: a Spacer with the given modifier. */
object SpacerLayout {
    @JvmStatic fun spacer(composer: Composer, modifier: Modifier) = Spacers.spacer(composer, modifier)
}

/** ComposeSlotLambda's paddings (sizes in dp; a set bit of [mask] leaves that side at 0). */
object Paddings {
    @JvmStatic fun padding(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

    @JvmStatic fun paddingSymmetric(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
        modifier.padding(horizontal = horizontal.dp, vertical = vertical.dp)

    @JvmStatic fun paddingSymmetricDefaults(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
        modifier.padding(horizontal = if (mask and 1 != 0) 0.dp else horizontal.dp, vertical = if (mask and 2 != 0) 0.dp else vertical.dp)

    @JvmStatic fun paddingDefaults(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
        modifier.padding(
            start = if (mask and 1 != 0) 0.dp else start.dp,
            top = if (mask and 2 != 0) 0.dp else top.dp,
            end = if (mask and 4 != 0) 0.dp else end.dp,
            bottom = if (mask and 8 != 0) 0.dp else bottom.dp,
        )
}

/** ComposeSlotLambda's icon: material3's Icon (IconComposables). */
object IconComponent {
    @JvmStatic fun icon(icon: ImageVector, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, defaults: Int) =
        IconComposables.icon(icon, contentDescription, modifier, tint, composer, changed, defaults)
    /** The same Icon under the name the retry row calls. */
    @JvmStatic fun Icon(icon: ImageVector, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, defaults: Int) =
        icon(icon, contentDescription, modifier, tint, composer, changed, defaults)
}

/** The watch-now label's icon. */
object PlayIcons {
    @JvmStatic fun getPlayArrowIcon(): ImageVector = Icons.Filled.PlayArrow
}

/** The payment retry label's icon. */
object CipherUtils {
    @JvmStatic fun getRefreshIcon(): ImageVector = Icons.Filled.Refresh
}

/** ComposeSlotLambda's plain text: the same Text as TextComposable's 15 arguments. */
object SimpleText {
    @JvmStatic fun text(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: FontWeight?, fontFamily: Any?, letterSpacing: Long,
        textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: Function1<Any?, Any?>?,
        style: TextStyle?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = TextComposable.text(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight, overflow, softWrap,
        maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults)
}

/** The My Stuff header's subtitle: the string resource [id]. */
object SpacedText {
    @JvmStatic fun spacedString(modifier: Modifier, spacing: Int, composer: Composer, id: Int, composer2: Composer): String =
        StringResources.stringResource(id, composer)
}

/** The TV screens' text colours (AppColors). */
object TvColors {
    @JvmField val TEXT_PRIMARY: Long = AppColors.TEXT_PRIMARY
    @JvmField val TEXT_SECONDARY: Long = AppColors.TEXT_SECONDARY
    @JvmField val TEXT_MUTED: Long = AppColors.textHint
}

/** The app's base spacing in dp, as MultiLambda case 1 reads it. */
object SpacingDefaults {
    @JvmField val baseSpacing: Float = 8f
}
