// Shrunk holder of the app's network image composable as the cards call it: hands on to Coil's AsyncImage.
package app.core

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil3.compose.AsyncImage

object RemoteImage {
    /**
     * The image at [model] drawn with [contentScale] (mask bit 16 leaves it at Fit). The call's other
     * values (the second argument, the flag, the long and the three trailing ones) are options of the app's
     * own image composable that the first commit lacks; this hand-on draws the image without them.
     */
    @JvmStatic fun render(
        model: Any?, placeholder: Any?, contentDescription: String?, modifier: Modifier?, contentScale: ContentScale?,
        flag: Boolean, extra: Long, option1: Any?, option2: Any?, option3: Any?,
        composer: Composer, changed: Int, mask: Int,
    ) = composeIn(composer) {
        AsyncImage(
            model = model, contentDescription = contentDescription,
            modifier = if (mask and 8 != 0 || modifier == null) Modifier else modifier,
            contentScale = if (mask and 16 != 0 || contentScale == null) ContentScale.Fit else contentScale,
        )
    }

    /** The same image composable under the phone settings tile's name (see render). */
    @JvmStatic fun show(
        model: Any?, placeholder: Any?, contentDescription: String?, modifier: Modifier?, contentScale: ContentScale?,
        flag: Boolean, extra: Long, option1: Any?, option2: Any?, option3: Any?,
        composer: Composer, changed: Int, mask: Int,
    ) = render(model, placeholder, contentDescription, modifier, contentScale, flag, extra, option1, option2, option3,
        composer, changed, mask)

    /** The same image composable under the StreamFree card's name (see render). */
    @JvmStatic fun image(
        model: Any?, placeholder: Any?, contentDescription: String?, modifier: Modifier?, contentScale: ContentScale?,
        flag: Boolean, extra: Long, option1: Any?, option2: Any?, option3: Any?,
        composer: Composer, changed: Int, mask: Int,
    ) = render(model, placeholder, contentDescription, modifier, contentScale, flag, extra, option1, option2, option3,
        composer, changed, mask)

    /** The same image composable under the staff page's name (see render). */
    @JvmStatic fun load(
        model: Any?, placeholder: Any?, contentDescription: String?, modifier: Modifier?, contentScale: ContentScale?,
        flag: Boolean, extra: Long, option1: Any?, option2: Any?, option3: Any?,
        composer: Composer, changed: Int, mask: Int,
    ) = render(model, placeholder, contentDescription, modifier, contentScale, flag, extra, option1, option2, option3,
        composer, changed, mask)
}
