// What the main frame's, navigation's, dialogs' and inbox's first-commit files name that exists nowhere, written from
// their callers: each part says which file calls it. Nothing on the app's start builds these callers; they
// compile so that the files come into the build.
package app.core

import android.content.Context
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.navigation.NavHostController
import java.text.DateFormat
import java.util.Date

/** ComposeLambdaCallback kind 0's composable: the time of a timestamp (milliseconds), after its tag when one is given. */
object TimestampTextKt {
    @JvmStatic
    @Composable
    fun TimestampText(tag: String?, timestamp: Long) {
        val time = shortTime(timestamp)
        Text(if (tag.isNullOrEmpty()) time else "$tag $time")
    }
}

/** ComposeLambdaCallback kind 1's composable: a date header, the timestamp's date after its tag when one is given. */
object DateHeaderKt {
    @JvmStatic
    @Composable
    fun showDateHeader(tag: String?, timestamp: Long) {
        val date = DateFormat.getDateInstance(DateFormat.MEDIUM).format(Date(timestamp))
        Text(if (tag.isNullOrEmpty()) date else "$tag $date")
    }
}

/** ComposeLambdaCallback's default kind (ep6.b): the timestamp's date and time after its tag. */
@Composable
internal fun TaggedDateTime(tag: String?, timestamp: Long) {
    val dateTime = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT).format(Date(timestamp))
    Text(if (tag.isNullOrEmpty()) dateTime else "$tag $dateTime")
}

/**
 * The dialog that DelegatingContent hands to ComposeFlowUtils.content and InboxUtils.content with onDismiss and
 * onAction: its title, message and confirm label (its one action hands the state to onAction).
 */
class DialogState(
    @JvmField val title: String,
    @JvmField val message: String,
    @JvmField val confirmLabel: String
)

/** ComposeFlowUtils.content: the dialog as an alert, its confirm button calling onAction(state). */
@Composable
internal fun DialogStateAlert(onDismiss: () -> Unit, onAction: (DialogState) -> Unit, state: DialogState) {
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onClick = { onAction(state) }) { Text(state.confirmLabel) } },
        title = { Text(state.title) },
        text = { Text(state.message) }
    )
}

/** NavigationAction's bound function reference (arity, owner, name, JVM signature, flags). */
open class FunctionReference(arity: Int, owner: Class<*>, name: String, signature: String, flags: Int) :
    FunctionReferenceBase(arity, owner, name, signature, flags)

/** The phone tab shell's nav controller (NavigationAction's MobileNavHost signature names NavHostController). */
open class RouteRegistry(context: Context) : NavHostController(context)

/** A value's bounds in its own coordinates, or null while it has none (NavigationAction mode 0's bounds). */
fun interface BoundsProvider {
    fun bounds(): Rect?
}

/**
 * The responder that NavigationAction mode 0 asks for a child's rectangle (Compose's bringIntoView localRect): the
 * child's bounds translated into the responder's coordinates, or null while either is detached or has no bounds.
 */
class BringIntoViewResponder(@JvmField val coordinates: LayoutCoordinates) {
    companion object {
        @JvmStatic
        fun localRect(responder: BringIntoViewResponder, childCoordinates: LayoutCoordinates, boundsProvider: BoundsProvider): Rect? {
            if (!responder.coordinates.isAttached || !childCoordinates.isAttached) return null
            val rect = boundsProvider.bounds() ?: return null
            return rect.translate(responder.coordinates.localBoundingBoxOf(childCoordinates, false).topLeft)
        }
    }
}

/**
 * DialogContent variant 0's composable (qm8.h): a button showing its icon (when given) and text, enabled while flag
 * holds, calling onAction; the focus requester (when given) is set on it.
 */
@Composable
fun DialogTextItem(
    text: String,
    flag: Boolean,
    onAction: () -> Unit,
    modifier: Modifier?,
    focusRequester: FocusRequester?,
    icon: ImageVector?
) {
    val base = modifier ?: Modifier
    Button(
        onClick = onAction,
        modifier = if (focusRequester != null) base.focusRequester(focusRequester) else base,
        enabled = flag
    ) {
        if (icon != null) {
            Icon(icon, contentDescription = null)
            Spacer(Modifier.width(8.dp))
        }
        Text(text)
    }
}

/** A composition state the inbox's top bar reads and writes (MaybeVisibleContent). */
interface ObservableState<T> : MutableState<T>

/** The inbox top bar's menu item labels (MaybeVisibleContent: primary marks all read, secondary refreshes). */
object ContentSingletons {
    @JvmField
    val primaryContent: @Composable RowScope.() -> Unit = { Text("Mark all read") }

