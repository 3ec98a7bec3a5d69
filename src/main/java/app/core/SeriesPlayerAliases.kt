// Shrunk library names the series player screen (EpisodeComposables' SeriesDetailScreen) names: typealiases and one-line hand-ons to the real AndroidX/Media3/Compose API.
package app.core

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.zIndex
import androidx.compose.runtime.Composer
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.media3.common.Tracks

/** androidx.lifecycle.HasDefaultViewModelProviderFactory. */
typealias kb2 = androidx.lifecycle.HasDefaultViewModelProviderFactory

/** The ExoPlayer the screen reads its tracks from (ExoPlayerImpl; callers use the ExoPlayer interface). */
typealias gs1 = androidx.media3.exoplayer.ExoPlayer

/** ExoPlayer.getCurrentTracks(). */
fun gs1.B(): Tracks = currentTracks

/** The ComposeUiNode factory handed to Composer.createNode (a Function0). */
typealias ur0 = Function0<Any?>

/** CreationExtras.Empty. */
object ny0 {
    @JvmField val b: CreationExtras = CreationExtras.Empty
}

/** Modifier.zIndex. */
object fp6 {
    @JvmStatic fun p(modifier: Modifier, zIndex: Float): Modifier = modifier.zIndex(zIndex)
}

/** The app's network image composable under its shrunk name: RemoteImage.render (Coil's AsyncImage). */
object ff7 {
    @JvmStatic fun c(
        model: Any?, placeholder: Any?, contentDescription: String?, modifier: Modifier?, contentScale: ContentScale?,
        flag: Boolean, extra: Long, option1: Any?, option2: Any?, option3: Any?, composer: Composer, changed: Int, mask: Int,
    ) = RemoteImage.render(model, placeholder, contentDescription, modifier, contentScale, flag, extra, option1, option2, option3,
        composer, changed, mask)

    /** ShimmerImages.drawShimmer under its shrunk name: a loading placeholder's box (searchLoadingBox). */
    @JvmStatic fun b(modifier: Modifier, composer: Composer, changed: Int) = searchLoadingBox(modifier, composer)
}
