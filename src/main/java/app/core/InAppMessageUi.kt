// Composables behind the InAppMessageContent holders (TextKt, ButtonDefaults, AsyncImageKt, TextFieldKt): value-class parameters Java can't pass.
package app.core

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults as MaterialButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import coil3.compose.AsyncImage
import com.velranix.app.R

/** material3 Text with packed colour/size values; textAlign as TextAlign's int (0 leaves it unset). */
@Composable
fun inAppText(
    text: String, modifier: Modifier, color: Long, fontSize: Long, fontWeight: FontWeight?, textAlign: Int,
    lineHeight: Long, overflow: Int, maxLines: Int,
) {
    // Colours arrive as a Compose Color's packed bits in a signed Long; toULong keeps those bits,
    // so Color(...) rebuilds the same colour. A lineHeight of 0 leaves line height unspecified.
    // Overflow maps 2 to Ellipsis, 3 to Visible and every other value, 0 and 1 included, to Clip.
    // textAlign 0 passes null, so Text keeps its own default alignment.
    Text(
        text, modifier, color = Color(color.toULong()), fontSize = packedTextUnit(fontSize), fontWeight = fontWeight,
        textAlign = if (textAlign == 0) null else ComposeHandOns.textAlign(textAlign) as androidx.compose.ui.text.style.TextAlign,
        lineHeight = if (lineHeight == 0L) TextUnit.Unspecified else packedTextUnit(lineHeight),
        overflow = if (overflow == 2) TextOverflow.Ellipsis else if (overflow == 3) TextOverflow.Visible else TextOverflow.Clip,
        maxLines = maxLines,
    )
}

/** ButtonDefaults.buttonColors(containerColor, contentColor); a null content colour keeps material3's default. */
@Composable
fun inAppButtonColors(containerColor: Long, contentColor: Long?): ButtonColors =
    if (contentColor == null) {
        // Only the container is given, so material3 picks the content colour itself.
        MaterialButtonDefaults.buttonColors(containerColor = Color(containerColor.toULong()))
    } else {
        // Both colours go through the same bit-preserving Long-to-Color conversion as inAppText.
        MaterialButtonDefaults.buttonColors(containerColor = Color(containerColor.toULong()), contentColor = Color(contentColor.toULong()))
    }

/** ButtonDefaults.textButtonColors(contentColor). */
@Composable
fun inAppTextButtonColors(contentColor: Long): ButtonColors =
    MaterialButtonDefaults.textButtonColors(contentColor = Color(contentColor.toULong()))

/** Coil's AsyncImage of a URL. */
@Composable
fun inAppImage(model: Any?, contentDescription: String?, modifier: Modifier, contentScale: ContentScale) {
    // The model goes to Coil untouched, so the caller decides its type.
    AsyncImage(model = model, contentDescription = contentDescription, modifier = modifier, contentScale = contentScale)
}

/** material3 TextField with a placeholder. */
@Composable
fun inAppTextField(
    value: String, onValueChange: (String) -> Unit, modifier: Modifier, placeholder: (@Composable () -> Unit)?,
    singleLine: Boolean, maxLines: Int,
) {
    // Value and change callback form the usual hoisted pair: the field shows only what the caller
    // feeds back after onValueChange.
    TextField(value, onValueChange, modifier, placeholder = placeholder, singleLine = singleLine, maxLines = maxLines)
}

/** The in-app dialog's fixed composable slots. */
object InAppDialogLambdas {
    /**
     * JvmField exposes each lambda as a plain static field for Java callers. The lambda is built
     * once, but stringResource runs at each composition, so the text follows the current
     * configuration.
     */
    @JvmField val textFieldPlaceholder: @Composable () -> Unit = { Text(stringResource(R.string.inapp_dialog_answer_hint)) }
    /**
     * Typed with a RowScope receiver so it fits material3 Button's content slot directly.
     */
    @JvmField val submitButtonLabel: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.notifications_poll_submit)) }
}

/** The inbox notification's button labels. */
object InboxButtonLabels {
    /**
     * Same pattern as the dialog slots: one shared lambda per label, with the string resolved at
     * composition.
     */
    @JvmField val openDestinationLabel: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.notifications_open)) }
    @JvmField val copyPasscodeLabel: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.notifications_copy_passcode)) }
}
