// Shrunk names ShimmerImages (the app's network image with its shimmer placeholder) names: Coil's request builder,
// cache policies, size, transitions and SubcomposeAsyncImage under the shrunk names, and the app's restart lambdas,
// image content and request listener written from the file's calls.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_FUNCTION_RETURN_TYPE")

package app.core

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import coil3.Extras
import coil3.ImageLoader
import coil3.compose.AsyncImageModelEqualityDelegate
import coil3.compose.AsyncImagePainter
import coil3.compose.SubcomposeAsyncImage
import coil3.compose.SubcomposeAsyncImageContent
import coil3.compose.SubcomposeAsyncImageScope
import coil3.request.CachePolicy
import coil3.request.ErrorResult
import coil3.request.ImageRequest
import coil3.request.SuccessResult
import coil3.request.allowHardware
import coil3.request.transitionFactory
import coil3.size.Precision
import coil3.size.Scale
import coil3.size.Size
import coil3.size.SizeResolver
import coil3.transition.CrossfadeTransition
import coil3.transition.Transition
import coil3.transition.TransitionTarget

/** The kind of image ShimmerImages.loadImage draws (its callers give none: GENERIC). */
enum class ImageType { GENERIC }

/** loadImage's default content scale (Coil's AsyncImage default, Fit). */
object ScaleDefaults {
    @JvmField val defaultScale: ContentScale = ContentScale.Fit
}

/** A raw image value as the skip log shows it. */
object RawFormatter {
    @JvmStatic fun format(raw: String?): String = raw.toString()
}

/** Coil's CachePolicy under its shrunk name. */
enum class FeatureState(@JvmField val policy: CachePolicy) { ENABLED(CachePolicy.ENABLED) }

/** Coil's Scale under its shrunk name. */
object ScaleType {
    @JvmField val FILL: Scale = Scale.FILL
}

/** Coil's request extras keys the image request sets: allowHardware and transitionFactory. */
object ImageDefaults {
    /** ContentScale.Crop, the images' scale (ScreenContentLambda3). */
    @JvmField val contentScale: ContentScale = ContentScale.Crop
    @JvmField val emptyListState: Extras.Key<Any?> = keyOf(Extras.Key.allowHardware)
    @JvmField val emptyMapState: Extras.Key<Any?> = keyOf(Extras.Key.transitionFactory)

    @Suppress("UNCHECKED_CAST")
    private fun keyOf(key: Extras.Key<*>) = key as Extras.Key<Any?>
}

/** Coil's Dimension.Pixels (a value class Java can't build). */
class Pixels(@JvmField val px: Int)

/** Coil's Size of two pixel dimensions. */
class Dimension(@JvmField val width: Pixels, @JvmField val height: Pixels)

/** Coil's fixed SizeResolver of a size. */
class ImageTransform(private val dimension: Dimension) : SizeResolver {
    override suspend fun size(): Size = Size(dimension.width.px, dimension.height.px)
}

/** Coil's crossfade transition factory of [durationMillis] (crossfade(durationMillis)). */
class BlurTransformation(durationMillis: Int) : Transition.Factory {
    private val factory = CrossfadeTransition.Factory(durationMillis)
    override fun create(target: TransitionTarget, result: coil3.request.ImageResult): Transition = factory.create(target, result)
}

/** Coil's no-op transition factory (crossfade(0)). */
object EmptyTransform {
    @JvmField val none: Transition.Factory = Transition.Factory.NONE
}

/** A built image request, as loadImage remembers it. */
class EventChannel(@JvmField val request: ImageRequest)

/** Coil's ImageRequest.Builder with its fields set one by one. */
class ImageRequestBuilder(context: android.content.Context) {
    private val builder = ImageRequest.Builder(context)
    @JvmField var data: Any? = null
    @JvmField var memoryCacheKey: String? = null
    @JvmField var diskCacheKey: String? = null
    @JvmField var memoryCachePolicy: FeatureState? = null
    @JvmField var diskCachePolicy: FeatureState? = null
    @JvmField var networkCachePolicy: FeatureState? = null
    @JvmField var precision: Precision? = null
    @JvmField var scale: Scale? = null
    @JvmField var sizeResolver: SizeResolver? = null
    @JvmField var listener: ImageRequest.Listener? = null

    fun extras(): Extras.Builder = builder.extras

    fun build(): EventChannel {
        builder.data(data).memoryCacheKey(memoryCacheKey).diskCacheKey(diskCacheKey).listener(listener)
        memoryCachePolicy?.let { builder.memoryCachePolicy(it.policy) }
        diskCachePolicy?.let { builder.diskCachePolicy(it.policy) }
        networkCachePolicy?.let { builder.networkCachePolicy(it.policy) }
        precision?.let { builder.precision(it) }
        scale?.let { builder.scale(it) }
        sizeResolver?.let { builder.size(it) }
        return EventChannel(builder.build())
    }
}

/** The image request's listener: a key that loaded successfully is kept in ShimmerImages.loadedKeys. */
class KeyAlias(private val key: String, private val data: String, private val memoryKey: String, private val diskKey: String) :
    ImageRequest.Listener {
    override fun onSuccess(request: ImageRequest, result: SuccessResult) {
        ShimmerImages.loadedKeys.add(key)
    }

    override fun onError(request: ImageRequest, result: ErrorResult) = Unit
}

