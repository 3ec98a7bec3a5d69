// The inbox notification detail screen's pieces (UiHelpers.InboxNotificationDetailScreen): state reads, palette, effects, bars and body.
package app.core

import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.AsyncImage
import com.velranix.app.R
import com.velranix.app.data.dto.OrizonInboxNotificationDto
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

/** The inbox state as the detail screen reads it. */
val InboxViewModel.uiState: StateFlow<InboxUiState>
    get() = stateFlow

/** The notification opened in the detail screen. */
val InboxUiState.selected: OrizonInboxNotificationDto?
    get() = selectedNotification

/** True while the inbox is being fetched. */
val InboxUiState.isLoading: Boolean
    get() = isRefreshing

/** The colours of the inbox screens. */
data class InboxPalette(
    val containerColor: Color,
    val contentColor: Color,
    val secondaryColor: Color,
    val cardColor: Color,
)

/**
 * current() must run inside a composition because it reads .current values. The container and card
 * colours are fixed AppColors values, while the content and secondary colours come from whatever
 * the composition supplies, so callers get a fresh palette each composition.
 */
object ScreenPalettes {
    /** The inbox palette over the app theme's text colours. */
    @Composable
    @JvmStatic
    fun current(): InboxPalette = InboxPalette(
        containerColor = AppColors.Background,
        contentColor = e77.a.current,
        secondaryColor = e77.b.current,
        cardColor = AppColors.Surface,
    )
}

/** Closes the notification detail in the view model when the screen goes. */
fun InboxDetailEffect(viewModel: InboxViewModel, kind: Int): DisposableEffectScope.() -> DisposableEffectResult = {
    onDispose { viewModel.dismissNotificationDetail() }
}

/** Goes back when loading has ended and the notification is not there (it was removed). */
fun MissingNotificationCheck(
    notification: OrizonInboxNotificationDto?,
    onBack: () -> Unit,
    uiState: State<InboxUiState>,
    kind: Int,
): suspend CoroutineScope.() -> Unit = {
    if (notification == null && !uiState.value.isLoading) {
        // The check runs once per launch. A null notification while loading is still true is left
        // alone and only leads back if the effect is launched again later.
        onBack()
    }
}

@Composable
fun InboxDetailTopBar(palette: InboxPalette, onBack: () -> Unit) {
    // The same 48 dp side padding as InboxDetailActions keeps the two bars aligned.
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 48.dp, vertical = 24.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // onBack is passed straight to the button; the bar adds no check of its own.
        TextButton(onClick = onBack) {
            Text(stringResource(R.string.notifications_back), color = palette.contentColor)
        }
        Spacer(Modifier.width(16.dp))
        // The title has a fixed size and weight and uses the palette's content colour, like the
        // back label.
        Text(
            stringResource(R.string.notifications_title),
            color = palette.contentColor,
            fontSize = 22.sp,
            fontWeight = FontWeight.SemiBold,
        )
    }
}

/** Open (when the notification has a destination) and copy-passcode (for payment thanks) buttons. */
@Composable
fun InboxDetailActions(
    notification: OrizonInboxNotificationDto?,
    palette: InboxPalette,
    onOpenDestination: (String) -> Unit,
    accent: Color,
    clipboard: ClipboardManager,
    context: Context,
    copiedMessage: String,
) {
    // With no notification, nothing is drawn, so no empty bar takes space.
    if (notification == null) {
        return
    }
    // An empty or blank clickValue counts as no destination, which hides the open button.
    val destination = notification.clickValue?.takeIf { it.isNotBlank() }
    // extractPasscode runs only for payment-thanks notifications. A null result hides the copy
    // button, just as a non-payment notification does.
    val passcode = if (notification.isPaymentThanks()) notification.extractPasscode() else null
    // With neither button to show, the whole row is skipped, so its background and padding never
    // appear.
    if (destination == null && passcode == null) {
        return
    }
    Row(
        modifier = Modifier.fillMaxWidth().background(palette.containerColor).padding(horizontal = 48.dp, vertical = 20.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        // The copy button comes first, so when both show it sits to the left of the open button in
        // the spaced row.
        if (passcode != null) {
            // copiedMessage arrives already resolved because onClick is not composable and cannot
            // call stringResource. The text goes to the clipboard before the short toast confirms
            // it.
            Button(
                onClick = {
                    clipboard.setText(AnnotatedString(passcode))
                    Toast.makeText(context, copiedMessage, Toast.LENGTH_SHORT).show()
                },
                colors = ButtonDefaults.buttonColors(containerColor = accent),
            ) {
                Text(stringResource(R.string.notifications_copy_passcode))
            }
        }
        if (destination != null) {
            // destination is captured as the non-blank string checked above, so onOpenDestination
            // never receives a blank value.
            Button(
                onClick = { onOpenDestination(destination) },
                colors = ButtonDefaults.buttonColors(containerColor = accent),
            ) {
                Text(stringResource(R.string.notifications_open))
            }
        }
    }
}

/** The notification's detail card: the first commit's body, ScreenContentLambda3 case 3 (the empty text while none). */
@Composable
fun InboxDetailBody(notification: OrizonInboxNotificationDto?, palette: InboxPalette, padding: PaddingValues) {
    // Color.value holds the packed colour as a ULong; toLong keeps the bits, the reverse of the
    // Color(toULong()) conversion in inAppText. The secondary colour fills three of the five
    // slots, and the card and content colours one each.
    val colors = NotificationColors(
        palette.secondaryColor.value.toLong(), palette.cardColor.value.toLong(), palette.secondaryColor.value.toLong(),
        palette.contentColor.value.toLong(), palette.secondaryColor.value.toLong(),
    )
    // The lambda is built and invoked directly inside the current composition with the given
    // padding; a null notification goes through unchanged.
    ScreenContentLambda3(notification, 3, colors).invoke(padding, currentComposer, 0)
}
