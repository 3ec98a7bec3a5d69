// The app's labelled icon button as the staff page's retry calls it (the first commit lacks it): a tv-material Button with the icon and the label.
package app.core

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import androidx.tv.material3.Button
import androidx.tv.material3.Icon
import androidx.tv.material3.Text

object LabeledButtons {
    /**
     * Button(onClick) { Icon(icon); Text(label) }, focusable through [focusRequester]. The flags and the three
     * other options of the call (null at the staff page) are the first commit's own button settings; the button
     * is enabled when [enabled] is true.
     */
    @JvmStatic fun labeledButton(
        label: String, icon: ImageVector?, enabled: Boolean, compact: Boolean, focusRequester: FocusRequester?,
        option1: Any?, option2: Any?, onClick: () -> Unit, modifier: Modifier?, composer: Composer, changed: Int, mask: Int,
    ) = composeIn(composer) {
        val base = modifier ?: Modifier
        Button(onClick = onClick, modifier = if (focusRequester != null) base.focusRequester(focusRequester) else base,
            enabled = enabled) {
            if (icon != null) {
                Icon(icon, contentDescription = null, modifier = Modifier.size(20.dp))
                Spacer(Modifier.width(8.dp))
            }
            Text(label)
        }
    }

}