/** Coil's model-equality delegate as loadImage reads it from the composition. */
class EqualityDelegate(@JvmField val delegate: AsyncImageModelEqualityDelegate)

object ImageLocals {
    @JvmField val equalityDelegate = staticCompositionLocalOf { EqualityDelegate(AsyncImageModelEqualityDelegate.Default) }
}

/** What SubcomposeAsyncImage loads: the request, the equality delegate and the loader. */
class ImageLoaderHost(@JvmField val request: EventChannel, @JvmField val equality: EqualityDelegate, @JvmField val loader: ImageLoader)

/** The painter's default state transform (AsyncImagePainter.DefaultTransform). */
object ImageCache {
    @JvmField val defaultOption: (AsyncImagePainter.State) -> AsyncImagePainter.State = AsyncImagePainter.DefaultTransform
}

object ComplementUtil {
    /** Coil's SubcomposeAsyncImage(model, contentDescription, imageLoader, modifier, transform, alignment, contentScale, content). */
    @JvmStatic fun renderImage(
        host: ImageLoaderHost, contentDescription: String?, modifier: Modifier, transform: (AsyncImagePainter.State) -> AsyncImagePainter.State,
        alignment: Alignment, contentScale: ContentScale, content: Any, composer: Composer, changed: Int, mask: Int,
    ) = composeIn(composer) {
        val body = content as ComposableLambdaImpl
        SubcomposeAsyncImage(
            model = host.request.request, contentDescription = contentDescription, imageLoader = host.loader,
            modifier = modifier, transform = transform, alignment = alignment, contentScale = contentScale,
            content = { body.invoke(this, currentComposer, 0) },
        )
    }
}

object Helpers {
    /** rememberComposableLambda(key, tracked = true, block). */
    @JvmStatic fun rememberLambda(key: Int, block: Any, composer: Composer): ComposableLambdaImpl =
        ComposableLambdas.rememberComposableLambda(key, block, composer) as ComposableLambdaImpl
}

/** Compose's LinearEasing under its shrunk name. */
object Easing2 {
    @JvmField val linear: Easing = LinearEasing
}

/** The shimmer's colours and its diagonal band (Brush.linearGradient from start to end, packed offsets). */
object ShimmerBrush {
    @JvmStatic fun colors(vararg argb: Long): List<Color> = argb.map { Color(it.toULong()) }
    @JvmStatic fun linear(colors: List<Color>, start: Long, end: Long): Brush =
        Brush.linearGradient(colors, Offset(Float.fromBits((start ushr 32).toInt()), Float.fromBits(start.toInt())),
            Offset(Float.fromBits((end ushr 32).toInt()), Float.fromBits(end.toInt())))
}

/** drawShimmer's animated sweep value. */
class ShimmerTranslation(@JvmField val state: androidx.compose.runtime.State<Float>)

/** drawShimmer's restart lambda. */
class ShimmerRecomposeLambda(private val modifier: Modifier2, private val changed: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) = ShimmerImages.drawShimmer(modifier, composer, RuntimeHelpers.updateChangedFlags(changed or 1))
}

/** drawPlaceholder's restart lambda. */
class PlaceholderLambda(private val changed: Int, private val color: Long, private val modifier: Modifier2, private val shimmer: Boolean) :
    (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) =
        ShimmerImages.drawPlaceholder(RuntimeHelpers.updateChangedFlags(changed or 1), color, composer, modifier, shimmer)
}

/** loadImage's restart lambda (kind 0 after the blank-value placeholder, kind 1 after the image; both re-run loadImage). */
class ImageLoadLambda(
    private val url: String?, private val lock: String?, private val contentDescription: String?, private val modifier: Modifier2,
    private val contentScale: ContentScale, private val fadeIn: Boolean, private val placeholderColor: Long, private val imageType: Int?,
    private val imageType2: Int?, private val type: ImageType, private val changed: Int, private val default: Int,
    @Suppress("unused") private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) = ShimmerImages.loadImage(url, lock, contentDescription, modifier, contentScale,
        fadeIn, placeholderColor, imageType, imageType2, type, composer, RuntimeHelpers.updateChangedFlags(changed or 1), default)
}

/**
 * The image's content: the loaded image once the request succeeds; the shimmer while it loads (the solid placeholder
 * colour when it fails). The request's crossfade (fadeIn) is set on the request itself.
 */
class InboxContentLambda(
    @Suppress("unused") private val cacheKey: String, @Suppress("unused") private val value: String, private val placeholderColor: Long,
    @Suppress("unused") private val fadeIn: Boolean, @Suppress("unused") private val alreadyLoaded: Boolean,
) : (SubcomposeAsyncImageScope, Composer, Int) -> Unit {
    override fun invoke(scope: SubcomposeAsyncImageScope, composer: Composer, changed: Int) = composeIn(composer) {
        val state = scope.painter.state.collectAsState().value
        if (state is AsyncImagePainter.State.Success) {
            scope.SubcomposeAsyncImageContent()
        } else {
            ShimmerImages.drawPlaceholder(0, placeholderColor, currentComposer, Modifier2Of(Modifier.fillMaxSize()),
                state !is AsyncImagePainter.State.Error)
        }
    }
}
