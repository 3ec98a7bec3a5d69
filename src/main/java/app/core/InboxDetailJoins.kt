// The names the TV inbox detail (OffsetUtil.inboxDetail and its actionButton) calls that exist nowhere, written from
// those calls: the content colour local, the buttons' focus flag, colours, button and label, the detail's effects, its
// image, its open action's restart and the focus request after the notification shows.
package app.core

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.State
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.tv.material3.Button as TvMaterialButton
import androidx.tv.material3.ButtonColors as TvMaterialButtonColors
import androidx.tv.material3.ButtonShape as TvButtonShape
import app.core.compose.FocusRequesterTarget
import coil3.compose.AsyncImage
import com.velranix.app.data.dto.OrizonInboxNotificationDto
import kotlinx.coroutines.CoroutineScope

/** The content colour the detail's buttons take as their focused container (LocalContentColor; white on the TV screens). */
object ContentLocals {
    @JvmField
    val contentColor: ProvidableCompositionLocal<ColorUtils> = compositionLocalOf { ColorUtils(ColorUtils.white) }
}

/** actionButton's focus listener (kind 25): keeps the button's focus flag. */
class BooleanStateLambda(@Suppress("unused") private val kind: Int, private val focused: MutableState<Any?>) : (FocusState) -> Unit {
    override fun invoke(state: FocusState) {
        focused.value = state.isFocused
    }
}

/** A button's colours as AudioSinkModule.defaultContentColors hands them (ColorUtils: the container colour). */
abstract class ButtonColors

/** The TV button (tv material's Button: onClick, modifier, shape, container colour and row content) actionButton draws. */
object ButtonComposables {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun button(
        onClick: () -> Any?, modifier: Modifier?, onLongClick: (() -> Any?)?, enabled: Boolean, tonalElevation: Float,
        shapes: ButtonShapes, colors: ButtonColors, scale: Any?, glow: Any?, border: Any?, content: Any,
        composer: Composer, changed: Int, changed1: Int, mask: Int,
    ) = composeIn(composer) {
        val container = Color((colors as ColorUtils).value.toULong())
        TvMaterialButton(
            onClick = { onClick() }, modifier = modifier ?: Modifier,
            shape = TvButtonShape(shapes.shape, shapes.focusedShape, shapes.pressedShape, shapes.disabledShape, shapes.focusedDisabledShape),
            // The label is white, dark on the focused container (the content colour, white), as tv material's buttons.
            colors = TvMaterialButtonColors(
                container, Color.White, container, Color.Black, container, Color.Black, container, Color.White,
            ),
            content = {
                if (content is ComposableLambda) content.invoke(this, currentComposer, 0)
                else (content as (RowScope, Composer, Int) -> Any?)(this, currentComposer, 0)
            },
        )
    }
}

/** A button's label (kind 6: actionButton's text). */
class StringContentLambda(private val text: String, @Suppress("unused") private val kind: Int) : (RowScope, Composer, Int) -> Unit {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) = composeIn(composer) {
        Text(text)
    }
}

/** The detail's dispose effect (kind 1): the view model closes the notification detail when the screen goes. */
class InboxViewModelAction(viewModel: InboxViewModel, kind: Int) :
    (DisposableEffectScope) -> DisposableEffectResult by InboxDetailEffect(viewModel, kind)

/** The detail's launched effect (kind 1): back when loading has ended and the notification is not there. */
class InboxEffectLambda(
    private val notification: OrizonInboxNotificationDto?,
    private val onBack: () -> Any?,
    private val uiState: State<InboxUiState>,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        MissingNotificationCheck(notification, { onBack() }, uiState, kind).invoke(scope)
    }
}

/** The detail's notification image: its picture, [width] dp wide, with rounded corners. */
object NotificationImages {
    @JvmStatic
    fun hasImage(notification: OrizonInboxNotificationDto): Boolean = !notification.imageUrl.isNullOrBlank()

    @JvmStatic
    @Composable
    fun notificationImage(url: String?, title: String?, modifier: Modifier?, width: Int, scale: ContentScale, corner: Int) {
        AsyncImage(
            model = url,
            contentDescription = title,
            modifier = (modifier ?: Modifier).width(width.dp).clip(RoundedCornerShape(corner.dp)),
            contentScale = scale,
        )
    }
}

/** Restarts OffsetUtil.inboxDetail (kind 1), the TV inbox detail. */
class NotificationRestartLambda(
    private val notificationId: Long,
    private val onBack: () -> Any?,
    private val onOpenDestination: (Any?) -> Any?,
    private val viewModel: InboxViewModel,
    private val changed: Int,
    @Suppress("unused") private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) =
        OffsetUtil.inboxDetail(notificationId, onBack, onOpenDestination, viewModel, composer, Intrinsics.updateChangedFlags(changed or 1))
}

/**
 * MultiStepSuspendLambda kind 7's target (dismissAfterDelay, OffsetUtil.inboxDetail's effect once the notification
 * shows): the detail's focus requester; its dismiss hands the focus to the detail's first button.
 */
class InboxDialog(@JvmField val target: FocusRequesterTarget) {
    companion object {
        fun dismiss(dialog: InboxDialog) {
            dialog.target.requester.requestFocus()
        }
    }
}
