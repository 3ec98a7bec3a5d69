// Coil's AsyncImage under the shrunk holder the card bodies call (ImageLoaderKt.AsyncImage): a top-level function,
// so that its composer arguments are the ones the Java callers pass.
@file:JvmName("ImageLoaderKt")

package app.core

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale as UiContentScale
import androidx.compose.ui.platform.LocalContext
import coil3.request.ImageRequest

/** Coil's AsyncImage: a placeholder colour (0 for none) and a request size (both or neither). */
@JvmName("AsyncImage")
@Composable
fun cardAsyncImage(
    model: Any?, placeholder: Any?, contentDescription: String?, modifier: Modifier, contentScale: UiContentScale,
    @Suppress("UNUSED_PARAMETER") filterQuality: Boolean, placeholderColor: Long, width: Int?, height: Int?,
    @Suppress("UNUSED_PARAMETER") onState: Any? = null,
) {
    val context = LocalContext.current
    val request = if (width != null && height != null) ImageRequest.Builder(context).data(model).size(width, height).build() else model
    coil3.compose.AsyncImage(
        model = request, contentDescription = contentDescription, modifier = modifier,
        placeholder = if (placeholderColor != 0L) ColorPainter(Color(placeholderColor.toULong())) else placeholder as? Painter,
        contentScale = contentScale,
    )
}