    @JvmField
    val secondaryContent: @Composable RowScope.() -> Unit = { Text("Refresh") }
}

/** The palette PaddedContent reads (its surfaceDebug card colour): the app's Palette. */
object PaletteLocals {
    @JvmField
    val palette = staticCompositionLocalOf { Palette }
}

/** The shape PaddedContent's card background is drawn in (MovieUiUtils.withBackgroundColor): a plain rectangle. */
object AndroidUtils {
    @JvmField
    val alphaMode: Shape = RectangleShape
}

/** ListItemLambda's paddings (dp): all sides, horizontal and vertical, and padding(horizontal, vertical) with a default mask. */
object PaddingModifier {
    /** The phone settings tile and card (ComposeLambda4): padding(horizontal, vertical) in dp, a Modifier2 staying one. */
    @JvmStatic
    fun paddingXY(modifier: Modifier2, horizontal: Int, vertical: Int): Modifier2 =
        Modifier2Of(modifier.padding(horizontal = horizontal.dp, vertical = vertical.dp))

    @JvmStatic
    fun paddingXY(modifier: Modifier, horizontal: Int, vertical: Int): Modifier =
        modifier.padding(horizontal = horizontal.dp, vertical = vertical.dp)

    @JvmStatic
    fun paddingXY(modifier: Modifier, horizontal: Float, vertical: Int): Modifier =
        modifier.padding(horizontal = horizontal.dp, vertical = vertical.dp)

    @JvmStatic
    fun paddingAll(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

    /** padding(start, top, end, bottom) in dp; mask bits 1, 2 and 4 leave start, top and end at 0. */
    @JvmStatic
    fun paddingSides(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Int, mask: Int): Modifier =
        modifier.padding(
            start = if (mask and 1 != 0) 0.dp else start.dp, top = if (mask and 2 != 0) 0.dp else top.dp,
            end = if (mask and 4 != 0) 0.dp else end.dp, bottom = bottom.dp,
        )

    /** The rail item's row padding (dp): horizontal and vertical, a Modifier2 again. */
    @JvmStatic
    fun padding(modifier: Modifier2, horizontal: Float, vertical: Float): Modifier2 =
        Modifier2Of(modifier.padding(horizontal = horizontal.dp, vertical = vertical.dp))

    @JvmStatic
    fun padding(modifier: Modifier, all: Int): Modifier = modifier.padding(all.dp)

    @JvmStatic
    fun paddingHorizontalVertical(modifier: Modifier, horizontal: Int, vertical: Int): Modifier =
        modifier.padding(horizontal = horizontal.dp, vertical = vertical.dp)

    /** mask bits 1 and 2 leave the horizontal and vertical padding at 0. */
    @JvmStatic
    fun paddingInsets(modifier: Modifier, horizontal: Float, vertical: Int, mask: Int): Modifier =
        modifier.padding(
            horizontal = if (mask and 1 != 0) 0.dp else horizontal.dp,
            vertical = if (mask and 2 != 0) 0.dp else vertical.dp
        )

    /** RouteContent case 2's staff subject item (its Java call: the item, whether it is saved, its three actions). */
    @JvmStatic
    fun subjectItem(item: com.velranix.app.data.dto.StaffSubjectItem, selected: Boolean, onPrimary: () -> Unit,
                    onSecondary: () -> Unit, onToggle: () -> Unit, composer: androidx.compose.runtime.Composer,
                    @Suppress("UNUSED_PARAMETER") changed: Int) {
        val content: @androidx.compose.runtime.Composable () -> Unit = { StaffSubjectRow(item, selected, onPrimary, onSecondary, onToggle) }
        @Suppress("UNCHECKED_CAST")
        (content as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(composer, 0)
    }
}

/** The heading colours ListItemLambda's sheet headers read (TypographyColors.color). */
object TypographyKt {
    @JvmField
    val LocalTypographyColors: ProvidableCompositionLocal<TypographyColors> = TypographyLocals.LocalTypographyColors

    /** The same local under the list page's name (ListPageContent). */
    @JvmField
    val LocalColors: ProvidableCompositionLocal<TypographyColors> = TypographyLocals.LocalTypographyColors

    /** A whole number of sp and a number of em, packed as TextUnits (ScreenContentLambda3's text sizes and spacing). */
    @JvmStatic fun fixedSp(value: Int): Long = InboxUtils.packInt(value)
    @JvmStatic fun em(value: Double): Long = InboxUtils.em(value)
}
