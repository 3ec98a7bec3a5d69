// ThemedContentLambda's content (ThemedContentBody), which the first commit lacks; written from its constructor and
// from ContentConfig, the icon entry it names: the entry's icon and the title; a click runs onClick, a long click
// onLongClick, Back runs onBack. Layout and colours are inferred; onDismiss, index and flags select nothing here.
package app.core

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

/**
 * AnimatedVisibility content that draws one clickable row of icon and title; onDismiss, index and
 * flags are stored but never read.
 */
class ThemedContentBody(
    private val title: String,
    private val config: ContentConfig,
    private val onClick: Function0<*>,
    private val onLongClick: Function0<*>,
    @Suppress("unused") private val onDismiss: Function0<*>,
    @Suppress("unused") private val index: Int,
    private val onBack: Function0<*>,
    @Suppress("unused") private val flags: Int,
) : Function3<AnimatedVisibilityScope, Composer, Int, Unit> {
    /**
     * The scope and changed mask are not read, so the row is composed on every call with no skip
     * check.
     */
    override fun invoke(scope: AnimatedVisibilityScope, composer: Composer, changed: Int) {
        // Wrapping the row in a composable lambda lets this plain override run it through its
        // (Composer, Int) form, with 0 as the change mask.
        val body: @Composable () -> Unit = { ThemedContentRow(title, config, onClick, onLongClick, onBack) }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun ThemedContentRow(title: String, config: ContentConfig, onClick: Function0<*>, onLongClick: Function0<*>, onBack: Function0<*>) {
    // The key handler comes before the click handler, so it sees Back first; a tap runs onClick, a
    // long press runs onLongClick, and then 16 by 10 dp of padding is applied.
    Row(
        Modifier
            .onPreviewKeyEvent {
                // Only the key-down of Back runs onBack and consumes the event; the matching
                // key-up and all other keys return false and pass on.
                if (it.type == KeyEventType.KeyDown && it.key == Key.Back) { onBack.invoke(); true } else false
            }
            .combinedClickable(onLongClick = { onLongClick.invoke() }) { onClick.invoke() }
            .padding(horizontal = 16.dp, vertical = 10.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The icon is always config.enabledIcon, and an unspecified tint draws it in the
        // drawable's own colours.
        Icon(painterResource(config.enabledIcon), contentDescription = null, modifier = Modifier.size(24.dp), tint = Color.Unspecified)
        Spacer(Modifier.width(12.dp))
        // The title is always white, whatever the theme.
        Text(title, color = Color.White)
    }
}
